/*
 * Abstract data-binding class for R.layout.fragment_remind_manage with two members: an included
 * title bar binding and a RecyclerView. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and route to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal. bind wraps an existing view and casts the result to this type.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentRemindManageBinding extends ViewDataBinding {
    /**
     * This is a nested binding for the included title bar layout, not a View.
     */
    @NonNull
    public final TitlebarBinding titlebar;
    @NonNull
    public final RecyclerView recview;
    public FragmentRemindManageBinding(DataBindingComponent _bindingComponent, View _root,
        TitlebarBinding titlebar, RecyclerView recview) {
        // Zero observed local fields, so field changes never trigger a rebind through this base.
        super((Object) _bindingComponent, _root, 0);
        this.titlebar = titlebar;
        this.recview = recview;
    }

    /**
     * Inflates with the default component, and adds the root to parent only when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentRemindManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRemindManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRemindManageBinding>inflateInternal(inflater, R.layout.fragment_remind_manage, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentRemindManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflate: the parent is fixed to null and the attach flag to false.
     */
    @NonNull
    @Deprecated
    public static FragmentRemindManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRemindManageBinding>inflateInternal(inflater, R.layout.fragment_remind_manage, null, false, component);
    }
    public static FragmentRemindManageBinding bind(@NonNull View view) {
        return (FragmentRemindManageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_remind_manage);
    }
}
