/*
 * One click listener serving several screens, where kind picks the action and state holds the
 * object that action needs. Kind 3 finishes the binding's activity (activity_connect's image); the
 * library kinds (0 help toast, 1 refresh, 2 calendar day, others web buttons) do nothing in this build. The type of state must match kind, since each branch
 * casts it and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.norletor.petNotic.databinding.ActivityConnectBindingImpl;


public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object state;

    public ClickListener(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0, 1 and 2 served library code (Fragmentation's stack-help toast, a refresher and the
            // calendar picker's day cells) whose classes are not in the build; no app code constructs them.
            case 0:
            case 1:
            case 2:
                break;

            case 3:
                ActivityConnectBindingImpl b = (ActivityConnectBindingImpl) this.state;
                Activity activity = b.mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            
            // Any other kind drove the web fragment's back and refresh buttons (library classes not in the
            // build); no app code constructs it.
            default:
                break;
        }
    }
    
}
