/*
 * Concrete binding for bgas_dialog_load. It finds the root and the four id-bearing views once,
 * hands them to the parent constructor, and then tracks a single dirty flag. The layout has no
 * variables or observable fields, so a rebind only clears that flag and leaves the views
 * untouched.
 */
package com.ralbenex.commonbase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commonbase.AppResources;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

public class BgasDialogLoadBindingImpl extends BgasDialogLoadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are positions in the array mapBindings fills. Position 0 is kept for the
        // root, which is why 5 slots are asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.card_view, 1);
        sViewsWithIds.put(AppResources.ViewIds.spinner_view, 2);
        sViewsWithIds.put(AppResources.ViewIds.title_view, 3);
        sViewsWithIds.put(AppResources.ViewIds.message_view, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public BgasDialogLoadBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BgasDialogLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions map as 4 to messageView, 3 to titleView, 1 to cardView and 2 to spinnerView,
        // matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[1]
            , (SpinKitView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag the mapper matched, and setRootTag then
        // links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
