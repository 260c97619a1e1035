/*
 * Concrete collect-screen binding with no variables or observed fields. A single dirty flag,
 * guarded by the instance lock, records whether a rebind was requested, and executeBindings clears
 * it again.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed index. This array belongs to this class alone, even though other
        // bindings map the same ids.
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.recview, 2);
    }

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, TitlebarTxBinding titlebar,
            RecyclerView recyclerView) {
        super(bindingComponent, root, titlebar, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block.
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
        // No fields are observed, so no change ever triggers a rebind from here.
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
