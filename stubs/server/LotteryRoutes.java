// Stand-in for the app's backend: lottery goods (one period each) for the prize section's tabs and the "my lottery"
// list, and each user's wish list (goods and the shares to join). restSecond counts down from the server's start
// (expiresIn seconds in lottery.json).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LotteryRoutes {
    static final int PAGE_SIZE = 6;

    static void register(Server s) {
        s.seed("lottery.json");
        long now = System.currentTimeMillis();
        for (JsonElement e : s.data.getAsJsonArray("lotteryGoods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("expiresIn")) {
                g.addProperty("expiresAt", now + g.get("expiresIn").getAsLong() * 1000);
            }
        }
        // 奖品板块按钮 tabId 下的商品；lotteryType（开奖方式）给了就只要该方式的
        s.route("/route/lottery/index/tab/goods/v1", (body, systemData) -> {
            String tabId = str(body, "tabId");
            String type = str(body, "lotteryType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods(s)) {
                boolean inTab = tabId.isEmpty() || g.getAsJsonArray("tabIds").contains(body.get("tabId"));
                if (inTab && (type.isEmpty() || type.equals(str(g, "lotteryType")))) {
                    list.add(g);
                }
            }
            return page(list, body);
        });
        // 我的抽奖：sortType 1 参与进度高的在前，2 快到期的在前，3 期次新的在前
        s.route("/route/lottery/index/getLotteryGoods/v1", (body, systemData) -> {
            List<JsonObject> list = goods(s);
            switch (str(body, "sortType")) {
                case "1":
                    list.sort(Comparator.comparingDouble((JsonObject g) -> g.get("joinProgress").getAsDouble()).reversed());
                    break;
                case "2":
                    list.sort(Comparator.comparingLong(g -> g.get("hasExpires").getAsBoolean() ? g.get("restSecond").getAsLong() : Long.MAX_VALUE));
                    break;
                case "3":
                    list.sort(Comparator.comparingInt((JsonObject g) -> g.get("periodsNum").getAsInt()).reversed());
                    break;
                default:
                    throw new Server.Fail("1201", "排序方式不对");
            }
            return page(list, body);
        });
        // 心愿单：add 为 true 时份数累加，否则改成 number 份；number 为 0 时删掉；回当前心愿单
        s.route("/route/lottery/cart/doSubmit/v1", (body, systemData) -> {
            JsonObject wish = wishList(s, systemData);
            String goodsId = str(body, "goodsId");
            JsonObject g = find(goods(s), goodsId);
            if (g == null) {
                throw new Server.Fail("1202", "抽奖商品不存在");
            }
            int number = body.has("number") ? body.get("number").getAsInt() : 1;
            if (body.has("add") && body.get("add").getAsBoolean() && wish.has(goodsId)) {
                number += wish.get(goodsId).getAsInt();
            }
            if (number <= 0) {
                wish.remove(goodsId);
            } else {
                wish.addProperty(goodsId, Math.max(1, Math.min(number, rest(g))));
            }
            return wishItems(s, wish);
        });
        // 心愿单：按商品当前的期次、进度给出每一项，满员的 cartStatus 为 1（已失效）
        s.route("/route/lottery/cart/doSync/v1", (body, systemData) -> wishItems(s, wishList(s, systemData)));
    }

    /** The signed-in user's wish list: goodsId -> shares, in the order added. */
    private static JsonObject wishList(Server s, JsonObject systemData) throws Server.Fail {
        String userId = str(LoginRoutes.user(s, systemData), "userId");
        JsonObject all = s.data.getAsJsonObject("wishLists");
        if (!all.has(userId)) {
            all.add(userId, new JsonObject());
        }
        return all.getAsJsonObject(userId);
    }

    private static JsonArray wishItems(Server s, JsonObject wish) {
        List<JsonObject> goods = goods(s);
        JsonArray list = new JsonArray();
        for (String goodsId : wish.keySet()) {
            JsonObject g = find(goods, goodsId);
            JsonObject o = new JsonObject();
            for (String key : new String[]{"goodsId", "goodsName", "goodsImg", "periodsId", "periodsNum", "fixedNum", "joinNum", "joinTotal", "joinProgress"}) {
                o.add(key, g.get(key));
            }
            o.addProperty("restJoinNum", rest(g));
            o.addProperty("number", wish.get(goodsId).getAsInt());
            o.addProperty("cartStatus", rest(g) == 0 ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    private static int rest(JsonObject g) {
        return g.get("joinTotal").getAsInt() - g.get("joinNum").getAsInt();
    }

    private static JsonObject find(List<JsonObject> goods, String goodsId) {
        for (JsonObject g : goods) {
            if (goodsId.equals(str(g, "goodsId"))) {
                return g;
            }
        }
        return null;
    }

    /** All goods as the app reads them: joinProgress from the counts, restSecond left until expiresAt. */
    private static List<JsonObject> goods(Server s) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : s.data.getAsJsonArray("lotteryGoods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("joinProgress", g.get("joinNum").getAsDouble() / g.get("joinTotal").getAsDouble());
            boolean expires = g.has("expiresAt");
            g.addProperty("hasExpires", expires);
            g.addProperty("restSecond", expires ? Math.max(0, (g.get("expiresAt").getAsLong() - now) / 1000) : 0);
            String img = str(g, "goodsImg");
            g.addProperty("goodsImg", img.startsWith("/") ? s.url() + img : img);
            list.add(g);
        }
        return list;
    }

    private static JsonObject page(List<JsonObject> list, JsonObject body) {
        int page = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray data = new JsonArray();
        list.subList(from, to).forEach(data::add);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", to < list.size());
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
