/*
 * Callable reference to FlowCollector2.emit, exposed as a three-argument function. The first
 * argument is the collector, the second is the value to emit and the third is the continuation;
 * emit's result is returned unchanged.
 */
package unnamed;

public final class EmitFunctionReference extends FunctionRefBase implements TriFunction {
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int parameterCount, Class owner, String name, String signature, int flags) {
        super(parameterCount, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector2) obj).emit(obj2, (ContinuationCallback) obj3);
    }
}
