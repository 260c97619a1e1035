/*
 * Stand-in for the Aliyun number-auth SDK's TokenResultListener (com.mobile.auth.gatewayauth, not served;
 * needs a SIM): receives the token result as TokenRet JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
