/*
 * Generated-style binding implementation for layout bgas_fragment_first_forget_pd: maps the root and the id-bearing views once;
 * the layout has no variables, so a rebind only clears the dirty flag.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import androidx.databinding.ObservableField;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.FormFieldState;
import unnamed.TextInverseBindingListener;

/**
 * Concrete binding for bgas_fragment_first_forget_pd that keeps etPhone, etCode and etPassword in
 * step with the phone, code and password fields of the FormFieldState. setState registers the
 * three fields in slots 0 to 2, and a change in any of them sets the one dirty bit.
 * executeBindings then copies all three values into their inputs, skipping text that is already
 * equal. The constructor also hands each input to TextViewBindingAdapter.setTextWatcher with a
 * TextInverseBindingListener built from this binding and an index.
 */
public class BgasFragmentFirstForgetPdBindingImpl extends BgasFragmentFirstForgetPdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_step_layout, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    // The Button stored as nextView comes from id bgas_tv_pd_next.
    sViewsWithIds.put(R.id.bgas_tv_pd_next, 3);
    sViewsWithIds.put(R.id.reset_step_layout, 4);
    sViewsWithIds.put(R.id.et_code, 5);
    sViewsWithIds.put(R.id.get_code_view, 6);
    sViewsWithIds.put(R.id.et_password, 7);
    sViewsWithIds.put(R.id.confirm_view, 8);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BgasFragmentFirstForgetPdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BgasFragmentFirstForgetPdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed fields, matching the three updateRegistration slots in setState.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[1]
        , (EditText) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        , (EditText) bindings[5]
        , (TextView) bindings[6]
        , (EditText) bindings[7]
        , (Button) bindings[8]
        );
    // bindings[0] is the root LinearLayout; its tag is cleared before setRootTag ties root to this
    // binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The before, on and after callbacks are null, so only the last argument is set as the change
    // hook. Indexes 0, 1 and 2 follow the same phone, code and password order as the registrations
    // in setState.
    TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, new TextInverseBindingListener(this, 0));
    TextViewBindingAdapter.setTextWatcher(etCode, null, null, null, new TextInverseBindingListener(this, 1));
    TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, new TextInverseBindingListener(this, 2));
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
    if (BR.state == variableId) {
      setState((FormFieldState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setState(@Nullable FormFieldState state) {
    // Replaces mState; with a null state no fields are registered, and executeBindings leaves the
    // inputs as they are.
    this.mState = state;
    if (state != null) {
      updateRegistration(0, state.getPhone());
      updateRegistration(1, state.getCode());
      updateRegistration(2, state.getPassword());
    }
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // A change in any of the three fields sets the same bit, and the next pass rewrites all
      // three inputs.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }


  private static void setIfChanged(EditText input, String value) {
    String text = value == null ? "" : value;
    // Compares first, because setText with equal text would re-fire the installed watcher and move
    // the cursor.
    if (!text.equals(input.getText().toString())) input.setText(text);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the state is read, so changes made during the pass schedule another one.
      mDirtyFlags = 0;
    }
    FormFieldState state = mState;
    if (state != null) {
      // Order matches the inputs: phone, code, password; a null value is shown as empty text.
      setIfChanged(etPhone, state.getPhone().get());
      setIfChanged(etCode, state.getCode().get());
      setIfChanged(etPassword, state.getPassword().get());
    }
  }

  /**
   * Starts with all bits set, so work is pending until invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
