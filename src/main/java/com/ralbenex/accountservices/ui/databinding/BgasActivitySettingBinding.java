/*
 * Generated-style binding for layout bgas_activity_setting (what the data-binding compiler writes): typed views by id.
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
import com.norletor.petNotic.R;

/**
 * Abstract typed handle over the bgas_activity_setting view tree. It holds one final reference per
 * id-bearing view and offers static factories that either inflate that layout or wrap a copy that
 * is already inflated. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the component-taking overloads. Those pass the layout id to
 * ViewDataBinding.inflateInternal or to the base bind, and the result is narrowed to this type.
 * The concrete subclass supplies the views through the protected constructor, and callers then use
 * the public fields directly.
 */
public abstract class BgasActivitySettingBinding extends ViewDataBinding {
  /**
   * The fields below are final and assigned once in the constructor, so a binding stays tied to
   * the one view tree it was built for.
   */
  @NonNull
  public final ImageView bgasIvOff;

  @NonNull
  public final LinearLayout bgasLlBindPhone;

  @NonNull
  public final LinearLayout bgasLlUpdatePhone;

  @NonNull
  public final LinearLayout bgasLlBindQq;

  @NonNull
  public final LinearLayout bgasLlBindWx;

  @NonNull
  public final LinearLayout bgasLlBindHw;

  @NonNull
  public final LinearLayout bgasLlBindXm;

  @NonNull
  public final LinearLayout bgasLlSubscriptionManage;

  @NonNull
  public final LinearLayout bgasLlRestoreMem;

  @NonNull
  public final LinearLayout bgasLlSystemPermission;

  @NonNull
  public final LinearLayout bgasLlUserAgreement;

  @NonNull
  public final LinearLayout bgasLlPrivacyPolicy;

  @NonNull
  public final LinearLayout bgasLlPersonalInfo;

  @NonNull
  public final LinearLayout bgasLlThirdPart;

  @NonNull
  public final LinearLayout bgasLlUnregister;

  @NonNull
  public final TextView bgasTvSignOut;

  /**
   * The only FrameLayout among the fields; the rows above are LinearLayouts, bgasIvOff is an
   * ImageView and bgasTvSignOut a TextView.
   */
  @NonNull
  public final FrameLayout bgasFlContainer;

  protected BgasActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgasIvOff, LinearLayout bgasLlBindPhone, LinearLayout bgasLlUpdatePhone, LinearLayout bgasLlBindQq, LinearLayout bgasLlBindWx, LinearLayout bgasLlBindHw, LinearLayout bgasLlBindXm, LinearLayout bgasLlSubscriptionManage, LinearLayout bgasLlRestoreMem, LinearLayout bgasLlSystemPermission, LinearLayout bgasLlUserAgreement, LinearLayout bgasLlPrivacyPolicy, LinearLayout bgasLlPersonalInfo, LinearLayout bgasLlThirdPart, LinearLayout bgasLlUnregister, TextView bgasTvSignOut, FrameLayout bgasFlContainer) {
    // _localFieldCount sizes the base class's table of observed fields;
    // BgasActivitySettingBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasIvOff = bgasIvOff;
    this.bgasLlBindPhone = bgasLlBindPhone;
    this.bgasLlUpdatePhone = bgasLlUpdatePhone;
    this.bgasLlBindQq = bgasLlBindQq;
    this.bgasLlBindWx = bgasLlBindWx;
    this.bgasLlBindHw = bgasLlBindHw;
    this.bgasLlBindXm = bgasLlBindXm;
    this.bgasLlSubscriptionManage = bgasLlSubscriptionManage;
    this.bgasLlRestoreMem = bgasLlRestoreMem;
    this.bgasLlSystemPermission = bgasLlSystemPermission;
    this.bgasLlUserAgreement = bgasLlUserAgreement;
    this.bgasLlPrivacyPolicy = bgasLlPrivacyPolicy;
    this.bgasLlPersonalInfo = bgasLlPersonalInfo;
    this.bgasLlThirdPart = bgasLlThirdPart;
    this.bgasLlUnregister = bgasLlUnregister;
    this.bgasTvSignOut = bgasTvSignOut;
    this.bgasFlContainer = bgasFlContainer;
  }

  @NonNull
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, LayoutInflater uses it for the inflated root's layout params, and it
    // adds the tree to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic type argument narrows the
    // returned binding without a cast.
    return ViewDataBinding.<BgasActivitySettingBinding>inflateInternal(inflater, R.layout.bgas_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a window or
    // container itself.
    return ViewDataBinding.<BgasActivitySettingBinding>inflateInternal(inflater, R.layout.bgas_activity_setting, null, false, component);
  }

  public static BgasActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bgas_activity_setting, because the layout id is passed
    // along and the result is cast to this type.
    return (BgasActivitySettingBinding)bind(component, view, R.layout.bgas_activity_setting);
  }
}
