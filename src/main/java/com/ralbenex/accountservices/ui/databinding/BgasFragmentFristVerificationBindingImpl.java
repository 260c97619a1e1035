/*
 * Generated-style binding implementation for layout bgas_fragment_frist_verification: maps the root and the id-bearing views once;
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.FormFieldState;
import unnamed.VerificationTextListener;

public class BgasFragmentFristVerificationBindingImpl extends BgasFragmentFristVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 must line up with the casts in the private constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.et_phone, 1);
    sViewsWithIds.put(R.id.et_code, 2);
    sViewsWithIds.put(R.id.login_code_button, 3);
    sViewsWithIds.put(R.id.register_code_button, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.login_button, 6);
    sViewsWithIds.put(R.id.register_button, 7);
    sViewsWithIds.put(R.id.bgas_tv_login_password, 8);
    sViewsWithIds.put(R.id.bgas_tv_register, 9);
    sViewsWithIds.put(R.id.bgas_tv_login_mode, 10);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public BgasFragmentFristVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus the ten id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BgasFragmentFristVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 registration slots: 0 phone, 1 caption, 2 password (set in setViewState), and 3 the
    // registerState flag.
    super(bindingComponent, root, 4
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (EditText) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Each input gets a text-attribute-changed callback, called on every edit. The indices 0, 1
    // and 2 match the registration ids of the phone, caption and password fields.
    TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, new VerificationTextListener(this, 0));
    TextViewBindingAdapter.setTextWatcher(etCode, null, null, null, new VerificationTextListener(this, 1));
    TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, new VerificationTextListener(this, 2));
    // Sets the dirty bit so the first pass applies the state and the password visibility. With no
    // register flag yet, that pass hides etPassword.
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
    // Applies only the two declared variables. Any other id falls through to false so the caller
    // knows it was ignored.
    if (BR.viewState == variableId) {
      setViewState((FormFieldState) variable);
    } else if (BR.registerState == variableId) {
      setRegisterState((ObservableBoolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewState(@Nullable FormFieldState viewState) {
    this.mViewState = viewState;
    // With a null view state the three text registrations are left as they were, and
    // executeBindings skips the text copy.
    if (viewState != null) {
      updateRegistration(0, viewState.getPhone());
      updateRegistration(1, viewState.getCaption());
      updateRegistration(2, viewState.getPassword());
    }
    invalidateAll();
  }

  @Override
  public void setRegisterState(@Nullable ObservableBoolean registerState) {
    this.mRegisterState = registerState;
    // Registered even when null; the data-binding library then drops any listener held in slot 3,
    // so an old flag stops triggering rebinds.
    updateRegistration(3, registerState);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // All four slots set the same bit. A text change or a flag flip re-runs the whole binding
      // pass, and returning true lets the base class schedule it.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }


  private static void setIfChanged(EditText input, String value) {
    // Null becomes the empty string, and setText runs only when the text differs. This keeps the
    // cursor and stops the loop through the text callbacks and back into the fields.
    String text = value == null ? "" : value;
    if (!text.equals(input.getText().toString())) input.setText(text);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before reading, so a change during this pass marks the binding dirty
      // again.
      mDirtyFlags = 0;
    }
    FormFieldState state = mViewState;
    if (state != null) {
      setIfChanged(etPhone, state.getPhone().get());
      setIfChanged(etCode, state.getCaption().get());
      setIfChanged(etPassword, state.getPassword().get());
    }
    ObservableBoolean register = mRegisterState;
    // VISIBLE only for a non-null flag holding true. A null flag or false gives GONE, which also
    // frees the input's layout space.
    etPassword.setVisibility(register != null && register.get() ? View.VISIBLE : View.GONE);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
