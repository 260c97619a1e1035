/*
 * View binding of layout bgas_sub_description_google (the subscription description): the close button a and the
 * explanation texts b, c and d, under the field names GoogleSubDescActivity reads.
 */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

/**
 * All four views are found once in bind and kept; bind builds an instance only when every one of
 * them exists.
 */
public final class BgasSubDescriptionGoogleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;

    private BgasSubDescriptionGoogleBinding(LinearLayout rootView, ImageView a, TextView b, TextView c, TextView d) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BgasSubDescriptionGoogleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached and added only when attachToParent is true, which then needs
     * a non-null parent.
     */
    public static BgasSubDescriptionGoogleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_sub_description_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up four views in a nested chain: iv_close, then the three explanation texts in order
     * first, second, third. id is reassigned right before each lookup, so when the chain stops it
     * names the view that was missing. Example: if tv_explain_second is absent, id holds
     * R.id.tv_explain_second, and tv_explain_third is never searched.
     */
    public static BgasSubDescriptionGoogleBinding bind(View rootView) {
        int id = R.id.iv_close;
        ImageView a = ViewBindings.findChildViewById(rootView, id);
        if (a != null) {
            id = R.id.tv_explain_first;
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b != null) {
                id = R.id.tv_explain_second;
                TextView c = ViewBindings.findChildViewById(rootView, id);
                if (c != null) {
                    id = R.id.tv_explain_third;
                    TextView d = ViewBindings.findChildViewById(rootView, id);
                    if (d != null) {
                        // Reached only when all four lookups returned views, so no field of the
                        // binding is null; the cast expects a LinearLayout root.
                        return new BgasSubDescriptionGoogleBinding((LinearLayout) rootView, a, b, c, d);
                    }
                }
            }
        }
        // Only the first missing id is reported, so fixing one missing view can reveal the next on
        // the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
