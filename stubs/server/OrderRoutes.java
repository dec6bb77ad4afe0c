// Stand-in for the app's backend: my orders and coupon orders (list by status, detail, cancel, confirm receipt,
// delete), after-sales (reasons, apply, cancel, detail, refund detail) and logistics traces.
// State: s.data "orders" (shared with order confirm and pay, which add to it) and "afterSaleReasons".
// An order record: {id, orderNo, userId, status, goodsType (1, 2 goods, 3 coupon), goodsId, goodsName, goodsImg,
// goodsInfo, goodsNum, goodsPrice, amount (to pay), addTime "yyyy-MM-dd HH:mm:ss", gmtPayExpire (ms), optional
// orderAmount, freightAmount, couponAmount, useHtNum, payType, balance, payTime, deliveryTime, receiveTime, address
// (the user's address record) or receive* fields, isSelfDelivery, logistics*, traces, closeReason, afterSale}.
// status: 0 unpaid, 1 paying, 2 to ship, 3 shipped, 4 cancelled, 5 received, 6 done. An unpaid order is cancelled
// once gmtPayExpire has passed; records without one get addTime now and PAY_MINUTES to pay.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * register puts back the array that was under "orders" before seeding and appends to it what
 * seeding left there, then gives every record lacking them an addTime and a pay deadline of now
 * plus the pay window. status() works lazily: reading the status of an unpaid order whose deadline
 * has passed changes it to cancelled, so list filters, view and the action handlers all write to
 * the records they read. orders() also adds afterSaleStatus 0 where it is absent and returns the
 * user's matches newest first. order() picks by orderId among the logged-in user's orders. view()
 * returns a deep copy with internal keys removed and fields renamed, and page() shows ten rows per
 * currentPage.
 */
final class OrderRoutes {
    static final int PAGE_SIZE = 10;
    static final int PAY_MINUTES = 30;
    // 售后单状态 0..6 的说明（同订单详情的售后状态）
    static final String[] REFUND_STATES = {"审核中", "审核通过", "退货中", "退款中", "退款成功", "售后关闭", "售后关闭"};

