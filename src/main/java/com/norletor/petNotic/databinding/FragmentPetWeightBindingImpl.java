/*
 * Concrete pet-weight binding whose constructor forwards the located views to
 * FragmentPetWeightBinding and whose overrides run a one-bit refresh cycle. invalidateAll marks
 * the binding dirty and requests a rebind. executeBindings clears the mark without touching any
 * view, and hasPendingBindings reports the mark. setVariable and onFieldChange ignore their input,
 * so only invalidateAll creates pending work.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import com.norletor.petNotic.R;

public class FragmentPetWeightBindingImpl extends FragmentPetWeightBinding  {

    /**
     * Built once at class load, this table pairs 16 layout ids with indexes from 1 to 16; for
     * example, R.id.bt_save maps to 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date, and invalidateAll writes 1. The field is guarded by the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.constraintLayout3, 2);
        sViewsWithIds.put(R.id.textView16, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.bt_time, 5);
        sViewsWithIds.put(R.id.textView17, 6);
        sViewsWithIds.put(R.id.imageView10, 7);
        sViewsWithIds.put(R.id.tx_time, 8);
        sViewsWithIds.put(R.id.bt_weight_unit, 9);
        sViewsWithIds.put(R.id.llWeightUnit, 10);
        sViewsWithIds.put(R.id.tvWeightUnit, 11);
        sViewsWithIds.put(R.id.bt_weight, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.tx_weight, 14);
        sViewsWithIds.put(R.id.bt_save, 15);
        sViewsWithIds.put(R.id.cvBottomSheet, 16);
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
        // Requested after leaving the synchronized block, once the flag is already set for the
        // coming executeBindings.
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
     * The included title bar arrives as include and is passed in the titlebar position of the
     * superclass constructor.
     */
    public FragmentPetWeightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, CardView cvBottomSheet, LinearLayout llWeightUnit, FrameLayout constraintLayout, ComposeView composeView, ImageView imageView, TitlebarTxBinding include, TextView tvWeightUnit, TextView txWeight, TextView txTime, EditText etWeight) {
        super(bindingComponent, root,cvBottomSheet, llWeightUnit, constraintLayout, composeView, imageView, include, tvWeightUnit, txWeight, txTime, etWeight);
    }

}
