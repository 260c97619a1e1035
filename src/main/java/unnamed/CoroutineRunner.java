/*
 * Creates a coroutine whose body is stored as an intercepted continuation and runs only when
 * onStart resumes it.
 */
package unnamed;

public final class CoroutineRunner extends CoroutineBase {
    public final ContinuationHandle continuation;

    public CoroutineRunner(CoroutineScopeOwner parentContext, ComposableFunction composableFunction) {
        super(parentContext, true, false);
        ContinuationHandle intercepted;
        intercepted = ContinuationHelper.intercepted(this, this, composableFunction);
        // Kept so onStart can resume exactly this continuation later.
        this.continuation = intercepted;
    }

    // Starts the lazily created coroutine; a failure is passed on to the exception handler.
    @Override
    public final void onStart() {
        ContinuationHandle continuation = this.continuation;
        try {
            // Resumes with the unit value, so the body receives no meaningful input.
            AlipayLog.resumeCancellable(ContinuationHelper.resolve(continuation), UnitValue.value);
            return;
        } catch (Throwable th) {
            ExceptionHandler.handleFailure(this, th);
            throw null;
        }
    }
}
