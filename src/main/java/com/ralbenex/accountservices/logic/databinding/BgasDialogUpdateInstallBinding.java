/* View binding of layout bgas_dialog_update_install (the install prompt), as the view-binding compiler writes it. */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

/**
 * Holds the root and the two buttons of the install prompt. bind guarantees that both buttons are
 * non-null in every instance.
 */
public final class BgasDialogUpdateInstallBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button btnCancel;
    public final Button btnInstall;

    private BgasDialogUpdateInstallBinding(LinearLayout rootView, Button btnCancel, Button btnInstall) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnInstall = btnInstall;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BgasDialogUpdateInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation does not attach the view; the root is added to parent afterwards, only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static BgasDialogUpdateInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_dialog_update_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btn_cancel first and btn_install second, and id always holds the id currently being
     * searched for. If btn_cancel is missing, the second lookup is skipped and the message names
     * btn_cancel; if only btn_install is missing, the message names btn_install.
     */
    public static BgasDialogUpdateInstallBinding bind(View rootView) {
        int id = R.id.btn_cancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_install;
            Button btnInstall = ViewBindings.findChildViewById(rootView, id);
            if (btnInstall != null) {
                // Reached only when both lookups succeeded; the cast expects a LinearLayout root.
                return new BgasDialogUpdateInstallBinding((LinearLayout) rootView, btnCancel, btnInstall);
            }
        }
        // getResourceName gives the failed id as package:type/entry, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
