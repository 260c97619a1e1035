/*
 * Concrete binding for the remind layout; it has no variables or expressions, so a single dirty
 * bit is its only state.
 */
package com.norletor.petNotic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityRemindBindingImpl extends ActivityRemindBinding {

    public ActivityRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout root0) {
        super(bindingComponent, root, root0);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing clears the bit without touching any view, so hasPendingBindings then
            // returns false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is ignored yet reported as set.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 0x1 and kept until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since nothing is observed.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
