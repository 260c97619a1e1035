/*
 * View binding of bgas_dialog_choose_paymethod (as the view-binding compiler writes it), under the names
 * ChooseDialog reads: confirm (b), close (c), price (d), the two method rows (e, f) and their check
 * boxes (h the first, g the second).
 */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.petNotic.R;

/**
 * The fields are set once from the inflated tree and never change; each names one view of the
 * dialog's layout.
 */
public final class BgasDialogChoosePaymethodBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final CheckBox g;
    public final CheckBox h;

    /**
     * The parameters are in field order, b through h, which is also the order bind passes the
     * views it finds.
     */
    private BgasDialogChoosePaymethodBinding(LinearLayout rootView, TextView b, ImageView c, TextView d, LinearLayout e, LinearLayout f, CheckBox g, CheckBox h) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgasDialogChoosePaymethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgasDialogChoosePaymethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_dialog_choose_paymethod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgasDialogChoosePaymethodBinding bind(@NonNull View root) {
        // Each argument must sit in the constructor slot of the field it fills. The final pair
        // fills g and then h, so swapping those two lines would swap which check box a caller
        // marks.
        return new BgasDialogChoosePaymethodBinding((LinearLayout) root,
                root.findViewById(R.id.tv_choose_confirm),
                root.findViewById(R.id.iv_choose_close),
                root.findViewById(R.id.tv_choose_price),
                root.findViewById(R.id.ll_first_pay_method),
                root.findViewById(R.id.ll_second_pay_method),
                root.findViewById(R.id.second_pay_method),
                root.findViewById(R.id.first_pay_method));
    }
}
