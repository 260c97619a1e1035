/*
 * Forwards every touch to SearchView.j and returns its result, which tells Android whether the
 * event was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        return SearchView.j(v, event);
    }
}
