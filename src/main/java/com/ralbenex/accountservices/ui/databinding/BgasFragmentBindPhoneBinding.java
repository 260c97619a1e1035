/*
 * Generated-style binding for layout bgas_fragment_bind_phone (what the data-binding compiler writes): typed views by id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norletor.petNotic.R;
import unnamed.FormFieldState;

/**
 * Abstract typed handle over bgas_fragment_bind_phone. It holds six view fields plus a
 * FormFieldState variable that the subclass binds to the phone and code inputs. The static
 * factories inflate or wrap the layout with DataBindingUtil's default component and narrow the
 * result to this type. setState is left abstract so the subclass can register the state's fields
 * when the state changes.
 */
public abstract class BgasFragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView getCodeView;

  @NonNull
  public final Button confirmView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Null until setState runs; getState returns it as is.
   */
  @Bindable
  protected FormFieldState mState;

  protected BgasFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView, EditText etPhone, EditText etCode, TextView getCodeView, Button confirmView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.getCodeView = getCodeView;
    this.confirmView = confirmView;
    this.contentLayout = contentLayout;
  }

  /**
   * Implemented in BgasFragmentBindPhoneBindingImpl, where it also registers the phone and code
   * fields for change callbacks.
   */
  public abstract void setState(@Nullable FormFieldState state);

  @Nullable
  public FormFieldState getState() {
    return mState;
  }

  @NonNull
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the tree to root.
    return ViewDataBinding.<BgasFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_bind_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BgasFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<BgasFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.bgas_fragment_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BgasFragmentBindPhoneBinding bind(@NonNull View view) {
    // view must be an inflated bgas_fragment_bind_phone root, because the result is cast to this
    // type.
    return (BgasFragmentBindPhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bgas_fragment_bind_phone);
  }
}
