/*
 * Concrete news detail binding that hands five views to its parent and lists seven layout ids with
 * their indices. It binds no variables, so its only state is a dirty flag kept under the instance
 * lock, set by invalidateAll and cleared by executeBindings.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.norletor.petNotic.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each of the seven ids gets its own index from 1 to 7.
        sViewsWithIds.put(R.id.returnbt, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.morebt, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.text2, 7);
    }

    public FragmentNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView returnButton,
            ImageView moreButton, LinearLayout contentLayout, TextView titleText, TextView contentText) {
        // Views are forwarded in the parent's parameter order. The two ImageView slots, or the two
        // TextView slots, could be swapped without a compile error.
        super(bindingComponent, root, returnButton, moreButton, contentLayout, titleText, contentText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs after the synchronized block ends.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
