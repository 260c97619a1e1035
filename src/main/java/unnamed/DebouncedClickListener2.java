/*
 * Base click listener that passes on to onDebouncedClick only clicks spaced far enough apart.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

public abstract class DebouncedClickListener2 implements View.OnClickListener {
    public long lastClickTime = 0;

    public abstract void onDebouncedClick();

    // Ignores clicks that come within 1.5 s of the last handled one
    @Override
    public final void onClick(View view) {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // The gap must exceed 1500 ms strictly: clicks at 0 ms and 1500 ms fire once, and a third
        // click at 3001 ms fires again. Because lastClickTime starts at 0, the first click always
        // fires.
        if (timeInMillis - this.lastClickTime > 1500) {
            this.lastClickTime = timeInMillis;
            onDebouncedClick();
        }
    }
}
