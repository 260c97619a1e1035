/*
 * Concrete binding for the news layout; with no variables or expressions, its only state is a
 * single dirty bit marking a requested rebind.
 */
package com.norletor.petNotic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityNewsBindingImpl extends ActivityNewsBinding {

    public ActivityNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout root0) {
        super(bindingComponent, root, root0);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Executing binds nothing and only clears the bit, so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // All variable IDs are accepted and dropped; true comes back even for unknown IDs.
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
            // The bit remains set until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
