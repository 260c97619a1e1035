/*
 * A thread whose run behaviour is picked by the constructor used. The name-only form drains
 * TaskQueue entries until told to stop. The runnable-only form sets its priority and then runs the
 * runnable. The runnable-and-name form runs it and logs any throwable instead of letting it
 * escape.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityLoggingThread extends Thread {
    /**
     * Set only by the constructors: 0 for name only, 1 for runnable only, 2 for runnable with
     * name.
     */
    public final int threadMode;

    public PriorityLoggingThread(Runnable runnable, String str) {
        super(runnable, str);
        this.threadMode = 2;
    }

    public PriorityLoggingThread(String str) {
        super(str);
        this.threadMode = 0;
    }

    public PriorityLoggingThread(Runnable runnable) {
        super(runnable);
        this.threadMode = 1;
    }

    @Override
    public final void run() {
        switch (this.threadMode) {
            case 0:
                // takes queued entries under the lock and runs each outside it; stops when the pending marker comes back
                while (true) {
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = TaskQueue.lock;
                            // The lock is held only around poll, so execute runs without it and
                            // other threads can keep using the queue meanwhile. The return inside
                            // the try still passes through finally, so the lock is released on
                            // exit. poll can throw InterruptedException, which lands in the outer
                            // catch.
                            reentrantLock.lock();
                            TaskQueue asyncQueue;
                            try {
                                asyncQueue = ResultChecker.poll();
                                if (asyncQueue == TaskQueue.pending) {
                                    TaskQueue.pending = null;
                                    return;
                                }
                            } finally {
                                reentrantLock.unlock();
                            }
                            if (asyncQueue != null) {
                                asyncQueue.execute();
                            }
                        }
                    } catch (InterruptedException e) {
                        // interrupted while waiting: keep polling
                    }
                }
            case 1:
                // The priority is set before super.run(), so the runnable itself runs at that
                // priority.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                try {
                    super.run();
                    return;
                } catch (Throwable th) {
                    Log.e("ThreadUtils", "Request threw uncaught throwable", th);
                    return;
                }
        }
    }
}
