/*
 * Concrete select-pet binding that forwards the title bar binding, the nodata text and the list to
 * FragmentSelectPetBinding. Refresh state is one dirty flag. invalidateAll sets it and requests a
 * rebind, executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentSelectPetBindingImpl extends FragmentSelectPetBinding  {

    /**
     * Four ids mapped to 1 through 4 at class load; for example, R.id.nodata maps to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.pet_recview, 3);
        sViewsWithIds.put(R.id.nodata, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock once mDirtyFlags is 1, so hasPendingBindings is already true
        // when the rebind runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public FragmentSelectPetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, TitlebarTxBinding include, TextView nodata, RecyclerView petRecview) {
        super(bindingComponent, root,include, nodata, petRecview);
    }

}
