/*
 * Stand-in for the account server's passport and member endpoints (/api/passport/sendCode, registerAndLogin,
 * bind, modifyLocal, resetPwd, deregister, authInfo; /api/vipUser/userInfo, /api/vipUser/status), which are
 * not part of this project. Mounted by StandInServer. Accounts live in memory; each phone gets a fresh
 * 6-digit code per sendCode (codeFor reads it, as a user reads the SMS); a login issues a token that later
 * requests send in the "token" header. An account is a member only while it holds a paid order of
 * MemberEndpoints (which only a test can mark paid).
 */
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountEndpoints {
    /** One account: its number, phone, area code and password (null when none was set). */
    public static final class Account {
        public final String userNO;
        public volatile String mobile;
        public volatile String mobileCode;
        public volatile String password;

        Account(String userNO, String mobile, String mobileCode) {
            this.userNO = userNO;
            this.mobile = mobile;
            this.mobileCode = mobileCode;
        }
    }

    /** Accounts by phone number. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The last code sent to each phone number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextUser = 10001;

    /** The code last sent to the phone, or null. */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** The number of the account the token was issued to, or null. */
    public String userFor(String token) {
        Account account = token == null ? null : tokens.get(token);
        return account == null ? null : account.userNO;
    }

    /** Forgets every account, code and token. */
    public void reset() {
        accounts.clear();
        codes.clear();
        tokens.clear();
    }

    /** The JSON answer for an account path, or null when the path is not one of them. */
    public String answer(String path, String form, String token) {
        if (!path.startsWith("/api/passport/") && !path.startsWith("/api/vipUser/")) {
            return null;
        }
        Map<String, String> f = parseForm(form);
        Account me = token == null ? null : tokens.get(token);
        switch (path) {
            case "/api/passport/sendCode": {
                String mobile = f.get("mobile");
                if (mobile == null || !mobile.matches("^1[3-9]\\d{9}$")) {
                    return reply(1005, "wrong phone number", null);
                }
                codes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
                return reply(200, "code sent", null);
            }
            case "/api/passport/registerAndLogin":
                return login(f);
            case "/api/passport/bind": {
                if (me == null) return notLoggedIn();
                String error = checkCode(f);
                if (error != null) return error;
                Account other = accounts.get(f.get("mobile"));
                if (other != null && other != me) return reply(1019, "this phone is bound to another account", null);
                moveTo(me, f.get("mobile"), f.get("mobileCode"));
                return reply(200, "bound", null);
            }
            case "/api/passport/modifyLocal": {
                if (me == null) return notLoggedIn();
                String error = checkCode(f);
                if (error != null) return error;
                if (accounts.containsKey(f.get("mobile"))) return reply(1012, "this phone is already registered", null);
                moveTo(me, f.get("mobile"), f.get("mobileCode"));
                return reply(200, "phone changed", null);
            }
            case "/api/passport/resetPwd": {
                String error = checkCode(f);
                if (error != null) return error;
                Account account = accounts.get(f.get("mobile"));
                if (account == null) return reply(1015, "no account with this phone", null);
                String password = f.get("password");
                if (password == null || password.isEmpty()) return reply(1005, "password missing", null);
                account.password = password;
                return reply(200, "password reset", null);
            }
            case "/api/passport/deregister": {
                if (me == null) return notLoggedIn();
                accounts.remove(me.mobile);
                tokens.values().removeIf(a -> a == me);
                return reply(200, "account deleted", null);
            }
            case "/api/passport/authInfo": {
                if (me == null) return notLoggedIn();
                return reply(200, "ok", "{\"mobile\":" + quote(me.mobile) + ",\"mobileCode\":" + quote(me.mobileCode)
                        + ",\"hasPassword\":" + (me.password != null) + "}");
            }
            case "/api/vipUser/userInfo": {
                if (me == null) return notLoggedIn();
                return reply(200, "ok", userData(me, null));
            }
            case "/api/vipUser/status": {
                if (me == null) return notLoggedIn();
                try {
                    return reply(200, "ok", "{\"isVip\":" + MemberEndpoints.shared.isMember(me.userNO, false)
                            + ",\"memPer\":" + MemberEndpoints.shared.isMember(me.userNO, true) + "}");
                } catch (java.io.IOException e) {
                    return reply(500, "products unreadable", null);
                }
            }
            default:
                return reply(404, "unknown account endpoint", null);
        }
    }

    private String login(Map<String, String> f) {
        String type = String.valueOf(f.get("type"));
        String mobile = f.get("mobile");
        Account account;
        switch (type) {
            case "mobile_code": {
                String error = checkCode(f);
                if (error != null) return error;
                account = accounts.get(mobile);
                if (account == null) {
                    account = new Account(String.valueOf(nextUser++), mobile, f.getOrDefault("mobileCode", "86"));
                    accounts.put(mobile, account);
                }
                String password = f.get("password");
                if (password != null && !password.isEmpty()) account.password = password;
                break;
            }
            case "mobile": {
                account = mobile == null ? null : accounts.get(mobile);
                if (account == null || account.password == null || !account.password.equals(f.get("password"))) {
                    return reply(1011, "wrong phone number or password", null);
                }
                break;
            }
            case "mobile_quick":
                return reply(1016, "one-click login is not available", null);
            default:
                return reply(1005, "login type not supported: " + type, null);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, account);
        return reply(200, "logged in", userData(account, token));
    }

    private String checkCode(Map<String, String> f) {
        String mobile = f.get("mobile");
        String code = f.get("code");
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) {
            return reply(1014, "wrong verification code", null);
        }
        codes.remove(mobile);
        return null;
    }

    private void moveTo(Account account, String mobile, String mobileCode) {
        accounts.remove(account.mobile);
        account.mobile = mobile;
        if (mobileCode != null) account.mobileCode = mobileCode;
        accounts.put(mobile, account);
    }

    private static String userData(Account a, String token) {
        String tail = a.mobile.length() >= 4 ? a.mobile.substring(a.mobile.length() - 4) : a.mobile;
        return "{" + (token == null ? "" : "\"token\":" + quote(token) + ",")
                + "\"userNO\":" + quote(a.userNO) + ",\"userName\":" + quote("User " + tail)
                + ",\"mobile\":" + quote(a.mobile) + ",\"memPer\":false"
                // the user center's member texts for an account that is not a member (none is, here)
                + ",\"showMemberTitle\":\"Not a member yet\",\"showMemberContent\":\"Members get every feature\""
                + ",\"showMemberBtnText\":\"Become a member\"}";
    }

    private static String notLoggedIn() {
        return reply(401, "not logged in", null);
    }

    /** The server's JSON reply; with quote and parseForm also used by MemberEndpoints and StandInServer. */
    static String reply(int code, String msg, String data) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + (data == null ? "" : ",\"data\":" + data) + "}";
    }

    static String quote(String s) {
        if (s == null) return "null";
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new ConcurrentHashMap<>();
        if (form == null || form.isEmpty()) return map;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
