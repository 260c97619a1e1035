/*
 * Gives typed access to the text title bar binding and the list view of the fragment_collect
 * layout. The inflate overloads pass either the caller's component or the default one to
 * inflateInternal with that layout id; bind instead attaches to an existing view tree.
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

public abstract class FragmentCollectBinding extends ViewDataBinding {
    public final TitlebarTxBinding titlebar;
    public final RecyclerView recyclerView;

    public FragmentCollectBinding(DataBindingComponent component, View view, TitlebarTxBinding titlebar, RecyclerView recyclerView) {
        // Passing 0 local observed fields means no observable objects are registered for this
        // binding.
        super((Object) component, view, 0);
        this.titlebar = titlebar;
        this.recyclerView = recyclerView;
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added under root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
    }

    public static FragmentCollectBinding bind(View view) {
        // The cast assumes the view was inflated from fragment_collect.
        return (FragmentCollectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect);
    }
}
