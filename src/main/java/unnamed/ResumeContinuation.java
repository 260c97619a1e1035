/*
 * Resumption state for a suspended b0 call: invokeSuspend stores the value in owner, sets the top
 * bit of label and calls b0 on the stored ti0 again with itself.
 */
package unnamed;

public final class ResumeContinuation extends hy {
    public ti0 cachedOwner;
    public Object owner;
    public final ti0 result;
    public int label;

    public ResumeContinuation(ti0 sendChannel, gy continuation) {
        super(continuation);
        this.result = sendChannel;
    }

    @Override // unnamed.hy
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        this.label |= 0x80000000;
        return this.result.b0(this);
    }
}
