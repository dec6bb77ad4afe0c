// Stand-in for the app's backend: the home lists (hot goods, a user's favourites, coupon goods and their detail,
// the goods a coupon applies to) and search (hot words, goods by keyword).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class HomeListRoutes {
    static final int PAGE_SIZE = 6;

    static void register(Server s) {
        s.seed("homelist.json");
        // 热门：销量从高到低
        s.route("/route/goods/getHotGoods/v1", (body, systemData) ->
                page(s, sorted(goods(s, g -> true), 3), body).get("data"));
        // 收藏：登录用户收藏的商品，按收藏顺序
        s.route("/route/goods/getFavoriteGoods/v1", (body, systemData) -> {
            JsonArray ids = favorites(s, LoginRoutes.user(s, systemData));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : ids) {
                list.addAll(goods(s, g -> id.getAsString().equals(str(g, "id"))));
            }
            return page(s, list, body).get("data");
        });
        // 券商品：券类目（coupon: true）下的商品
        s.route("/route/coupon/goods/list/v1", (body, systemData) -> {
            List<String> coupon = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("categories")) {
                if (e.getAsJsonObject().has("coupon")) {
                    coupon.add(str(e.getAsJsonObject(), "id"));
                }
            }
            return page(s, goods(s, g -> coupon.contains(str(g, "categoryId"))), body);
        });
        // 券商品详情：couponId 为券商品的 id
        s.route("/route/coupon/goods/detail/v1", (body, systemData) -> {
            JsonObject content = s.data.getAsJsonObject("couponGoodsContent");
            String id = str(body, "couponId");
            List<JsonObject> found = goods(s, g -> content.has(id) && id.equals(str(g, "id")));
            if (found.isEmpty()) {
                throw new Server.Fail("1001", "券商品不存在");
            }
            JsonObject o = item(s, found.get(0));
            o.add("content", content.get(id));
            return o;
        });
        // 券可用商品：券适用类目下的商品，可再按类目筛选，按 sortType 排序
        s.route("/route/load/coupon/goods/v2", (body, systemData) -> {
            JsonArray scope = s.data.getAsJsonObject("couponScopes").getAsJsonArray(str(body, "couponId"));
            if (scope == null) {
                throw new Server.Fail("1001", "券不存在");
            }
            String category = str(body, "categoryId");
            List<JsonObject> list = goods(s, g -> scope.contains(new JsonPrimitive(str(g, "categoryId")))
                    && (category.isEmpty() || category.equals(str(g, "categoryId"))));
            return page(s, sorted(list, body.has("sortType") ? body.get("sortType").getAsInt() : 1), body);
        });
        s.route("/route/search/hot/v1", (body, systemData) -> s.data.getAsJsonArray("searchHot"));
        // 搜索：商品名包含关键词（不分大小写）
        s.route("/route/search/goods/v1", (body, systemData) -> {
            String keyword = str(body, "keyword").trim().toLowerCase();
            if (keyword.isEmpty()) {
                throw new Server.Fail("1001", "请输入搜索内容");
            }
            return page(s, goods(s, g -> str(g, "name").toLowerCase().contains(keyword)), body);
        });
    }

    static JsonArray favorites(Server s, JsonObject user) {
        JsonObject all = s.data.getAsJsonObject("favorites");
        String userId = str(user, "userId");
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }

    private static List<JsonObject> goods(Server s, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    // sortType：1 按存储顺序，2 最新，3 销量，4 价格升序，5 价格降序
    private static List<JsonObject> sorted(List<JsonObject> list, int sortType) {
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("salePrice").getAsDouble());
        if (sortType == 2) {
            list.sort(Comparator.comparing((JsonObject g) -> str(g, "addTime")).reversed());
        } else if (sortType == 3) {
            list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
        } else if (sortType == 4 || sortType == 5) {
            list.sort(sortType == 4 ? price : price.reversed());
        }
        return list;
    }

    // 一页（currentPage 从 1 起）：{data, hasNext}
    private static JsonObject page(Server s, List<JsonObject> list, JsonObject body) throws Server.Fail {
        int page;
        try {
            page = Math.max(1, body.has("currentPage") ? body.get("currentPage").getAsInt() : 1);
        } catch (RuntimeException e) {
            throw new Server.Fail("1001", "页码错误");
        }
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray data = new JsonArray();
        for (JsonObject g : list.subList(from, to)) {
            data.add(item(s, g));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", to < list.size());
        return o;
    }

    private static JsonObject item(Server s, JsonObject g) {
        JsonObject item = g.deepCopy();
        item.addProperty("smallImg", s.url() + str(g, "smallImg"));
        if (!item.has("userUseCouponList")) {
            item.add("userUseCouponList", new JsonArray());
        }
        return item;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
