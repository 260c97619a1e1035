/*
 * Dismisses the login page on click, but ignores clicks that arrive within 300 ms of the previous
 * click.
 */
package unnamed;

import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final StateHolder host;
    public final int caseIndex;

    public DebouncedClickListener(StateHolder host, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                long l = System.currentTimeMillis();
                // The timestamp is the static `AppUtils.lastTimestamp`, shared by every listener
                // that reads it, and it is updated even when a click is ignored. Taps at 1000,
                // 1200 and 1450 ms therefore dismiss only on the first. A tap at 1800 ms would
                // dismiss again, being 350 ms after the last one. `Math.abs` also treats a clock
                // that jumps backwards by less than 300 ms as too soon.
                boolean debounced = Math.abs(l - AppUtils.lastTimestamp) < 300L;
                AppUtils.lastTimestamp = l;
                if (!debounced) {
                    LoginPageConfigurer configurer = host.state;
                    // When `host.state` is null, the click does nothing beyond updating the
                    // timestamp.
                    if (configurer != null) {
                        configurer.dismissLoginPage();
                    }
                }
                break;
            }
            // This branch does exactly what case 0 does.
            default: {
                long l = System.currentTimeMillis();
                boolean debounced = Math.abs(l - AppUtils.lastTimestamp) < 300L;
                AppUtils.lastTimestamp = l;
                if (!debounced) {
                    LoginPageConfigurer configurer = host.state;
                    if (configurer != null) {
                        configurer.dismissLoginPage();
                    }
                }
                break;
            }
        }
    }
}
