/*
 * Concrete binding for activity_set, which has no variables or observable fields. Its whole state
 * is one dirty flag: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.norletor.petNotic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    /**
     * 0x1 means a full rebind is pending and 0 means nothing is pending. It is only read or
     * written under synchronized(this).
     */
    public long mDirtyFlags;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull ConstraintLayout root0) {
        super(bindingComponent, root, root0);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
		synchronized(this)	{
			// There are no expressions to evaluate, so a pass only clears the flag. After it,
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any variableId, although nothing is stored.
		return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
