/*
 * Wraps a continuation under a different context: resumeWith forwards to the wrapped continuation
 * unchanged, while getContext reports the context given here instead of the wrapped one's.
 * getCallerFrame exposes the wrapped continuation as the caller frame only when it is a CoroutineStackFrame, and
 * returns null otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public DelegatingContinuation(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override // unnamed.gy
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.gy
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override // unnamed.sz
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation2 = this.continuation;
        if (continuation2 instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation2;
        }
        return null;
    }

    // CoroutineStackFrame asks for it too; this frame records no stack trace element
    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}
