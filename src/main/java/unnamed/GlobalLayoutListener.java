/*
 * Base for global layout listeners, giving subclasses a laidOut flag and an onLayoutReady hook to
 * implement.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean laidOut;

    public abstract void onLayoutReady();
}
