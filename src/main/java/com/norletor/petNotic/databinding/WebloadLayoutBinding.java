/*
 * Binding of the webload_layout layout (LinearLayoutCompat root), as the data-binding compiler writes it;
 * field names are the ones WebLoadActivity reads.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

/**
 * Unlike FragmentHomeBinding, this class has no overloads that take a component, so every inflate
 * and bind call here uses DataBindingUtil's default one.
 */
public abstract class WebloadLayoutBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView titleView;
    public final WebView webView;

    /**
     * The 0 means no observable fields are tracked, which fits
     * WebloadLayoutBindingImpl.onFieldChange always returning false.
     */
    public WebloadLayoutBinding(DataBindingComponent component, View view, AppCompatImageButton backButton,
            AppCompatTextView titleView, WebView webView) {
        super((Object) component, view, 0);
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }

    public static WebloadLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WebloadLayoutBinding>inflateInternal(inflater, R.layout.webload_layout, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebloadLayoutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the layout is inflated detached, and the caller
        // places the root.
        return inflate(inflater, null, false);
    }

    public static WebloadLayoutBinding bind(View view) {
        // For a view already inflated from webload_layout; the mapper builds
        // WebloadLayoutBindingImpl from it, and the result is cast back here.
        return (WebloadLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.webload_layout);
    }
}
