/*
 * Stand-in for the Aliyun number-auth SDK's AuthUIControlClickListener (not served; needs a SIM): clicks on
 * the authorization page's controls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
