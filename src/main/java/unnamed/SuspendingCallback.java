/*
 * Continuation for IndexedFlow's suspending call. When resumed, it stores the result, marks itself
 * as resumed, and calls startOnce again with itself, so the call continues with the stored result.
 */
package unnamed;

public final class SuspendingCallback extends ContinuationImpl {
   public Object result;
   public int isRunning;
   public final IndexedFlow owner;

   public SuspendingCallback(IndexedFlow owner, ContinuationCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of the suspended function.
      this.isRunning |= Integer.MIN_VALUE;
      return this.owner.startOnce(0, this);
   }
}
