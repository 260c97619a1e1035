/*
 * Inflates item_pet_unusual and confirms nine required children below its CardView root before
 * returning a binding. Both inflate overloads pass the new view to bind, which walks the lookups
 * in sequence. The first failure names that resource through ErrorLogger.log, and the method
 * returns null rather than throwing, so every caller must null-check the result.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class ItemPetUnusualBinding implements ViewBinding {
    public final CardView rootView;

    public ItemPetUnusualBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemPetUnusualBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPetUnusualBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached against the parent so its layout parameters fit that
        // parent. It is then added only when z is true, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_pet_unusual, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPetUnusualBinding bind(View view) {
        int missingId;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bt_edit)) == null) {
            missingId = R.id.bt_edit;
        } else if (((CardView) ViewBindings.findChildViewById(view, R.id.cardView2)) == null) {
            missingId = R.id.cardView2;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.event_name)) == null) {
            missingId = R.id.event_name;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.flag)) == null) {
            missingId = R.id.flag;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.img)) == null) {
            missingId = R.id.img;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_more)) == null) {
            missingId = R.id.tx_more;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_name)) == null) {
            missingId = R.id.tx_name;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.tx_sex)) == null) {
            missingId = R.id.tx_sex;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_time)) != null) {
            return new ItemPetUnusualBinding((CardView) view);
        } else {
            missingId = R.id.tx_time;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
