/*
 * Holds the suspension state of one emit call: spilled locals and a label. On resumption it stores
 * the result and calls collector.emit again, passing itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends hy {
    public b80 spilledCollector;
    public Object spilledValue;
    public int label;
    public final b80 collector;
    public Object result;

    public EmitContinuation(b80 flowCollector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
