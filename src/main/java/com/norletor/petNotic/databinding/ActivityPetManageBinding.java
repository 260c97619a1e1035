/*
 * Abstract data-binding base for the pet management layout, exposing only its root
 * ConstraintLayout. Each static factory ends in ViewDataBinding.bind or inflateInternal with
 * activity_pet_manage, and supplies DataBindingUtil's default component when none is passed;
 * ActivityPetManageBindingImpl adds the dirty-flag handling.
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

public abstract class ActivityPetManageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    public ActivityPetManageBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
        // Passing zero local fields means no observables are tracked for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
    }

    public static ActivityPetManageBinding bind(@NonNull View view) {
        // The cast assumes view came from activity_pet_manage.
        return (ActivityPetManageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pet_manage);
    }

    public static ActivityPetManageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityPetManageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false yield a detached root without parent layout parameters.
        return (ActivityPetManageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pet_manage, null, false, component);
    }

    public static ActivityPetManageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component before delegating to the deprecated overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPetManageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent and attachToParent go to inflateInternal unchanged.
        return (ActivityPetManageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_pet_manage, parent, attachToParent, component);
    }
}
