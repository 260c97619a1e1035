/*
 * Stand-in for the Aliyun number-auth SDK's TokenRet (not served; needs a SIM): a token result parsed from
 * its JSON (code, msg, token, vendorName, requestId, requestCode, carrierFailedResultData).
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String carrierFailedResultData;
    private String requestId;
    private int requestCode;
    private String token;

    public static TokenRet fromJson(String json) {
        TokenRet ret = new TokenRet();
        try {
            JSONObject o = new JSONObject(json);
            ret.vendorName = o.optString("vendorName", null);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.carrierFailedResultData = o.optString("carrierFailedResultData", null);
            ret.requestId = o.optString("requestId", null);
            ret.requestCode = o.optInt("requestCode", 0);
            ret.token = o.optString("token", null);
        } catch (JSONException e) {
            ret.code = "600011";
            ret.msg = e.getMessage();
        }
        return ret;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getToken() {
        return token;
    }
}
