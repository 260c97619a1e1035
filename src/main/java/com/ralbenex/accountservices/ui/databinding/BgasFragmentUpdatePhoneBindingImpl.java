/*
 * Generated-style binding implementation for layout bgas_fragment_update_phone: maps the root and the id-bearing views once; the
 * formState variable's account and verifyCode are bound both ways to the two inputs.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.BR;
import unnamed.FormFieldState;

public class BgasFragmentUpdatePhoneBindingImpl extends BgasFragmentUpdatePhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 must match the casts in the private constructor. Slot 0 is the root, which is
    // not kept in a field.
    sViewsWithIds.put(R.id.et_account, 1);
    sViewsWithIds.put(R.id.et_verify_code, 2);
    sViewsWithIds.put(R.id.btn_top_left, 3);
    sViewsWithIds.put(R.id.btn_login, 4);
    sViewsWithIds.put(R.id.tv_painfo_phone_later, 5);
  }

  public BgasFragmentUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five id-bearing views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BgasFragmentUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 registration slots: 0 for account and 1 for verifyCode, as used in setFormState.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so that bind can find it later.
    setRootTag(root);
    // The second argument picks the target field in watch: 0 for account, 1 for verifyCode.
    watch(etAccount, 0);
    watch(etVerifyCode, 1);
    // Sets the dirty bit so the first pass copies a state into the inputs once one is set.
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
    // Only BR.formState is applied. Other ids return false.
    if (BR.formState == variableId) {
      setFormState((FormFieldState) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFormState(@Nullable FormFieldState formState) {
    this.mFormState = formState;
    // On null nothing is registered; executeBindings skips the copy and the watchers ignore
    // typing.
    if (formState != null) {
      updateRegistration(0, formState.getAccount());
      updateRegistration(1, formState.getVerifyCode());
    }
    // Schedules a rebind so the inputs pick up the new state's values.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Both fields set the same bit, so either change re-runs the whole pass. Returning true lets
      // the base class request it.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  /** Two-way binding: what is typed goes into the bound field (account 0, verifyCode 1). */
  private void watch(EditText input, int kind) {
    // A plain TextWatcher, added on top of any others, so it fires on every edit, including the
    // setText calls made in executeBindings.
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Read at each edit, not captured, so the watcher follows whichever state is current.
        FormFieldState state = mFormState;
        if (state == null) return;
        // Any kind other than 0 writes to verifyCode.
        ObservableField<String> field = kind == 0 ? state.getAccount() : state.getVerifyCode();
        String text = s.toString();
        // The equality check stops echo. When executeBindings sets the same text that the field
        // already holds, the field is not set again, so no further rebind follows.
        if (!text.equals(field.get())) field.set(text);
      }
    });
  }

  private static void setIfChanged(EditText input, String value) {
    // Null becomes the empty string, and setText runs only on a difference, which keeps the cursor
    // and ends the loop with the watcher above.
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
    FormFieldState state = mFormState;
    // Without a state the inputs keep their text.
    if (state != null) {
      setIfChanged(etAccount, state.getAccount().get());
      setIfChanged(etVerifyCode, state.getVerifyCode().get());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
