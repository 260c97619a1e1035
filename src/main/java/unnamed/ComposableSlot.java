/*
 * Captures the arguments of one of two composable calls so they can be replayed later as a
 * function of a Composer and an int. The first constructor sets kind 0 and keeps the arguments for
 * IconButtonKt.r; the second sets kind 1 and keeps those for WideNavigationRailKt.c. Several
 * fields are shared by both kinds and hold different types depending on kind. invoke casts them
 * back, then forwards every captured value plus the Composer and the int from its second argument.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableSlot implements ComposableFunction {
    /**
     * Kind 0 stores a BorderStroke here, kind 1 an Arrangement.Vertical.
     */
    public final Object border;
    /**
     * Passed unchanged to the target call, just before the Composer and the int given to invoke.
     */
    public final int changedFlags;
    /**
     * Kind 0 stores a UnaryFunction here, kind 1 a WideNavigationRailColors.
     */
    public final Object colors;
    public final ComposableFunction content;
    public final boolean enabled;
    /**
     * Kind 0 stores an IconToggleButtonColors here, kind 1 a WindowInsets.
     */
    public final Object insets;
    /**
     * Kind 0 stores a MutableInteractionSource here, kind 1 a second ComposableFunction.
     */
    public final Object interactionSource;
    public final Modifier modifier;
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;
    public final boolean selected;
    public final Shape shape;

    public ComposableSlot(boolean z, UnaryFunction function1, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, ComposableFunction composableFunction, int i) {
        this.kind = 0;
        this.selected = z;
        this.colors = function1;
        this.modifier = modifier;
        this.enabled = z2;
        this.shape = shape;
        this.insets = iconToggleButtonColors;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = composableFunction;
        this.changedFlags = i;
    }

    public ComposableSlot(Modifier modifier, boolean z, boolean z2, WideNavigationRailColors wideNavigationRailColors, Shape shape, ComposableFunction composableFunction, WindowInsets windowInsets, Arrangement.Vertical vertical, ComposableFunction composableFunction2, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.selected = z;
        this.enabled = z2;
        this.colors = wideNavigationRailColors;
        this.shape = shape;
        this.content = composableFunction;
        this.insets = windowInsets;
        this.border = vertical;
        this.interactionSource = composableFunction2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                UnaryFunction function1 = (UnaryFunction) this.colors;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) this.insets;
                BorderStroke borderStroke = (BorderStroke) this.border;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionSource;
                // obj2 must be a boxed Integer; null or another type fails at this unboxing cast.
                i = ((Integer) obj2).intValue();
                return IconButtonKt.r(this.selected, function1, this.modifier, this.enabled, this.shape, iconToggleButtonColors, borderStroke, mutableInteractionSource, this.content, this.changedFlags, composer, i);
            default:
                Composer composer2 = (Composer) obj;
                WideNavigationRailColors wideNavigationRailColors = (WideNavigationRailColors) this.colors;
                WindowInsets windowInsets = (WindowInsets) this.insets;
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.border;
                ComposableFunction composableFunction = (ComposableFunction) this.interactionSource;
                i = ((Integer) obj2).intValue();
                return WideNavigationRailKt.c(this.modifier, this.selected, this.enabled, wideNavigationRailColors, this.shape, this.content, windowInsets, vertical, composableFunction, this.changedFlags, composer2, i);
        }
    }
}
