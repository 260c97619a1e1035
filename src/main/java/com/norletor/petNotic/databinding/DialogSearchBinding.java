/*
 * View binding for dialog_search that wraps its root ConstraintLayout. inflate inflates the layout
 * without attaching it, adds it to parent on request, then calls bind. bind requires canncel and
 * surebt as CardViews, textView36 as a TextView and textView38 as an EditText, in that order. If
 * any is absent, bind logs the first missing resource name through ErrorLogger and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogSearchBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done only by the addView below, so the view cannot be attached twice. That
        // branch needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSearchBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is written before each lookup so that, when a check fails, it identifies the
            // missing child.
            id = R.id.canncel;
            CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.surebt;
                CardView sureButton = ViewBindings.findChildViewById(rootView, id);
                if (sureButton != null) {
                    id = R.id.textView36;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.textView38;
                        // textView38 must be an EditText. A plain TextView with this id throws
                        // ClassCastException here instead of being logged as missing.
                        EditText idEt = ViewBindings.findChildViewById(rootView, id);
                        if (idEt != null) {

                            // The four views were found, but only the root is kept.
                            return new DialogSearchBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if surebt is missing, the chain stops at the second check and the name
        // logged is for R.id.surebt.
        ErrorLogger.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
