/*
 * Continuation frame for LifecycleAwait.await; its fields keep state across suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label and re-enters await with
 * this frame.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleContinuation extends ContinuationStep {
    public Lifecycle lifecycle;
    public StateRef stateRef;
    public Object result;
    public int label;

    public LifecycleContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LifecycleAwait.await(null, this);
    }
}
