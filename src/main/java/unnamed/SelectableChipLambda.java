/*
 * Captures every argument of a selectable chip call and replays it later as a composable function
 * of a Composer and an int. The last constructor argument picks the target: kind 0 forwards to
 * ChipKt.l, any other kind to ChipKt.j, both with the same argument list.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class SelectableChipLambda implements ComposableFunction {
    public final ComposableFunction avatar;
    public final BorderStroke border;
    public final int changed;
    public final SelectableChipColors colors;
    public final boolean enabled;
    public final SelectableChipElevation elevation;
    public final int flagsA;
    public final int flagsB;
    public final MutableInteractionSource interactionSource;
    public final ComposableFunction label;
    public final int kind;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final Shape shape;
    public final ComposableFunction trailingIcon;

    public SelectableChipLambda(boolean z, Function0 function0, ComposableFunction composableFunction, Modifier modifier, boolean z2, ComposableFunction composableFunction2, ComposableFunction composableFunction3, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        // Taken from the last constructor argument; only 0 is told apart, and every other value
        // selects ChipKt.j.
        this.kind = i4;
        this.selected = z;
        this.onClick = function0;
        // Fields go back out in the same positions the constructor received them, so the
        // constructor's argument order must match the order of the called functions.
        this.trailingIcon = composableFunction;
        this.modifier = modifier;
        this.enabled = z2;
        this.label = composableFunction2;
        this.avatar = composableFunction3;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        // changed, flagsA and flagsB pass through untouched as three separate ints, ahead of the
        // Composer.
        this.changed = i;
        this.flagsA = i2;
        this.flagsB = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a non-Integer second argument fails for either kind.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return ChipKt.l(this.selected, this.onClick, this.trailingIcon, this.modifier, this.enabled, this.label, this.avatar, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.flagsA, this.flagsB, composer, intValue);
            default:
                return ChipKt.j(this.selected, this.onClick, this.trailingIcon, this.modifier, this.enabled, this.label, this.avatar, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.flagsA, this.flagsB, composer, intValue);
        }
    }
}
