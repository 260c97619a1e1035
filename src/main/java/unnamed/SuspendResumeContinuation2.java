/*
 * Keeps the suspended state for AccountLoadOwner.resume. On each resumption it stores the incoming
 * result, flags label and calls resume again with itself, so that method can continue its state
 * machine from the saved label and result.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends BaseContinuation {
    public SavedContext savedContext;
    public final AccountLoadOwner this$0;

    public Object result;
    public int label;

    public SuspendResumeContinuation2(AccountLoadOwner accountLoadOwner, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = accountLoadOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
