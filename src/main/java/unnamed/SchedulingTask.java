/*
 * A timed task that, when run, resumes a stored continuation on an EventLoopHost; the long value
 * it receives is handed to TimedTask.
 */
package unnamed;

public final class SchedulingTask extends TimedTask {
    public final ResumableContinuation target;
    public final EventLoopHost task;

    public SchedulingTask(EventLoopHost eventLoopHost, long j, ResumableContinuation resumableContinuation) {
        super(j);
        this.task = eventLoopHost;
        this.target = resumableContinuation;
    }

    @Override
    public final void run() {
        this.target.resumeOn(this.task);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The parent description comes first and the target is appended after it, so the text
        // shows both.
        sb.append(super.toString());
        sb.append(this.target);
        return sb.toString();
    }
}
