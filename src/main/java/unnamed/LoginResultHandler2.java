/*
 * Handles two kinds of login callback result for a login activity, a state holder with a loading
 * indicator, and an account view model. The order of the constructor's arguments sets the kind:
 * holder first gives kind 0, activity first gives kind 1. Kind 0 reacts to a result code and a
 * response. For code 1000 with a product key, it launches a coroutine whose result goes to a new
 * kind 1 handler. Kind 1 shows the message and, on success, continues navigation.
 */
package unnamed;

import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

public final class LoginResultHandler2 implements ComposableFunction {
    public final int kind;
    public final LoginTemplateActivity activity;
    public final AccountViewModel viewModel;
    public final StateHolder host;

    public LoginResultHandler2(StateHolder host, LoginTemplateActivity loginTemplateActivity, AccountViewModel accountViewModel) {
        this.kind = 0;
        this.host = host;
        this.activity = loginTemplateActivity;
        this.viewModel = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                int code = (Integer) obj;
                LoginResponse response = (LoginResponse) obj2;
                // A null response is ignored whatever the code, and codes other than 1000, 1002
                // and 2005 do nothing.
                if (response != null) {
                    if (code != 1000) {
                        if (code != 1002) {
                            // Codes 1002 and 2005 take the same path: dismiss any loading
                            // indicator, then finish the activity.
                            if (code == 2005) {
                                LoadingIndicator loading = this.host.loading;
                                if (loading != null) {
                                    loading.dismiss();
                                }
                                this.activity.finish();
                            }
                        } else {
                            LoadingIndicator loading = this.host.loading;
                            if (loading != null) {
                                loading.dismiss();
                            }
                            this.activity.finish();
                        }
                    } else {
                        String productKey = response.productKey;
                        if (productKey != null) {
                            // The activity is passed first, which selects the kind 1 constructor.
                            LoginResultHandler2 resultHandler = new LoginResultHandler2(this.activity, this.host, this.viewModel);
                            AccountViewModel avm = viewModel;
                            avm.launchInScope(new ProductKeyCoroutine(avm, productKey, null, 2), resultHandler);
                        }
                    }
                }
                return unit;
            }
            default: {
                boolean success = (Boolean) obj;
                String message = (String) obj2;
                // The message is shown whether the call succeeded or not.
                ActivityMessages.show(this.activity, message);
                if (success) {
                    LoadingIndicator loading = this.host.loading;
                    if (loading != null) {
                        loading.dismiss();
                    }
                    LoginNavigation.proceed(this.activity, this.viewModel, 6);
                }
                return unit;
            }
        }
    }

    public LoginResultHandler2(LoginTemplateActivity loginTemplateActivity, StateHolder host, AccountViewModel accountViewModel) {
        this.kind = 1;
        this.activity = loginTemplateActivity;
        this.host = host;
        this.viewModel = accountViewModel;
    }
}
