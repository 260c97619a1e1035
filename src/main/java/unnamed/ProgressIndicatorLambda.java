/*
 * Captures the arguments of a progress indicator call and forwards them, plus the Composer and int
 * given to invoke, to one of three ProgressIndicatorKt functions. The three constructors take the
 * same values and differ only in parameter order. That order alone fixes variant, so which
 * function runs depends on which constructor a caller used.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicatorLambda implements ComposableFunction {
	public final int variant;
	public final float progress;
	public final Modifier modifier;
	public final long color;
	public final long trackColor;
	public final int strokeCap;
	public final int changed;
	public final int defaults;

	/**
	 * Progress first sets variant 1, which dispatches to ProgressIndicatorKt.i.
	 */
	public ProgressIndicatorLambda(float progress, Modifier modifier, long color, long trackColor, int strokeCap, int changed, int defaults) {
		this.variant = 1;
		this.progress = progress;
		this.modifier = modifier;
		this.color = color;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Variant 0 reaches g, 1 reaches i, and 2 (or any other value) reaches d; all three
		// receive the same argument list.
		switch (this.variant) {
			case 0:
				return ProgressIndicatorKt.g(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
			case 1:
				return ProgressIndicatorKt.i(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
			default:
				return ProgressIndicatorKt.d(this.progress, this.modifier, this.color, this.trackColor, this.strokeCap, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
		}
	}

	/**
	 * Progress third sets variant 2, which is handled by the default branch and so reaches
	 * ProgressIndicatorKt.d.
	 */
	public ProgressIndicatorLambda(Modifier modifier, long color, float progress, long trackColor, int strokeCap, int changed, int defaults) {
		this.variant = 2;
		this.modifier = modifier;
		this.color = color;
		this.progress = progress;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Progress fifth sets variant 0, which dispatches to ProgressIndicatorKt.g.
	 */
	public ProgressIndicatorLambda(Modifier modifier, long color, long trackColor, int strokeCap, float progress, int changed, int defaults) {
		this.variant = 0;
		this.modifier = modifier;
		this.color = color;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.progress = progress;
		this.changed = changed;
		this.defaults = defaults;
	}
}
