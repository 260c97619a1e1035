/*
 * Resumes the owner's load call after a suspension, passing itself back as the continuation.
 */
package unnamed;

public final class LoadContinuation extends hy {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public LoadContinuation(ContinuationOwner continuationOwner, hy continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit is set while the low bits keep the saved step; a COROUTINE_SUSPENDED result
        // is returned unchanged so the caller suspends too.
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.load(null, false, this);
        if (loaded == rz.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new s32(loaded);
    }
}
