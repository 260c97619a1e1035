/*
 * One click listener serving several screens, where kind picks the action and state holds the
 * object that action needs. Kind 0 shows the help string as a long toast, 1 calls refresh, 2 turns
 * a tapped DateView into a date, 3 finishes the binding's activity, and any other kind drives the
 * web fragment's back and refresh buttons. The type of state must match kind, since each branch
 * casts it and a mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.norletor.petNotic.R;
import com.norletor.petNotic.databinding.ActivityConnectBindingImpl;

import java.util.Calendar;
import java.util.Date;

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
            case 0:
                ToastHost h = (ToastHost)this.state;
                Toast.makeText(h.context, R.string.fragmentation_stack_help, Toast.LENGTH_LONG).show();
                break;

            case 1:
                ((Refresher) this.state).refresh();
                break;
            
            case 2:
                PickerState ps = (PickerState) this.state;
                // Only DateView taps are handled, and only while the picker has an adapter.
                if ((view instanceof DateView) && (ps.adapter != null)) {
                    try {
                        DateValue dv = ((DateView) view).getValue();
                        Date start = ps.range.start;
                        int day = dv.dayIndex;
                        // Field 5 is DAY_OF_MONTH and 11, 12, 13 are hour, minute and second, so
                        // dayIndex 0 gives midnight on day 1 of the range start's month, dayIndex
                        // 9 midnight on day 10.
                        Calendar smc = CalendarUtil.createChinaCalendar(start);
                        smc.set(5, day + 1);
                        smc.set(11, 0);
                        smc.set(12, 0);
                        smc.set(13, 0);
                        Date selected = smc.getTime();
                        CalendarAdapter adapter = (CalendarAdapter) ps.adapter;
                        if (selected != null) {
                            Date current = adapter.a;
                            if (current != null && current.getTime() < selected.getTime()) {
                                throw null;
                            }
                            adapter.a = selected;
                            throw null;
                        }
                    } catch (Exception e) {
                        // Any failure building the date is printed and the click is ignored.
                        e.printStackTrace();
                        break;
                    }
                }
                break;

            case 3:
                ActivityConnectBindingImpl b = (ActivityConnectBindingImpl) this.state;
                Activity activity = b.mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            
            default:
                WebFragment wf = (WebFragment) this.state;
                WebState ws = wf.state;
                if (ws != null) {
                    // Disables the tapped view and posts a ResetEnabledRunnable for it 0x100 = 256
                    // ms later, which absorbs rapid repeat taps.
                    view.setEnabled(false);
                    WebFragment.handler.postDelayed(new ResetEnabledRunnable(view, 1), 0x100L);
                    if (view == wf.backButton) {
                        synchronized (ws) {
                            ((FragmentState) ws).goBack();
                            break;
                        }
                    } else if (view == wf.refreshButton) {
                        synchronized (ws) {
                            wf.getWebView().reload();
                            // 4 is View.INVISIBLE.
                            wf.getRefreshButton().setVisibility(4);
                        }
                        break;
                    }
                }
                break;
        }
    }
    
}
