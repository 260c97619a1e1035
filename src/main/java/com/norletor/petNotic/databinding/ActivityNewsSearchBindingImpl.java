/*
 * Concrete binding for the news search layout, which declares no variables or expressions, so its
 * state is one dirty bit; the views themselves arrive through the constructor.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class ActivityNewsSearchBindingImpl extends ActivityNewsSearchBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // include, recview and null_data map to slots 1, 2 and 3 of the static ID table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.recview, 2);
        sViewsWithIds.put(R.id.null_data, 3);
    }

    public ActivityNewsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull TitlebarBinding titlebar, @NonNull TextView nullData, @NonNull RecyclerView recyclerView) {
        // The base constructor stores titlebar, nullData and recyclerView; nothing else is set up
        // here.
        super(bindingComponent, root, titlebar, nullData, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every ID is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
