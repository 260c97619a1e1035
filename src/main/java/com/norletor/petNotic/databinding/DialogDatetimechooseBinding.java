/*
 * View binding for dialog_datetimechoose that wraps the root ConstraintLayout. Both inflate
 * overloads funnel into bind, and inflation never attaches the view unless attachToParent asks for
 * it. bind looks up datewheel, textView26, textView27, title and view1 in that order. It returns a
 * binding only when all five are present. Otherwise it reports the first missing id to ErrorLogger
 * and returns null.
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

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogDatetimechooseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogDatetimechooseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDatetimechooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatetimechooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView so the view is never added twice.
        // attachToParent with a null parent is not supported.
        View view = inflater.inflate(R.layout.dialog_datetimechoose, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogDatetimechooseBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.datewheel;
            // The child must be a DatimeWheelLayout. A child with this id but a different type
            // throws ClassCastException at this assignment.
            DatimeWheelLayout datewheel = ViewBindings.findChildViewById(rootView, id);
            if (datewheel != null) {
                id = R.id.textView26;
                // Each step overwrites id before searching, so a failure leaves id pointing at the
                // child that could not be found.
                TextView textView26 = ViewBindings.findChildViewById(rootView, id);
                if (textView26 != null) {
                    id = R.id.textView27;
                    TextView textView27 = ViewBindings.findChildViewById(rootView, id);
                    if (textView27 != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            id = R.id.view1;
                            // view1 is checked only for presence, so any kind of View satisfies
                            // it.
                            View view1 = ViewBindings.findChildViewById(rootView, id);
                            if (view1 != null) {

                                // Found views are dropped after the check, and the binding keeps
                                // only the root.
                                return new DialogDatetimechooseBinding((ConstraintLayout) rootView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if only view1 is absent, the logged name is the one for R.id.view1.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
