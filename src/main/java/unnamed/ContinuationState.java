/*
 * Holds the state of a suspended flow collection between resumptions: the job, the collector, the
 * last result and a label.
 */
package unnamed;

public final class ContinuationState extends Continuation {
    public JobHandle job;
    public ValueCollector collector;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value, sets the top bit of label, and re-enters collect with this
        // object as its continuation argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowCollectors.collect(null, null, this);
    }

    public ContinuationState(ContinuationCallback completion) {
        super(completion);
    }
}
