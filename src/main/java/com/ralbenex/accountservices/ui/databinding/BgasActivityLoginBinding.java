/*
 * Generated-style binding for layout bgas_activity_login (what the data-binding compiler writes): typed views by id.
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
import android.widget.LinearLayout;
import com.norletor.petNotic.R;

/**
 * This is the abstract half of the binding. It holds the typed container view and the static entry
 * points, while BgasActivityLoginBindingImpl, chosen by the module mapper, does the view mapping.
 */
public abstract class BgasActivityLoginBinding extends ViewDataBinding {
  /**
   * The FrameLayout with id bgas_fl_container. The Impl takes it from slot 1 of the mapped views.
   */
  @NonNull
  public final FrameLayout bgasFlContainer;

  /**
   * The count of observed fields. The Impl passes 0 because the layout watches no observables.
   */
  protected BgasActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bgasFlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgasFlContainer = bgasFlContainer;
  }

  @NonNull
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and passes its root through the mapper, which requires
    // the tag layout/bgas_activity_login_0.
    return ViewDataBinding.<BgasActivityLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, then takes the same mapper path.
    return ViewDataBinding.<BgasActivityLoginBinding>inflateInternal(inflater, R.layout.bgas_activity_login, null, false, component);
  }

  public static BgasActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgasActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. It must be the root of this layout with the matching
    // tag, otherwise the mapper throws.
    return (BgasActivityLoginBinding)bind(component, view, R.layout.bgas_activity_login);
  }
}
