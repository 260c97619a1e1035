/*
 * A shared three-argument function that checks the outcome of a lock attempt. It returns the lock
 * holder unless the result is the ALREADY_LOCKED_BY_OWNER marker, in which case it reports a
 * failure message naming the owner.
 */
package unnamed;

public final class LockProcessResultHandler extends FunctionReference implements Function3 {
    public static final LockProcessResultHandler INSTANCE = new LockProcessResultHandler(3, LockHolder.class, "onLockProcessResult", "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public LockProcessResultHandler(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mutex, Object owner, Object result) {
        LockHolder holder = (LockHolder) mutex;
        holder.getClass();
        // Any result other than that marker, including null, counts as success.
        if (!Intrinsics.areEqual(result, MutexSymbols.ALREADY_LOCKED_BY_OWNER)) {
            return holder;
        }
        ErrorReporter.fail(MessageBuilder.build(owner, "This mutex is already locked by the specified owner: "));
        return null;
    }
}
