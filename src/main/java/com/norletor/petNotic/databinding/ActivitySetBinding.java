/*
 * Abstract data-binding class for the activity_set layout that exposes the layout's root
 * ConstraintLayout as a public field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_set. The non-deprecated overloads first
 * look up DataBindingUtil's default component and pass it along. bind wraps a view that has
 * already been inflated. ActivitySetBindingImpl extends this class and adds the dirty-flag
 * bookkeeping.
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

public abstract class ActivitySetBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;

    public ActivitySetBinding(DataBindingComponent _bindingComponent, View _root,
                        ConstraintLayout root) {
        // The 0 is the count of observable local fields, so ViewDataBinding sets up no field
        // listeners for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered with DataBindingUtil, and it may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and the inflated tree is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout params from a container and
        // stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_set, null, false, component);
    }

    public static ActivitySetBinding bind(@NonNull View view) {
        // The binding is looked up by R.layout.activity_set, so the cast holds only when view came
        // from that layout.
        return (ActivitySetBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set);
    }
}
