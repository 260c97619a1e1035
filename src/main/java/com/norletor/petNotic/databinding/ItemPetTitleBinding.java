/*
 * Inflates item_pet_title and checks for its two children, flag and name, before wrapping the
 * ConstraintLayout root. inflate always ends in bind, which logs the first missing ID through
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

public final class ItemPetTitleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemPetTitleBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ItemPetTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPetTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Calling with z true and a null viewGroup throws a NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.item_pet_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPetTitleBinding bind(View view) {
        int missingId;
        // flag is expected to be a CardView in this layout, so a view of another class under that
        // ID throws ClassCastException. flag is checked first, so when both children are missing
        // only flag is named.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.flag)) == null) {
            missingId = R.id.flag;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.name)) != null) {
            return new ItemPetTitleBinding((ConstraintLayout) view);
        } else {
            missingId = R.id.name;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
