/*
 * Concrete binding for fragment_add_unuausl with no variables or observed fields; its whole state
 * is a dirty bit, read and written only under synchronized(this). invalidateAll raises the bit and
 * schedules a rebind, and hasPendingBindings reports it. executeBindings lowers it without
 * touching a view.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norletor.petNotic.R;

public class FragmentAddUnuauslBindingImpl extends FragmentAddUnuauslBinding {

    /**
     * A static table, shared by all instances, pairing 14 view ids with indexes 1 through 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.textView14, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.bt_type, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.tx_type, 7);
        sViewsWithIds.put(R.id.bt_start_time, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.tx_start_time, 10);
        sViewsWithIds.put(R.id.linearLayout5, 11);
        sViewsWithIds.put(R.id.textView15, 12);
        sViewsWithIds.put(R.id.remmarks, 13);
        sViewsWithIds.put(R.id.bt_save, 14);
    }

    /**
     * Only 0 and 0x1 are ever stored here.
     */
    public long mDirtyFlags;

    public FragmentAddUnuauslBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout contentLayout, ImageView imageView, TitlebarTxBinding titleBar, EditText firstEditText,
            TextView textView, EditText secondEditText) {
        super(bindingComponent, root, cardView, contentLayout, imageView, titleBar, firstEditText, textView,
                secondEditText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so the pending mark is simply consumed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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
        // Returns true for any id; the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there are no observed fields to react to.
        return false;
    }
}
