/*
 * Gives typed access to the single list view of the fragment_dashboard layout, which has no title
 * bar. Each inflate overload resolves to inflateInternal with that layout id, using the default
 * binding component when none is given, and bind wraps an already inflated tree.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public FragmentDashboardBinding(DataBindingComponent component, View view,
         RecyclerView recyclerView) {
        // The 0 tells the base class there are no local observable fields.
        super((Object) component, view, 0);
        this.recyclerView = recyclerView;
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null root and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    public static FragmentDashboardBinding bind(View view) {
        // The result is cast, so the view must come from fragment_dashboard.
        return (FragmentDashboardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dashboard);
    }
}
