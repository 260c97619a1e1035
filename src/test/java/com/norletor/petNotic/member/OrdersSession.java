package com.norletor.petNotic.member;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralbenex.accountservices.moudle.v2.LoginData;

import standin.MemberEndpoints;
import standin.StandInServer;
import unnamed.UserSession;

/** Test setup for the member screens: a signed-in account on the stand-in server, and its orders. */
final class OrdersSession {
    private OrdersSession() {
    }

    /** Logs a phone in on the stand-in (as the login screen would) and keeps the session as the SDK does; returns its userNO. */
    static String signIn(StandInServer server, String phone) {
        server.accounts.answer("/api/passport/sendCode", "mobile=" + phone, null);
        String reply = server.accounts.answer("/api/passport/registerAndLogin",
                "type=mobile_code&mobile=" + phone + "&code=" + server.accounts.codeFor(phone), null);
        JsonObject data = new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data");
        LoginData session = new Gson().fromJson(data, LoginData.class);
        UserSession.save(session);
        return session.userNO;
    }

    /** Places an order for the product (pid) as the account; paid only when the test says so. Returns its number. */
    static String order(String userNO, String pid, boolean paid) throws Exception {
        String reply = MemberEndpoints.shared.answer("/api/order/create", "productCode=" + pid + "&companyId=1", userNO);
        String orderNo = new Gson().fromJson(reply, JsonObject.class).getAsJsonObject("data").get("orderNo").getAsString();
        if (paid) MemberEndpoints.shared.markPaid(orderNo);
        return orderNo;
    }
}
