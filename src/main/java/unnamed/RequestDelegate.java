/*
 * Holds a job and uses it as its whole identity: two instances are equal and hash alike exactly
 * when their jobs are equal, and toString prints the job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class RequestDelegate implements coil3.request.RequestDelegate {
    public final Job job;

    public RequestDelegate(Job job) {
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof RequestDelegate) && this.job.equals(((RequestDelegate) other).job)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
