/*
 * Abstract data-binding base for the add layout, exposing only its root ConstraintLayout. Every
 * static factory ends in ViewDataBinding.bind or inflateInternal with the activity_add layout ID,
 * and uses DataBindingUtil's default component when none is given; ActivityAddBindingImpl supplies
 * the dirty-flag handling.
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

public abstract class ActivityAddBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    public ActivityAddBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
        // Zero local fields are observed, so no observable changes are routed to this binding.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
    }

    public static ActivityAddBinding bind(@NonNull View view) {
        // The cast requires that view was inflated from activity_add.
        return (ActivityAddBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add);
    }

    public static ActivityAddBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false return a detached view without parent layout parameters.
        return (ActivityAddBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add, null, false, component);
    }

    public static ActivityAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The component is passed on as an untyped Object; the non-deprecated overloads pass the
        // default one.
        return (ActivityAddBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_add, parent, attachToParent, component);
    }
}