    static void register(Server s) {
        JsonArray orders = s.data.has("orders") ? s.data.getAsJsonArray("orders") : new JsonArray();
        s.seed("orders.json");
        orders.addAll(s.data.getAsJsonArray("orders"));
        s.data.add("orders", orders);
        // 没有下单时间、支付截止时间的订单从现在起算
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("addTime")) {
                o.addProperty("addTime", now());
            }
            if (!o.has("gmtPayExpire")) {
                o.addProperty("gmtPayExpire", System.currentTimeMillis() + PAY_MINUTES * 60_000L);
            }
        }
        // 我的订单：queryStatus 0 全部 1 待付款 2 待发货 3 待收货 4 已完成 5 售后
        s.route("/route/user/order/list/v2", (body, systemData) -> {
            int q = body.has("queryStatus") ? body.get("queryStatus").getAsInt() : 0;
            return page(s, mine(s, systemData, o -> listed(o, q)), body);
        });
        // 优惠券订单：queryStatus 1 全部 2 待付款 3 已获得
        s.route("/route/user/coupon/order/list/v1", (body, systemData) -> {
            int q = body.has("queryStatus") ? body.get("queryStatus").getAsInt() : 1;
            return page(s, mine(s, systemData, o -> o.has("goodsType") && o.get("goodsType").getAsInt() == 3
                    && (q == 1 || (q == 2 ? status(o) == 0 : status(o) >= 5))), body);
        });
        // 售后服务：售后状态为 status 的订单
        s.route("/route/order/list/v1", (body, systemData) -> {
            int after = body.has("status") ? body.get("status").getAsInt() : 1;
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine(s, systemData, o -> o.get("afterSaleStatus").getAsInt() == after)) {
                rows.add(view(s, o));
            }
            return rows;
        });
        s.route("/route/user/order/detail/v1", (body, systemData) -> view(s, order(s, systemData, body)));
        s.route("/route/order/cancel/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(status(o) == 0, "订单已不能取消");
            o.addProperty("status", 4);
            o.addProperty("closeReason", "用户取消订单");
            return null;
        });
        // 确认收货
        s.route("/route/order/delivery/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(status(o) == 3, "订单不是待收货状态");
            o.addProperty("status", 5);
            o.addProperty("receiveTime", now());
            return null;
        });
        s.route("/route/delete/order", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(status(o) == 4 || status(o) == 6, "只能删除已取消或已完成的订单");
            s.data.getAsJsonArray("orders").remove(o);
            return null;
        });
        s.route("/route/order/after/sale/reason/v1", (body, systemData) -> s.data.getAsJsonArray("afterSaleReasons"));
        // 申请售后：已收货（5）且未申请过的订单
        s.route("/route/order/after/sale/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(status(o) == 5 && o.get("afterSaleStatus").getAsInt() == 0, "该订单不能申请售后");
            String type = body.has("afterSalesType") ? body.get("afterSalesType").getAsString() : "";
            need("1".equals(type) || "2".equals(type), "请选择售后类型");
            String reason = null;
            int reasonType = body.has("reasonType") ? body.get("reasonType").getAsInt() : 0;
            for (JsonElement e : s.data.getAsJsonArray("afterSaleReasons")) {
                if (e.getAsJsonObject().get("reason").getAsInt() == reasonType) {
                    reason = e.getAsJsonObject().get("reasonDesc").getAsString();
                }
            }
            need(reason != null, "请选择售后原因");
            String remark = body.has("reason") ? body.get("reason").getAsString() : "";
            JsonObject a = new JsonObject();
            a.addProperty("afterSaleType", type);
            a.addProperty("applyReason", remark.isEmpty() ? reason : reason + "：" + remark);
            a.addProperty("gmtApply", now());
            a.addProperty("status", 0);
            a.add("images", body.has("images") ? body.get("images") : new JsonArray());
            o.add("afterSale", a);
            o.addProperty("afterSaleStatus", 1);
            return null;
        });
        // 撤销售后：仅审核中（0）的申请；申请单留下，售后关闭（6），订单可再申请
        Server.Handler cancelAfterSale = (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(o.has("afterSale") && o.getAsJsonObject("afterSale").get("status").getAsInt() == 0, "售后申请已不能撤销");
            o.getAsJsonObject("afterSale").addProperty("status", 6);
            o.getAsJsonObject("afterSale").addProperty("refuseReason", "用户已撤销申请");
            o.addProperty("afterSaleStatus", 0);
            return null;
        };
        s.route("/route/order/cancel/after/sale/v1", cancelAfterSale);
        s.route("/route/order/cancelRefund/v1", cancelAfterSale);
        s.route("/route/order/afterSale/detail/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(o.has("afterSale"), "该订单没有售后申请");
            JsonObject a = o.getAsJsonObject("afterSale").deepCopy();
            a.add("orderInfoVo", view(s, o));
            return a;
        });
        s.route("/route/order/refundDetail/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(o.has("afterSale"), "该订单没有售后申请");
            JsonObject a = o.getAsJsonObject("afterSale").deepCopy();
            a.addProperty("orderId", o.get("id").getAsString());
            a.add("refundAmount", o.get("amount"));
            a.addProperty("statusDesc", REFUND_STATES[a.get("status").getAsInt()]);
            return a;
        });
        // 物流轨迹：发货后才有
        s.route("/route/order/trace/v1", (body, systemData) -> {
            JsonObject o = order(s, systemData, body);
            need(o.has("logisticsNo"), "暂无物流信息");
            JsonObject t = new JsonObject();
            t.add("logisticsCompany", o.get("logisticsCompany"));
            t.add("logisticsNo", o.get("logisticsNo"));
            t.add("traces", o.has("traces") ? o.get("traces") : new JsonArray());
            return t;
        });
    }

    /** Whether 我的订单 lists the order under queryStatus q. */
    private static boolean listed(JsonObject o, int q) {
        int st = status(o);
        int after = o.get("afterSaleStatus").getAsInt();
        switch (q) {
            case 1: return st == 0;
            case 2: return st == 2 && after == 0;
            case 3: return st == 3 && after == 0;
            case 4: return (st == 5 || st == 6) && after == 0;
            case 5: return after != 0;
            default: return true;
        }
    }

    /** How many of the user's orders 我的订单 lists under queryStatus q (the me tab's counts). */
    static int count(Server s, JsonObject user, int q) {
        return orders(s, user.get("userId").getAsLong(), o -> listed(o, q)).size();
    }

    private static void need(boolean ok, String msg) throws Server.Fail {
        if (!ok) {
            throw new Server.Fail("1002", msg);
        }
    }

    /** The user's orders that pass p, newest first (stored order is oldest first). */
    private static List<JsonObject> mine(Server s, JsonObject systemData, Predicate<JsonObject> p) throws Server.Fail {
        return orders(s, LoginRoutes.user(s, systemData).get("userId").getAsLong(), p);
    }

    private static List<JsonObject> orders(Server s, long userId, Predicate<JsonObject> p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("afterSaleStatus")) {
                o.addProperty("afterSaleStatus", 0);
            }
            if (o.get("userId").getAsLong() == userId && p.test(o)) {
                list.add(0, o);
            }
        }
        return list;
    }

    private static JsonObject order(Server s, JsonObject systemData, JsonObject body) throws Server.Fail {
        String id = body.has("orderId") ? body.get("orderId").getAsString() : "";
        for (JsonObject o : mine(s, systemData, o -> o.get("id").getAsString().equals(id))) {
            return o;
        }
        throw new Server.Fail("1004", "订单不存在");
    }

    private static JsonObject page(Server s, List<JsonObject> list, JsonObject body) {
        int page = body.has("currentPage") ? Math.max(1, body.get("currentPage").getAsInt()) : 1;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            rows.add(view(s, list.get(i)));
        }
        JsonObject o = new JsonObject();
        o.add("data", rows);
        o.addProperty("hasNext", list.size() > page * PAGE_SIZE);
        return o;
    }

    /** Status after the pay window: an unpaid order past it is cancelled. */
    private static int status(JsonObject o) {
        if (o.get("status").getAsInt() == 0 && secondsLeft(o) <= 0) {
            o.addProperty("status", 4);
            o.addProperty("closeReason", "超时未支付，订单已取消");
        }
        return o.get("status").getAsInt();
    }

    private static long secondsLeft(JsonObject o) {
        return (o.get("gmtPayExpire").getAsLong() - System.currentTimeMillis()) / 1000;
    }

    /** An order as the app reads it, both as a list row (OrderBean) and as the detail (OrderDetailsBean). */
    private static JsonObject view(Server s, JsonObject stored) {
        int st = status(stored);
        JsonObject v = stored.deepCopy();
        for (String k : new String[]{"userId", "status", "amount", "address", "payTime", "deliveryTime", "receiveTime", "traces", "afterSale"}) {
            v.remove(k);
        }
        long left = st == 0 ? secondsLeft(stored) : 0;
        int num = stored.has("goodsNum") ? stored.get("goodsNum").getAsInt() : 1;
        v.addProperty("goodsNum", num);
        v.addProperty("goodsType", stored.has("goodsType") ? stored.get("goodsType").getAsInt() : 1);
        v.addProperty("orderStatus", st);
        v.add("actualAmount", stored.get("amount"));
        if (!v.has("orderAmount")) {
            v.addProperty("orderAmount", stored.has("goodsPrice") ? stored.get("goodsPrice").getAsDouble() * num : stored.get("amount").getAsDouble());
        }
        v.addProperty("gmtPayExpire", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(stored.get("gmtPayExpire").getAsLong())));
        v.addProperty("payExpireDateSecond", left);
        v.addProperty("gmtPayExpireSecond", left);
        v.addProperty("htNum", stored.has("goodsLotteryNum") ? stored.get("goodsLotteryNum").getAsInt() : 0);
        if (stored.has("goodsImg")) {
            v.addProperty("goodsImg", GoodsRoutes.url(s, stored.get("goodsImg").getAsString()));
        }
        copy(stored, "payTime", v, "gmtPayFinish");
        copy(stored, "deliveryTime", v, "gmtDelivery");
        copy(stored, "receiveTime", v, "gmtReceive");
        if (stored.has("address") && stored.get("address").isJsonObject()) {
            JsonObject a = stored.getAsJsonObject("address");
            copy(a, "consignee", v, "receiveName");
            copy(a, "consigneeMobile", v, "receiveMobile");
            copy(a, "province", v, "receiveProvince");
            copy(a, "city", v, "receiveCity");
            copy(a, "region", v, "receiveRegion");
            copy(a, "detailAddress", v, "receiveAddr");
        }
        return v;
    }

    private static void copy(JsonObject from, String key, JsonObject to, String as) {
        if (from.has(key)) {
            to.add(as, from.get(key));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
