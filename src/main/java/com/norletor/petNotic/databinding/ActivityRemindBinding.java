/*
 * Abstract data-binding base for the remind layout, exposing only the root ConstraintLayout. All
 * static factories end in ViewDataBinding.bind or inflateInternal with activity_remind, and fall
 * back to DataBindingUtil's default component; ActivityRemindBindingImpl provides the dirty-flag
 * logic.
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

public abstract class ActivityRemindBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout root;
    public ActivityRemindBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root) {
        // No local fields are registered for observation.
        super((Object) _bindingComponent, _root, 0);
        this.root = root;
    }

    public static ActivityRemindBinding bind(@NonNull View view) {
        // The cast expects a view inflated from activity_remind.
        return (ActivityRemindBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remind);
    }

    public static ActivityRemindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false give an unattached root with no parent layout parameters.
        return (ActivityRemindBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_remind, null, false, component);
    }

    public static ActivityRemindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inserts the default component, then calls the deprecated overload.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRemindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Passes parent and attachToParent straight through to inflateInternal.
        return (ActivityRemindBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_remind, parent, attachToParent, component);
    }
}
