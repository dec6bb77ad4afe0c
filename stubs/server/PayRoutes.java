// Stand-in for the app's backend: the cashier and the pay result. Balance and bank-card payments are the app's own:
// the pay password is checked (5 wrong tries lock it for 3 hours), the balance (mine.accounts[userId].userBalance)
// and the card's single and daily limits are checked and charged. A balance payment is done at once (order status 2);
// a card payment is 1 (paying) until the bank settles it SETTLE_MS later. Third-party payments (WeChat, Alipay,
// UnionPay) are not available. Orders are data.orders (OrderRoutes): id, userId, status (0 to pay, 1 paying,
// 2 paid, 4 closed), amount, goodsLotteryNum; a payment sets payType, balance (the part paid from it), payTime.
// The pay password and the bound cards are the user's payPassword and bankCards (as MeRoutes keeps them);
// pay.json's payUsers fill them in for seeded users that lack them. A balance payment adds a line to the user's
// capitalRecords.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class PayRoutes {
    static final int MAX_PWD_ERRORS = 5;
    static final long LOCK_MS = 3 * 3600 * 1000L;
    static final long SETTLE_MS = 1000;
    static final int FAVORITE_PAGE = 4;

    private final Server s;
    private final Map<String, Integer> pwdErrors = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();

    private PayRoutes(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        s.seed("pay.json");
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            JsonObject seed = s.data.getAsJsonObject("payUsers").getAsJsonObject(str(user, "userId"));
            if (seed != null) {
                seed.entrySet().forEach(k -> {
                    if (!user.has(k.getKey())) {
                        user.add(k.getKey(), k.getValue().deepCopy());
                    }
                });
            }
        }
        PayRoutes r = new PayRoutes(s);
        s.route("/route/pay/order/info", (body, systemData) -> {
            JsonObject order = r.order(body, systemData);
            JsonObject o = new JsonObject();
            double paid = num(order, "balance");
            o.addProperty("actualAmount", num(order, "amount"));
            o.addProperty("actualPayAmount", money(num(order, "amount") - paid));
            o.addProperty("balance", paid);
            o.add("status", order.get("status"));
            return o;
        });
        // 收银台：余额、是否设置支付密码、支付方式、可用的银行卡
        s.route("/route/confirm/pay/v3", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            r.order(body, systemData);
            JsonObject cashier = s.data.getAsJsonObject("cashier");
            JsonObject o = cashier.deepCopy();
            o.addProperty("balance", r.balance(user));
            o.addProperty("isSetPayPwd", r.payPwd(user) != null);
            o.add("userBankCardList", r.cards(user));
            return o;
        });
        s.route("/route/get/user/pay/bankcard/v1", (body, systemData) -> r.cards(LoginRoutes.user(s, systemData)));
        s.route("/route/submit/pay/v1", (body, systemData) -> r.pay(body, systemData));
        s.route("/route/submit/third/pay/v1", (body, systemData) -> {
            r.order(body, systemData);
            throw new Server.Fail("1007", "该支付方式暂不可用，请使用余额或银行卡支付");
        });
        s.route("/route/order/status/roll/v2", (body, systemData) -> {
            JsonObject order = r.order(body, systemData);
            if (num(order, "status") == 1 && System.currentTimeMillis() >= order.get("settleAt").getAsLong()) {
                order.addProperty("status", 2);
            }
            JsonObject o = new JsonObject();
            o.add("status", order.get("status"));
            o.addProperty("actualPayAmount", moneyText(money(num(order, "amount") - num(order, "balance"))));
            o.addProperty("discountAmount", "0");
            o.addProperty("isDiscount", 0);
            o.addProperty("lotteryNum", num(order, "status") == 2 ? (int) num(order, "goodsLotteryNum") : 0);
            return o;
        });
        // 支付失败上报：验签后记下
        s.route("/route/pay/fail/notify/v1", (body, systemData) -> {
            JsonObject order = r.order(body, systemData);
            checkSign(body, "orderId", "timeStamp");
            order.addProperty("payFails", num(order, "payFails") + 1);
            return null;
        });
        // 猜你喜欢：商品表分页
        s.route("/route/guess/favorite/category/v1", (body, systemData) -> {
            JsonArray goods = s.data.getAsJsonArray("goods");
            int page = Math.max(1, body.has("currentPage") ? body.get("currentPage").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * FAVORITE_PAGE; i < Math.min(goods.size(), page * FAVORITE_PAGE); i++) {
                JsonObject g = goods.get(i).getAsJsonObject().deepCopy();
                g.addProperty("smallImg", GoodsRoutes.url(s, g.get("smallImg").getAsString()));
                data.add(g);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.addProperty("hasNext", page * FAVORITE_PAGE < goods.size());
            return o;
        });
    }

    /** payType 0 余额，3 银行卡（可先用余额抵扣）；都要支付密码 */
    private Object pay(JsonObject body, JsonObject systemData) throws Server.Fail {
        JsonObject user = LoginRoutes.user(s, systemData);
        JsonObject order = order(body, systemData);
        checkSign(body, "orderId", "payType", "timeStamp");
        if (num(order, "status") != 0) {
            throw new Server.Fail("1006", "订单已支付或已关闭");
        }
        int payType = (int) num(body, "payType");
        if (payType != 0 && payType != 3) {
            throw new Server.Fail("1007", "该支付方式暂不可用，请使用余额或银行卡支付");
        }
        checkPwd(user, str(body, "payPwd"));
        double amount = num(order, "amount");
        double balance = balance(user);
        boolean useBalance = payType == 0 || (body.has("isUseBalance") && body.get("isUseBalance").getAsBoolean());
        double fromBalance = useBalance ? Math.min(balance, amount) : 0;
        double fromCard = money(amount - fromBalance);
        if (payType == 0 && fromCard > 0) {
            throw new Server.Fail("1007", "余额不足");
        }
        JsonObject card = null;
        if (payType == 3) {
            card = card(user, str(body, "userBankCardId"));
            if (fromCard > num(card, "singlePayLimit")) {
                throw new Server.Fail("1007", "支付金额超过了该卡单笔限额，请更换银行卡");
            }
            if (fromCard > remaining(card)) {
                throw new Server.Fail("1007", "支付金额超过了该卡当日限额，请更换银行卡");
            }
            card.addProperty("remainingDayPayLimit", money(remaining(card) - fromCard));
        }
        account(user).addProperty("userBalance", money(balance - fromBalance));
        if (fromBalance > 0 && s.data.has("capitalRecords")) {
            JsonObject records = s.data.getAsJsonObject("capitalRecords");
            if (!records.has(str(user, "userId"))) {
                records.add(str(user, "userId"), new JsonArray());
            }
            JsonObject line = new JsonObject();
            line.addProperty("title", "订单支付");
            line.addProperty("amount", "-" + moneyText(fromBalance));
            line.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // 新记录在前
            JsonArray list = new JsonArray();
            list.add(line);
            list.addAll(records.getAsJsonArray(str(user, "userId")));
            records.add(str(user, "userId"), list);
        }
        order.addProperty("payType", payType);
        order.addProperty("balance", fromBalance);
        order.addProperty("status", card == null ? 2 : 1);
        order.addProperty("settleAt", System.currentTimeMillis() + SETTLE_MS);
        order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject o = new JsonObject();
        o.add("status", order.get("status"));
        o.addProperty("tppCode", "");
        o.addProperty("accessType", "");
        o.addProperty("isEncrypt", 0);
        o.addProperty("orderInfo", "");
        return o;
    }

    private void checkPwd(JsonObject user, String pwd) throws Server.Fail {
        String id = str(user, "userId");
        String right = payPwd(user);
        if (right == null) {
            throw new Server.Fail("101", "您尚未设置支付密码");
        }
        if (lockedUntil.getOrDefault(id, 0L) > System.currentTimeMillis()) {
            throw new Server.Fail("1005", "支付密码输入不正确, 已错误5次,请点击忘记密码进行找回或3小时后再试");
        }
        if (right.equals(pwd)) {
            pwdErrors.remove(id);
            return;
        }
        int errors = pwdErrors.merge(id, 1, Integer::sum);
        if (errors >= MAX_PWD_ERRORS) {
            pwdErrors.remove(id);
            lockedUntil.put(id, System.currentTimeMillis() + LOCK_MS);
            throw new Server.Fail("1005", "支付密码输入不正确, 已错误5次,请点击忘记密码进行找回或3小时后再试");
        }
        throw new Server.Fail("1003", "支付密码错误，还可以输入" + (MAX_PWD_ERRORS - errors) + "次");
    }

    /** The body's orderId among the request user's orders. */
    private JsonObject order(JsonObject body, JsonObject systemData) throws Server.Fail {
        JsonObject user = LoginRoutes.user(s, systemData);
        String id = str(body, "orderId");
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "id").equals(id) && str(o, "userId").equals(str(user, "userId"))) {
                return o;
            }
        }
        throw new Server.Fail("1004", "订单不存在");
    }

    private static String payPwd(JsonObject user) {
        String pwd = str(user, "payPassword");
        return pwd.isEmpty() ? null : pwd;
    }

    private JsonObject account(JsonObject user) {
        JsonObject accounts = s.data.getAsJsonObject("mine").getAsJsonObject("accounts");
        String id = str(user, "userId");
        if (!accounts.has(id)) {
            accounts.add(id, new JsonObject());
        }
        return accounts.getAsJsonObject(id);
    }

    private double balance(JsonObject user) {
        return num(account(user), "userBalance");
    }

    /** The user's cards as BankBean: bankcardId, bankName, cardNo, limits, useStatus, state. */
    private static JsonArray cards(JsonObject user) {
        JsonArray list = new JsonArray();
        if (user.has("bankCards")) {
            for (JsonElement e : user.getAsJsonArray("bankCards")) {
                JsonObject b = new JsonObject();
                for (String key : new String[]{"bankcardId", "bankName", "cardNo", "singlePayLimit", "remainingDayPayLimit", "useStatus", "state"}) {
                    if (e.getAsJsonObject().has(key)) {
                        b.add(key, e.getAsJsonObject().get(key));
                    }
                }
                list.add(b);
            }
        }
        return list;
    }

    private static JsonObject card(JsonObject user, String bankcardId) throws Server.Fail {
        for (JsonElement e : user.has("bankCards") ? user.getAsJsonArray("bankCards") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "bankcardId").equals(bankcardId)) {
                if (num(c, "useStatus") != 1 || (c.has("state") && c.get("state").getAsBoolean())) {
                    throw new Server.Fail("1007", "该卡暂不可用，请更换银行卡");
                }
                return c;
            }
        }
        throw new Server.Fail("1007", "请选择已绑定的银行卡");
    }

    private static double remaining(JsonObject card) {
        return num(card, "remainingDayPayLimit");
    }

    /** appSign = MD5 of key=value& over the sorted signed keys and the salt (as UrlHelp.getAppSign). */
    private static void checkSign(JsonObject body, String... keys) throws Server.Fail {
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(key).append('=').append(str(body, key)).append('&');
        }
        if (!md5(text.append("YOUR_APP_SIGN_SALT").toString()).equals(str(body, "appSign"))) {
            throw new Server.Fail("1008", "签名错误");
        }
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String moneyText(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
