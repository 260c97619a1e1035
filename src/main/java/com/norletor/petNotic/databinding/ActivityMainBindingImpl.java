/*
 * Concrete binding for the main layout with no variables or expressions; its single dirty bit only
 * records whether a rebind was requested.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // nav_view is registered in the static ID table under slot 1.
        sViewsWithIds.put(R.id.nav_view, 1);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout root0,
            @NonNull BottomNavigationView navView) {
        // The views arrive already found and are stored by the base constructor in root and
        // navView.
        super(bindingComponent, root, root0, navView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing just clears the flag and hasPendingBindings
            // turns false.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable ID reports success, though nothing is kept.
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
            // Stays 0x1 until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
