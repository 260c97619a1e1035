/*
 * Abstract data-binding base for the main layout, exposing the root ConstraintLayout and the
 * bottom navigation view. Every static factory goes through ViewDataBinding.bind or
 * inflateInternal with activity_main, and uses DataBindingUtil's default component when none is
 * supplied; the deprecated overloads take the component as a plain Object.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Handed in by the subclass constructor together with root; both are final and set once.
     */
    @NonNull
    public final BottomNavigationView navView;
    public ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root, BottomNavigationView navView) {
        // A local field count of zero means this binding registers no observables.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
        this.navView = navView;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and false, the root comes back detached and without parent layout
        // parameters.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in the default component, then uses the deprecated overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, parent, attachToParent, component);
    }
}
