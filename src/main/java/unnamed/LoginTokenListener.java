/*
 * Receives token results from the auth SDK as JSON strings, parses them into TokenRet, and
 * forwards them to callbacks held by the owning screen. Failures go to the second callback and
 * successes to the first.
 */
package unnamed;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * TokenResultListener(交结果监听)
 */
public final class LoginTokenListener implements TokenResultListener {
    public final AuthScreenBase owner;

    public LoginTokenListener(AuthScreenBase owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onTokenFailed(String s) {
        AuthScreenBase owner = this.owner;
        AccountConfig boundsCheck = AccountHolder.shared;
        // The shared account config is reset on every failure before parsing, and reset again when
        // the code is 600000.
        boundsCheck.reset();

        try {
            TokenRet ret = TokenRet.fromJson(s);
            TokenCallback callback = owner.secondSheet;
            if (callback != null) {
                callback.invoke(ret);
            }

            // Code 700000 also closes the login page through the owner's auth helper.
            if ("700000".equals(ret.getCode())) {
                owner.getAuthHelper().quitLoginPage();
            }

            if ("600000".equals(ret.getCode())) {
                boundsCheck.reset();
            }
        } catch (Exception e) {
            // Exceptions from parsing, a callback or the page call are printed and not passed to
            // the caller.
            e.printStackTrace();
        }
    }

    @Override
    public final void onTokenSuccess(String s) {
        AuthScreenBase owner = this.owner;

        try {
            TokenRet ret = TokenRet.fromJson(s);
            TokenCallback callback = owner.firstSheet;
            if (callback != null) {
                callback.invoke(ret);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
