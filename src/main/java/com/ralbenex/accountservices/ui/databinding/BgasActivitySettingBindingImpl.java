/*
 * Generated-style binding implementation for layout bgas_activity_setting: maps the root and the id-bearing views once;
 * the layout has no variables, so a rebind only clears the dirty flag.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norletor.petNotic.R;

/**
 * Concrete binding for bgas_activity_setting. mapBindings walks the inflated tree once and fills
 * an array whose slot 0 is the root and whose slots 1 to 17 are the views keyed in sViewsWithIds.
 * The constructor then casts those slots into the base class fields. No variables or observables
 * are wired, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets
 * and clears one bit.
 */
public class BgasActivitySettingBindingImpl extends BgasActivitySettingBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slots in the bindings array; slot 0 stays free for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bgas_iv_off, 1);
    sViewsWithIds.put(R.id.bgas_ll_bind_phone, 2);
    sViewsWithIds.put(R.id.bgas_ll_update_phone, 3);
    sViewsWithIds.put(R.id.bgas_ll_bind_qq, 4);
    sViewsWithIds.put(R.id.bgas_ll_bind_wx, 5);
    sViewsWithIds.put(R.id.bgas_ll_bind_hw, 6);
    sViewsWithIds.put(R.id.bgas_ll_bind_xm, 7);
    sViewsWithIds.put(R.id.bgas_ll_subscription_manage, 8);
    sViewsWithIds.put(R.id.bgas_ll_restore_mem, 9);
    sViewsWithIds.put(R.id.bgas_ll_system_permission, 10);
    sViewsWithIds.put(R.id.bgas_ll_user_agreement, 11);
    sViewsWithIds.put(R.id.bgas_ll_privacy_policy, 12);
    sViewsWithIds.put(R.id.bgas_ll_personal_info, 13);
    sViewsWithIds.put(R.id.bgas_ll_third_part, 14);
    sViewsWithIds.put(R.id.bgas_ll_unregister, 15);
    sViewsWithIds.put(R.id.bgas_tv_sign_out, 16);
    sViewsWithIds.put(R.id.bgas_fl_container, 17);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public BgasActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the array length: the root plus the 17 slots registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BgasActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields. The casts must follow the base constructor's parameter order; for
    // example, bindings[17] becomes bgasFlContainer.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[16]
        , (FrameLayout) bindings[17]
        );
    // bindings[0] is the root FrameLayout; its tag is cleared, then setRootTag ties root to this
    // binding.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first bind pass, and until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variableId and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock is the whole bind pass; no view is touched.
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at creation, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
