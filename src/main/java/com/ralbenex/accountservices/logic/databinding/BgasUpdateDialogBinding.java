/* View binding of layout bgas_update_dialog (the update dialog), as the view-binding compiler writes it. */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

/**
 * Holds the root and seven views of the update dialog, all found by bind and all non-null in any
 * instance it returns.
 */
public final class BgasUpdateDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnClose;
    public final Button btnNext;
    public final TextView extraActionView;
    public final TextView extraHintView;
    public final TextView extraInfoView;
    public final ImageView ivAppIcon;
    public final TextView tvUpdateLog;

    /**
     * The parameters run in the same order as the lookups in bind and the fields above, so a view
     * added to the layout must take the same position in all three places.
     */
    private BgasUpdateDialogBinding(LinearLayout rootView, ImageView btnClose, Button btnNext, TextView extraActionView,
            TextView extraHintView, TextView extraInfoView, ImageView ivAppIcon, TextView tvUpdateLog) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.extraActionView = extraActionView;
        this.extraHintView = extraHintView;
        this.extraInfoView = extraInfoView;
        this.ivAppIcon = ivAppIcon;
        this.tvUpdateLog = tvUpdateLog;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BgasUpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, so that case
     * needs a non-null parent; either way bind receives the new root.
     */
    public static BgasUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks seven lookups in a fixed order: btn_close, btn_next, extra_action_view,
     * extra_hint_view, extra_info_view, iv_app_icon, tv_update_log. Each lookup runs only after
     * the previous one succeeded, and id is set just before it runs. Example: if btn_close,
     * btn_next and extra_action_view exist but extra_hint_view does not, the fifth lookup never
     * runs, the three views found are dropped, and the exception names extra_hint_view.
     */
    public static BgasUpdateDialogBinding bind(View rootView) {
        int id = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                id = R.id.extra_action_view;
                TextView extraActionView = ViewBindings.findChildViewById(rootView, id);
                if (extraActionView != null) {
                    id = R.id.extra_hint_view;
                    TextView extraHintView = ViewBindings.findChildViewById(rootView, id);
                    if (extraHintView != null) {
                        id = R.id.extra_info_view;
                        TextView extraInfoView = ViewBindings.findChildViewById(rootView, id);
                        if (extraInfoView != null) {
                            id = R.id.iv_app_icon;
                            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
                            if (ivAppIcon != null) {
                                id = R.id.tv_update_log;
                                TextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
                                if (tvUpdateLog != null) {
                                    // Reached only when all seven views were found. The cast
                                    // expects the root of bgas_update_dialog to be a LinearLayout
                                    // and throws ClassCastException for any other root type.
                                    return new BgasUpdateDialogBinding((LinearLayout) rootView, btnClose, btnNext,
                                            extraActionView, extraHintView, extraInfoView, ivAppIcon, tvUpdateLog);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id of the first failed lookup into its package:type/entry name for the
        // message; later views that may also be missing are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
