/*
 * Inflates the item_pet layout, whose root is a CardView, and verifies eight named children before
 * returning a binding that holds only that root. inflate delegates to bind, which runs the checks
 * top to bottom. Any miss sends the first missing resource name to ErrorLogger.log and yields
 * null, so callers must handle a null result.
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

public final class ItemPetBinding implements ViewBinding {
    public final CardView rootView;

    public ItemPetBinding(CardView cardView) {
        this.rootView = cardView;
    }

    public static ItemPetBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and no attach, the root's XML layout parameters have nothing to resolve
        // against.
        return inflate(layoutInflater, null, false);
    }

    public static ItemPetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_pet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemPetBinding bind(View view) {
        int missingId;
        // Each lookup casts to the expected widget class: bt_edit, flag, img and tx_sex must be
        // ImageViews, so a view of another class under one of those IDs throws ClassCastException
        // instead of being reported as missing.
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
        } else if (((ImageView) ViewBindings.findChildViewById(view, R.id.tx_sex)) != null) {
            // Reached only when all eight lookups succeed; the cast also requires the inflated
            // root itself to be a CardView.
            return new ItemPetBinding((CardView) view);
        } else {
            missingId = R.id.tx_sex;
        }
        ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
