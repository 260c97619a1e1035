/*
 * Generated-style binding for layout bgas_fragment_frist_password_login (what the data-binding compiler writes): typed views by id.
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
import com.norletor.petNotic.R;
import unnamed.FormFieldState;

/**
 * Abstract typed handle on the password-login layout: five views plus the formState variable. The
 * subclass constructor supplies the views, and the subclass implements setFormState.
 */
public abstract class BgasFragmentFristPasswordLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView tvForgetPd;

  @NonNull
  public final TextView tvLoginVerificationCode;

  @Bindable
  protected FormFieldState mFormState;

  /**
   * The subclass passes 2 as _localFieldCount, one registration slot each for the account field
   * and the password field.
   */
  protected BgasFragmentFristPasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etPassword, Button btnEnter, TextView tvForgetPd, TextView tvLoginVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.btnEnter = btnEnter;
    this.tvForgetPd = tvForgetPd;
    this.tvLoginVerificationCode = tvLoginVerificationCode;
  }

  /**
   * Abstract so the implementation can register the state's observable fields and schedule a
   * rebind as well as store the value.
   */
  public abstract void setFormState(@Nullable FormFieldState formState);

  @Nullable
  public FormFieldState getFormState() {
    // Returns the last value given to setFormState, or null before any call.
    return mFormState;
  }

  @NonNull
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root, attaching only when attachToRoot is true.
    return ViewDataBinding.<BgasFragmentFristPasswordLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_password_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<BgasFragmentFristPasswordLoginBinding>inflateInternal(inflater, R.layout.bgas_fragment_frist_password_login, null, false, component);
  }

  public static BgasFragmentFristPasswordLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFristPasswordLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (BgasFragmentFristPasswordLoginBinding)bind(component, view, R.layout.bgas_fragment_frist_password_login);
  }
}
