/*
 * View binding for dialog_pettype that keeps only its root ConstraintLayout. inflate inflates the
 * layout detached, adds it to parent when attachToParent is true, and returns bind's result. bind
 * verifies fourteen children in a fixed order. The order is four ImageViews (bt_cat, bt_dog,
 * bt_tt, bt_yt), then seven TextViews (dog, textView13, textView26, textView27, textView6, title,
 * tt), then three plain Views (view1, view2, view3). The first one missing is logged by resource
 * name through ErrorLogger, and null is returned.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogPettypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogPettypeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPettypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPettypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view, so the view is added at most once, by the
        // addView below.
        View view = inflater.inflate(R.layout.dialog_pettype, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogPettypeBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is set before every lookup, so after a failed check it names exactly the child
            // that was not found.
            id = R.id.bt_cat;
            // Assigning to ImageView throws ClassCastException if a child with this id exists but
            // is not an ImageView.
            ImageView btCat = ViewBindings.findChildViewById(rootView, id);
            if (btCat != null) {
                id = R.id.bt_dog;
                ImageView btDog = ViewBindings.findChildViewById(rootView, id);
                if (btDog != null) {
                    id = R.id.bt_tt;
                    ImageView btTt = ViewBindings.findChildViewById(rootView, id);
                    if (btTt != null) {
                        id = R.id.bt_yt;
                        ImageView btYt = ViewBindings.findChildViewById(rootView, id);
                        if (btYt != null) {
                            id = R.id.dog;
                            // The TextView checks start here. A child with the right id but the
                            // wrong type throws instead of being reported as missing.
                            TextView dog = ViewBindings.findChildViewById(rootView, id);
                            if (dog != null) {
                                id = R.id.textView13;
                                TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                if (textView13 != null) {
                                    id = R.id.textView26;
                                    TextView textView26 = ViewBindings.findChildViewById(rootView, id);
                                    if (textView26 != null) {
                                        id = R.id.textView27;
                                        TextView textView27 = ViewBindings.findChildViewById(rootView, id);
                                        if (textView27 != null) {
                                            id = R.id.textView6;
                                            // This is the fifth TextView check. If it fails, id is
                                            // R.id.textView6 even though textView13 came earlier
                                            // in the chain.
                                            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView6 != null) {
                                                id = R.id.title;
                                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    id = R.id.tt;
                                                    TextView tt = ViewBindings.findChildViewById(rootView, id);
                                                    if (tt != null) {
                                                        id = R.id.view1;
                                                        // view1 to view3 are typed as plain View, so only
                                                        // their presence is checked.
                                                        View view1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (view1 != null) {
                                                            id = R.id.view2;
                                                            View view2 = ViewBindings.findChildViewById(rootView, id);
                                                            if (view2 != null) {
                                                                id = R.id.view3;
                                                                View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (view3 != null) {

                                                                    // The binding is reached only when all fourteen
                                                                    // lookups succeed. None of the found views is kept.
                                                                    return new DialogPettypeBinding((ConstraintLayout) rootView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if bt_cat and bt_dog exist but bt_tt does not, the chain stops at the third
        // check and the logged name is for R.id.bt_tt.
        ErrorLogger.log("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
