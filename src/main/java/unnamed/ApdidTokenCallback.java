/*
 * Receives the security SDK's init result, copies the apdid token into slot 0 of a shared
 * one-element array, and opens a condition variable so a waiting thread can go on.
 */
package unnamed;

import android.os.ConditionVariable;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

public final class ApdidTokenCallback implements APSecuritySdk.InitResultListener {
    public final ConditionVariable latch;
    public final String[] tokenHolder;
    public ApdidTokenCallback(String[] holder, ConditionVariable latch) {
        this.tokenHolder = holder;
        this.latch = latch;
    }
    @Override public final void onResult(APSecuritySdk.TokenResult tokenResult) {
        if (tokenResult != null) {
            tokenHolder[0] = tokenResult.apdidToken;
        }
        // Opens even for a null result, so the waiter is released and the slot keeps its prior
        // value.
        latch.open();
    }
}
