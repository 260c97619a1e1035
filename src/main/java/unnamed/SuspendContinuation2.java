/*
 * Holds the resume state of PasswordAuthService.verifyPassword. On resume it stores the result,
 * sets the sign bit of label and calls verifyPassword again with placeholder arguments and this
 * continuation. A COROUTINE_SUSPENDED outcome is passed up unchanged, and any other outcome is
 * wrapped in a ResultValue.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final PasswordAuthService owner;

   public SuspendContinuation2(PasswordAuthService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.verifyPassword(null, null, null, false, this);
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultValue(outcome);
      }
   }
}
