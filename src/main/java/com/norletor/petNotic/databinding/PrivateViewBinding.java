/*
 * Inflates the private_view layout and validates four children under a ConstraintLayout root
 * before wrapping it in a binding. inflate defers to bind, which checks textView34, tv_agree,
 * tv_content and tv_no in that order. On the first absent child it logs that name through
 * ErrorLogger.log and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class PrivateViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public PrivateViewBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static PrivateViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PrivateViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent shapes only the root's layout parameters here; the view is attached
        // afterwards, and only when z is true.
        View inflate = layoutInflater.inflate(R.layout.private_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PrivateViewBinding bind(View view) {
        int missingId;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.textView34)) == null) {
            missingId = R.id.textView34;
        } else if (((CardView) ViewBindings.findChildViewById(view, R.id.tv_agree)) == null) {
            missingId = R.id.tv_agree;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_content)) == null) {
            missingId = R.id.tv_content;
        } else if (((CardView) ViewBindings.findChildViewById(view, R.id.tv_no)) != null) {
            return new PrivateViewBinding((ConstraintLayout) view);
        } else {
            missingId = R.id.tv_no;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
