/*
 * Holds four captured values and a kind code. When invoked with three more arguments, it passes
 * all seven to one of three Compose functions, chosen by kind. In every branch the first four
 * arguments come from the fields, in order, and the last three come from invoke. The second and
 * third invoke arguments are always cast to Composer and Integer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.tooling.PreviewActivity;

public final class ComposeFunction3 implements Function3 {
   /**
    * Selects the target in invoke: 0 and 1 pick the first two branches, and every other value,
    * negative ones included, falls to the cursor branch.
    */
   public final int kind;
   public final Object first, second, third,fourth;

   public ComposeFunction3(Object first, Object second, Object third,Object fourth,int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      switch (kind) {
         case 0:
            return LazyLayoutKt.a((LazyLayoutPrefetchState) first, (Modifier) second, (LazyLayoutMeasurePolicy) third, (State) fourth, (SaveableStateHolder) p1, (Composer) p2, (Integer) p3);
         case 1:
            return PreviewActivity.a0((String) first, (String) second, (Object[]) third, (MutableIntState) fourth, (PaddingValues) p1, (Composer) p2, (Integer) p3);
         default:
            return TextFieldCursorKt.b((Brush) first, (LegacyTextFieldState) second, (TextFieldValue) third, (OffsetMapping) fourth, (Modifier) p1, (Composer) p2, (Integer) p3);
      }
   }
}
