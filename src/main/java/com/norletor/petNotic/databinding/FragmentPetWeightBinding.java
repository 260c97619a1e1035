/*
 * Abstract data-binding class for R.layout.fragment_pet_weight. It holds public references to that
 * layout's card, unit row, frame, Compose host, image, included title bar, text views and weight
 * input. The static inflate and bind methods create or attach an instance. The two non-deprecated
 * inflate overloads pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which call ViewDataBinding.inflateInternal with the layout id.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

public abstract class FragmentPetWeightBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvBottomSheet;
    @NonNull
    public final LinearLayout llWeightUnit;
    @NonNull
    public final FrameLayout constraintLayout;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final ImageView imageView;
    /**
     * This is a binding for an included title bar layout rather than a plain view, and that
     * layout's own views are reached through this object.
     */
    @NonNull
    public final TitlebarTxBinding titlebar;
    @NonNull
    public final TextView tvWeightUnit;
    @NonNull
    public final TextView txWeight;
    @NonNull
    public final TextView txTime;
    @NonNull
    public final EditText etWeight;
    public FragmentPetWeightBinding(DataBindingComponent _bindingComponent, View _root, CardView cvBottomSheet,
        LinearLayout llWeightUnit, FrameLayout constraintLayout, ComposeView composeView,
        ImageView imageView, TitlebarTxBinding titlebar, TextView tvWeightUnit,
        TextView txWeight, TextView txTime, EditText etWeight) {
        // The 0 passed to ViewDataBinding is its count of observed local fields, so this binding
        // watches no observable data.
        super((Object) _bindingComponent, _root, 0);
        this.cvBottomSheet = cvBottomSheet;
        this.llWeightUnit = llWeightUnit;
        this.constraintLayout = constraintLayout;
        this.composeView = composeView;
        this.imageView = imageView;
        this.titlebar = titlebar;
        this.tvWeightUnit = tvWeightUnit;
        this.txWeight = txWeight;
        this.txTime = txTime;
        this.etWeight = etWeight;
    }

    /**
     * Inflates the layout with the default component, and attaches it to parent only when
     * attachToParent is true.
     */
    @NonNull
    public static FragmentPetWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPetWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPetWeightBinding>inflateInternal(inflater, R.layout.fragment_pet_weight, parent, attachToParent, component);
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentPetWeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPetWeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPetWeightBinding>inflateInternal(inflater, R.layout.fragment_pet_weight, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The result is cast to this type, so the view must
     * come from fragment_pet_weight.
     */
    public static FragmentPetWeightBinding bind(@NonNull View view) {
        return (FragmentPetWeightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pet_weight);
    }
}
