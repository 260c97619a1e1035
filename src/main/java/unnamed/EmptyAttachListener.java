/*
 * Implements View.OnAttachStateChangeListener with empty bodies, so adding it to a view changes
 * nothing on attach or detach.
 */
package unnamed;

import android.view.View;

/**
 * Attach state listener that ignores both events.
 */
public final class EmptyAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {}

    @Override
    public final void onViewDetachedFromWindow(View v) {}
}
