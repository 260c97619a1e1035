/*
 * Click on a Q&A row's "read more" text (NewsAdapter, textView2): passes the click on to the row itself, so
 * the list's item-click listener opens the article.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class NewsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            ((View) parent).performClick();
        }
    }
}
