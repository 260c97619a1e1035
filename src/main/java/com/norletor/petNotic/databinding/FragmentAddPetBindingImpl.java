/*
 * Concrete binding for fragment_add_pet that declares no variables and observes no fields, so its
 * state is a single dirty flag. invalidateAll marks everything dirty and asks the base class to
 * schedule a rebind, and hasPendingBindings reports whether that mark is still set.
 * executeBindings clears the mark and updates no views, since nothing is bound by expression. The
 * flag is only read or written inside synchronized(this), which keeps these calls consistent when
 * they come from different threads.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norletor.petNotic.R;

public class FragmentAddPetBindingImpl extends FragmentAddPetBinding {

    /**
     * A class-wide table shared by every instance, pairing 29 view ids of this layout with indexes
     * 1 through 29 in order. The indexes are local to this layout: head is 4 here, but bt_type is
     * 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.linearLayout3, 2);
        sViewsWithIds.put(R.id.cardView4, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.textView25, 6);
        sViewsWithIds.put(R.id.ed_name, 7);
        sViewsWithIds.put(R.id.constraintLayout2, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.gg, 10);
        sViewsWithIds.put(R.id.textView5, 11);
        sViewsWithIds.put(R.id.mm, 12);
        sViewsWithIds.put(R.id.bt_type, 13);
        sViewsWithIds.put(R.id.imageView4, 14);
        sViewsWithIds.put(R.id.tx_type, 15);
        sViewsWithIds.put(R.id.bt_sort, 16);
        sViewsWithIds.put(R.id.imageView6, 17);
        sViewsWithIds.put(R.id.tx_sort, 18);
        sViewsWithIds.put(R.id.bt_date, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.tx_date, 21);
        sViewsWithIds.put(R.id.bt_date_home, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
        sViewsWithIds.put(R.id.tx_datehome, 24);
        sViewsWithIds.put(R.id.bt_alone, 25);
        sViewsWithIds.put(R.id.imageView9, 26);
        sViewsWithIds.put(R.id.tx_alone, 27);
        sViewsWithIds.put(R.id.bt_add, 28);
        sViewsWithIds.put(R.id.cvPetChoose, 29);
    }

    /**
     * A long bit mask where only bit 0x1 is used; nonzero means a rebind is pending.
     */
    public long mDirtyFlags;

    public FragmentAddPetBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout aloneLayout, ConstraintLayout dateLayout, ConstraintLayout homeDateLayout,
            ConstraintLayout sortLayout, ConstraintLayout typeLayout, ComposeView composeView,
            EditText nameEditText, ImageView ggImageView, ImageView headImageView, TitlebarTxBinding titleBar,
            ImageView mmImageView, TextView aloneTextView, TextView dateTextView, TextView homeDateTextView,
            TextView sortTextView, TextView typeTextView) {
        super(bindingComponent, root, cardView, aloneLayout, dateLayout, homeDateLayout, sortLayout, typeLayout,
                composeView, nameEditText, ggImageView, headImageView, titleBar, mmImageView, aloneTextView,
                dateTextView, homeDateTextView, sortTextView, typeTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the method just consumes the pending mark; a call
            // without a prior invalidateAll is harmless.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than ORing in the bit, which is equivalent here
                // because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        // Outside the synchronized block, so the scheduling work runs without holding this
        // object's lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with the code shown that can only be 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and discarded, so true here does not mean the layout has
        // such a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to change, so nothing here ever requests a rebind.
        return false;
    }
}
