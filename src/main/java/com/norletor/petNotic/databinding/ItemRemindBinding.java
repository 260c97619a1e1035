/*
 * Inflates item_remind and checks six children beneath its ConstraintLayout root, returning a
 * binding only when all are present. Both inflate overloads hand the view to bind. On the first
 * missing child, bind passes that resource's name to ErrorLogger.log and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class ItemRemindBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemRemindBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ItemRemindBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemRemindBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_remind, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemRemindBinding bind(View view) {
        int missingId;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bt_switch)) == null) {
            missingId = R.id.bt_switch;
        } else {
            // The root is cast as soon as bt_switch is found, before the remaining lookups. A root
            // that is not a ConstraintLayout therefore throws ClassCastException even when a later
            // child is missing. When bt_switch itself is absent, the cast never runs and the
            // failure is only logged.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_event)) == null) {
                missingId = R.id.tx_event;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_leave)) == null) {
                missingId = R.id.tx_leave;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_name)) == null) {
                missingId = R.id.tx_name;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_state)) == null) {
                missingId = R.id.tx_state;
            } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_time)) != null) {
                return new ItemRemindBinding(constraintLayout);
            } else {
                missingId = R.id.tx_time;
            }
        }
        // Both the outer bt_switch branch and the inner chain fall through to here, so missingId
        // is always set on this path.
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
