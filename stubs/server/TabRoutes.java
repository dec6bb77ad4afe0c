// Stand-in for the app's backend: the classify and me tabs (category list, a category's goods paged and sorted,
// the me page's profile, counters and menu).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class TabRoutes {
    static final int PAGE_SIZE = 6;
    private static final long DAY = 24 * 3600 * 1000L;

    static void register(Server s) {
        s.route("/route/category/load/page/v1", (body, systemData) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("categories")) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("id"));
                c.add("name", e.getAsJsonObject().get("name"));
                list.add(c);
            }
            return list;
        });
        s.route("/route/category/load/goods/v1", (body, systemData) -> goods(s, body));
        s.route("/route/user/getMineInfo/v2", (body, systemData) -> mine(s, systemData));
    }

    /**
     * One page (currentPage from 1, PAGE_SIZE a page) of a category's goods. sortType: 1 as listed, 2 newest first,
     * 3 best-selling first, 4 cheapest first, 5 dearest first. A coupon category answers couponGoodsList.
     */
    private static JsonObject goods(Server s, JsonObject body) throws Server.Fail {
        String categoryId = str(body, "categoryId");
        JsonObject category = null;
        for (JsonElement e : s.data.getAsJsonArray("categories")) {
            if (categoryId.equals(str(e.getAsJsonObject(), "id"))) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            throw new Server.Fail("1001", "分类不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            if (categoryId.equals(str(e.getAsJsonObject(), "categoryId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        int sortType = body.has("sortType") ? body.get("sortType").getAsInt() : 1;
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("salePrice").getAsDouble());
        switch (sortType) {
            case 2:
                list.sort(Comparator.comparing((JsonObject g) -> str(g, "addTime")).reversed());
                break;
            case 3:
                list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
                break;
            case 4:
                list.sort(price);
                break;
            case 5:
                list.sort(price.reversed());
                break;
        }
        int page = Math.max(1, body.has("currentPage") ? body.get("currentPage").getAsInt() : 1);
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray items = new JsonArray();
        for (JsonObject g : list.subList(from, to)) {
            JsonObject item = g.deepCopy();
            item.addProperty("smallImg", s.url() + str(g, "smallImg"));
            if (!item.has("userUseCouponList")) {
                item.add("userUseCouponList", new JsonArray());
            }
            items.add(item);
        }
        JsonObject o = new JsonObject();
        boolean coupon = category.has("coupon") && category.get("coupon").getAsBoolean();
        o.add(coupon ? "couponGoodsList" : "goodsVoList", items);
        o.addProperty("hasNext", to < list.size());
        return o;
    }

    /**
     * The me page. Everyone gets the customer-service line and the menu; a logged-in user (loginToken of one of
     * data.users) also gets the coupon counts of their coupons, the profile of mine.accounts[userId] (opened, with an
     * invite code, on a new user's first visit), the counts of their orders and unread messages, and menu tails from them.
     */
    private static JsonObject mine(Server s, JsonObject systemData) {
        JsonObject mine = s.data.getAsJsonObject("mine");
        JsonObject o = new JsonObject();
        o.add("customerServicePhone", mine.get("customerServicePhone"));
        o.add("customerServiceTime", mine.get("customerServiceTime"));
        JsonObject user = loginUser(s, systemData);
        JsonObject account = null;
        if (user != null) {
            account = mine.getAsJsonObject("accounts").getAsJsonObject(str(user, "userId"));
            if (account == null) {
                // 新用户：开一个账户，带邀请码
                account = new JsonObject();
                account.addProperty("inviteCode", Long.toString(user.get("userId").getAsLong() * 104729L, 36).toUpperCase());
                mine.getAsJsonObject("accounts").add(str(user, "userId"), account);
            }
            o.addProperty("userName", str(user, "phoneNumber"));
            for (String key : new String[]{"nickName", "headImg", "inviteCode", "userBalance", "receiveScore"}) {
                if (account.has(key)) {
                    o.add(key, account.get(key));
                }
            }
            // 头像路径 /static/... 补上本服务地址
            if (str(o, "headImg").startsWith("/")) {
                o.addProperty("headImg", s.url() + str(o, "headImg"));
            }
            // 券：未用且未过期的张数，其中 3 天内到期的、还没提示过的
            int count = 0;
            int expiring = 0;
            int unread = 0;
            long now = System.currentTimeMillis();
            for (JsonElement e : array(user, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                long end = c.get("endTime").getAsLong();
                if (c.get("used").getAsBoolean() || end < now) {
                    continue;
                }
                count++;
                expiring += end - now < 3 * DAY ? 1 : 0;
                unread += c.get("noticed").getAsBoolean() ? 0 : 1;
            }
            o.addProperty("userCouponCount", count);
            o.addProperty("expiringSoonCouponCount", expiring);
            o.addProperty("hasNoReadCoupon", unread);
            // 订单计数：status0 待付款，2 待发货，3 待收货，5 售后，与我的订单各页所列相同
            JsonObject status = new JsonObject();
            status.addProperty("status0", OrderRoutes.count(s, user, 1));
            status.addProperty("status2", OrderRoutes.count(s, user, 2));
            status.addProperty("status3", OrderRoutes.count(s, user, 3));
            status.addProperty("status5", OrderRoutes.count(s, user, 5));
            o.add("scOrderStatusInfo", status);
            o.addProperty("notReadMsgCount", MessageRoutes.unread(user));
        }
        JsonArray menus = new JsonArray();
        for (JsonElement e : mine.getAsJsonArray("menus")) {
            JsonObject menu = e.getAsJsonObject().deepCopy();
            String val = str(menu, "menuTargetVal");
            // H5 的相对地址补上域名；/apps/ 是原生页面的路由
            menu.addProperty("menuTargetVal", val.startsWith("/") && !val.startsWith("/apps/") ? s.url() + val : val);
            if (user != null) {
                String tail = tail(o, account, str(menu, "menuType"));
                if (tail != null) {
                    menu.addProperty("menuTail", tail);
                }
            }
            menus.add(menu);
        }
        o.add("appMineMenuVoList", menus);
        return o;
    }

    // 菜单右侧的数：券张数、金币数、未读消息（有未读显示红点，用空串）
    private static String tail(JsonObject reply, JsonObject account, String menuType) {
        switch (menuType) {
            case "mine_user_coupons":
                return reply.get("userCouponCount").getAsString();
            case "mine_integral":
                return account.has("coins") ? account.get("coins").getAsString() : "0";
            case "mine_message":
                return reply.get("notReadMsgCount").getAsInt() > 0 ? "" : null;
            default:
                return null;
        }
    }

    /** The user whose loginToken the systemData carries, or null for a guest. */
    private static JsonObject loginUser(Server s, JsonObject systemData) {
        String token = str(systemData, "loginToken");
        if (token.isEmpty() || !s.data.has("users")) {
            return null;
        }
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (token.equals(str(e.getAsJsonObject(), "token"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
