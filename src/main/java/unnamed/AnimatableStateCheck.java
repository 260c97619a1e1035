/*
 * Wraps an Animatable as a function with no arguments that returns a boolean from a SearchBarKt
 * helper. Kind 0 calls SearchBarKt.t, any other kind calls SearchBarKt.d, and the result is boxed
 * when it is returned.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class AnimatableStateCheck implements Function0 {
   public final Animatable animatable;
   public final int kind;

   public AnimatableStateCheck(Animatable animatable, int kind) {
      this.kind = kind;
      this.animatable = animatable;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Animatable animatable = this.animatable;
      boolean state;
      switch (kind) {
         case 0:
            state = SearchBarKt.t(animatable);
            break;
         default:
            state = SearchBarKt.d(animatable);
            break;
      }
      return state;
   }
}
