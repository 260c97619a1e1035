/*
 * Concrete binding for the home fragment layout. It passes twenty child views up to
 * FragmentHomeBinding and keeps a table of 27 layout ids with their indices. It binds no variables
 * and observes no fields, so the only runtime state is the dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings resets it without touching
 * any view.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run from 1 to 27 with no gaps or repeats, so each id has a distinct index.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.cardView3, 3);
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.tx_name, 6);
        sViewsWithIds.put(R.id.sex_img, 7);
        sViewsWithIds.put(R.id.tx_type, 8);
        sViewsWithIds.put(R.id.tx_detail, 9);
        sViewsWithIds.put(R.id.switch_account, 10);
        sViewsWithIds.put(R.id.bt_notice, 11);
        sViewsWithIds.put(R.id.bt_weight, 12);
        sViewsWithIds.put(R.id.bt_unusual, 13);
        sViewsWithIds.put(R.id.bt_case, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView8, 17);
        sViewsWithIds.put(R.id.textview91, 18);
        sViewsWithIds.put(R.id.view, 19);
        sViewsWithIds.put(R.id.bt_help, 20);
        sViewsWithIds.put(R.id.textView10, 21);
        sViewsWithIds.put(R.id.textView11, 22);
        sViewsWithIds.put(R.id.remind_recview, 23);
        sViewsWithIds.put(R.id.textView12, 24);
        sViewsWithIds.put(R.id.imageView, 25);
        sViewsWithIds.put(R.id.more_news, 26);
        sViewsWithIds.put(R.id.news_recview, 27);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, CardView cardView, ImageView imageView5,
            TextView textView1, RecyclerView recyclerView1, RecyclerView recyclerView2, ImageView imageView6,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // Arguments are forwarded by position, so their order must match the FragmentHomeBinding
        // constructor. Swapping two views of the same type would still compile but would bind the
        // wrong widget.
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, cardView, imageView5, textView1,
                recyclerView1, recyclerView2, imageView6, textView2, textView3, textView4, textView5, textView6,
                textView7, textView8, textView9, textView10);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock before requestRebind, so a later
                // hasPendingBindings call sees it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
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
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
