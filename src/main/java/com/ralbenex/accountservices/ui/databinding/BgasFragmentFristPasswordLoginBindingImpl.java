/*
 * Generated-style binding implementation for layout bgas_fragment_frist_password_login: maps the root and the id-bearing views once;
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
import unnamed.PasswordLoginChangeListener;

public class BgasFragmentFristPasswordLoginBindingImpl extends BgasFragmentFristPasswordLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must line up with the casts in the private constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.et_account, 1);
    sViewsWithIds.put(R.id.et_password, 2);
    sViewsWithIds.put(R.id.btn_enter, 3);
    sViewsWithIds.put(R.id.bgas_tv_forget_pd, 4);
    sViewsWithIds.put(R.id.bgas_tv_login_verification_code, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BgasFragmentFristPasswordLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BgasFragmentFristPasswordLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 registration slots: id 0 for the account field and id 1 for the password field, as used in
    // setFormState.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (Button) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Passed as the text-attribute-changed callback, so it is called on every edit of etAccount.
    // Its index 0 matches the registration id of the account field.
    TextViewBindingAdapter.setTextWatcher(etAccount, null, null, null, new PasswordLoginChangeListener(this, 0));
    // The same hook for etPassword, with index 1 to match the password field's registration id.
    TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, new PasswordLoginChangeListener(this, 1));
    // Sets the dirty bit so the first pass copies a state's values into the inputs once one is
    // set.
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
    // Only BR.formState is applied. Any other id returns false so the caller knows this binding
    // did not use it.
    if (BR.formState == variableId) {
      setFormState((FormFieldState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFormState(@Nullable FormFieldState formState) {
    this.mFormState = formState;
    // With a null state nothing is registered, and executeBindings then leaves the inputs' text as
    // it is.
    if (formState != null) {
      updateRegistration(0, formState.getAccount());
      updateRegistration(1, formState.getPassword());
    }
    // Schedules a rebind so the inputs show the new state's values on a later frame.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Both registered fields set the same single bit. A change to either one re-runs the whole
      // executeBindings, and returning true lets the base class request that rebind.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }


  private static void setIfChanged(EditText input, String value) {
    // Null becomes the empty string, and setText runs only on a real difference. This keeps the
    // cursor in place and breaks the loop of setText, text callback, field update, rebind,
    // setText. For example, field "abc" and input "abc" cause no setText.
    String text = value == null ? "" : value;
    if (!text.equals(input.getText().toString())) input.setText(text);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the state is read. A field change arriving during this pass
      // sets the bit again and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    FormFieldState state = mFormState;
    // Without a state the inputs keep whatever text they hold.
    if (state != null) {
      setIfChanged(etAccount, state.getAccount().get());
      setIfChanged(etPassword, state.getPassword().get());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
