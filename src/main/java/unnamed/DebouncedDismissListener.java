/*
 * Dismisses a LoginDialog on click, and both kinds do the same thing. A click within 300 ms of the
 * last one recorded in the shared AppInfoProvider.lastClickTime is ignored. That timestamp is
 * shared with every other user of AppInfoProvider.
 */
package unnamed;

import android.view.View;

import com.ralbenex.accountservices.logic.quick.LoginDialog;

public final class DebouncedDismissListener implements View.OnClickListener {
    public final int kind;
    public final LoginDialog dialog;

    public DebouncedDismissListener(LoginDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LoginDialog dialog = this.dialog;
        switch (kind) {
            case 0:

        int flag = LoginDialog.DEFAULT_FLAG;

        long now = System.currentTimeMillis();
        // Clicks at time t and t+200 ms: the second is ignored. The timestamp is updated even for
        // an ignored click, so a burst of clicks each under 300 ms apart keeps extending the wait.
        // Math.abs also counts a backward clock jump as too soon.
        boolean tooSoon = Math.abs(now - AppInfoProvider.lastClickTime) < 300L;
        AppInfoProvider.lastClickTime = now;
        if (!tooSoon) {
            dialog.dismiss();
        }
        return;
            default:
                flag = LoginDialog.DEFAULT_FLAG;
        now = System.currentTimeMillis();
        tooSoon = Math.abs(now - AppInfoProvider.lastClickTime) < 300L;
        AppInfoProvider.lastClickTime = now;
        if (!tooSoon) {
            dialog.dismiss();
        }

        return;
        }
    }


}
