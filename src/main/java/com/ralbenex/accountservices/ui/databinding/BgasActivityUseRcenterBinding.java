/*
 * View binding of bgas_activity_use_rcenter (as the view-binding compiler writes it): back, name, uid, the member
 * card (i), its title (f), content (e) and button texts. i, f and e are the names the user-center code reads.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norletor.petNotic.R;

/**
 * Same view-binding pattern for bgas_activity_use_rcenter: inflate builds the tree, bind finds the
 * eight views below the LinearLayout root by id, and the private constructor stores them in final
 * fields.
 */
public final class BgasActivityUseRcenterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvUserName;
    public final TextView tvUserUid;
    public final LinearLayout llMember;
    /**
     * i is found by id ll_member_text, f by tv_member_title and e by tv_member_content, so these
     * field names do not follow the ids.
     */
    public final LinearLayout i;
    public final TextView f;
    public final TextView e;
    public final TextView tvMemberBtn;

    /**
     * Arguments arrive in the order bind looks them up. llMember and i are both LinearLayouts, and
     * f and e are both TextViews, so a swapped pair would still compile.
     */
    private BgasActivityUseRcenterBinding(LinearLayout rootView, ImageView ivBack, TextView tvUserName, TextView tvUserUid,
            LinearLayout llMember, LinearLayout i, TextView f, TextView e, TextView tvMemberBtn) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvUserName = tvUserName;
        this.tvUserUid = tvUserUid;
        this.llMember = llMember;
        this.i = i;
        this.f = f;
        this.e = e;
        this.tvMemberBtn = tvMemberBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the layout's own root; a true attachToParent then needs a
        // non-null parent to add it to.
        View root = inflater.inflate(R.layout.bgas_activity_use_rcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BgasActivityUseRcenterBinding bind(@NonNull View root) {
        // findViewById searches root and its descendants, and root must be a LinearLayout for the
        // cast.
        return new BgasActivityUseRcenterBinding((LinearLayout) root,
                root.findViewById(R.id.iv_back),
                root.findViewById(R.id.tv_user_name),
                root.findViewById(R.id.tv_user_uid),
                root.findViewById(R.id.ll_member),
                root.findViewById(R.id.ll_member_text),
                root.findViewById(R.id.tv_member_title),
                root.findViewById(R.id.tv_member_content),
                root.findViewById(R.id.tv_member_btn));
    }
}
