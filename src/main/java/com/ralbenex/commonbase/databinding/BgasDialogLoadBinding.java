/*
 * Holds typed references to the four views of the bgas_dialog_load layout and offers the ways to
 * get one. The inflate overloads create the views from that layout, and bind wraps an already
 * inflated view. Every path ends in ViewDataBinding with the same layout id, which hands the work
 * to the registered mapper, so the view's tag must match what DataBinderMapperImpl checks.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.ralbenex.commonbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commonbase.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class BgasDialogLoadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SpinKitView spinnerView;

  // _localFieldCount goes to ViewDataBinding unchanged, and the four views are stored as given.
  public BgasDialogLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView messageView, TextView titleView, CardView cardView, SpinKitView spinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.titleView = titleView;
    this.cardView = cardView;
    this.spinnerView = spinnerView;
  }

  @NonNull
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BgasDialogLoadBinding>inflateInternal(inflater, AppResources.LayoutIds.bgas_dialog_load, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root with attachToRoot false returns views not yet placed in any parent.
    return ViewDataBinding.<BgasDialogLoadBinding>inflateInternal(inflater, AppResources.LayoutIds.bgas_dialog_load, null, false, component);
  }

  @NonNull
  public static BgasDialogLoadBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BgasDialogLoadBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the mapper must return a binding of it for this layout
    // id.
    return (BgasDialogLoadBinding)bind(component, view, AppResources.LayoutIds.bgas_dialog_load);
  }
}
