/*
 * Carries the typed view references for the fragment_add_unuausl layout, set once through the
 * constructor by a generated subclass and never reassigned. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, each given this layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

public abstract class FragmentAddUnuauslBinding extends ViewDataBinding {

    public final CardView cardView;

    public final EditText firstEditText;

    public final ConstraintLayout contentLayout;

    public final ImageView imageView;

    /**
     * A nested binding object for the included title bar, rather than a View.
     */
    public final TitlebarTxBinding titleBar;

    public final EditText secondEditText;

    public final TextView textView;

    /**
     * The two EditText parameters sit on either side of textView, so their positions, not their
     * names, decide which field each one reaches. The subclass passes them in this same order.
     */
    public FragmentAddUnuauslBinding(DataBindingComponent bindingComponent, View root,
            CardView cardView, ConstraintLayout contentLayout, ImageView imageView,
            TitlebarTxBinding titleBar, EditText firstEditText, TextView textView, EditText secondEditText) {
        // 0 observable local fields, so no observers are registered.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
        this.firstEditText = firstEditText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.secondEditText = secondEditText;
        this.textView = textView;
    }

    public static FragmentAddUnuauslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddUnuauslBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddUnuauslBinding inflate(LayoutInflater inflater, Object component) {
        // Detached inflation: a null parent with attachToRoot false.
        return (FragmentAddUnuauslBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_unuausl, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static FragmentAddUnuauslBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAddUnuauslBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_unuausl, root, attachToRoot, component);
    }

    public static FragmentAddUnuauslBinding bind(View view) {
        // Binds a view tree inflated from fragment_add_unuausl without inflating it again.
        return (FragmentAddUnuauslBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_unuausl);
    }
}
