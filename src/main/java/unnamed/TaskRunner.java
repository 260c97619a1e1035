/*
 * Schedules timed tasks, grouped in TaskQueues, onto the backend's executor. An idle queue with
 * pending tasks sits in readyQueues. takeNextTask moves the queue of the first due task into
 * runningQueues, and endTask moves it back, rescheduling the task if asked. When nothing is due,
 * one thread becomes coordinator and waits on this runner until the earliest deadline, and
 * scheduleQueue either wakes it or starts a thread. Because takeNextTask and scheduleQueue call
 * wait and notify, callers must hold this runner's monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger LOGGER;
    public static final TaskRunner INSTANCE;
    /**
     * True while one thread sleeps in takeNextTask as coordinator. Other threads then notify it
     * instead of waiting themselves.
     */
    public boolean coordinatorWaiting;
    public final UserApiHelper backend;
    public final Logger logger;
    public long nextWakeUpNanos;
    public int activeThreads;
    public int maxThreads;
    public int nextQueueId = 10000;
    public final ArrayList runningQueues = new ArrayList();
    public final ArrayList readyQueues = new ArrayList();
    public final BackgroundTask runnable = new BackgroundTask(this, 11);

    static {
        Logger logger = Logger.getLogger(TaskRunner.class.getName());
        LOGGER = logger;
        INSTANCE = new TaskRunner(new UserApiHelper(new TaskThreadFactory(StringBuilders.concat(new StringBuilder(), JvmUtil.libraryName, " TaskRunner"), true)));
    }

    public TaskRunner(UserApiHelper userApiHelper) {
        this.backend = userApiHelper;
        this.logger = LOGGER;
    }

    public final void endTask(TaskRunnable taskRunnable, long j, boolean z) {
        TimeZone timeZone2 = JvmUtil.utc;
        TaskQueue taskQueue = taskRunnable.taskQueue;
        // Only the queue's active task may end. For any other task, StateErrors.checkFailed is
        // called and nothing else changes.
        if (taskQueue.activeTask != taskRunnable) {
            StateErrors.checkFailed("Check failed.");
            return;
        }
        // The cancel flag is read and cleared before any rescheduling. A cancel requested while
        // the task ran blocks its repeat and does not carry over to the queue's next task.
        boolean cancelActiveTask = taskQueue.cancelActiveTask;
        taskQueue.cancelActiveTask = false;
        taskQueue.activeTask = null;
        this.runningQueues.remove(taskQueue);
        // j is the delay before another run. A value of -1 skips the repeat, and so does a cancel
        // or a shut-down queue.
        if (j != -1 && !cancelActiveTask && !taskQueue.shutdown) {
            taskQueue.scheduleAndDecide(taskRunnable, j, true);
        }
        if (!taskQueue.futureTasks.isEmpty()) {
            this.readyQueues.add(taskQueue);
            if (!z) {
                startThread();
            }
        }
    }

    public final TaskRunnable takeNextTask() {
        TimeZone timeZone = JvmUtil.utc;
        while (true) {
            if (this.readyQueues.isEmpty()) {
                return null;
            }
            long nanoTime = System.nanoTime();
            Iterator it = this.readyQueues.iterator();
            long minDelayNanos = Long.MAX_VALUE;
            TaskRunnable readyTask = null;
            boolean multipleReady;
            while (true) {
                if (!it.hasNext()) {
                    multipleReady = false;
                    break;
                }
                TaskRunnable candidate = (TaskRunnable) ((TaskQueue) it.next()).futureTasks.get(0);
                // Past-due tasks clamp to a delay of 0 and count as ready. For example, with one
                // head due in 5 ms and another already due, the second becomes readyTask and
                // minDelayNanos is 5,000,000.
                long delayNanos = Math.max(0L, candidate.executeAtNanos - nanoTime);
                if (delayNanos > 0) {
                    minDelayNanos = Math.min(delayNanos, minDelayNanos);
                    continue;
                }
                // A second ready head ends the scan early, and that flag later starts one more
                // thread so both tasks can run.
                if (readyTask != null) {
                    multipleReady = true;
                    break;
                }
                readyTask = candidate;
            }
            if (readyTask != null) {
                TimeZone timeZone2 = JvmUtil.utc;
                readyTask.executeAtNanos = -1L;
                TaskQueue taskQueue2 = readyTask.taskQueue;
                taskQueue2.futureTasks.remove(readyTask);
                this.readyQueues.remove(taskQueue2);
                taskQueue2.activeTask = readyTask;
                this.runningQueues.add(taskQueue2);
                // A thread is also started when other queues remain and no coordinator is waiting
                // to pick them up.
                if (multipleReady || (!this.coordinatorWaiting && !this.readyQueues.isEmpty())) {
                    startThread();
                }
                return readyTask;
            } else if (this.coordinatorWaiting) {
                // Another thread is already waiting. It is woken only if this scan found a task
                // due sooner than its planned wake-up, and then null is returned.
                if (minDelayNanos < this.nextWakeUpNanos - nanoTime) {
                    notify();
                }
                return null;
            } else {
                this.coordinatorWaiting = true;
                this.nextWakeUpNanos = nanoTime + minDelayNanos;
                try {
                    TimeZone timeZone3 = JvmUtil.utc;
                    if (minDelayNanos > 0) {
                        // The wait is split into milliseconds and leftover nanoseconds: 2,500,000
                        // ns waits 2 ms plus 500,000 ns. The nanosecond part stays below
                        // 1,000,000, as wait requires.
                        long j = minDelayNanos / 1000000;
                        long j2 = minDelayNanos - (1000000 * j);
                        if (j > 0 || minDelayNanos > 0) {
                            wait(j, (int) j2);
                        }
                    }
                } catch (InterruptedException unused) {
                    TimeZone timeZone4 = JvmUtil.utc;
                    // An interrupt calls cancelAll on every running queue, then on every ready
                    // queue, and removes ready queues whose futureTasks end up empty. Walking from
                    // the end keeps index removal from skipping entries.
                    int size = this.runningQueues.size() - 1;
                    if (size >= 0) {
                        while (true) {
                            int i = size - 1;
                            ((TaskQueue) this.runningQueues.get(size)).cancelAll();
                            if (i < 0) {
                                break;
                            }
                            size = i;
                        }
                    }
                    int size2 = this.readyQueues.size() - 1;
                    if (size2 >= 0) {
                        while (true) {
                            int i2 = size2 - 1;
                            TaskQueue taskQueue3 = (TaskQueue) this.readyQueues.get(size2);
                            taskQueue3.cancelAll();
                            if (taskQueue3.futureTasks.isEmpty()) {
                                this.readyQueues.remove(size2);
                            }
                            if (i2 < 0) {
                                break;
                            }
                            size2 = i2;
                        }
                    }
                } finally {
                    this.coordinatorWaiting = false;
                }
            }
        }
    }

    public final void scheduleQueue(TaskQueue taskQueue) {
        TimeZone timeZone2 = JvmUtil.utc;
        // Readiness is updated only for idle queues; a queue with a running task is put back in
        // readyQueues by endTask instead.
        if (taskQueue.activeTask == null) {
            if (!taskQueue.futureTasks.isEmpty()) {
                byte[] bArr = SharedBytes.bytes;
                if (!this.readyQueues.contains(taskQueue)) {
                    this.readyQueues.add(taskQueue);
                }
            } else {
                this.readyQueues.remove(taskQueue);
            }
        }
        // A waiting coordinator is woken so it rescans with the new deadlines; otherwise a thread
        // is started.
        if (this.coordinatorWaiting) {
            notify();
        } else {
            startThread();
        }
    }

    public final TaskQueue newQueue() {
        int i;
        // Only the counter increment is synchronized, which is enough to give concurrent calls
        // distinct ids starting at 10000.
        synchronized (this) {
            i = this.nextQueueId;
            this.nextQueueId++;
        }
        return new TaskQueue(this, FastAction2.format(i, "Q"));
    }

    public final void startThread() {
        TimeZone timeZone = JvmUtil.utc;
        // No thread is started while activeThreads exceeds maxThreads. Otherwise the count goes up
        // before the shared runnable is submitted.
        if (this.activeThreads > this.maxThreads) {
            return;
        }
        int i = this.activeThreads + 1;
        this.activeThreads = i;
        ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
    }
}
