/*
 * A CompletableFuture whose cancel(true) also cancels job before cancelling itself, while
 * cancel(false) leaves job running.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CancellableFuture extends CompletableFuture {
    public final Job job;

    public CancellableFuture(Job job) {
        this.job = job;
    }

    @Override
    public final boolean cancel(boolean z) {
        if (z) {
            this.job.cancel((CancellationException) null);
        }
        return super.cancel(z);
    }
}
