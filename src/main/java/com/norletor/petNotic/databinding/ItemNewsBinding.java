/*
 * Inflates the item_news layout and checks that six required children exist before wrapping the
 * ConstraintLayout root. Both inflate overloads end in bind, which probes the children in a fixed
 * order. On the first absent child it hands a message naming that resource to ErrorLogger.log and
 * returns null instead of a binding. Only the root view is kept.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class ItemNewsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemNewsBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ItemNewsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemNewsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The inflater never attaches here. The parent is passed only so the root's layout
        // parameters are built for it, and z then adds the view by hand, which throws a
        // NullPointerException if viewGroup is null.
        View inflate = layoutInflater.inflate(R.layout.item_news, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemNewsBinding bind(View view) {
        int missingId;
        // The checks stop at the first null, so if imageView2 and tx_title are both absent only
        // imageView2 is reported.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.cardView)) == null) {
            missingId = R.id.cardView;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView2)) == null) {
            missingId = R.id.imageView2;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3)) == null) {
            missingId = R.id.imageView3;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView2)) == null) {
            missingId = R.id.textView2;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_detail)) == null) {
            missingId = R.id.tx_detail;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_title)) != null) {
            return new ItemNewsBinding((ConstraintLayout) view);
        } else {
            missingId = R.id.tx_title;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
