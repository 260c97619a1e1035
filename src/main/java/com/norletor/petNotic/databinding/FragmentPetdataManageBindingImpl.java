/*
 * Concrete binding for the pet data management layout. It passes its five views to
 * FragmentPetdataManageBinding and tracks refresh state in mDirtyFlags. invalidateAll sets the
 * flag and requests a rebind, executeBindings only clears it, and hasPendingBindings returns
 * whether it is still set.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentPetdataManageBindingImpl extends FragmentPetdataManageBinding  {

    /**
     * Six layout ids paired with indexes 1 to 6, filled in the static block at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout8, 1);
        sViewsWithIds.put(R.id.returnbt, 2);
        sViewsWithIds.put(R.id.title_recview, 3);
        sViewsWithIds.put(R.id.morebt, 4);
        sViewsWithIds.put(R.id.pet_recview, 5);
        sViewsWithIds.put(R.id.null_data, 6);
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
        // Reached only when the locked check found a nonzero flag.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * rehistoryRv and status are passed by position, so they become the superclass's linearLayout
     * and petRecview fields.
     */
    public FragmentPetdataManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ImageView returnBt, TextView moreBt, RecyclerView titleRecview, LinearLayout rehistoryRv, RecyclerView status) {
        super(bindingComponent, root,returnBt, moreBt, titleRecview, rehistoryRv, status);
    }

}
