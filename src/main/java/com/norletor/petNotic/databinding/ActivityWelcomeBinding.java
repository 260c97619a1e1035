/*
 * View binding for the activity_welcome layout that wraps its root ConstraintLayout. Both inflate
 * overloads inflate R.layout.activity_welcome and pass the result to bind. bind checks that a
 * child with R.id.logo exists before it builds the binding. If that child is absent, bind sends a
 * message naming the resource to ErrorLogger.logError and throws NullPointerException.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so the addView below attaches it
        // exactly once. When attachToParent is true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.logo;
            // The logo is only checked for presence. The binding keeps only the root.
            CardView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {

                // The root of the layout must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ActivityWelcomeBinding((ConstraintLayout) rootView);
            }
            break missingId;
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into a name in
        // package:type/entry form.
        ErrorLogger.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
