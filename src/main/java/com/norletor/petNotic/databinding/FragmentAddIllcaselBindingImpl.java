/*
 * Concrete binding for fragment_add_illcasel with no variables or observed fields, so its
 * rebinding cycle reduces to a single dirty bit. invalidateAll sets the bit and asks the base
 * class to schedule a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. Every access to the flag goes through synchronized(this), so the three
 * methods see a consistent value across threads.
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

public class FragmentAddIllcaselBindingImpl extends FragmentAddIllcaselBinding {

    /**
     * Static and shared by all instances; pairs each view id in the layout with an index, numbered
     * 1 to 17 with no gaps.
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
        sViewsWithIds.put(R.id.tx_ill, 13);
        sViewsWithIds.put(R.id.linearLayout7, 14);
        sViewsWithIds.put(R.id.textView151, 15);
        sViewsWithIds.put(R.id.remmarks, 16);
        sViewsWithIds.put(R.id.bt_save, 17);
    }

    /**
     * Bit 0x1 means a full rebind is pending; zero means nothing is pending.
     */
    public long mDirtyFlags;

    public FragmentAddIllcaselBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout contentLayout, ImageView imageView, TitlebarTxBinding titleBar, EditText firstEditText,
            EditText secondEditText, TextView textView, EditText thirdEditText) {
        super(bindingComponent, root, cardView, contentLayout, imageView, titleBar, firstEditText, secondEditText,
                textView, thirdEditText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, since no expressions are bound. After
            // this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this object's monitor.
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
        // Returns true for every id and keeps nothing, so the value passed in has no effect on the
        // views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields.
        return false;
    }
}
