/*
 * Adapts the platform ValueAnimator duration-scale callback to an
 * AnimationHandler.DurationScaleChangeListener33 by passing the stored listener and each new scale
 * to its static helper a.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleListenerAdapter implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleListenerAdapter(AnimationHandler.DurationScaleChangeListener33 listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(float scale) {
        AnimationHandler.DurationScaleChangeListener33.a(this.listener, scale);
    }
}
