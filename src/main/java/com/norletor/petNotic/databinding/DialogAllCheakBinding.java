/*
 * View binding for dialog_all_cheak that keeps only the root ConstraintLayout. inflate inflates
 * the layout without attaching it, adds it to parent when asked, then calls bind. bind checks four
 * children in a fixed order: recview, textView26, textView27, title. At the first one missing it
 * stops, logs that view's resource name and returns null.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

import unnamed.ErrorLogger;

public final class DialogAllCheakBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogAllCheakBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAllCheakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAllCheakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, and the addView below does
        // that once when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_all_cheak, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogAllCheakBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // id is reassigned before each lookup so that, on failure, it names the view that was
            // missing. For example, if recview and textView26 exist but textView27 does not, id is
            // R.id.textView27 when control leaves the block.
            id = R.id.recview;
            RecyclerView recview = ViewBindings.findChildViewById(rootView, id);
            if (recview != null) {
                id = R.id.textView26;
                TextView cancel = ViewBindings.findChildViewById(rootView, id);
                if (cancel != null) {
                    id = R.id.textView27;
                    TextView sureButton = ViewBindings.findChildViewById(rootView, id);
                    if (sureButton != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {

                            // The views that were found are not stored, so callers reach them
                            // through getRoot().
                            return new DialogAllCheakBinding((ConstraintLayout) rootView);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message carries the full resource name of the first missing id.
        ErrorLogger.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
