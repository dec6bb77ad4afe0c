// Stand-in for the app's backend: confirming an order (sku price, default address and coupon, freight), submitting
// it (an unpaid order in data "orders", the coupon used, the deducted 颗 taken from the account's coins, the stock
// taken) and the user's coupons (by state, one batch's unused ones, those an order can use). Goods and skus are
// the goods table's and GoodsRoutes'; delivery, coupon batches and grants from orderconfirm.json; the
// coupons live in each user's "coupons" (LoginRoutes' shape), addresses in the user's "addresses" (MeRoutes); the
// order record has OrderRoutes' shape.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Coupons are granted at registration: the seeded coupon holders are appended to "users", then
 * each grant adds copies of its batch to every user whose userId matches, so each such user needs
 * a "coupons" array by then. The confirm route stores its request body on the user as "confirmed",
 * even when it then fails as sold out. submit reads it back to restore type and goodsGroupId when
 * a submit for the same skuPriceId omits type. sku() builds a fresh view on each call and keeps a
 * link to the stored sku. That link lets submit lower the stock after it recomputes the total,
 * checks the coupon and the coin deduction, and adds freight. submit then rejects any pay that
 * differs from actualAmount, for example total 50, coupon 10, 5 coins and freight 8 give 43. Only
 * after all checks pass does submit mark the coupon used, take the coins, lower the stock and
 * append the order. Coupon lists derive useState from "used" and endTime at call time and are cut
 * into pages of ten.
 */
final class OrderConfirmRoutes {
    static final int PAGE_SIZE = 10;
    private static final long DAY = 24 * 3600 * 1000L;

