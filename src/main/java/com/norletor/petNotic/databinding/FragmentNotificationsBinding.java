/*
 * Gives typed access to parts of the fragment_notifications layout: the top, bottom and container
 * constraint layouts, a ComposeView that hosts Jetpack Compose content, and a list. The inflate
 * overloads pass that layout id to inflateInternal, using the default binding component when none
 * is given, and bind attaches to an existing tree.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final ComposeView composeView;
    public final ConstraintLayout containerLayout;
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional, so callers must pass the three ConstraintLayout values in top,
     * bottom, container order. All three share a type, so a mix-up still compiles.
     */
    public FragmentNotificationsBinding(DataBindingComponent component, View view, ConstraintLayout topLayout, ConstraintLayout bottomLayout, ComposeView composeView, ConstraintLayout containerLayout, AppCompatImageView cIcon, RecyclerView recyclerView, AppCompatTextView tvTypeMonth, AppCompatTextView tvTypeYear, AppCompatTextView tvTitle, AppCompatTextView tvMonthMore, AppCompatTextView txMo) {
        // The 0 means no local observable fields are tracked.
        super((Object) component, view, 0);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.composeView = composeView;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // root and attachToRoot pass through unchanged; true adds the inflated tree under root.
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        // This ends in a detached inflation with a null root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
    }

    public static FragmentNotificationsBinding bind(View view) {
        // The cast assumes the view was inflated from fragment_notifications.
        return (FragmentNotificationsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notifications);
    }
}
