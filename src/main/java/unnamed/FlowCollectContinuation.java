/*
 * Continuation used when a FlowIterInCoroutine's emit suspends; resuming it calls emit again.
 */
package unnamed;

public final class FlowCollectContinuation extends SuspendContinuation {
    public Object result;
    public FlowIterInCoroutine savedFlow;
    public Object savedValue;
    public int label;
    public final FlowIterInCoroutine sync$inlined;

    public FlowCollectContinuation(FlowIterInCoroutine flowIterInCoroutine, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.sync$inlined = flowIterInCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then calls emit again with a null
        // value and this continuation, returning whatever emit returns.
        this.label |= Integer.MIN_VALUE;
        return this.sync$inlined.emit(null, this);
    }
}
