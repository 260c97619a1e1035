/*
 * Gives typed access to five views of the fragment_news_detail layout: the return and more
 * buttons, a content container, and the title and body text. Inflating goes through
 * inflateInternal with that layout id, filling in the default binding component when none is
 * supplied, and bind wraps a tree that already exists.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    public final ImageView returnButton;
    public final ImageView moreButton;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView contentText;

    public FragmentNewsDetailBinding(DataBindingComponent component, View view, ImageView returnButton, ImageView moreButton, LinearLayout contentLayout, TextView titleText, TextView contentText) {
        // Zero local observed fields means the base class watches nothing. The five references are
        // final and fixed from here on.
        super((Object) component, view, 0);
        this.returnButton = returnButton;
        this.moreButton = moreButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the new tree is added under root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
    }

    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewsDetailBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false give a detached tree.
        return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
    }

    public static FragmentNewsDetailBinding bind(View view) {
        // The cast assumes the view was built from fragment_news_detail.
        return (FragmentNewsDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_news_detail);
    }
}
