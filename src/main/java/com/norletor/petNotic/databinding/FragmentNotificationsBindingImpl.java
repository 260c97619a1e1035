/*
 * Concrete binding for the notifications screen layout. The constructor hands the already-located
 * views to FragmentNotificationsBinding, and the overrides drive the data-binding refresh cycle
 * with a single dirty flag. invalidateAll sets mDirtyFlags to 1 and schedules a rebind.
 * executeBindings then clears the flag without writing to any view, and hasPendingBindings reports
 * whether that clear has happened yet. No variables or observable fields are tracked, so
 * onFieldChange never asks for a rebind.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    /**
     * Static table filled once at class load, pairing each listed layout view id with a fixed
     * index from 1 to 20; for example, R.id.recview maps to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is outstanding. Every read and write below holds the instance
     * lock, so the flag is seen consistently across threads.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout7, 1);
        sViewsWithIds.put(R.id.textView19, 2);
        sViewsWithIds.put(R.id.clLogin, 3);
        sViewsWithIds.put(R.id.ivLoginHeadImage, 4);
        sViewsWithIds.put(R.id.tvLogin, 5);
        sViewsWithIds.put(R.id.tvUid, 6);
        sViewsWithIds.put(R.id.clMem, 7);
        sViewsWithIds.put(R.id.tvMemTitle, 8);
        sViewsWithIds.put(R.id.tvMemHint, 9);
        sViewsWithIds.put(R.id.tvMemBt, 10);
        sViewsWithIds.put(R.id.linearLayoutCompat, 11);
        sViewsWithIds.put(R.id.textView20, 12);
        sViewsWithIds.put(R.id.recview, 13);
        sViewsWithIds.put(R.id.constraintLayout6, 14);
        sViewsWithIds.put(R.id.cardView5, 15);
        sViewsWithIds.put(R.id.pet_img, 16);
        sViewsWithIds.put(R.id.tx_name, 17);
        sViewsWithIds.put(R.id.tx_time, 18);
        sViewsWithIds.put(R.id.sex_img, 19);
        sViewsWithIds.put(R.id.composeView, 20);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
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
        // The rebind is requested after the synchronized block, so the flag is already 1 when the
        // scheduled executeBindings runs.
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
     * The views are passed to the superclass in the same order, so they must line up position for
     * position with FragmentNotificationsBinding's constructor.
     */
    public FragmentNotificationsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ConstraintLayout clLoginRoot, ConstraintLayout clMemRoot, ComposeView composeView, ConstraintLayout constraintLayout, AppCompatImageView ivLoginHeadImage, RecyclerView recview, AppCompatTextView tvLogin, AppCompatTextView tvUid, AppCompatTextView tvMemTitle, AppCompatTextView tvMemHint, AppCompatTextView tvMemBt) {
        super(bindingComponent, root,clLoginRoot, clMemRoot, composeView, constraintLayout, ivLoginHeadImage, recview, tvLogin, tvUid, tvMemTitle, tvMemHint, tvMemBt);
    }

}
