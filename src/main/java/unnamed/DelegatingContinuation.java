/*
 * Wraps a continuation under a different context: resumeWith forwards to the wrapped continuation
 * unchanged, while getContext reports the context given here instead of the wrapped one's.
 * getCallerFrame exposes the wrapped continuation as the caller frame only when it is an sz, and
 * returns null otherwise.
 */
package unnamed;

public final class DelegatingContinuation implements gy, sz {
    public final gy continuation;
    public final gz context;

    public DelegatingContinuation(gy continuation, gz context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override // unnamed.gy
    public final gz getContext() {
        return this.context;
    }

    @Override // unnamed.gy
    public final void resumeWith(Object obj) {
        this.continuation.resumeWith(obj);
    }

    @Override // unnamed.sz
    public final sz getCallerFrame() {
        gy continuation2 = this.continuation;
        if (continuation2 instanceof sz) {
            return (sz) continuation2;
        }
        return null;
    }
}
