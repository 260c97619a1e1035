/*
 * Click handler for the phone-update screen with two modes chosen by constructor argument order.
 * Kind 0 (fragment first) validates the phone number and verification code, then launches an
 * account request. Kind 1 (host first) acts only when the clicked button shows the
 * get-verification-code label, validates the phone number and requests a code. Both modes debounce
 * through BaseActivity's shared click window and show the loading dialog before launching work
 * with result handlers built from the host.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.ui.fragment.UpdatePhoneFragment;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.norletor.petNotic.R;

import java.util.regex.Pattern;

public final class UpdatePhoneClickListener implements View.OnClickListener {
    public final UpdatePhoneFragment fragment;
    public final LoginActionHandler host;

    public UpdatePhoneClickListener(UpdatePhoneFragment updatePhoneFragment, LoginActionHandler bondClick) {
        this.kind = 0;
        this.fragment = updatePhoneFragment;
        this.host = bondClick;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        LoginActionHandler bondClick = this.host;
        UpdatePhoneFragment updatePhoneFragment = this.fragment;
        switch (i) {
            case 0:
                BaseActivity baseActivity = bondClick.activity;
                // Clicks within 300 ms of the previous recorded click are dropped (BaseActivity's
                // shared click window), and the timestamp is updated even for dropped clicks.
                // Example: clicks at 0, 250 and 500 ms run only the first, because 500 is just 250
                // after the stored 250. Math.abs also drops clicks if the clock moves backwards by
                // less than 300 ms.
                boolean z = BaseActivity.isFastClick();
                if (z) {
                    return;
                }
                String username = updatePhoneFragment.getUsername();
                String password = updatePhoneFragment.getPassword();
                // Requires 11 digits, a leading 1 and a second digit from 3 to 9: 13812345678
                // passes, while 12812345678 fails.
                Pattern compile = Pattern.compile("^1[3-9]\\d{9}$");
                compile.getClass();
                if (!compile.matcher(username).matches()) {
                    baseActivity.showMessage(R.string.bgas_require_correct_phone_number);
                    return;
                } else if (password.length() == 0) {
                    baseActivity.showMessage(R.string.bgas_input_verification_code);
                    return;
                } else {
                    baseActivity.showLoading(false, 0L);
                    AccountViewModel accountViewModel = bondClick.viewModel;
                    PhoneChangedResult lambdaDispatcher = new PhoneChangedResult(bondClick);
                    accountViewModel.getClass();
                    // Runs the request in the view model's scope with the number and code;
                    // PhoneChangedResult with the host receives the result.
                    accountViewModel.launchInScope(new PhoneCodeRequest(accountViewModel, username, password, "86", null, 2), lambdaDispatcher);
                    return;
                }
            default:
                BaseActivity baseActivity2 = bondClick.activity;
                boolean z2 = BaseActivity.isFastClick();
                if (z2) {
                    return;
                }
                view.getClass();
                // The view must be a TextView or the cast throws; the request proceeds only when
                // its current text equals the label string.
                if (!TextUtils.equals(((TextView) view).getText(), baseActivity2.getString(R.string.bgas_get_verification_code))) {
                    return;
                }
                String username2 = updatePhoneFragment.getUsername();
                Pattern compile2 = Pattern.compile("^1[3-9]\\d{9}$");
                compile2.getClass();
                if (!compile2.matcher(username2).matches()) {
                    baseActivity2.showMessage(R.string.bgas_require_correct_phone_number);
                    return;
                } else {
                    baseActivity2.showLoading(false, 0L);
                    AccountViewModel accountViewModel2 = bondClick.viewModel;
                    CodeSentResult fallbackHandler = new CodeSentResult(bondClick, updatePhoneFragment);
                    accountViewModel2.getClass();
                    // Requests a code for the validated number (scene 4, change mobile); CodeSentResult,
                    // holding both the host and the fragment, receives the result.
                    accountViewModel2.launchInScope(new PhoneRequest(accountViewModel2, username2, "86", null, 4), fallbackHandler);
                    return;
                }
        }
    }

    /**
     * 0 when built with the fragment first, 1 when built with the host first.
     */
    public final int kind;

    public UpdatePhoneClickListener(LoginActionHandler bondClick, UpdatePhoneFragment updatePhoneFragment) {
        this.kind = 1;
        this.host = bondClick;
        this.fragment = updatePhoneFragment;
    }
}
