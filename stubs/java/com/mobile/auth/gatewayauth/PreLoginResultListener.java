/*
 * Stand-in for the Aliyun number-auth SDK's PreLoginResultListener (not served; needs a SIM).
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
