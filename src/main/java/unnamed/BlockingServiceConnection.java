/*
 * Turns the asynchronous ServiceConnection callback into a blocking call. onServiceConnected puts
 * the delivered binder into a queue, and awaitBinder waits up to five seconds to take it. Both
 * kind values behave identically in every method.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    public final int kind;
    /**
     * Set by the first awaitBinder call before waiting, so each instance hands out at most one
     * binder. A call that timed out still counts.
     */
    public boolean bound = false;
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue();

    public BlockingServiceConnection(int i) {
        this.kind = i;
    }

    private final void onComponentBound(ComponentName componentName) {
    }

    private final void onComponentUnbound(ComponentName componentName) {
    }

    public final IBinder awaitBinder() throws InterruptedException {
        int i = this.kind;
        IBinder iBinder = null;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (i) {
            case 0:
                if (!this.bound) {
                    this.bound = true;
                    // poll returns null if no binder arrives within 5 seconds, so callers must
                    // handle a null result.
                    iBinder = (IBinder) linkedBlockingQueue.poll(5L, timeUnit);
                } else {
                    // A second call reaches ThrowUtils.throwIllegalState instead of waiting again.
                    ThrowUtils.throwIllegalState();
                }
                return iBinder;
            default:
                if (!this.bound) {
                    this.bound = true;
                    iBinder = (IBinder) linkedBlockingQueue.poll(5L, timeUnit);
                } else {
                    ThrowUtils.throwIllegalState();
                }
                return iBinder;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.kind;
        LinkedBlockingQueue linkedBlockingQueue = this.binders;
        switch (i) {
            case 0:
                try {
                    // put blocks only when the queue is full, and a queue created without a
                    // capacity is bounded by Integer.MAX_VALUE. If the thread is interrupted, the
                    // exception is swallowed and that binder is not queued.
                    linkedBlockingQueue.put(iBinder);
                } catch (InterruptedException e) {
                }
                break;
            default:
                try {
                    linkedBlockingQueue.put(iBinder);
                } catch (InterruptedException e2) {
                }
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnection leaves both the queue and the bound flag untouched.
        int i = this.kind;
    }
}
