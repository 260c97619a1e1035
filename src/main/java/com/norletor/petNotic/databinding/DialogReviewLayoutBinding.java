/*
 * View binding for dialog_review_layout that holds only the root ConstraintLayout. The inflate
 * overloads create the tree, optionally attach it to a parent, and pass it to bind. bind requires
 * btn_review1 and tv_later1 as Buttons and tv_content1 and tv_title as TextViews, checked in that
 * order. At the first missing one it logs the resource name through ErrorLogger and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogReviewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogReviewLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false prevents the inflater from attaching the view, and the addView below handles
        // attachment once. parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_review_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogReviewLayoutBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Each lookup first records its id, so a failure leaves id set to the child that was
            // not found.
            id = R.id.btn_review1;
            // The local names do not follow the ids: btn_review1 is held in Lateronly, and
            // tv_later1 below is held in gotoRating. The lookup goes by the id either way.
            Button Lateronly = ViewBindings.findChildViewById(rootView, id);
            if (Lateronly != null) {
                id = R.id.tv_content1;
                TextView contentText = ViewBindings.findChildViewById(rootView, id);
                if (contentText != null) {
                    id = R.id.tv_later1;
                    Button gotoRating = ViewBindings.findChildViewById(rootView, id);
                    if (gotoRating != null) {
                        id = R.id.tv_title;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {

                            // All four children exist, and only the root is stored in the binding.
                            return new DialogReviewLayoutBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if tv_content1 is absent, the message names R.id.tv_content1 and no binding
        // is returned.
        ErrorLogger.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
