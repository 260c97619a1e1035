/* View binding of layout_grade (as the view-binding compiler writes it): icon, title, detail and the action button. */
package com.ralbenex.accountservices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

/**
 * The layout's root is a LinearLayout, so getRoot can return that type and callers need no cast.
 */
public final class LayoutGradeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView action;
    public final TextView detail;
    public final ImageView icon;
    public final TextView title;

    private LayoutGradeBinding(LinearLayout rootView, TextView action, TextView detail, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.detail = detail;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutGradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root by hand. Parent therefore
     * must be non-null whenever attachToParent is true, and when it is given it still supplies the
     * layout params.
     */
    public static LayoutGradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_grade, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Looks up the required views one after another and keeps the id being searched for in id; the
     * first lookup that returns null ends the chain. Example: if action and detail are found but
     * icon is not, id is still R.id.icon when the exception is thrown, and title is never looked
     * up.
     */
    public static LayoutGradeBinding bind(View rootView) {
        int id = R.id.action;
        TextView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    // The cast expects the root of layout_grade to be a LinearLayout; a view with
                    // any other root type throws ClassCastException here.
                    if (title != null) return new LayoutGradeBinding((LinearLayout) rootView, action, detail, icon, title);
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failed id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
