/*
 * Resumption state for a suspended flow collect. invokeSuspend records the resumed value in
 * result, sets the top bit of label, and calls flow.collect again with a null collector and itself
 * as the continuation.
 */
package unnamed;

public final class CollectingContinuation extends hy {
    public int label;
    public final FlowOperator flow;
    public Object owner;
    public Object result;

    public CollectingContinuation(FlowOperator flow, gy continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // unnamed.hy
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
