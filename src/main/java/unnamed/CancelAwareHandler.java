/*
 * A continuation that treats a child's CancelledException as already handled and returns true
 * without cancelling itself. Any other cause goes to cancelImpl.
 */
package unnamed;

public final class CancelAwareHandler extends SafeContinuation {
    @Override
    public final boolean childCancelled(Throwable cause) {
        if (cause instanceof CancelledException) {
            return true;
        }
        return cancelImpl(cause);
    }

    public CancelAwareHandler(ContinuationCallback completion, ExecutionContext context) {
        super(completion, context);
    }
}
