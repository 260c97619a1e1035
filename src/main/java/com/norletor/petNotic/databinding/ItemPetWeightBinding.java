/*
 * Inflates item_pet_weight and returns a binding around its CardView root only after nine named
 * children are found. Control always passes from inflate to bind, which tries each ID in
 * alphabetical order. At the first gap it sends the resource name to ErrorLogger.log and returns
 * null. No child references are retained.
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

public final class ItemPetWeightBinding implements ViewBinding {
    public final CardView rootView;

    public ItemPetWeightBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemPetWeightBinding inflate(LayoutInflater layoutInflater) {
        // Without a parent no attach is possible, and the inflater drops the root's declared
        // layout parameters.
        return inflate(layoutInflater, null, false);
    }

    public static ItemPetWeightBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_pet_weight, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPetWeightBinding bind(View view) {
        int missingId;
        // The casts fix the expected classes: bt_edit, flag, img and tx_sex must be ImageViews,
        // and textView3, tx_more, tx_name and tx_time must be TextViews. A mismatch throws
        // ClassCastException.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.bt_edit)) == null) {
            missingId = R.id.bt_edit;
        } else if (((CardView) ViewBindings.findChildViewById(view, R.id.cardView2)) == null) {
            missingId = R.id.cardView2;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.flag)) == null) {
            missingId = R.id.flag;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.img)) == null) {
            missingId = R.id.img;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView3)) == null) {
            missingId = R.id.textView3;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_more)) == null) {
            missingId = R.id.tx_more;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_name)) == null) {
            missingId = R.id.tx_name;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.tx_sex)) == null) {
            missingId = R.id.tx_sex;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_time)) != null) {
            return new ItemPetWeightBinding((CardView) view);
        } else {
            missingId = R.id.tx_time;
        }
        // Only one ID is ever named: with img and tx_time both missing, the message mentions img.
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
