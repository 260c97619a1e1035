/*
 * Inflates titlebar_tx and exposes its root plus three children, morebt, returnbt and title, as
 * final fields. Control runs from inflate into bind, which finds each child in turn and builds the
 * binding only if all three exist. Otherwise it passes the first missing resource name to
 * ErrorLogger.log and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class TitlebarTxBinding implements ViewBinding {
    /**
     * morebt is typed as a TextView, and bind casts the found view to that class, so an ImageView
     * under the same ID throws ClassCastException.
     */
    public final TextView morebt;
    public final ConstraintLayout rootView;
    public final LinearLayout returnbt;
    public final TextView title;

    public TitlebarTxBinding(ConstraintLayout constraintLayout, TextView textView, LinearLayout linearLayout, TextView textView2) {
        this.rootView = constraintLayout;
        this.morebt = textView;
        this.returnbt = linearLayout;
        this.title = textView2;
    }

    public static TitlebarTxBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TitlebarTxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the root's layout parameters apply.
        // Calling with z true and a null viewGroup throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.titlebar_tx, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TitlebarTxBinding bind(View view) {
        int missingId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.morebt);
        if (textView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.returnbt);
            if (linearLayout != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView2 != null) {
                    return new TitlebarTxBinding((ConstraintLayout) view, textView, linearLayout, textView2);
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
