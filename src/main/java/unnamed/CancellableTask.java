/*
 * Lets l, called from any thread, interrupt the thread that constructed the task, and lets that
 * thread later detach without a stray interrupt left behind. An int state, changed by
 * compare-and-swap through a field offset, records progress: 0 idle, 1 disposed, 2 interrupting, 3
 * interrupted. Whichever of l and dispose first moves the state away from 0 wins. The other call
 * then does nothing or only clears the leftover interrupt.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellableTask extends dv0 {
    public static final long stateOffset;
        public y70 disposable;
        public final Thread thread;
        private volatile int _state$volatile;

        static {
            long offset;
            try {
                // The field name string must match the declaration below; after a rename, class
                // initialisation fails, and sneakyThrow rethrows the error unchanged.
                offset = zb.a.objectFieldOffset(CancellableTask.class.getDeclaredField("_state$volatile"));
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
            stateOffset = offset;
        }

        public CancellableTask() {
            // The thread is fixed at construction, so the task must be created on the thread that
            // l should interrupt.
            thread = Thread.currentThread();
        }

        @Override
        public boolean k() {
            return true;
        }

        @Override
        public void l(Throwable th) {
            long stateOffset2;
            Unsafe unsafe;
            int i;
            // Only a successful swap from 0 to 2 goes on to interrupt. States 1, 2 and 3 mean the
            // task is already disposed or interrupted; any other value throws.
            do {
                unsafe = zb.a;
                stateOffset2 = stateOffset;
                i = unsafe.getIntVolatile(this, stateOffset2);
                if (i != 0) {
                    if (!(i == 1 || i == 2 || i == 3)) {
                        illegalState(i);
                        throw null;
                    }
                    return;
                }
            } while (!unsafe.compareAndSwapInt(this, stateOffset, i, 2));
            this.thread.interrupt();
            // State 3 is published only after interrupt returns, so dispose can never treat the
            // interrupt as finished before it was sent.
            unsafe.putIntVolatile(this, stateOffset2, 3);
        }

        public final void dispose() {
            int i;
            while (true) {
                Unsafe unsafe = zb.a;
                long offset = stateOffset;
                i = unsafe.getIntVolatile(this, offset);
                if (i == 0) {
                    if (unsafe.compareAndSwapInt(this, offset, i, 1)) {
                        y70 handle = this.disposable;
                        if (handle != null) {
                            handle.dispose();
                            return;
                        }
                        return;
                    }
                } else if (i != 2) {
                    if (i == 3) {
                        Thread.interrupted();
                        return;
                    }
                    illegalState(i);
                    throw null;
                }
            }
        }

        /**
         * Always throws, so the throw null statements after its calls are never reached.
         */
        public static void illegalState(int i) {
            throw new IllegalStateException(("Illegal state " + i).toString());
        }

        // rethrows any throwable without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
