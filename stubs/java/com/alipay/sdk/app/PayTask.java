/*
 * Stand-in for the pay step of Alipay's SDK (com.alipay.sdk.app.PayTask, alipaysdk-android 15.8.40): the
 * served PayTask needs the Alipay app or its H5 cashier page, which cannot run here (on the JVM it answers
 * "double request" or waits for a cashier page that never comes). This one answers every payment as the
 * user leaving the cashier without paying: resultStatus 6001 (cancelled). Nothing is ever paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }

    public synchronized String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={6001};memo={cancelled};result={}";
    }

    public String getVersion() {
        return "15.8.40";
    }
}
