/*
 * Holds the resume state of CodeAuthService.verifyCode. On resume it stores the result, sets the
 * sign bit of label and calls verifyCode again with placeholder arguments and this continuation. A
 * suspend marker is passed up unchanged, and any other outcome is wrapped in a ResultValue.
 */
package unnamed;

public final class SuspendContinuationTwo extends ContinuationImpl {
   public int label;
   public Object result;
   public final CodeAuthService owner;

   public SuspendContinuationTwo(CodeAuthService owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.owner.verifyCode(null, null, 0, false, this);
      if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new ResultValue(outcome);
      }
   }
}
