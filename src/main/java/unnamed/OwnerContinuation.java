/*
 * Suspension frame for OwnerTask.execute. On resume it records the result, sets the top bit of
 * label and calls execute again, passing this frame as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationFrame {
    public SuspendCallback arg;
    public int label;
    public final OwnerTask owner;
    public Object result;

    public OwnerContinuation(OwnerTask ownerTask, ContinuationFrame continuation) {
        super(continuation);
        this.owner = ownerTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
