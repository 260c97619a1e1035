/*
 * Continuation that stores the resumed value in result, sets the sign bit of label, and calls
 * SuspendFunctions.emitValue again with itself.
 */
package unnamed;

public final class FlowProcessingContinuation extends hy {
    public Object argument;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set with OR, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.emitValue(null, null, null, this);
    }

    public FlowProcessingContinuation(ContinuationCallback continuation) {
        super(continuation);
    }
}
