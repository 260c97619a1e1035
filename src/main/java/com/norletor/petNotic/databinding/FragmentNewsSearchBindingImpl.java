/*
 * Concrete news search binding without variables. The dirty flag is its only state: invalidateAll
 * sets it along with a rebind request, hasPendingBindings reads it and executeBindings resets it,
 * each access under the instance lock.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentNewsSearchBindingImpl extends FragmentNewsSearchBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This is a separate map from the ones in other bindings, though the ids are the same.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.recview, 2);
    }

    public FragmentNewsSearchBindingImpl(DataBindingComponent bindingComponent, View root, TitlebarBinding titlebar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, titlebar, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notice is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
