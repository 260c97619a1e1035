/*
 * View binding of bgas_activity_uninstall_menu (as the view-binding compiler writes it): the views the
 * uninstall-discount page reads.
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
import com.ralbenex.commonbase.ui.shimmer.ShimmerConstraintLayout;

/**
 * Holder of final references to the views of bgas_activity_uninstall_menu, built without data
 * binding. inflate creates the tree, bind looks up each view by id under the root, and the private
 * constructor stores the results. Page code then reads the public fields and getRoot. Nothing is
 * observed or re-bound, so the fields reflect the tree as it was when bind ran.
 */
public final class BgasActivityUninstallMenuBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final TextView tvDiscountPoint;
    public final TextView tvDiscountContent;
    public final TextView countdownHour;
    public final TextView countdownMinute;
    public final TextView countdownSecond;
    /**
     * Typed as the shimmer container from the common base module rather than as a platform view.
     */
    public final ShimmerConstraintLayout selectionView;
    public final LinearLayout layoutProduct;
    public final TextView tvProductTitle;
    public final TextView tvProductSubtitle;
    public final TextView tvOriginalPrice;
    public final TextView tvDescription;
    public final RecyclerView rvProducts;
    /**
     * Declared as a TextView, so the view with id layout_bottom must be a TextView in the layout.
     */
    public final TextView layoutBottom;
    public final LinearLayout llContainer;
    public final CheckBox cbAgree;
    public final TextView tvTitle;
    public final TextView tvDiscountPrice;
    public final TextView tvDiscountTitle;

    /**
     * Parameter order mirrors the findViewById order in bind. A swap of two same-typed ids, such
     * as countdownHour and countdownMinute, would still compile but hold the wrong views.
     */
    private BgasActivityUninstallMenuBinding(LinearLayout rootView, ImageView ivClose, TextView tvDiscountPoint, TextView tvDiscountContent, TextView countdownHour, TextView countdownMinute, TextView countdownSecond, ShimmerConstraintLayout selectionView, LinearLayout layoutProduct, TextView tvProductTitle, TextView tvProductSubtitle, TextView tvOriginalPrice, TextView tvDescription, RecyclerView rvProducts, TextView layoutBottom, LinearLayout llContainer, CheckBox cbAgree, TextView tvTitle, TextView tvDiscountPrice, TextView tvDiscountTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDiscountPoint = tvDiscountPoint;
        this.tvDiscountContent = tvDiscountContent;
        this.countdownHour = countdownHour;
        this.countdownMinute = countdownMinute;
        this.countdownSecond = countdownSecond;
        this.selectionView = selectionView;
        this.layoutProduct = layoutProduct;
        this.tvProductTitle = tvProductTitle;
        this.tvProductSubtitle = tvProductSubtitle;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvDescription = tvDescription;
        this.rvProducts = rvProducts;
        this.layoutBottom = layoutBottom;
        this.llContainer = llContainer;
        this.cbAgree = cbAgree;
        this.tvTitle = tvTitle;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountTitle = tvDiscountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgasActivityUninstallMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgasActivityUninstallMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than
        // parent, which bind needs for its cast to LinearLayout.
        View root = inflater.inflate(R.layout.bgas_activity_uninstall_menu, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so attachToParent true requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgasActivityUninstallMenuBinding bind(@NonNull View root) {
        // Each lookup searches root's subtree, and its result is typed by the constructor
        // parameter it fills; root itself must be a LinearLayout for the first cast.
        return new BgasActivityUninstallMenuBinding((LinearLayout) root,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.tv_discount_point),
                root.findViewById(R.id.tv_discount_content),
                root.findViewById(R.id.countdown_hour),
                root.findViewById(R.id.countdown_minute),
                root.findViewById(R.id.countdown_second),
                root.findViewById(R.id.selection_view),
                root.findViewById(R.id.layout_product),
                root.findViewById(R.id.tv_product_title),
                root.findViewById(R.id.tv_product_subtitle),
                root.findViewById(R.id.tv_original_price),
                root.findViewById(R.id.tv_description),
                root.findViewById(R.id.rv_products),
                root.findViewById(R.id.layout_bottom),
                root.findViewById(R.id.ll_container),
                root.findViewById(R.id.cb_agree),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_discount_price),
                root.findViewById(R.id.tv_discount_title));
    }
}
