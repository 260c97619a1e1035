/*
 * Generated-style binding implementation for layout bgas_fragment_bind_phone: maps the root and the id-bearing views once; the
 * state variable's phone and code are bound both ways to the two inputs.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.BR;
import unnamed.FormFieldState;

/**
 * Concrete binding for bgas_fragment_bind_phone that keeps the two EditTexts and the phone and
 * code fields of the FormFieldState in step both ways. From model to view, setState registers both
 * fields, any change marks the binding dirty, and executeBindings copies their values into the
 * inputs. From view to model, watch adds a TextWatcher to each input that writes the typed text
 * into the matching field. Equality checks on both sides end the round trip after one pass.
 */
public class BgasFragmentBindPhoneBindingImpl extends BgasFragmentBindPhoneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 hold the id-bearing views, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_view, 1);
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_code, 3);
    sViewsWithIds.put(R.id.get_code_view, 4);
    sViewsWithIds.put(R.id.confirm_view, 5);
    sViewsWithIds.put(R.id.content_layout, 6);
  }

  public BgasFragmentBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BgasFragmentBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: slot 0 for the phone field and slot 1 for the code field, as registered
    // in setState.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[5]
        , (LinearLayout) bindings[6]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The watchers go on after super has stored etPhone and etCode; kind 0 writes the phone field
    // and kind 1 the code field.
    watch(etPhone, 0);
    watch(etCode, 1);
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
    this.mState = state;
    if (state != null) {
      // Registering makes a later set on either field reach onFieldChange.
      updateRegistration(0, state.getPhone());
      updateRegistration(1, state.getCode());
    }
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Both fields share bit 0x1, because executeBindings rewrites both inputs anyway.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  /** Two-way binding: what is typed goes into the bound field (phone 0, code 1). */
  private void watch(EditText input, int kind) {
    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // Reads mState on each edit, so text typed before any setState is not stored anywhere.
        FormFieldState state = mState;
        if (state == null) return;
        ObservableField<String> field = kind == 0 ? state.getPhone() : state.getCode();
        String text = s.toString();
        // Trace: typing 5 sets phone to "5", and onFieldChange schedules a rebind. setIfChanged
        // then finds "5" already shown and skips setText, so the loop stops.
        if (!text.equals(field.get())) field.set(text);
      }
    });
  }

  private static void setIfChanged(EditText input, String value) {
    String text = value == null ? "" : value;
    // Skipping a setText with equal text avoids re-firing the watcher and resetting the cursor.
    if (!text.equals(input.getText().toString())) input.setText(text);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the state is read, so a field change during the pass marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    FormFieldState state = mState;
    if (state != null) {
      setIfChanged(etPhone, state.getPhone().get());
      setIfChanged(etCode, state.getCode().get());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
