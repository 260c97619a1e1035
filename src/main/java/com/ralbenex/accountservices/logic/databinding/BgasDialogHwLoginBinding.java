/*
 * View binding of layout bgas_dialog_hw_login (LoginDialog, the Huawei-account login prompt): its cancel and confirm
 * buttons.
 */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norletor.petNotic.R;

/**
 * Keeps the inflated root and its two buttons. The views are looked up once in bind and then held
 * for the life of the binding.
 */
public final class BgasDialogHwLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    /**
     * The constructor is private, so the only ways to get an instance are inflate and bind.
     */
    private BgasDialogHwLoginBinding(LinearLayout rootView, TextView btnCancel, TextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BgasDialogHwLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only when attachToParent is true, in which case
     * parent must be non-null.
     */
    public static BgasDialogHwLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_dialog_hw_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses plain findViewById without checks, so a button missing from the layout gives a null
     * field instead of an exception.
     */
    public static BgasDialogHwLoginBinding bind(View rootView) {
        // The cast expects the root of bgas_dialog_hw_login to be a LinearLayout.
        return new BgasDialogHwLoginBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btn_cancel), rootView.findViewById(R.id.btn_confirm));
    }
}
