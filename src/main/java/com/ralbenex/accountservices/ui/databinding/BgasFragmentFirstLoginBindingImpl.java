/*
 * Generated-style binding implementation for layout bgas_fragment_first_login: maps the root and the id-bearing views once;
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
import com.ralbenex.accountservices.logic.view.AgreementView;
import com.norletor.petNotic.R;

public class BgasFragmentFirstLoginBindingImpl extends BgasFragmentFirstLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.btn_later, 2);
    sViewsWithIds.put(R.id.bgas_fl_top_part_container, 3);
    sViewsWithIds.put(R.id.tv_other_login, 4);
    sViewsWithIds.put(R.id.ll_other_login, 5);
    sViewsWithIds.put(R.id.logo, 6);
    sViewsWithIds.put(R.id.fl_top_part_container, 7);
    sViewsWithIds.put(R.id.bgas_tv_agreement, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BgasFragmentFirstLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BgasFragmentFirstLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (FrameLayout) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (AgreementView) bindings[8]
        );
    // Clearing the root's tag removes the layout marker the inflated view carried. setRootTag then
    // stores this binding on the root so that bind can find it later.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending-binding pass runs. This overwrites the all-ones
    // value from the mDirtyFlags initializer, which has already run by the time this body
    // executes.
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
    // Accepts every variable id and stores nothing, because the layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass, because there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  /**
   * Only bit 0x1 is set after construction. hasPendingBindings reports true while any bit is set.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
