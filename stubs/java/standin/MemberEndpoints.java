/*
 * Stand-in for the member server's product, order and subscription endpoints (/api/product/list,
 * /api/order/create, /api/order/query, /api/order/records, /api/subscription/{ali,huawei,mi} and the
 * cancels), which are not part of this project. Mounted by StandInServer. Products come from products.json
 * beside this file (a product marked "hidden" is listed only when asked for by id); orders and
 * subscriptions live in memory per account. Every order stays UNPAID: no payment reaches this server.
 * Only tests may mark an order paid (markPaid), to stand for a payment the pay channel confirmed.
 */
package standin;

import static standin.AccountEndpoints.parseForm;
import static standin.AccountEndpoints.quote;
import static standin.AccountEndpoints.reply;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MemberEndpoints {
    /** The one instance StandInServer answers through (it outlives a server restart; tests call reset()). */
    public static final MemberEndpoints shared = new MemberEndpoints();

    /** One order: who placed it, for which product, with which pay type, and its state. */
    public static final class Order {
        public final String orderNo;
        public final String userNO;
        public final String pid;
        public final String productId;
        public final String subject;
        public final double price;
        public final boolean sub;
        public final int validDays;
        public final String payType;
        public final String createTime;
        public volatile boolean paid;
        public volatile boolean subCancelled;

        Order(String orderNo, String userNO, String product, String payType) {
            this.orderNo = orderNo;
            this.userNO = userNO;
            this.pid = field(product, "pid");
            this.productId = field(product, "productId");
            this.subject = field(product, "subject");
            this.price = Double.parseDouble(field(product, "price"));
            this.sub = "true".equals(field(product, "isSub"));
            String days = field(product, "validDays");
            this.validDays = days == null ? 0 : Integer.parseInt(days);
            this.payType = payType;
            this.createTime = TIME.format(new Date());
        }

        /** The subscription channel of a subscription order (by pay type), or null. */
        String channel() {
            if (!sub) return null;
            switch (String.valueOf(payType)) {
                case "7": case "10": case "16": return "hw";
                case "3": case "4": return "xm";
                default: return "ali";
            }
        }
    }

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final SimpleDateFormat TIME = new SimpleDateFormat(TIME_PATTERN);

    /** Every order placed, in order. */
    public final List<Order> orders = new CopyOnWriteArrayList<>();
    private int nextOrder = 1;

    private MemberEndpoints() {
    }

    /** Forgets every order. */
    public void reset() {
        orders.clear();
    }

    /** Test use only: marks the order paid, as a confirmed payment would. */
    public void markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo)) o.paid = true;
        }
    }

    /** Whether the account holds a paid order still valid (AccountEndpoints' member status), and for life (product type 1001). */
    public boolean isMember(String userNO, boolean forLife) throws IOException {
        for (Order o : orders) {
            if (!o.userNO.equals(userNO) || !o.paid) continue;
            String type = null;
            for (String p : allProducts()) if (o.pid.equals(field(p, "pid"))) type = field(p, "productType");
            if (forLife ? "1001".equals(type) : System.currentTimeMillis() < millis(o.createTime) + o.validDays * 86_400_000L) return true;
        }
        return false;
    }

    private static long millis(String time) {
        try {
            return TIME.parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The JSON answer for a member path, or null when the path is not one of them. userNO: the signed-in account or null. */
    public String answer(String path, String form, String userNO) throws IOException {
        if (!path.startsWith("/api/product/") && !path.startsWith("/api/order/") && !path.startsWith("/api/subscription/")) {
            return null;
        }
        Map<String, String> f = parseForm(form);
        if (path.equals("/api/product/list")) {
            return reply(200, "ok", "[" + String.join(",", products(f.get("productIds"))) + "]");
        }
        if (userNO == null) {
            return reply(401, "not logged in", null);
        }
        switch (path) {
            case "/api/order/create": {
                String product = null;
                for (String p : allProducts()) {
                    if (String.valueOf(f.get("productCode")).equals(field(p, "pid"))) product = p;
                }
                if (product == null) return reply(1042, "no such product", null);
                Order order = new Order(String.format("SI%08d", nextOrder++), userNO, product, f.get("companyId"));
                orders.add(order);
                String payInfo = "app_id=standin&out_trade_no=" + order.orderNo + "&total_amount=" + order.price
                        + "&subject=" + URLEncoder.encode(String.valueOf(order.subject), StandardCharsets.UTF_8);
                return reply(200, "ok", "{\"orderNo\":" + quote(order.orderNo) + ",\"productId\":" + quote(order.productId)
                        + (order.payType == null ? "" : ",\"payType\":" + order.payType) + ",\"payInfo\":" + quote(payInfo) + "}");
            }
            case "/api/order/query": {
                Order order = mine(userNO, f.get("orderNo"));
                if (order == null) return reply(1037, "no such order", null);
                return order.paid ? reply(200, "paid", null) : reply(2005, "order not paid", null);
            }
            case "/api/order/records": {
                List<String> rows = new ArrayList<>();
                for (Order o : orders) {
                    if (!o.userNO.equals(userNO)) continue;
                    String validTime = o.paid ? TIME.format(new Date(System.currentTimeMillis() + o.validDays * 86_400_000L)) : null;
                    rows.add("{\"orderNo\":" + quote(o.orderNo) + ",\"productId\":" + quote(o.productId) + ",\"subject\":"
                            + quote(o.subject) + ",\"price\":" + o.price + ",\"payStatus\":" + quote(o.paid ? "PAID" : "UNPAID")
                            + ",\"createTime\":" + quote(o.createTime) + ",\"validTime\":" + quote(validTime) + "}");
                }
                return reply(200, "ok", "[" + String.join(",", rows) + "]");
            }
            case "/api/subscription/ali":
                return subscriptions(userNO, "ali");
            case "/api/subscription/huawei":
                return subscriptions(userNO, "hw");
            case "/api/subscription/mi":
                return subscriptions(userNO, "xm");
            case "/api/subscription/ali/unsubscribe":
                return cancel(userNO, f.get("orderNo"), "ali");
            case "/api/subscription/huawei/stop":
                return cancel(userNO, f.get("orderNo"), "hw");
            case "/api/subscription/mi/unsubscribe":
                return cancel(userNO, f.get("orderNo"), "xm");
            default:
                return reply(404, "unknown member endpoint", null);
        }
    }

    private String subscriptions(String userNO, String channel) {
        List<String> rows = new ArrayList<>();
        for (Order o : orders) {
            if (!o.userNO.equals(userNO) || !o.paid || !channel.equals(o.channel())) continue;
            String status = o.subCancelled ? "CANCEL" : channel.equals("xm") ? "SUBSCRIBE_PERIOD" : "NORMAL";
            rows.add("{\"subType\":" + quote(channel) + ",\"productId\":" + quote(o.productId) + ",\"subject\":" + quote(o.subject)
                    + ",\"subStatus\":" + quote(status) + ",\"outTradeNo\":" + quote(o.orderNo) + ",\"subscriptionId\":"
                    + quote("SUB" + o.orderNo) + ",\"purchaseToken\":" + quote("PT" + o.orderNo) + "}");
        }
        return reply(200, "ok", "[" + String.join(",", rows) + "]");
    }

    private String cancel(String userNO, String orderNo, String channel) {
        Order order = mine(userNO, orderNo);
        if (order == null || !order.paid || !channel.equals(order.channel())) return reply(1037, "no such subscription", null);
        order.subCancelled = true;
        return reply(200, "subscription cancelled", null);
    }

    private Order mine(String userNO, String orderNo) {
        for (Order o : orders) {
            if (o.orderNo.equals(orderNo) && o.userNO.equals(userNO)) return o;
        }
        return null;
    }

    /** The products as JSON objects: by productId when ids are given (comma-separated), else the listed ones. */
    private static List<String> products(String ids) throws IOException {
        List<String> wanted = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        List<String> out = new ArrayList<>();
        for (String p : allProducts()) {
            if (wanted == null ? !"true".equals(field(p, "hidden")) : wanted.contains(field(p, "productId"))) out.add(p);
        }
        return out;
    }

    /** Every object of products.json's array, as its JSON text. */
    private static List<String> allProducts() throws IOException {
        String text = new String(Files.readAllBytes(new File(StandInServer.DIR, "products.json").toPath()), StandardCharsets.UTF_8);
        List<String> items = new ArrayList<>();
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                if (depth++ == 0) start = i;
            } else if (c == '}') {
                if (--depth == 0) items.add(text.substring(start, i + 1));
            }
        }
        return items;
    }

    /** A top-level scalar field of a product object, unquoted, or null. */
    private static String field(String product, String name) {
        String flat = product.substring(1, product.length() - 1).replaceAll("\\{[^{}]*\\}", "{}");
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|[^,}\\s]+)").matcher(flat);
        if (!m.find()) return null;
        return m.group(2) != null ? m.group(2) : m.group(1);
    }
}
