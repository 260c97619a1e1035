/*
 * Abstract data-binding class for R.layout.fragment_select_pet, holding the included title bar
 * binding, the nodata TextView and the pet RecyclerView. Callers get an instance from inflate or
 * from bind. inflate uses DataBindingUtil.getDefaultComponent() unless a component is given, then
 * calls ViewDataBinding.inflateInternal. bind wraps a view that already exists.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentSelectPetBinding extends ViewDataBinding {
    @NonNull
    public final TitlebarTxBinding titlebar;
    @NonNull
    public final TextView nodata;
    @NonNull
    public final RecyclerView petRecview;
    public FragmentSelectPetBinding(DataBindingComponent _bindingComponent, View _root,
        TitlebarTxBinding titlebar, TextView nodata, RecyclerView petRecview) {
        // 0 local fields, so the subclass's onFieldChange has nothing to observe.
        super((Object) _bindingComponent, _root, 0);
        this.titlebar = titlebar;
        this.nodata = nodata;
        this.petRecview = petRecview;
    }

    /**
     * Inflates with the default component, attaching to parent only when attachToParent is true.
     */
    @NonNull
    public static FragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectPetBinding>inflateInternal(inflater, R.layout.fragment_select_pet, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSelectPetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectPetBinding>inflateInternal(inflater, R.layout.fragment_select_pet, null, false, component);
    }
    /**
     * The result is cast, so the view must be the root of a fragment_select_pet layout.
     */
    public static FragmentSelectPetBinding bind(@NonNull View view) {
        return (FragmentSelectPetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_select_pet);
    }
}
