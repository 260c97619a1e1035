/*
 * Generated-style binding for layout bgas_fragment_first_login (what the data-binding compiler writes): typed views by id.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralbenex.accountservices.logic.view.AgreementView;
import com.norletor.petNotic.R;

/**
 * Abstract typed handle on the inflated first-login layout. Its eight view fields are final and
 * set once by the subclass constructor, which receives each view already cast from the array that
 * mapping the layout produced.
 */
public abstract class BgasFragmentFirstLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final FrameLayout bgasFlTopPartContainer;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout flTopPartContainer;

  /**
   * Typed as the project's AgreementView, so the view with this id in the layout has to be that
   * class; otherwise the cast in the subclass constructor fails when the binding is created.
   */
  @NonNull
  public final AgreementView bgasTvAgreement;

  /**
   * _localFieldCount sizes the base class's table of observable registrations. The subclass passes
   * 0 because nothing in this layout is observed.
   */
  protected BgasFragmentFirstLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView btnLater, FrameLayout bgasFlTopPartContainer, TextView tvOtherLogin, LinearLayout llOtherLogin, ImageView logo, LinearLayout flTopPartContainer, AgreementView bgasTvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnLater = btnLater;
    this.bgasFlTopPartContainer = bgasFlTopPartContainer;
    this.tvOtherLogin = tvOtherLogin;
    this.llOtherLogin = llOtherLogin;
    this.logo = logo;
    this.flTopPartContainer = flTopPartContainer;
    this.bgasTvAgreement = bgasTvAgreement;
  }

  @NonNull
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching the result only when
    // attachToRoot is true, and returns the binding created for the inflated root view.
    return ViewDataBinding.<BgasFragmentFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation to the default component, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<BgasFragmentFirstLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_login, null, false, component);
  }

  public static BgasFragmentFirstLoginBinding bind(@NonNull View view) {
    // Binds with the default component. The view must be the root of an already inflated
    // bgas_fragment_first_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFirstLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from this layout. A root from another layout yields
    // a binding of another class.
    return (BgasFragmentFirstLoginBinding)bind(component, view, R.layout.bgas_fragment_first_login);
  }
}
