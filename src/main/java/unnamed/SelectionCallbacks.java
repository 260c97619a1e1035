/*
 * One-argument function over a Density and a MutableState whose kind picks the helper it forwards
 * to. Kind 0 passes a DpSize to SelectionManager_androidKt.b, and kind 1 passes a Function0 to
 * SelectionManager_androidKt.j. Kind 2 passes a Function0 to
 * TextFieldSelectionManager_androidKt.j, and any other kind passes a DpSize to
 * TextFieldSelectionManager_androidKt.f.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function0;

public final class SelectionCallbacks implements UnaryFunction {
   public final int kind;
   public final Density density;
   public final MutableState state;

   public SelectionCallbacks(Density density, MutableState state, int kind) {
      this.kind = kind;
      this.density = density;
      this.state = state;
   }

   public final Object invoke(Object arg) {
      // The argument is cast to the type the chosen kind expects, so an argument of the wrong type
      // throws ClassCastException.
      switch (this.kind) {
         case 0:
            MutableState selectionState = this.state;
            DpSize size = (DpSize)arg;
            return SelectionManager_androidKt.b(this.density, selectionState, size);
         case 1:
            MutableState menuState = this.state;
            Function0 function = (Function0)arg;
            return SelectionManager_androidKt.j(this.density, menuState, function);
         case 2:
            MutableState fieldMenuState = this.state;
            Function0 fieldFunction = (Function0)arg;
            return TextFieldSelectionManager_androidKt.j(this.density, fieldMenuState, fieldFunction);
         default:
            MutableState fieldState = this.state;
            DpSize fieldSize = (DpSize)arg;
            return TextFieldSelectionManager_androidKt.f(this.density, fieldState, fieldSize);
      }
   }
}
