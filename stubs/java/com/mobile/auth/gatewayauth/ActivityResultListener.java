/*
 * Stand-in for the Aliyun number-auth SDK's ActivityResultListener (not served; needs a SIM): activity results
 * of the authorization page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
