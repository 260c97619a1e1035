/*
 * View binding of bgas_activity_mem (as the view-binding compiler writes it): the views the SDK's default
 * membership page reads.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norletor.petNotic.R;

/**
 * A plain view binding. Unlike the data-binding classes it keeps no dirty flags and checks no tag;
 * it only looks the views up once by id.
 */
public final class BgasActivityMemBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's root must stay a LinearLayout
     * or binding throws ClassCastException.
     */
    private final LinearLayout rootView;
    /**
     * Each view field is final and is set once by bind.
     */
    public final ImageView closeButton;
    public final RecyclerView productRecycler;
    public final TextView priceText;
    public final TextView subscribeButton;
    public final LinearLayout containerLayout;
    public final CheckBox agreementCheckBox;
    public final TextView titleText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final TextView restoreText;

    private BgasActivityMemBinding(LinearLayout rootView, ImageView closeButton, RecyclerView productRecycler, TextView priceText, TextView subscribeButton, LinearLayout containerLayout, CheckBox agreementCheckBox, TextView titleText, TextView originalPriceText, TextView discountText, TextView restoreText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.productRecycler = productRecycler;
        this.priceText = priceText;
        this.subscribeButton = subscribeButton;
        this.containerLayout = containerLayout;
        this.agreementCheckBox = agreementCheckBox;
        this.titleText = titleText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.restoreText = restoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent, when given, only supplies layout params, and
        // the root is added by hand if attachToParent is set, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.bgas_activity_mem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgasActivityMemBinding bind(@NonNull View root) {
        // Arguments are positional and must follow the constructor's order; for example, the fifth
        // lookup, subscribe_button, fills subscribeButton. findViewById returns null for an id
        // missing from the layout, and nothing here checks for that, so a missing view shows up
        // later as a null field.
        return new BgasActivityMemBinding((LinearLayout) root,
                root.findViewById(R.id.close_button),
                root.findViewById(R.id.product_recycler),
                root.findViewById(R.id.price_text),
                root.findViewById(R.id.subscribe_button),
                root.findViewById(R.id.container_layout),
                root.findViewById(R.id.agreement_check_box),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.original_price_text),
                root.findViewById(R.id.discount_text),
                root.findViewById(R.id.restore_text));
    }
}
