/*
 * Packs one of four composable calls into a single function of a Composer and a changed-flags
 * Integer. kind picks the call and decides how first and second are cast. The typed constructors
 * fix kinds 0 (Modifier and Function0) and 2 (String and Function0), and the general constructor
 * accepts any kind. Cases 0, 1 and the default pass the caller's changed value through and return
 * the callee's result. Case 2 ignores that value, derives flags from the stored ones and returns
 * Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function0;

public final class ComposeLambda3 implements ComposableFunction {
   public final Object first;
   public final boolean flag;
   public final int changedFlags;
   public final Object second;
   /**
    * 0, 1 and 2 pick their own cases, and every other value runs the default case, which expects a
    * ResolvedTextDirection and a TextFieldSelectionManager.
    */
   public final int kind;

   public ComposeLambda3(Modifier first, Function0 second, boolean flag, int changedFlags) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.changedFlags = changedFlags;
   }

   public ComposeLambda3(String first, boolean flag, Function0 second, int changedFlags) {
      this.kind = 2;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   /**
    * The caller must pair kind with matching types for first and second, or invoke fails with
    * ClassCastException.
    */
   public ComposeLambda3(boolean flag, Object first, Object second, int changedFlags, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.first = first;
      this.second = second;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            Modifier modifier = (Modifier) first;
            Function0 function = (Function0) second;
            Composer composer = (Composer) composerArg;
            // Unboxing changedArg throws NullPointerException when the caller passes null.
            int changed = (Integer) changedArg;
            return AndroidSelectionHandles_androidKt.d(modifier, function, this.flag, this.changedFlags, composer, changed);
         }
         case 1: {
            TooltipState state = (TooltipState) first;
            MutableInteractionSource source = (MutableInteractionSource) second;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return LabelKt.c(this.flag, state, source, this.changedFlags, composer, changed);
         }
         case 2: {
            String text = (String) first;
            Function0 function = (Function0) second;
            Composer composer = (Composer) composerArg;
            // Bit 0 is set on the stored flags before updateChangedFlags adjusts them, so stored
            // flags of 6 become 7 first. The changedArg value is not used in this case.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            MemComposeDialogsKt.PaymentMethodRow(text, this.flag, function, composer, updatedFlags);
            // Unlike the other cases, this one returns Unit rather than the callee's result.
            return UnitValue.INSTANCE;
         }
         default: {
            ResolvedTextDirection direction = (ResolvedTextDirection) first;
            TextFieldSelectionManager manager = (TextFieldSelectionManager) second;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            return TextFieldSelectionManagerKt.c(this.flag, direction, manager, this.changedFlags, composer, changed);
         }
      }
   }
}
