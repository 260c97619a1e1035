/*
 * Acts as the continuation frame for the suspending Operations.run. Its fields keep run's locals
 * between suspensions.
 */
package unnamed;

import java.util.List;

// Holds the state saved across suspension points of Operations.run
public final class OperationContinuation extends ContinuationCallback {
    public OperationScope scope;
    public OperationRequest request;
    public OperationTarget target;
    public OperationHandler handler;
    public List list;
    public int firstInt;
    public int secondInt;
    public Object result;
    public int label;

    public OperationContinuation(UiConfig completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual coroutine marker that this frame is resuming;
        // the nulls are passed because the real arguments live in the fields.
        this.label |= Integer.MIN_VALUE;
        return Operations.run(null, null, null, null, this);
    }
}
