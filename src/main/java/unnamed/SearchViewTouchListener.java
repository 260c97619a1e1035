/*
 * Consumes every touch, as SearchView's root-view listener does (returning true tells Android the
 * event was consumed).
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class SearchViewTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        // SearchView's root view takes every touch (its setUpRootView listener answers true)
        return true;
    }
}
