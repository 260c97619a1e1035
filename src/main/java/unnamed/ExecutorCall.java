/*
 * Wraps a RemoteCall so that every operation forwards to the delegate except enqueue, which pairs
 * the caller's callback with this wrapper, and so its callback executor, before passing it on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements RemoteCall {
    public final Executor callbackExecutor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor executor, RemoteCall call) {
        this.callbackExecutor = executor;
        this.delegate = call;
    }

    @Override
    public Timeout2 timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void enqueue(ResponseCallback callback) {
        // The delegate receives a MultiRoleHolder built from this wrapper and the caller's
        // callback.
        this.delegate.enqueue(new MultiRoleHolder(this, callback));
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public RemoteCall clone() {
        // A clone wraps a clone of the delegate with the same executor, giving a new, separately
        // executable call.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }
}