    static void register(Server s) {
        s.seed("orderconfirm.json");
        grant(s);
        s.route("/route/confirm/order/v1", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            JsonObject sku = sku(s, body);
            user.add("confirmed", body);
            if (sku.get("stock").getAsInt() <= 0) {
                throw new Server.Fail("100", "商品已售罄");
            }
            JsonObject o = new JsonObject();
            o.add("skuPriceVo", sku);
            o.add("isSupportSelfDelivery", sku.get("isSupportSelfDelivery"));
            o.add("selfDeliveryAddress", sku.get("selfDeliveryAddress"));
            o.add("userAddress", address(user, null));
            // 拼单（6）、秒杀（7）不用券
            String type = str(body, "type");
            BigDecimal total = total(sku, count(body));
            o.add("userCoupon", "6".equals(type) || "7".equals(type) ? JsonNull.INSTANCE
                    : best(user, str(body, "goodsId"), total));
            o.addProperty("userTotalHtNum", coins(s, user));
            return o;
        });
        s.route("/route/order/freightAmount/v1", (body, systemData) -> {
            LoginRoutes.user(s, systemData);
            JsonObject sku = sku(s, body);
            JsonObject o = new JsonObject();
            o.addProperty("freightAmount", freight(s, total(sku, count(body))));
            return o;
        });
        s.route("/route/adapter/default/coupon/v1", (body, systemData) ->
                best(LoginRoutes.user(s, systemData), str(body, "goodsId"), money(str(body, "amount"))));
        s.route("/route/adapter/coupon/v1", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            BigDecimal total = money(str(body, "totalAmount"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                if (usable(e.getAsJsonObject(), str(body, "goodsId"), total)) {
                    rows.add(bean(e.getAsJsonObject()));
                }
            }
            rows.sort((a, b) -> Double.compare(b.get("amount").getAsDouble(), a.get("amount").getAsDouble()));
            return page(rows, body);
        });
        // 按状态：0 未使用（同批多张并成一行，itemType 1 带张数，id 为批次），1 已使用，2 已过期
        s.route("/route/user/getUserCoupons/v2", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            int state = body.has("useState") ? body.get("useState").getAsInt() : 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                JsonObject c = bean(e.getAsJsonObject());
                if (c.get("useState").getAsInt() != state) {
                    continue;
                }
                String batch = batch(e.getAsJsonObject());
                JsonObject same = null;
                for (JsonObject r : rows) {
                    same = state == 0 && batch.equals(r.get("batchId").getAsString()) ? r : same;
                }
                if (same == null) {
                    c.addProperty("batchId", batch);
                    rows.add(c);
                } else {
                    same.addProperty("couponNum", same.get("couponNum").getAsInt() + 1);
                    same.addProperty("itemType", 1);
                    same.addProperty("id", batch);
                }
            }
            return page(rows, body);
        });
        s.route("/route/user/get/noUse/coupons/v1", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                JsonObject c = bean(e.getAsJsonObject());
                if (c.get("useState").getAsInt() == 0 && batch(e.getAsJsonObject()).equals(str(body, "couponId"))) {
                    rows.add(c);
                }
            }
            return page(rows, body);
        });
        s.route("/route/submit/order/v1", (body, systemData) -> submit(s, LoginRoutes.user(s, systemData), body));
    }

    /** Checks what the app sent against the stored sku, coupon, coins and address, then books the order. */
    private static JsonObject submit(Server s, JsonObject user, JsonObject body) throws Server.Fail {
        // 提交不带秒杀/拼团：按这位用户确认同一规格时的那场
        JsonObject confirmed = user.has("confirmed") ? user.getAsJsonObject("confirmed") : new JsonObject();
        if (!body.has("type") && str(confirmed, "skuPriceId").equals(str(body, "skuPriceId"))) {
            body.add("type", confirmed.get("type"));
            body.add("goodsGroupId", confirmed.get("goodsGroupId"));
        }
        JsonObject sku = sku(s, body);
        int count = count(body);
        int limit = sku.get("limitBuyNum").getAsInt();
        if (count > sku.get("stock").getAsInt() || limit > 0 && count > limit) {
            throw new Server.Fail("1005", "库存不足或超过限购数量");
        }
        BigDecimal total = total(sku, count);
        JsonObject coupon = null;
        if (!str(body, "couponId").isEmpty()) {
            for (JsonElement e : user.getAsJsonArray("coupons")) {
                coupon = str(e.getAsJsonObject(), "couponId").equals(str(body, "couponId")) ? e.getAsJsonObject() : coupon;
            }
            if (coupon == null || !usable(coupon, str(sku, "goodsId"), total)) {
                throw new Server.Fail("1006", "优惠券不可用");
            }
        }
        int ht = body.has("useHtDeductNum") ? body.get("useHtDeductNum").getAsInt() : 0;
        if (ht < 0 || ht > 0 && (!sku.get("isUseHt").getAsBoolean()
                || ht > Math.min(count * sku.get("maxDeductHt").getAsInt(), coins(s, user)))) {
            throw new Server.Fail("1007", "抵扣颗数超出可用");
        }
        boolean self = body.has("isSelfDelivery") && body.get("isSelfDelivery").getAsInt() == 1;
        if (self && sku.get("isSupportSelfDelivery").getAsInt() != 1) {
            throw new Server.Fail("1008", "该商品不支持自提");
        }
        JsonElement address = self ? JsonNull.INSTANCE : address(user, str(body, "addressId"));
        if (!self && address.isJsonNull()) {
            throw new Server.Fail("1008", "请选择收货地址");
        }
        BigDecimal couponAmount = coupon == null ? BigDecimal.ZERO : coupon.get("amount").getAsBigDecimal();
        // 运费只算在可自提、选了快递的商品上，与确认页一致
        BigDecimal freight = self || sku.get("isSupportSelfDelivery").getAsInt() != 1 ? BigDecimal.ZERO : freight(s, total);
        BigDecimal pay = total.subtract(couponAmount).subtract(BigDecimal.valueOf(ht)).max(BigDecimal.ZERO).add(freight);
        if (pay.compareTo(money(str(body, "actualAmount"))) != 0) {
            throw new Server.Fail("1009", "订单金额有变化，请返回重新确认");
        }
        if (coupon != null) {
            coupon.addProperty("used", true);
        }
        JsonObject account = s.data.getAsJsonObject("mine").getAsJsonObject("accounts").getAsJsonObject(str(user, "userId"));
        if (ht > 0) {
            account.addProperty("coins", account.get("coins").getAsInt() - ht);
        }
        if (sku.get("stored").isJsonObject()) {
            sku.getAsJsonObject("stored").addProperty("stock", sku.get("stock").getAsInt() - count);
        }
        if (!s.data.has("orders")) {
            s.data.add("orders", new JsonArray());
        }
        JsonArray orders = s.data.getAsJsonArray("orders");
        long now = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        // 下一个 O 开头的编号
        int n = 1001;
        for (JsonElement e : orders) {
            String other = str(e.getAsJsonObject(), "id");
            n = other.matches("O\\d+") ? Math.max(n, Integer.parseInt(other.substring(1)) + 1) : n;
        }
        String id = "O" + n;
        order.addProperty("id", id);
        order.addProperty("orderNo", "SC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + orders.size());
        order.add("userId", user.get("userId"));
        order.addProperty("status", 0);
        order.addProperty("goodsType", 1);
        order.add("goodsId", sku.get("goodsId"));
        order.addProperty("skuPriceId", str(body, "skuPriceId"));
        order.add("goodsName", sku.get("goodsName"));
        order.add("goodsImg", sku.get("imgUrl"));
        order.add("goodsInfo", sku.get("goodsInfo"));
        order.addProperty("goodsNum", count);
        order.add("goodsPrice", sku.get("salePrice"));
        order.addProperty("goodsLotteryNum", count * sku.get("lotteryNum").getAsInt());
        order.addProperty("amount", pay);
        order.addProperty("orderAmount", total);
        order.addProperty("addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        order.addProperty("gmtPayExpire", now + OrderRoutes.PAY_MINUTES * 60_000L);
        order.addProperty("freightAmount", freight);
        order.addProperty("couponAmount", couponAmount);
        order.addProperty("couponId", coupon == null ? "" : str(coupon, "couponId"));
        order.addProperty("useHtNum", ht);
        order.addProperty("isSelfDelivery", self ? 1 : 0);
        order.addProperty("selfDeliveryAddress", self ? str(sku, "selfDeliveryAddress") : "");
        if (!self) {
            JsonObject a = address.getAsJsonObject();
            order.add("receiveName", a.get("consignee"));
            order.add("receiveMobile", a.get("consigneeMobile"));
            order.add("receiveProvince", a.get("province"));
            order.add("receiveCity", a.get("city"));
            order.add("receiveRegion", a.get("region"));
            order.add("receiveAddr", a.get("detailAddress"));
        }
        orders.add(order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("actualAmount", pay.stripTrailingZeros().toPlainString());
        return o;
    }

    /** The seed's coupon holders join the users; its grants become their coupons (LoginRoutes' shape plus batchId). */
    private static void grant(Server s) {
        s.data.getAsJsonArray("users").addAll(s.data.getAsJsonArray("couponUsers").deepCopy());
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject batches = s.data.getAsJsonObject("couponBatches");
        int n = 0;
        for (JsonElement g : s.data.getAsJsonArray("couponGrants")) {
            JsonObject grant = g.getAsJsonObject();
            for (JsonElement u : s.data.getAsJsonArray("users")) {
                if (!str(u.getAsJsonObject(), "userId").equals(str(grant, "userId"))) {
                    continue;
                }
                for (int i = 0; i < grant.get("count").getAsInt(); i++) {
                    JsonObject c = batches.getAsJsonObject(str(grant, "batchId")).deepCopy();
                    long end = now + grant.get("days").getAsLong() * DAY;
                    c.addProperty("couponId", str(grant, "batchId") + "-" + str(grant, "userId") + "-" + ++n);
                    c.add("batchId", grant.get("batchId"));
                    c.addProperty("addTime", format.format(new Date(now - 7 * DAY)));
                    c.addProperty("validStartTime", format.format(new Date(now - 7 * DAY)));
                    c.addProperty("validEndTime", format.format(new Date(end)));
                    c.addProperty("endTime", end);
                    c.addProperty("used", grant.has("used") && grant.get("used").getAsBoolean());
                    c.addProperty("noticed", true);
                    u.getAsJsonObject().getAsJsonArray("coupons").add(c);
                }
            }
        }
    }

    /**
     * The chosen sku as the app's SkuPriceVo, from the goods table and GoodsRoutes' goodsDetails (a goods without
     * an entry has one standard sku, id goodsId + "0"); "stored" is the sku kept there (its stock is taken).
     */
    private static JsonObject sku(Server s, JsonObject body) throws Server.Fail {
        String goodsId = str(body, "goodsId");
        JsonObject goods = null;
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            goods = str(e.getAsJsonObject(), "id").equals(goodsId) ? e.getAsJsonObject() : goods;
        }
        JsonObject detail = s.data.has("goodsDetails") ? s.data.getAsJsonObject("goodsDetails").getAsJsonObject(goodsId) : null;
        JsonObject stored = null;
        List<String> info = new ArrayList<>();
        if (detail != null) {
            for (JsonElement e : detail.getAsJsonArray("skus")) {
                stored = str(e.getAsJsonObject(), "id").equals(str(body, "skuPriceId")) ? e.getAsJsonObject() : stored;
            }
            for (JsonElement spec : stored == null ? new JsonArray() : detail.getAsJsonArray("specs")) {
                for (JsonElement v : spec.getAsJsonObject().getAsJsonArray("pValue")) {
                    if (("," + str(stored, "propertyIds") + ",").contains("," + str(v.getAsJsonObject(), "pvId") + ",")) {
                        info.add(str(v.getAsJsonObject(), "pvValue"));
                    }
                }
            }
        }
        boolean standard = detail == null && (goodsId + "0").equals(str(body, "skuPriceId"));
        if (goods == null || stored == null && !standard) {
            throw new Server.Fail("1004", "商品规格不存在");
        }
        JsonObject delivery = s.data.getAsJsonObject("orderDelivery");
        JsonObject o = new JsonObject();
        o.add("goodsId", goods.get("id"));
        o.add("goodsName", goods.get("name"));
        o.addProperty("goodsInfo", standard ? "标准" : String.join(" ", info));
        o.addProperty("imgUrl", GoodsRoutes.url(s, str(goods, "smallImg")));
        o.add("salePrice", standard ? goods.get("salePrice") : stored.get("salePrice"));
        o.addProperty("stock", standard ? GoodsRoutes.DEFAULT_STOCK : stored.get("stock").getAsInt());
        o.addProperty("limitBuyNum", standard ? 0 : detail.get("limitBuyNum").getAsInt());
        o.add("lotteryNum", standard ? goods.get("htNum") : stored.get("lotteryNum"));
        int maxDeductHt = standard || !stored.has("maxDeductHt") ? 0 : stored.get("maxDeductHt").getAsInt();
        o.addProperty("isUseHt", maxDeductHt > 0);
        o.addProperty("maxDeductHt", maxDeductHt);
        int self = standard ? 0 : detail.get("isSupportSelfDelivery").getAsInt();
        o.addProperty("isSupportSelfDelivery", self);
        o.addProperty("selfDeliveryAddress", self == 1 ? str(delivery, "selfDeliveryAddress") : "");
        o.add("stored", stored);
        // 秒杀（7）按 goodsGroupId 那场的秒杀价，拼团（6）按那个团的团价
        String type = str(body, "type");
        if ("6".equals(type) || "7".equals(type)) {
            boolean group = "6".equals(type);
            JsonObject deal = GoodsRoutes.entry(s, group ? "goodsGroups" : "goodsFlashSales", body, group ? "拼团已结束" : "秒杀已结束");
            o.add("salePrice", deal.get(group ? "groupPrice" : "flashPrice"));
        }
        return o;
    }

    private static int count(JsonObject body) throws Server.Fail {
        int count = body.has("count") ? body.get("count").getAsInt() : 0;
        if (count < 1) {
            throw new Server.Fail("1005", "购买数量有误");
        }
        return count;
    }

    private static BigDecimal total(JsonObject sku, int count) {
        return sku.get("salePrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count));
    }

    // 快递运费：满 freeFreightAmount 包邮
    private static BigDecimal freight(Server s, BigDecimal total) {
        JsonObject delivery = s.data.getAsJsonObject("orderDelivery");
        return total.compareTo(delivery.get("freeFreightAmount").getAsBigDecimal()) >= 0 ? BigDecimal.ZERO
                : delivery.get("freightAmount").getAsBigDecimal();
    }

    private static int coins(Server s, JsonObject user) {
        JsonObject account = s.data.getAsJsonObject("mine").getAsJsonObject("accounts").getAsJsonObject(str(user, "userId"));
        return account != null && account.has("coins") ? account.get("coins").getAsInt() : 0;
    }

    // 地址：addressId 那条，没给时默认地址（isDefault 1），再没有时第一条
    private static JsonElement address(JsonObject user, String addressId) {
        JsonElement found = JsonNull.INSTANCE;
        if (user.has("addresses")) {
            for (JsonElement e : user.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (addressId == null ? found.isJsonNull() || a.has("isDefault") && a.get("isDefault").getAsInt() == 1
                        : str(a, "id").equals(addressId)) {
                    found = a;
                }
            }
        }
        return found;
    }

    // 可用：未用、未过期、满门槛，限定商品的券要含这件商品
    private static boolean usable(JsonObject c, String goodsId, BigDecimal total) {
        return !c.get("used").getAsBoolean() && c.get("endTime").getAsLong() >= System.currentTimeMillis()
                && c.get("limitAmount").getAsBigDecimal().compareTo(total) <= 0
                && (!c.has("goodsIds") || c.getAsJsonArray("goodsIds").contains(new JsonPrimitive(goodsId)));
    }

    // 面额最大的可用券，没有时为空
    private static JsonElement best(JsonObject user, String goodsId, BigDecimal total) {
        JsonObject best = null;
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (usable(c, goodsId, total) && (best == null || c.get("amount").getAsDouble() > best.get("amount").getAsDouble())) {
                best = c;
            }
        }
        return best == null ? JsonNull.INSTANCE : bean(best);
    }

    /** A stored coupon as the app's CouponBean: state 0 unused, 1 used, 2 expired; expiring within 3 days. */
    private static JsonObject bean(JsonObject c) {
        long left = c.get("endTime").getAsLong() - System.currentTimeMillis();
        boolean used = c.get("used").getAsBoolean();
        JsonObject o = new JsonObject();
        o.add("id", c.get("couponId"));
        for (String key : new String[]{"couponName", "couponDesc", "couponType", "amount", "limitAmount", "useScene",
                "validStartTime", "validEndTime"}) {
            o.add(key, c.get(key));
        }
        o.addProperty("useState", used ? 1 : left < 0 ? 2 : 0);
        o.addProperty("expiringSoon", !used && left >= 0 && left < 3 * DAY ? 1 : 0);
        o.addProperty("expiryType", 1);
        o.addProperty("couponNum", 1);
        o.addProperty("itemType", 0);
        return o;
    }

    private static String batch(JsonObject c) {
        return c.has("batchId") ? str(c, "batchId") : str(c, "couponId").replaceFirst("-[^-]*$", "");
    }

    private static JsonObject page(List<JsonObject> rows, JsonObject body) {
        int page = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", rows.size() > page * PAGE_SIZE);
        return o;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
