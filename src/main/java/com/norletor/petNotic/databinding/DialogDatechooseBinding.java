/*
 * View binding for dialog_datechoose that holds just the root ConstraintLayout. inflate creates
 * the view tree, optionally attaches it, and delegates to bind. bind requires five children in a
 * fixed order: datewheel, textView26, textView27, title and view1. The first absent child is
 * logged by resource name through ErrorLogger, and bind then returns null instead of a binding.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogDatechooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogDatechooseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatechooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatechooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attachment happens only through the addView
        // below, which needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_datechoose, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogDatechooseBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // The lookup result is assigned to DateWheelLayout. If the child with this id has
            // another type, the assignment throws ClassCastException rather than treating the
            // child as missing.
            id = R.id.datewheel;
            DateWheelLayout datewheel = ViewBindings.findChildViewById(rootView, id);
            if (datewheel != null) {
                id = R.id.textView26;
                TextView textView26 = ViewBindings.findChildViewById(rootView, id);
                if (textView26 != null) {
                    id = R.id.textView27;
                    TextView textView27 = ViewBindings.findChildViewById(rootView, id);
                    if (textView27 != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.view1;
                            // view1 only needs to exist, and any View subclass passes.
                            View view1 = ViewBindings.findChildViewById(rootView, id);
                            if (view1 != null) {

                                // All five views were found, so the binding is built around the
                                // root cast to ConstraintLayout.
                                return new DialogDatechooseBinding((ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // id holds the last id that was tried, which is the one that failed, for example
        // R.id.title if datewheel, textView26 and textView27 were all present.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
