/*
 * Concrete binding for fragment_add_remind that binds no variables and observes no fields, so its
 * only state is a dirty bit guarded by synchronized(this). invalidateAll sets the bit and then
 * requests a rebind, and hasPendingBindings reports whether it is set. executeBindings clears it
 * without updating any view.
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

public class FragmentAddRemindBindingImpl extends FragmentAddRemindBinding {

    /**
     * A shared static table mapping 21 view ids of this layout to indexes 1 through 21. The
     * composeView entry at 21 is the one id here that is absent from the fragment_add_illcasel and
     * fragment_add_unuausl tables.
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
        sViewsWithIds.put(R.id.bt_remind_time, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.tx_remind_time, 13);
        sViewsWithIds.put(R.id.bt_replace, 14);
        sViewsWithIds.put(R.id.imageView7, 15);
        sViewsWithIds.put(R.id.tx_replace, 16);
        sViewsWithIds.put(R.id.linearLayout5, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.remmarks, 19);
        sViewsWithIds.put(R.id.bt_save, 20);
        sViewsWithIds.put(R.id.composeView, 21);
    }

    /**
     * 0 means no rebind is pending; 0x1 means one is.
     */
    public long mDirtyFlags;

    public FragmentAddRemindBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout remindTimeLayout, ConstraintLayout replaceLayout, CardView cardView,
            ConstraintLayout startTimeLayout, ConstraintLayout typeLayout, ComposeView composeView,
            ImageView imageView, TitlebarTxBinding titleBar, EditText remarksEditText,
            TextView remindTimeTextView, TextView replaceTextView, TextView startTimeTextView,
            TextView typeTextView) {
        super(bindingComponent, root, remindTimeLayout, replaceLayout, cardView, startTimeLayout, typeLayout,
                composeView, imageView, titleBar, remarksEditText, remindTimeTextView, replaceTextView,
                startTimeTextView, typeTextView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the set in invalidateAll. A concurrent
            // invalidateAll either lands before this and is consumed, or lands after and stays
            // pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind means hasPendingBindings already returns
                // true by the time the rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any id and keeps nothing, so setting a variable never changes the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
}
