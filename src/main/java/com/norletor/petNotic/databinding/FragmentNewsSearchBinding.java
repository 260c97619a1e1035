/*
 * Gives typed access to the title bar binding and the results list of the fragment_news_search
 * layout. Its inflate overloads end in inflateInternal with that layout id, using the default
 * binding component when none is passed in, and bind wraps views that already exist.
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

public abstract class FragmentNewsSearchBinding extends ViewDataBinding {
    public final TitlebarBinding titlebar;
    public final RecyclerView recyclerView;

    public FragmentNewsSearchBinding(DataBindingComponent component, View view, TitlebarBinding titlebar, RecyclerView recyclerView) {
        // With 0 local observed fields, no observable data is tracked by this binding.
        super((Object) component, view, 0);
        this.titlebar = titlebar;
        this.recyclerView = recyclerView;
    }

    public static FragmentNewsSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated views become children of root.
        return ViewDataBinding.<FragmentNewsSearchBinding>inflateInternal(inflater, R.layout.fragment_news_search, root, attachToRoot, component);
    }

    public static FragmentNewsSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsSearchBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root, the views are created detached.
        return ViewDataBinding.<FragmentNewsSearchBinding>inflateInternal(inflater, R.layout.fragment_news_search, null, false, component);
    }

    public static FragmentNewsSearchBinding bind(View view) {
        // The cast assumes a fragment_news_search tree.
        return (FragmentNewsSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news_search);
    }
}
