/*
 * A CompletableFuture whose cancel(true) also cancels job before cancelling itself, while
 * cancel(false) leaves job running.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final CancelHandle job;

    public CancellableFuture(CancelHandle job) {
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean z) {
        if (z) {
            this.job.cancel();
        }
        return super.cancel(z);
    }
}
