/*
 * Abstract data-binding base for the news layout, exposing only its root ConstraintLayout. All
 * static factories end in ViewDataBinding.bind or inflateInternal with activity_news, and supply
 * DataBindingUtil's default component when the caller gives none; ActivityNewsBindingImpl adds the
 * dirty-flag logic.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    public ActivityNewsBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
        // No local fields are observed, so onFieldChange in the implementation has nothing to
        // react to.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_news.
        return (ActivityNewsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news);
    }

    public static ActivityNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with false gives back an unattached root that lacks parent layout
        // parameters.
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news, null, false, component);
    }

    public static ActivityNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Here parent and attachToParent are passed on unchanged to inflateInternal.
        return (ActivityNewsBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_news, parent, attachToParent, component);
    }
}
