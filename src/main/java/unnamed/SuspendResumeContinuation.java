/*
 * Continuation that, when resumed, records the resumed value, flags itself as resumed and
 * re-enters AnnotationConverter.runSuspending with itself.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspending call
        this.label |= 0x80000000;
        AnnotationConverter.runSuspending(this, null);
        // Returns the suspension marker whatever the re-entered call did.
        return CoroutineState.COROUTINE_SUSPENDED;
    }

    public SuspendResumeContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
}
