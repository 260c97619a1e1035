/*
 * One-argument function with two bodies picked by kind, each passing a captured target and two
 * flags to a library helper. Kind 0 treats target as an OffsetProvider and the argument as a
 * semantics receiver for selection handle semantics. Any other kind treats target as an IntSize
 * and the argument as a DraggableAnchorsConfig for swipe-to-dismiss anchors.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

public final class SelectionOrSwipeLambda implements UnaryFunction {
   public final int kind;
   public final Object target;
   public final boolean first;
   public final boolean second;

   public SelectionOrSwipeLambda(Object target, boolean first, boolean second, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      // A mismatched kind and target type fails with ClassCastException at the cast.
      switch(this.kind){
         case 0:
            {
               OffsetProvider provider = (OffsetProvider)this.target;
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)argument;
               return AndroidSelectionHandles_androidKt.h(provider, this.first, this.second, receiver);
            }

         default:
            {
               IntSize size = (IntSize)this.target;
               DraggableAnchorsConfig config = (DraggableAnchorsConfig)argument;
               return SwipeToDismissBoxKt.b(size, this.first, this.second, config);
            }
      }
   }
}
