/*
 * Continuation for UninstallDiscount.execute: each resume stores the incoming result and re-enters
 * execute with this object, which carries result and label between calls.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
	public final UninstallDiscount discount;
	public Object result;
	public int label;

	public SuspendCallContinuation(UninstallDiscount discount, ContinuationBase completion) {
		super(completion);
		this.discount = discount;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this call as a resumption.
		this.label |= -2147483648;
		return this.discount.execute(this);
	}
}
