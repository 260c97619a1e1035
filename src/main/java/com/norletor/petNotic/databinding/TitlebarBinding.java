/*
 * Inflates the titlebar layout and keeps the three children it finds as public fields alongside
 * the ConstraintLayout root. inflate passes the new view to bind, which looks up morebt, returnbt
 * and title through nested checks and builds the binding with all four views. If a child is
 * missing, bind names it via ErrorLogger.log and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class TitlebarBinding implements ViewBinding {
    public final ImageView morebt;
    public final ConstraintLayout rootView;
    public final LinearLayout returnbt;
    public final TextView title;

    /**
     * All four references are final and assigned once, so a binding built by bind always points at
     * the views that bind found.
     */
    public TitlebarBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.morebt = imageView;
        this.returnbt = linearLayout;
        this.title = textView;
    }

    public static TitlebarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TitlebarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.titlebar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TitlebarBinding bind(View view) {
        int missingId;
        // Each found view is held in a local so it can be passed to the constructor. The nesting
        // mirrors the lookup order, so a missing morebt is reported before returnbt or title.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.morebt);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.returnbt);
            if (linearLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    return new TitlebarBinding((ConstraintLayout) view, imageView, linearLayout, textView);
                }
                missingId = R.id.title;
            } else {
                missingId = R.id.returnbt;
            }
        } else {
            missingId = R.id.morebt;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
