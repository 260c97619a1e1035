/*
 * Applies an inset change to a view when run. The height grows by the added inset minus the
 * removed one, and the top padding grows by the same amount, so the content area keeps its size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class HeightPaddingUpdater implements Runnable {
    public final ViewGroup.LayoutParams layoutParams;
    public final View view;
    public final int addedInset;
    public final Integer removedInset;

    public HeightPaddingUpdater(ViewGroup.LayoutParams layoutParams, View view, int addedInset, Integer removedInset) {
        this.layoutParams = layoutParams;
        this.view = view;
        this.addedInset = addedInset;
        this.removedInset = removedInset;
    }

    @Override
    public final void run() {
        View view = this.view;
        int height = view.getHeight();
        int addedInset = this.addedInset;
        Integer removedInset = this.removedInset;
        // grow the view and push its content down by the inset difference
        int newHeight = height + addedInset - removedInset.intValue();
        ViewGroup.LayoutParams layoutParams = this.layoutParams;
        // For example, height 100 with 40 added and 24 removed gives height 116 and 16 more top
        // padding. A null removedInset throws when unboxed.
        layoutParams.height = newHeight;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + addedInset - removedInset.intValue(), view.getPaddingRight(), view.getPaddingBottom());
        // The params are set back after the padding, which requests a layout for the new height.
        view.setLayoutParams(layoutParams);
    }
}
