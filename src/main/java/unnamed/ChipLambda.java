/*
 * Packs every argument of a chip call into one object so it can be invoked later with a Composer
 * and an int, the two arguments that invoke receives. The fields are set once in the constructor
 * and never change, so every invocation forwards the same values. The variant field picks which of
 * two ChipKt functions receives them, and the Composer and int from invoke are appended after the
 * stored values.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public final class ChipLambda implements ComposableFunction {
	/**
	 * Selects the target: 0 calls ChipKt.h, and every other value, not just 1, calls ChipKt.i.
	 */
	public final int variant;
	public final Function0 onClick;
	public final ComposableFunction label;
	public final Modifier modifier;
	public final boolean enabled;
	public final ComposableFunction leadingIcon;
	public final ComposableFunction trailingIcon;
	public final Shape shape;
	public final ChipColors colors;
	public final ChipElevation elevation;
	public final BorderStroke border;
	public final MutableInteractionSource interactionSource;
	public final int changed;
	public final int changed1;
	public final int defaults;

	public ChipLambda(Function0 onClick, ComposableFunction label, Modifier modifier, boolean enabled, ComposableFunction leadingIcon, ComposableFunction trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int changed1, int defaults, int variant) {
		this.variant = variant;
		this.onClick = onClick;
		this.label = label;
		this.modifier = modifier;
		this.enabled = enabled;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.shape = shape;
		this.colors = colors;
		this.elevation = elevation;
		this.border = border;
		this.interactionSource = interactionSource;
		// changed, changed1 and defaults are passed through to the target exactly as given;
		// nothing here reads or alters them.
		this.changed = changed;
		this.changed1 = changed1;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				// obj must be a Composer and obj2 an Integer; any other type throws
				// ClassCastException, and a null obj2 throws NullPointerException when it is
				// unboxed.
				return ChipKt.h(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ChipKt.i(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
		}
	}
}
