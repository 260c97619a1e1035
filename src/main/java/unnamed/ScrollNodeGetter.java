/*
 * Zero-argument function over a ScrollNode that returns a boxed float. Kind 0 reads ScrollNode.b
 * and any other kind reads ScrollNode.d.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeGetter implements Function0 {
   public final int kind;
   public final ScrollNode node;

   public ScrollNodeGetter(ScrollNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   public final Object invoke() {
      float b;

      switch (this.kind) {
         case 0:
            b = ScrollNode.b(this.node);
            return b;
         default:
            b = ScrollNode.d(this.node);
            return b;
      }
   }
}
