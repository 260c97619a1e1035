/*
 * Exposes the views of the fragment_add_remind layout as final fields, set once by a generated
 * subclass. They include row containers, their value text views, a remarks field, an image, a
 * ComposeView, a card and a nested title-bar binding. The static inflate methods pass the layout
 * id to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind, so the data
 * binding mapper registered for that id chooses the concrete class returned. Only the deprecated
 * overloads take an explicit component; the others use DataBindingUtil.getDefaultComponent().
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

public abstract class FragmentAddRemindBinding extends ViewDataBinding {

    public final ConstraintLayout remindTimeLayout;

    public final ConstraintLayout replaceLayout;

    public final CardView cardView;

    public final ConstraintLayout startTimeLayout;

    public final ConstraintLayout typeLayout;

    public final ComposeView composeView;

    public final ImageView imageView;

    /**
     * A sub-binding, not a View; the included title bar's views are reached through its fields.
     */
    public final TitlebarTxBinding titleBar;

    public final EditText remarksEditText;

    public final TextView remindTimeTextView;

    public final TextView replaceTextView;

    public final TextView startTimeTextView;

    public final TextView typeTextView;

    /**
     * Arguments are matched by position and several share a type, so a subclass must keep this
     * exact order. The four ConstraintLayout and four TextView parameters would compile in any
     * order but wire the wrong views.
     */
    public FragmentAddRemindBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout remindTimeLayout, ConstraintLayout replaceLayout, CardView cardView,
            ConstraintLayout startTimeLayout, ConstraintLayout typeLayout, ComposeView composeView,
            ImageView imageView, TitlebarTxBinding titleBar, EditText remarksEditText,
            TextView remindTimeTextView, TextView replaceTextView, TextView startTimeTextView,
            TextView typeTextView) {
        // Zero tracked observable fields, which matches an onFieldChange that never reacts.
        super((Object) bindingComponent, root, 0);
        this.remindTimeLayout = remindTimeLayout;
        this.replaceLayout = replaceLayout;
        this.cardView = cardView;
        this.startTimeLayout = startTimeLayout;
        this.typeLayout = typeLayout;
        this.composeView = composeView;
        this.imageView = imageView;
        this.titleBar = titleBar;
        this.remarksEditText = remarksEditText;
        this.remindTimeTextView = remindTimeTextView;
        this.replaceTextView = replaceTextView;
        this.startTimeTextView = startTimeTextView;
        this.typeTextView = typeTextView;
    }

    public static FragmentAddRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A convenience overload that only adds the default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddRemindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddRemindBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root without parent-derived
        // layout parameters.
        return (FragmentAddRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_remind, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static FragmentAddRemindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAddRemindBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_remind, root, attachToRoot, component);
    }

    public static FragmentAddRemindBinding bind(View view) {
        // Binds an existing view tree already inflated from fragment_add_remind, without inflating
        // it again.
        return (FragmentAddRemindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_remind);
    }
}
