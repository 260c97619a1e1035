/*
 * Handles two click actions for a FastLoginFragment, picked by type: type 0 calls showOneKeyLogin
 * on the host activity, cast to LoginTemplateActivity, after a debounce; any other type sends a
 * back press through the host activity's dispatcher.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.ui.fragment.FastLoginFragment;

public final class FastLoginClickListener implements View.OnClickListener {
    public final int type;
    public final FastLoginFragment fragment;

    public FastLoginClickListener(FastLoginFragment fastLoginFragment, int i) {
        this.type = i;
        this.fragment = fastLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        FastLoginFragment fastLoginFragment = this.fragment;
        switch (i) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                // Clicks within 300 ms of the previous one are ignored.
                boolean tooSoon = Math.abs(currentTimeMillis - AppUtils.lastTimestamp) < 300;
                // The timestamp is kept in AppUtils.lastTimestamp and is updated even for ignored
                // clicks. Clicks at 0, 200 and 400 ms therefore act only once, because each later
                // gap is 200 ms.
                AppUtils.lastTimestamp = currentTimeMillis;
                if (tooSoon) {
                    return;
                }
                FragmentActivity activity = fastLoginFragment.getActivity();
                ((LoginTemplateActivity) activity).showOneKeyLogin();
                return;
            default:
                // When the fragment is detached, getActivity is null and the click does nothing.
                ComponentActivity activity2 = fastLoginFragment.getActivity();
                OnBackPressedDispatcher onBackPressedDispatcher = activity2 != null ? activity2.getOnBackPressedDispatcher() : null;
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
        }
    }
}
