/*
 * Generated-style binding for layout bgas_fragment_update_phone (what the data-binding compiler writes): typed views by id.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norletor.petNotic.R;
import unnamed.FormFieldState;

/**
 * Abstract typed handle on the phone-update layout: five views and the formState variable. Unlike
 * the other bindings here, it offers only the default-component inflate and bind forms.
 */
public abstract class BgasFragmentUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  /**
   * The subclass binds this input both ways to the state's verifyCode field.
   */
  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView btnTopLeft;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvPainfoPhoneLater;


  /**
   * Read by the subclass's text watchers at each edit. Changing it with setFormState redirects
   * later typing to the new state.
   */
  @Bindable
  protected FormFieldState mFormState;

  /**
   * The subclass passes 2 as _localFieldCount, for the account and verifyCode fields.
   */
  protected BgasFragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etVerifyCode, TextView btnTopLeft, Button btnLogin, TextView tvPainfoPhoneLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.btnTopLeft = btnTopLeft;
    this.btnLogin = btnLogin;
    this.tvPainfoPhoneLater = tvPainfoPhoneLater;
  }

  /**
   * Abstract so the implementation can register the fields and schedule a rebind.
   */
  public abstract void setFormState(@Nullable FormFieldState formState);

  @Nullable
  public FormFieldState getFormState() {
    // Returns the last value set, or null before any call.
    return mFormState;
  }

  @NonNull
  public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root with the default component, attaching only when attachToRoot is true.
    return ViewDataBinding.<BgasFragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_update_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root view to a hierarchy.
    return ViewDataBinding.<BgasFragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_update_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BgasFragmentUpdatePhoneBinding bind(@NonNull View view) {
    // The cast assumes view is the root of this layout.
    return (BgasFragmentUpdatePhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bgas_fragment_update_phone);
  }
}
