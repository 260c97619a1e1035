/*
 * Generated-style binding for layout bgas_fragment_frist_verification (what the data-binding compiler writes): typed views by id.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import com.norletor.petNotic.R;
import unnamed.FormFieldState;

/**
 * Abstract typed handle on the verification layout: ten views and two variables. viewState
 * supplies the phone, caption and password text, and registerState controls the password input's
 * visibility in the subclass.
 */
public abstract class BgasFragmentFristVerificationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as TextView, so the layout can use any TextView subclass for this id.
   */
  @NonNull
  public final TextView loginCodeButton;

  @NonNull
  public final TextView registerCodeButton;

  /**
   * Its visibility is driven by registerState in the subclass's binding pass, not by the layout
   * alone.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView bgasTvLoginPassword;

  @NonNull
  public final TextView bgasTvRegister;

  @NonNull
  public final TextView bgasTvLoginMode;

  /**
   * Holds the object whose phone, caption and password fields are copied into etPhone, etCode and
   * etPassword. The subclass writes it only through setViewState.
   */
  @Bindable
  protected FormFieldState mViewState;

  /**
   * When null or false, the subclass hides etPassword. The subclass writes it only through
   * setRegisterState.
   */
  @Bindable
  protected ObservableBoolean mRegisterState;

  /**
   * The subclass passes 4 as _localFieldCount: three text fields of the view state plus
   * registerState itself.
   */
  protected BgasFragmentFristVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, EditText etCode, TextView loginCodeButton, TextView registerCodeButton, EditText etPassword, Button loginButton, Button registerButton, TextView bgasTvLoginPassword, TextView bgasTvRegister, TextView bgasTvLoginMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.loginCodeButton = loginCodeButton;
    this.registerCodeButton = registerCodeButton;
    this.etPassword = etPassword;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
    this.bgasTvLoginPassword = bgasTvLoginPassword;
    this.bgasTvRegister = bgasTvRegister;
    this.bgasTvLoginMode = bgasTvLoginMode;
  }

  /**
   * Abstract so the implementation can register the state's fields and request a rebind.
   */
  public abstract void setViewState(@Nullable FormFieldState viewState);

  @Nullable
  public FormFieldState getViewState() {
    // Returns the last value passed to setViewState, or null before any call.
    return mViewState;
  }

  /**
   * Abstract so the implementation can observe the flag and rebind on each change.
   */
  public abstract void setRegisterState(@Nullable ObservableBoolean registerState);

  @Nullable
  public ObservableBoolean getRegisterState() {
    // Returns the last flag passed to setRegisterState, or null before any call.
    return mRegisterState;
  }

  @NonNull
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BgasFragmentFristVerificationBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_verification, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<BgasFragmentFristVerificationBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_verification, null, false, component);
  }

  public static BgasFragmentFristVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFristVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (BgasFragmentFristVerificationBinding)bind(component, view, R.layout.bgas_fragment_frist_verification);
  }
}
