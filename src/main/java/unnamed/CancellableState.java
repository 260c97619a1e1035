/*
 * Bundles a select clause's owner, value and callbacks with the state that must be released.
 * dispose releases that state according to its type. A PointerCountedNode cleans up the slot at
 * index using the owner's context, a DisposableResource is disposed, and any other state is left
 * alone.
 */
package unnamed;

public final class CancellableState {
   public final SelectOwner owner;
   public final Object value;
   public final TriFunction onSuccess;
   public final TriFunction onFailure;
   public final Object receiver;
   public final SuspendLambdaBase spec;
   public final TriFunction onCancel;
   public int index;
   public Object state;

   public CancellableState(SelectOwner owner, Object value, TriFunction onSuccess, TriFunction onFailure, Object receiver, SuspendLambdaBase spec, TriFunction onCancel) {
      this.owner = owner;
      this.value = value;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.receiver = receiver;
      this.spec = spec;
      this.onCancel = onCancel;
      // index starts at -1, and dispose passes whatever value it holds straight to cleanupSegment.
      this.index = -1;
   }

   public final void dispose() {
      if (this.state instanceof PointerCountedNode) {
         ((PointerCountedNode)this.state).cleanupSegment(this.index, this.owner.context);
      } else {
         DisposableResource it = this.state instanceof DisposableResource ? (DisposableResource)this.state : null;
         if (it != null) {
            it.dispose();
         }
      }

   }
}
