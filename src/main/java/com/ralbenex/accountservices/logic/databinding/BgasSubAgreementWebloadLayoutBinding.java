/* View binding of layout bgas_sub_agreement_webload_layout (the agreement pages), as the view-binding compiler writes it. */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletor.petNotic.R;

/**
 * Every instance holds non-null views, because bind constructs the binding only after all three
 * lookups succeed.
 */
public final class BgasSubAgreementWebloadLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final WebView webView;

    private BgasSubAgreementWebloadLayoutBinding(LinearLayout rootView, ImageView ivBack, TextView tvTitle, WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BgasSubAgreementWebloadLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when asked, so attachToParent true
     * requires a non-null parent.
     */
    public static BgasSubAgreementWebloadLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bgas_sub_agreement_webload_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in the fixed order iv_back, tv_title, web_view. Each lookup runs only if
     * the one before it succeeded, and id is updated just before each lookup. Example: with
     * iv_back present but tv_title absent, web_view is never searched and id is R.id.tv_title when
     * the exception is thrown.
     */
    public static BgasSubAgreementWebloadLayoutBinding bind(View rootView) {
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // Reached only when all three views were found. The cast expects
                    // bgas_sub_agreement_webload_layout to have a LinearLayout root.
                    return new BgasSubAgreementWebloadLayoutBinding((LinearLayout) rootView, ivBack, tvTitle, webView);
                }
            }
        }
        // The message names the first missing view only; any later missing views stay unreported
        // until that one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
