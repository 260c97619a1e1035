/*
 * Declares the typed view handles for the fragment_add_illcasel layout: several widget references
 * plus a nested title-bar binding, all filled once through the constructor by a generated
 * subclass. Every static inflate and bind method resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, so the data binding mapper decides which concrete class
 * is built. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddIllcaselBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final EditText firstEditText;

    public final ImageView imageView;

    public final EditText secondEditText;

    public final TextView textView;

    /**
     * Nested binding for an included title-bar layout; its views are reached through this object's
     * own fields rather than directly.
     */
    public final TitlebarTxBinding titleBar;

    public final EditText thirdEditText;

    /**
     * The parameter order differs from the field declaration order. A subclass must pass arguments
     * in exactly this order, because three parameters share the EditText type and swapping them
     * would still compile but wire the wrong views.
     */
    public FragmentAddIllcaselBinding(DataBindingComponent bindingComponent, View root,
            CardView cardView, ConstraintLayout contentLayout, ImageView imageView, TitlebarTxBinding titleBar,
            EditText firstEditText, EditText secondEditText, TextView textView, EditText thirdEditText) {
        // The 0 is the number of observable local fields tracked, which is why the
        // implementation's onFieldChange never has anything to react to.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.textView = textView;
        this.thirdEditText = thirdEditText;
    }

    public static FragmentAddIllcaselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddIllcaselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddIllcaselBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent with attachToRoot false yields a detached view with no parent
        // layout parameters.
        return (FragmentAddIllcaselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_illcasel, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static FragmentAddIllcaselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAddIllcaselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_illcasel, root, attachToRoot, component);
    }

    public static FragmentAddIllcaselBinding bind(View view) {
        // Expects a view already inflated from fragment_add_illcasel; the layout id tells the
        // binder which generated class to create for it.
        return (FragmentAddIllcaselBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_illcasel);
    }
}
