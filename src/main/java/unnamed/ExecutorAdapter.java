/*
 * Adapts a Handler, Scheduler.Worker or Choreographer to Executor, choosing the hand-off in
 * execute by kind. target must be of the type that kind names, or the cast in execute throws
 * ClassCastException on the first task.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    // Selects how target runs tasks: 0 Handler, 1 Scheduler.Worker, otherwise Choreographer.
    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                // Posts the task to the Handler's message queue, so it runs later on that
                // handler's thread.
                Handler handler = (Handler) target;
                handler.post(runnable);
                return;

            case 1:
                Scheduler.Worker worker = (Scheduler.Worker) target;
                // paging-rxjava3's ScheduledExecutor (not served) hands the task to its worker
                worker.schedule(runnable);
                return;

            // Every kind other than 0 and 1 lands here.
            default:
                Choreographer choreographer = (Choreographer) target;
                // Compose's Choreographer.asExecutor(): the task runs on the next frame
                choreographer.postFrameCallback(frameTimeNanos -> runnable.run());
        }
    }

}
