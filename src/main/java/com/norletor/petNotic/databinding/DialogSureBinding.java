/*
 * View binding for dialog_sure that keeps only its root ConstraintLayout. inflate creates the view
 * detached, attaches it when attachToParent is true, and delegates to bind. bind checks canncel
 * and surebt as CardViews, then textView36 and textView38 as TextViews, in that order. The first
 * missing id is logged by resource name through ErrorLogger, and null is returned.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogSureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogSureBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view itself, and the addView below attaches it once. A
        // null parent is not supported when attachToParent is set.
        View view = inflater.inflate(R.layout.dialog_sure, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSureBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is updated before every search, so after a failed check it still names the child
            // that was not found.
            id = R.id.canncel;
            CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.surebt;
                CardView sureButton = ViewBindings.findChildViewById(rootView, id);
                if (sureButton != null) {
                    id = R.id.textView36;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.textView38;
                        // textView38 is typed as TextView here. Any subclass, EditText included,
                        // passes the check.
                        TextView msgText = ViewBindings.findChildViewById(rootView, id);
                        if (msgText != null) {

                            // Every required child is present, and the binding holds just the
                            // root.
                            return new DialogSureBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only textView36 is absent, the logged name is for R.id.textView36.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
