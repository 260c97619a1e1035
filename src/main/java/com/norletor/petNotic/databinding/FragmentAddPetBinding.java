/*
 * Holds the view references for the fragment_add_pet layout: sixteen widgets of several types plus
 * a nested title-bar binding. A generated subclass passes all of them into the constructor once,
 * and because the fields are final they never change for the life of the binding. Creation always
 * goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddPetBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ConstraintLayout aloneLayout;

    public final ConstraintLayout dateLayout;

    public final ConstraintLayout homeDateLayout;

    public final ConstraintLayout sortLayout;

    public final ConstraintLayout typeLayout;

    /**
     * Lets this otherwise View-based layout host Compose content; the field only gives access to
     * that host view.
     */
    public final ComposeView composeView;

    public final EditText nameEditText;

    public final ImageView ggImageView;

    public final ImageView headImageView;

    /**
     * A nested binding object for an included title bar, not a View; its own fields reach the
     * views inside it.
     */
    public final TitlebarTxBinding titleBar;

    public final ImageView mmImageView;

    public final TextView aloneTextView;

    public final TextView dateTextView;

    public final TextView homeDateTextView;

    public final TextView sortTextView;

    public final TextView typeTextView;

    /**
     * Seventeen arguments, several of the same type, are matched by position only. A subclass that
     * reorders two ConstraintLayout or TextView arguments still compiles but wires the wrong
     * views.
     */
    public FragmentAddPetBinding(DataBindingComponent bindingComponent, View root,
            CardView cardView, ConstraintLayout aloneLayout, ConstraintLayout dateLayout,
            ConstraintLayout homeDateLayout, ConstraintLayout sortLayout, ConstraintLayout typeLayout,
            ComposeView composeView, EditText nameEditText, ImageView ggImageView, ImageView headImageView,
            TitlebarTxBinding titleBar, ImageView mmImageView, TextView aloneTextView, TextView dateTextView,
            TextView homeDateTextView, TextView sortTextView, TextView typeTextView) {
        // Zero observed local fields, so the binding never registers listeners on observable data.
        super((Object) bindingComponent, root, 0);
        this.cardView = cardView;
        this.aloneLayout = aloneLayout;
        this.dateLayout = dateLayout;
        this.homeDateLayout = homeDateLayout;
        this.sortLayout = sortLayout;
        this.typeLayout = typeLayout;
        this.composeView = composeView;
        this.nameEditText = nameEditText;
        this.ggImageView = ggImageView;
        this.headImageView = headImageView;
        this.titleBar = titleBar;
        this.mmImageView = mmImageView;
        this.aloneTextView = aloneTextView;
        this.dateTextView = dateTextView;
        this.homeDateTextView = homeDateTextView;
        this.sortTextView = sortTextView;
        this.typeTextView = typeTextView;
    }

    /**
     * Non-deprecated overload; it substitutes the default component and delegates to the
     * four-argument form.
     */
    public static FragmentAddPetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddPetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPetBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and has
        // no parent layout parameters.
        return (FragmentAddPetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_pet, (ViewGroup) null, false, component);
    }

    @Deprecated
    public static FragmentAddPetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentAddPetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_pet, root, attachToRoot, component);
    }

    public static FragmentAddPetBinding bind(View view) {
        // Binds an already inflated view; the layout id lets the data binding mapper choose which
        // generated class to create.
        return (FragmentAddPetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_add_pet);
    }
}
