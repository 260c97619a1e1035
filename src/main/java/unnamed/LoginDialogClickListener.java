/*
 * Click handler on the login screen. It writes the chosen index into the view model's c field,
 * then either opens a dialog that carries an AccountLoginAction or shows a message through
 * MessageToaster. The dialog opens only when the state holder currently has a configured page
 * configurer; otherwise the click ends with the message.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.ralbenex.accountservices.logic.view.dialog.ToOtherAppDialog;
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

import java.util.Objects;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final AccountViewModel viewModel;
    public final Integer index;
    public final StateHolder stateHolder;
    public final LoginTemplateActivity activity;
    public final ActionDispatcher dispatcher;

    public LoginDialogClickListener(AccountViewModel accountViewModel, Integer num, StateHolder stateHolder, LoginTemplateActivity loginTemplateActivity, ActionDispatcher actionDispatcher) {
        this.viewModel = accountViewModel;
        this.index = num;
        this.stateHolder = stateHolder;
        this.activity = loginTemplateActivity;
        this.dispatcher = actionDispatcher;
    }

    @Override
    public final void onClick(View view) {
        // Unboxing index throws if it is null. The view model is updated even when no dialog
        // follows.
        int intValue = this.index;
        AccountViewModel accountViewModel = this.viewModel;
        accountViewModel.c = intValue;
        StateHolder stateHolder = this.stateHolder;
        // State is read at click time, so changes made after construction are seen.
        LoginPageConfigurer stateParam = stateHolder.state;
        LoginTemplateActivity loginTemplateActivity = this.activity;
        if (stateParam != null) {
            boolean configured = stateParam.configured;
            if (configured) {
                AppLogger.log("rust", "ali?.getIfPrivacyChecked() " + configured + " activity " + loginTemplateActivity);
                Activity topActivity = ActivityStack.topActivity();
                // requireNonNull throws if no activity is on top, before the dialog is built.
                ToOtherAppDialog toOtherAppDialog = new ToOtherAppDialog(Objects.requireNonNull(topActivity));
                // The action gets the top activity, which may differ from the stored activity that
                // is used for logging and for the message.
                toOtherAppDialog.a = new AccountLoginAction(topActivity, accountViewModel, stateHolder, loginTemplateActivity, this.dispatcher, 0);
                toOtherAppDialog.show();
                return;
            }
        }
        MessageToaster.show(loginTemplateActivity, "请同意隐私政策和用户协议");
    }
}
