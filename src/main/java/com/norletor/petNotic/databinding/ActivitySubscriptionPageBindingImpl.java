/*
 * Concrete binding for activity_subscription_page. It declares no variables, so its state is a
 * static table of view ids to slot numbers plus one dirty flag. invalidateAll sets the flag and
 * schedules a rebind. hasPendingBindings reports the flag. executeBindings only clears it, because
 * there is nothing to evaluate.
 */
package com.norletor.petNotic.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

public class ActivitySubscriptionPageBindingImpl extends ActivitySubscriptionPageBinding {

    // View ids mapped to their index in the layout
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a distinct slot, numbered 1 to 11 in the order listed. Some ids here, such
        // as clTop and ivBack, have no public field in ActivitySubscriptionPageBinding.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvDescribe, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.tvMemBt, 5);
        sViewsWithIds.put(R.id.llAgree, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tvServer, 8);
        sViewsWithIds.put(R.id.tvAgreeHint, 9);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 10);
        // R.id.Null takes the last slot, 11.
        sViewsWithIds.put(R.id.Null, 11);
    }

    /**
     * 0x1 marks a pending full rebind and 0 marks none. It is guarded by the instance lock.
     */
    public long mDirtyFlags;

    public ActivitySubscriptionPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull AppCompatTextView describeText, @NonNull CheckBox checkbox,
            @NonNull AppCompatTextView memberButtonText, @NonNull LinearLayout agreeLayout,
            @NonNull RecyclerView recycler, @NonNull AppCompatTextView serverText,
            @NonNull AppCompatTextView agreeHintText, @NonNull AppCompatTextView privacyPolicyText,
            @NonNull AppCompatTextView extraText) {
        // The views are forwarded in the same positional order that the parent constructor
        // declares.
        super(bindingComponent, root, describeText, checkbox, memberButtonText, agreeLayout, recycler,
                serverText, agreeHintText, privacyPolicyText, extraText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning the flag instead of OR-ing it in is enough here, because 0x1 is the only
            // bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
		synchronized(this)	{
			// Once this is cleared, hasPendingBindings returns false until invalidateAll runs
			// again.
			mDirtyFlags = 0;
		}
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Accepts every variable id and keeps nothing.
		return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }
}
