/*
 * Inflates item_pet_illcase and accepts it only when all fourteen required children are present
 * under its CardView root. inflate routes through bind, whose chain of lookups runs in a fixed
 * order. The first absent ID is named through ErrorLogger.log and the method returns null. A
 * returned binding therefore shows the layout is complete, though it keeps only the root view.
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

public final class ItemPetIllcaseBinding implements ViewBinding {
    public final CardView rootView;

    public ItemPetIllcaseBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemPetIllcaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemPetIllcaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only shapes the root's layout parameters; attaching
        // is left to the z branch, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_pet_illcase, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPetIllcaseBinding bind(View view) {
        int missingId;
        // Each lookup searches beneath view for the given ID, and the order decides what gets
        // logged: with both tx_hospital and tx_symptom missing, tx_hospital is the one reported.
        if (((CardView) ViewBindings.findChildViewById(view, R.id.cardView2)) == null) {
            missingId = R.id.cardView2;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.edit)) == null) {
            missingId = R.id.edit;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.flag)) == null) {
            missingId = R.id.flag;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.img)) == null) {
            missingId = R.id.img;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView21)) == null) {
            missingId = R.id.textView21;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView23)) == null) {
            missingId = R.id.textView23;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView24)) == null) {
            missingId = R.id.textView24;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.textView3)) == null) {
            missingId = R.id.textView3;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_hospital)) == null) {
            missingId = R.id.tx_hospital;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_more)) == null) {
            missingId = R.id.tx_more;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_name)) == null) {
            missingId = R.id.tx_name;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_remarks)) == null) {
            missingId = R.id.tx_remarks;
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.tx_sex)) == null) {
            missingId = R.id.tx_sex;
        } else if (((TextView) ViewBindings.findChildViewById(view, R.id.tx_symptom)) != null) {
            return new ItemPetIllcaseBinding((CardView) view);
        } else {
            missingId = R.id.tx_symptom;
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
