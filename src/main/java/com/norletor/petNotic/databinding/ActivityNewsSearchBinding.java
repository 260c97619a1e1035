/*
 * Abstract data-binding base for the news search layout, exposing a TitlebarBinding for the
 * included title bar, the nullData text view and the recycler view. Static factories resolve to
 * ViewDataBinding.bind or inflateInternal with activity_news_search, and fall back to
 * DataBindingUtil's default component when none is given; ActivityNewsSearchBindingImpl supplies
 * the dirty-flag handling.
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

public abstract class ActivityNewsSearchBinding extends ViewDataBinding {
    @NonNull
    public final TitlebarBinding titlebar;
    @NonNull
    public final TextView nullData;
    @NonNull
    public final RecyclerView recyclerView;
    public ActivityNewsSearchBinding(DataBindingComponent _bindingComponent, View _root, TitlebarBinding titlebar, TextView nullData, RecyclerView recyclerView) {
        // Zero observed local fields; the three views are passed in already resolved and kept in
        // final fields.
        super((Object) _bindingComponent, _root, 0);
        this.titlebar = titlebar;
        this.nullData = nullData;
        this.recyclerView = recyclerView;
    }

    public static ActivityNewsSearchBinding bind(@NonNull View view) {
        // The cast requires a view inflated from activity_news_search.
        return (ActivityNewsSearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_search);
    }

    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and has no parent layout
        // parameters.
        return (ActivityNewsSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_search, null, false, component);
    }

    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default component and delegates to the deprecated four-argument overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityNewsSearchBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news_search, parent, attachToParent, component);
    }
}
