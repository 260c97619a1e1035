/*
 * Abstract data-binding base for the connect layout, holding the image view and the
 * ConnectActivity variable. Static factories resolve to ViewDataBinding.bind or inflateInternal
 * with activity_connect, and use the default component when none is passed. setActivity is
 * abstract; ActivityConnectBindingImpl implements it by storing the activity in mActivity, setting
 * a dirty bit and requesting a rebind.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;
import com.norletor.petNotic.activity.ConnectActivity;

public abstract class ActivityConnectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Starts as null and is written by setActivity in the implementation.
     */
    public ConnectActivity mActivity;
    public ActivityConnectBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView) {
        // Zero observed local fields: the activity is a plain variable, not an observable tracked
        // by field ID.
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public static ActivityConnectBinding bind(@NonNull View view) {
        return (ActivityConnectBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_connect);
    }

    public static ActivityConnectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
 
    @Deprecated
    public static ActivityConnectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing null and false returns a detached root with no parent layout parameters.
        return (ActivityConnectBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connect, null, false, component);
    }

    public static ActivityConnectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConnectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ActivityConnectBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_connect, parent, attachToParent, component);
    }

    /**
     * Called by setVariable when the variable ID is 2.
     */
    public abstract void setActivity(@Nullable ConnectActivity activity);

    @Nullable
    public ConnectActivity getActivity() {
        return mActivity;
    }
}
