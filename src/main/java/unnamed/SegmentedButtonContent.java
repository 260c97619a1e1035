/*
 * Composable lambda that re-runs a segmented button with every argument of the original call. Kind
 * 0 draws the single-choice form, treating the scope as a SingleChoiceSegmentedButtonRowScope and
 * onCheckedChange as a no-argument click. Any other kind draws the multi-choice form with a
 * one-argument change callback. The stored change flags travel along with the composer's flags on
 * each call.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class SegmentedButtonContent implements ComposableFunction {
   public final int kind;
   /**
    * Must be a SingleChoiceSegmentedButtonRowScope for kind 0 and a
    * MultiChoiceSegmentedButtonRowScope otherwise.
    */
   public final RowScope scope;
   public final boolean checked;
   /**
    * Declared loosely; kind 0 needs a Function0 and other kinds a UnaryFunction, or the cast in
    * invoke throws ClassCastException.
    */
   public final ClickHandler2 onCheckedChange;
   public final Shape shape;
   public final Modifier modifier;
   public final boolean enabled;
   public final SegmentedButtonColors colors;
   public final BorderStroke border;
   public final MutableInteractionSource interactionSource;
   public final ComposableFunction icon;
   public final ComposableFunction label;
   /**
    * changed, changed1 and changed2 are the flag words captured from the first call and are passed
    * back unchanged; changedFlags comes from the composer on each re-run.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public SegmentedButtonContent(RowScope scope, boolean checked, ClickHandler2 onCheckedChange, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, ComposableFunction icon, ComposableFunction label, int changed, int changed1, int changed2, int kind) {
      this.kind = kind;

      this.scope = scope;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.shape = shape;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.border = border;
      this.interactionSource = interactionSource;
      this.icon = icon;
      this.label = label;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      switch(kind){
         case 0:
            {
               SingleChoiceSegmentedButtonRowScope singleScope = (SingleChoiceSegmentedButtonRowScope)this.scope;
               Function0 onClick = (Function0)this.onCheckedChange;
               Composer composer = (Composer)composerArg;
               int changedFlags = (Integer)changedArg;
               // Argument order matches SegmentedButtonKt.f: scope, checked, click, then styling,
               // content lambdas and the three captured flag words before the composer.
               return SegmentedButtonKt.f(singleScope, this.checked, onClick, this.shape, this.modifier, this.enabled, this.colors, this.border, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.changed2, composer, changedFlags);
            }

         default:
            {
               MultiChoiceSegmentedButtonRowScope multiScope = (MultiChoiceSegmentedButtonRowScope)this.scope;
               UnaryFunction onChange = (UnaryFunction)this.onCheckedChange;
               Composer composer = (Composer)composerArg;
               int changedFlags = (Integer)changedArg;
               // Multi-choice path: the same order through SegmentedButtonKt.a, with the change
               // callback in place of the click.
               return SegmentedButtonKt.a(multiScope, this.checked, onChange, this.shape, this.modifier, this.enabled, this.colors, this.border, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.changed2, composer, changedFlags);
            }
      }
   }
}
