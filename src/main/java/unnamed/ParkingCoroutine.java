/*
 * Coroutine tied to one thread. When m runs on any other thread, it unparks the stored thread so
 * it can resume. A call on that same thread does nothing, since the thread is already running.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingCoroutine extends v {
    public final Thread thread;
    public final rc0 parent;

    public ParkingCoroutine(gz context, Thread thread, rc0 parent) {
        super(context, true, true);
        this.thread = thread;
        this.parent = parent;
    }

    @Override // unnamed.v
    public final void m(Object obj) {
        Thread current = Thread.currentThread();
        if (!et0.h(current, this.thread)) {
            LockSupport.unpark(this.thread);
        }
    }
}
