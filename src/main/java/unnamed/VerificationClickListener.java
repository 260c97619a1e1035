/*
 * Handles a click that submits a phone number, verification code and password. It drops rapid
 * repeat clicks, then checks the three inputs in order. It then either runs the submit task at
 * once or, when the agreement is unchecked, shows an agreement dialog whose AgreementCallback
 * receives the task.
 */
package unnamed;

import android.view.View;

import com.ralbenex.accountservices.logic.view.dialog.AgreementTipDialog;
import com.ralbenex.accountservices.ui.fragment.VerificationFragment;
import com.ralbenex.commonbase.base.act.BaseActivity;
import com.norletor.petNotic.R;

import java.util.regex.Pattern;

public final class VerificationClickListener implements View.OnClickListener {
    public final VerificationFragment fragment;
    public final LoginActionHandler owner;
    public final VerificationFragment verifier;

    public VerificationClickListener(VerificationFragment verificationFragment, LoginActionHandler clickContext, VerificationFragment verificationFragment2) {
        this.fragment = verificationFragment;
        this.owner = clickContext;
        this.verifier = verificationFragment2;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.owner.activity;
        // Ignore clicks that come within 300 ms of the previous one (BaseActivity's shared click
        // window). The timestamp is a static field and is updated even for ignored clicks, so taps
        // arriving every 200 ms are all rejected after the first. Because of Math.abs, a backward
        // clock step of under 300 ms also counts as too soon.
        boolean tooSoon = BaseActivity.isFastClick();
        if (tooSoon) {
            return;
        }
        String code = this.fragment.getCaption();
        String phone = this.fragment.getPhone();
        String password = this.fragment.getPassword();
        // A missing password value becomes empty, so the length check below reports it instead of
        // throwing.
        if (password == null) {
            password = "";
        }
        // Accepts exactly 11 digits starting with 1, with a second digit from 3 to 9.
        // "13812345678" passes, while "12812345678" and "1381234567" fail. The checks run phone,
        // then code, then password, and only the first failure is shown.
        if (!Pattern.compile("^1[3-9]\\d{9}$").matcher(phone).matches()) {
            activity.showMessage(R.string.bgas_require_correct_phone_number);
            return;
        }
        if (code.length() == 0) {
            activity.showMessage(R.string.bgas_input_verification_code);
            return;
        }
        if (password.length() == 0) {
            activity.showMessage(R.string.bgas_input_password);
            return;
        }
        // The task is built only after all three checks pass, so the dialog path never carries
        // input that failed them.
        final String finalPassword = password;
        kotlin.jvm.functions.Function0<kotlin.Unit> multiTaskFunction = () -> {
            owner.loginWithCode(phone, code, finalPassword);
            return kotlin.Unit.INSTANCE;
        };
        // When the agreement is unchecked, nothing runs here; the task is handed to the dialog's
        // listener instead, and the dialog is shown under the tag "agreement".
        if (this.verifier.isAgreed()) {
            multiTaskFunction.invoke();
            return;
        }
        AgreementTipDialog agreementTipDialog = new AgreementTipDialog();
        agreementTipDialog.setCallback(new AgreementCallback(this.fragment, multiTaskFunction));
        agreementTipDialog.show(activity.getSupportFragmentManager(), "agreement");
    }
}
