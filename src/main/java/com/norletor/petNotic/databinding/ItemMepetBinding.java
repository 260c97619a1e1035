/*
 * View binding for the R.layout.item_mepet row, whose required children are cardView6, pet_img,
 * sex_img, tx_name and tx_time. inflate creates the root detached, adds it to parent when
 * attachToParent is true, and passes it to bind. bind checks each child in order and returns a
 * binding around the root ConstraintLayout. On the first missing child, it logs that id's resource
 * name and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class ItemMepetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemMepetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate, so the row is never attached.
   */
  public static ItemMepetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMepetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mepet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMepetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the block exits at the first gap. For example, if both pet_img and
    // tx_name are missing, only pet_img is reported.
    missingId: {
      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.pet_img;
      ImageView petImg = ViewBindings.findChildViewById(rootView, id);
      if (petImg == null) {
        break missingId;
      }

      id = R.id.sex_img;
      ImageView sexImg = ViewBindings.findChildViewById(rootView, id);
      if (sexImg == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.tx_time;
      TextView txTime = ViewBindings.findChildViewById(rootView, id);
      if (txTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemMepetBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the failing numeric id into its resource name for the log message.
    String missingId = rootView.getResources().getResourceName(id);
    // Returns null rather than a binding, so callers must null-check the result.
    ErrorLogger.log("Missing required view with ID: ".concat(missingId));  return null;
  }

}
