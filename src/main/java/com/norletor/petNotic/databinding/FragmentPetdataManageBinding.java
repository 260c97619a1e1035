/*
 * Abstract data-binding class for R.layout.fragment_petdata_manage, exposing returnBt, moreBt, two
 * RecyclerViews and a LinearLayout. The static factories either inflate the layout or bind an
 * existing view. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with this layout id.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentPetdataManageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView returnBt;
    @NonNull
    public final TextView moreBt;
    @NonNull
    public final RecyclerView titleRecview;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView petRecview;
    public FragmentPetdataManageBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView returnBt, TextView moreBt, RecyclerView titleRecview,
        LinearLayout linearLayout, RecyclerView petRecview) {
        // A local field count of 0 means no observable fields are registered for change tracking.
        super((Object) _bindingComponent, _root, 0);
        this.returnBt = returnBt;
        this.moreBt = moreBt;
        this.titleRecview = titleRecview;
        this.linearLayout = linearLayout;
        this.petRecview = petRecview;
    }

    /**
     * Uses the default component. parent may be null, and the root is attached only when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentPetdataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPetdataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPetdataManageBinding>inflateInternal(inflater, R.layout.fragment_petdata_manage, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentPetdataManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and never attaches, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentPetdataManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPetdataManageBinding>inflateInternal(inflater, R.layout.fragment_petdata_manage, null, false, component);
    }
    /**
     * The result is cast to this type, so the view passed in must be the root of a
     * fragment_petdata_manage layout.
     */
    public static FragmentPetdataManageBinding bind(@NonNull View view) {
        return (FragmentPetdataManageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_petdata_manage);
    }
}
