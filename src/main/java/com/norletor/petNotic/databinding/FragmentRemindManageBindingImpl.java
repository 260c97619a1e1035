/*
 * Concrete remind-manage binding whose constructor passes the title bar binding and list to
 * FragmentRemindManageBinding. mDirtyFlags carries the single refresh state. invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it to 0 without updating any view.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentRemindManageBindingImpl extends FragmentRemindManageBinding  {

    /**
     * Two ids filled at class load: R.id.include at 1 and R.id.recview at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.recview, 2);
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
        // Scheduled after the lock is released, with the flag already set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    public FragmentRemindManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, TitlebarBinding include, RecyclerView recview) {
        super(bindingComponent, root,include, recview);
    }
}
