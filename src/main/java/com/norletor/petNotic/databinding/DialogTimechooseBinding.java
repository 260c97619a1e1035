/*
 * Wraps a time-choice dialog layout whose root is a ConstraintLayout. It can either inflate that
 * layout or bind a view tree that already exists. Both inflate overloads end in bind, which checks
 * that five required child views are present before keeping only the root. If any of them is
 * absent, bind logs the resource name of the first missing id and returns null instead of a
 * binding.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

// Binding类
public final class DialogTimechooseBinding implements ViewBinding {
    /**
     * This is the only reference the binding keeps; child views found during bind are checked and
     * then dropped, so the binding exposes nothing but the root.
     */
    public final ConstraintLayout rootView;

    public DialogTimechooseBinding(ConstraintLayout constraintLayout) {
        rootView = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout detached, with no parent to supply layout parameters.
     */
    public static DialogTimechooseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogTimechooseBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup,
                                                  boolean z) {
        // Always inflates with attachToRoot false, so the view takes the parent's layout
        // parameters without being added to it. Adding happens below only when z is true, and then
        // viewGroup must not be null.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_timechoose, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public static DialogTimechooseBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, it still holds the id that was
        // not found. For example, if datewheel exists but textView26 does not, the message names
        // textView26.
        int id = R.id.datewheel;
        TimeWheelLayout timePicker = (TimeWheelLayout) ViewBindings.findChildViewById(view, id);
        if (timePicker != null) {
            id = R.id.textView26;
            TextView textView26 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView26 != null) {
                id = R.id.textView27;
                TextView textView27 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView27 != null) {
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.view1;
                        View view1 = ViewBindings.findChildViewById(view, id);
                        if (view1 != null) {
                            // The cast assumes the root of the checked tree is a ConstraintLayout;
                            // any other root type fails here with a ClassCastException.
                            return new DialogTimechooseBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        ErrorLogger.logError(message);
        // Callers get null rather than an exception, so every result must be checked before
        // getRoot is used.
        return null;
    }
}
