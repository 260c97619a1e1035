/*
 * Holds the resume state of Transformer.transform. On resume it stores the result, sets the sign
 * bit of label and calls transform again with itself, returning whatever transform returns,
 * including the suspend marker.
 */
package unnamed;

public final class TransformContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final Transformer owner;
   public Transformer source;

   public TransformContinuation(Transformer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.transform(this);
   }
}
