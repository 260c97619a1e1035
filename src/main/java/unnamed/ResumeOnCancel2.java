/*
 * When cancelled, resumes the held PendingContinuation with UnitValue.INSTANCE whatever the cause,
 * and always reports that no retry should happen.
 */
package unnamed;

public final class ResumeOnCancel2 extends ErrorHandler {
    public final PendingContinuation continuation;

    public ResumeOnCancel2(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean getShouldRetry() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.continuation.resumeWith(UnitValue.INSTANCE);
    }
}
