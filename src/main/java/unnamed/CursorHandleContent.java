/*
 * Composable lambda that replays a cursor handle draw: it keeps a modifier and a packed color long
 * and passes them, with the new composer and change flags, to AndroidCursorHandle_androidKt.b.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CursorHandleContent implements ComposableFunction {
   public final long color;
   public final Modifier modifier;

   public CursorHandleContent(Modifier modifier, long color) {
      this.color = color;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      return AndroidCursorHandle_androidKt.b(this.color, this.modifier, composer, changed);
   }
}
