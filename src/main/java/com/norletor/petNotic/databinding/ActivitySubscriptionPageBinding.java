/*
 * Abstract data-binding class for activity_subscription_page that exposes nine of its views as
 * public final fields: text views, a check box, a LinearLayout and a RecyclerView. The constructor
 * receives those views already resolved and only stores them. The inflate and bind overloads hand
 * R.layout.activity_subscription_page to ViewDataBinding, which builds the concrete binding. The
 * non-deprecated overloads pass DataBindingUtil's default component.
 * ActivitySubscriptionPageBindingImpl adds the dirty-flag handling.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public abstract class ActivitySubscriptionPageBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout agreeLayout;
    @NonNull
    public final AppCompatTextView describeText;
    @NonNull
    public final AppCompatTextView agreeHintText;
    @NonNull
    public final AppCompatTextView memberButtonText;
    @NonNull
    public final AppCompatTextView privacyPolicyText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AppCompatTextView serverText;
    @NonNull
    public final AppCompatTextView extraText;

    /**
     * The parameters are in a different order from the field declarations. Seven of them are
     * AppCompatTextView, so swapping two of those arguments still compiles but binds the wrong
     * fields. Callers must follow this exact order, from describeText through extraText.
     */
    public ActivitySubscriptionPageBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView describeText, CheckBox checkbox, AppCompatTextView memberButtonText,
            LinearLayout agreeLayout, RecyclerView recycler, AppCompatTextView serverText,
            AppCompatTextView agreeHintText, AppCompatTextView privacyPolicyText,
            AppCompatTextView extraText) {
        // The local field count is 0, so no property-change listeners are registered for this
        // layout.
        super((Object) _bindingComponent, _root, 0);
        this.describeText = describeText;
        this.checkbox = checkbox;
        this.memberButtonText = memberButtonText;
        this.agreeLayout = agreeLayout;
        this.recycler = recycler;
        this.serverText = serverText;
        this.agreeHintText = agreeHintText;
        this.privacyPolicyText = privacyPolicyText;
        this.extraText = extraText;
    }

    @NonNull
    public static ActivitySubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the registered default component, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // only provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubscriptionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no container, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_subscription_page, null, false, component);
    }

    public static ActivitySubscriptionPageBinding bind(@NonNull View view) {
        // The layout id selects the binding class, so the cast succeeds only for a view inflated
        // from activity_subscription_page.
        return (ActivitySubscriptionPageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subscription_page);
    }
}
