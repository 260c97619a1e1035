/*
 * Generated-style binding for layout bgas_fragment_first_forget_pd (what the data-binding compiler writes): typed views by id.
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
 * Abstract typed handle over bgas_fragment_first_forget_pd. It holds two step containers,
 * phoneStepLayout and resetStepLayout, the phone, code and password inputs, the next and confirm
 * buttons, getCodeView, and a FormFieldState variable. The static factories go through
 * DataBindingUtil's default component or an explicit one, pass the layout id to ViewDataBinding,
 * and narrow the result. setState is abstract so the subclass can register the phone, code and
 * password fields.
 */
public abstract class BgasFragmentFirstForgetPdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneStepLayout;

  @NonNull
  public final EditText etPhone;

  /**
   * Filled from the view with id bgas_tv_pd_next, per the subclass's id table.
   */
  @NonNull
  public final Button nextView;

  @NonNull
  public final LinearLayout resetStepLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Button confirmView;

  /**
   * Null until setState runs; getState returns whatever was last set, null included.
   */
  @Bindable
  protected FormFieldState mState;

  /**
   * Views arrive in the order of the subclass's slots 1 to 8, and the subclass passes 3 as
   * _localFieldCount.
   */
  protected BgasFragmentFirstForgetPdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout phoneStepLayout, EditText etPhone, Button nextView, LinearLayout resetStepLayout, EditText etCode, TextView getCodeView, EditText etPassword, Button confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneStepLayout = phoneStepLayout;
    this.etPhone = etPhone;
    this.nextView = nextView;
    this.resetStepLayout = resetStepLayout;
    this.etCode = etCode;
    this.getCodeView = getCodeView;
    this.etPassword = etPassword;
    this.confirmView = confirmView;
  }

  /**
   * The subclass registers phone, code and password here and then requests a rebind.
   */
  public abstract void setState(@Nullable FormFieldState state);

  @Nullable
  public FormFieldState getState() {
    return mState;
  }

  @NonNull
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, and root, when given, also supplies layout params.
    return ViewDataBinding.<BgasFragmentFirstForgetPdBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_forget_pd, root, attachToRoot, component);
  }

  @NonNull
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasFragmentFirstForgetPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller attaches getRoot() itself.
    return ViewDataBinding.<BgasFragmentFirstForgetPdBinding>inflateInternal(inflater, R.layout.bgas_fragment_first_forget_pd, null, false, component);
  }

  public static BgasFragmentFirstForgetPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasFragmentFirstForgetPdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bgas_fragment_first_forget_pd, and the result is cast
    // to this type.
    return (BgasFragmentFirstForgetPdBinding)bind(component, view, R.layout.bgas_fragment_first_forget_pd);
  }
}
