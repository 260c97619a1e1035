/*
 * Coroutine tied to one thread. When afterCompletion runs on any other thread, it unparks the stored thread so
 * it can resume. A call on that same thread does nothing, since the thread is already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ParkingCoroutine extends AbstractCoroutine {
    public final Thread thread;
    public final EventLoop parent;

    public ParkingCoroutine(CoroutineContext context, Thread thread, EventLoop parent) {
        super(context, true, true);
        this.thread = thread;
        this.parent = parent;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread current = Thread.currentThread();
        if (!Intrinsics.areEqual(current, this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
