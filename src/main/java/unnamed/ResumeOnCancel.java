/*
 * Error handler that tries, when invoked, to resume resumeWaiter with value through downloadJob.
 * If no handle is found for childHandle or the resume is refused, it dispatches CancelReason(2)
 * with 2 on the waiter's dispatcher, looks the handle up once more and tries again. If that also
 * fails, downloadJob completes with a result built from the waiter and value.
 */
package unnamed;

public final class ResumeOnCancel extends ErrorHandler {
    public final DownloadJob objectArray;
    public final ResumeWaiter downloadBatch;
    public final BasicHandle childHandle;
    public final Object value;

    public ResumeOnCancel(DownloadJob downloadJob, ResumeWaiter resumeWaiter, BasicHandle basicHandle, Object obj) {
        this.objectArray = downloadJob;
        this.downloadBatch = resumeWaiter;
        this.childHandle = basicHandle;
        this.value = obj;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        BasicHandle basicHandle = this.childHandle;
        BasicHandle findHandle = DownloadJob.findHandle(basicHandle);
        DownloadJob downloadJob = this.objectArray;
        ResumeWaiter resumeWaiter = this.downloadBatch;
        Object obj = this.value;
        if (findHandle == null || !downloadJob.tryResume(resumeWaiter, findHandle, obj)) {
            resumeWaiter.dispatcher.dispatch(new CancelReason(2), 2);
            BasicHandle findHandle2 = DownloadJob.findHandle(basicHandle);
            if (findHandle2 == null || !downloadJob.tryResume(resumeWaiter, findHandle2, obj)) {
                downloadJob.completeWith(downloadJob.buildResult(resumeWaiter, obj));
            }
        }
    }
}
