// Stand-in for the app's backend: goods detail (plain, group buy, flash sale) from the goods table with each goods'
// specs and SKUs (goods.json goodsDetails; a goods without an entry has one standard SKU), favourites per user;
// the flash-sale sessions and their goods, the group-buy goods with their open groups, and the banners of both
// screens. Session and group times are set from the seed's offsets when the server starts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

final class GoodsRoutes {
    static final int DEFAULT_STOCK = 99;

    static void register(Server s) {
        s.seed("goods.json");
        times(s);
        s.route("/route/goods/detail/v1", (body, systemData) -> detail(s, str(body, "goodsId"), systemData));
        // 拼团详情：团价，优惠 = 售价 - 团价
        s.route("/route/goods/group/detail/v1", (body, systemData) -> {
            JsonObject group = entry(s, "goodsGroups", body, "拼团已结束");
            JsonObject d = detail(s, str(body, "goodsId"), systemData);
            double price = group.get("groupPrice").getAsDouble();
            d.addProperty("groupPrice", price);
            d.addProperty("yhPrice", d.get("salePrice").getAsDouble() - price);
            d.add("doubleVos", openGroups(s, str(group, "id")));
            return d;
        });
        // 拼团商品：团价，正在拼的团数
        s.route("/route/goods/group/list", (body, systemData) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("goodsGroups")) {
                JsonObject group = e.getAsJsonObject();
                JsonObject row = item(s, str(group, "goodsId"));
                row.add("groupId", group.get("id"));
                row.add("groupPrice", group.get("groupPrice"));
                row.addProperty("groupNum", openGroups(s, str(group, "id")).size());
                rows.add(row);
            }
            return list(rows);
        });
        // 秒杀场次：状态按开始/结束时间
        s.route("/route/activity/flashSale/list/v1", (body, systemData) -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("flashSales")) {
                JsonObject f = e.getAsJsonObject();
                JsonObject tab = new JsonObject();
                tab.add("id", f.get("id"));
                tab.add("title", f.get("title"));
                tab.addProperty("startTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(f.get("startTime").getAsLong())));
                tab.addProperty("status", status(f));
                tabs.add(tab);
            }
            return list(tabs);
        });
        // 一场秒杀的商品：秒杀价、剩余库存、场次状态
        s.route("/route/activity/flashSale/goods/v1", (body, systemData) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("goodsFlashSales")) {
                JsonObject f = e.getAsJsonObject();
                if (str(f, "flashSaleId").equals(str(body, "flashSaleId"))) {
                    JsonObject row = item(s, str(f, "goodsId"));
                    row.add("goodsGroupId", f.get("id"));
                    row.add("flashPrice", f.get("flashPrice"));
                    row.add("restStock", f.get("restStock"));
                    row.addProperty("status", status(f));
                    rows.add(row);
                }
            }
            return list(rows);
        });
        // 活动页轮播图，按 bizType
        s.route("/route/app/biz/img/v1", (body, systemData) -> {
            JsonArray images = new JsonArray();
            JsonArray seeded = s.data.getAsJsonObject("bizImages").getAsJsonArray(str(body, "bizType"));
            for (JsonElement e : seeded == null ? new JsonArray() : seeded) {
                JsonObject img = e.getAsJsonObject().deepCopy();
                img.addProperty("imgUrl", url(s, str(img, "imgUrl")));
                images.add(img);
            }
            return images;
        });
        // 秒杀详情：按开始/结束时间给状态（0 未开始 1 进行中 2 已结束），剩余库存
        s.route("/route/activity/flashSale/goods/detail/v1", (body, systemData) -> {
            JsonObject flash = entry(s, "goodsFlashSales", body, "秒杀已结束");
            JsonObject d = detail(s, str(body, "goodsId"), systemData);
            double price = flash.get("flashPrice").getAsDouble();
            d.addProperty("flashPrice", price);
            d.addProperty("yhPrice", d.get("salePrice").getAsDouble() - price);
            d.addProperty("restStock", flash.get("restStock").getAsInt());
            d.addProperty("flashSaleStatus", status(flash));
            return d;
        });
        // 收藏/取消收藏：isFavorite 为要设成的状态
        s.route("/route/user/goods/favorites/set/v1", (body, systemData) -> {
            JsonArray list = HomeListRoutes.favorites(s, LoginRoutes.user(s, systemData));
            JsonPrimitive id = new JsonPrimitive(str(body, "goodsId"));
            goods(s, id.getAsString());
            list.remove(id);
            if (body.has("isFavorite") && body.get("isFavorite").getAsBoolean()) {
                list.add(id);
            }
            return null;
        });
    }

    /** The detail of a goods (CommonGoodDetailModel's fields); 1006 when the goods is not on sale. */
    static JsonObject detail(Server s, String goodsId, JsonObject systemData) throws Server.Fail {
        JsonObject g = goods(s, goodsId);
        JsonObject extra = s.data.getAsJsonObject("goodsDetails").getAsJsonObject(goodsId);
        if (extra == null) {
            extra = standard(g);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", goodsId);
        d.addProperty("name", g.get("name").getAsString());
        d.addProperty("bigImg", url(s, g.get("smallImg").getAsString()));
        d.add("salePrice", g.get("salePrice"));
        d.add("originalPrice", g.get("originalPrice"));
        d.add("maxLotteryNum", g.get("htNum"));
        int maxUseHt = extra.has("maxUseHt") ? extra.get("maxUseHt").getAsInt() : 0;
        d.addProperty("isUseHt", maxUseHt > 0);
        d.addProperty("maxUseHt", maxUseHt);
        d.add("limitBuyNum", extra.get("limitBuyNum"));
        d.add("isSupportSelfDelivery", extra.get("isSupportSelfDelivery"));
        d.add("goodsShields", extra.get("shields"));
        JsonArray images = new JsonArray();
        for (JsonElement e : extra.getAsJsonArray("images")) {
            JsonObject img = e.getAsJsonObject().deepCopy();
            img.addProperty("imgUrl", url(s, img.get("imgUrl").getAsString()));
            images.add(img);
        }
        d.add("imgVoList", images);
        d.addProperty("sku", extra.get("specs").toString());
        double max = 0;
        JsonArray skus = new JsonArray();
        for (JsonElement e : extra.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            max = Math.max(max, sku.get("salePrice").getAsDouble());
            sku.addProperty("imgUrl", url(s, sku.has("imgUrl") ? sku.get("imgUrl").getAsString() : g.get("smallImg").getAsString()));
            sku.addProperty("isUseHt", sku.has("maxDeductHt") && sku.get("maxDeductHt").getAsInt() > 0);
            skus.add(sku);
        }
        d.add("skuPriceList", skus);
        d.addProperty("maxSalePrice", String.format("%.2f", max));
        d.add("userUseCouponList", g.has("userUseCouponList") ? g.get("userUseCouponList") : new JsonArray());
        boolean favorite = false;
        try {
            favorite = HomeListRoutes.favorites(s, LoginRoutes.user(s, systemData)).contains(new JsonPrimitive(goodsId));
        } catch (Server.Fail notLoggedIn) {
            // 未登录时不算收藏
        }
        d.addProperty("isFavorite", favorite);
        return d;
    }

    private static JsonObject goods(Server s, String goodsId) throws Server.Fail {
        for (JsonElement e : s.data.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("1006", "商品已下架");
    }

    // 没有规格数据的商品：一个"标准"规格，按售价，库存 DEFAULT_STOCK
    private static JsonObject standard(JsonObject g) {
        String id = g.get("id").getAsString();
        JsonObject extra = new JsonObject();
        extra.addProperty("limitBuyNum", 0);
        extra.addProperty("isSupportSelfDelivery", 0);
        extra.add("shields", new JsonArray());
        JsonArray images = new JsonArray();
        for (int type = 1; type <= 2; type++) {
            JsonObject img = new JsonObject();
            img.addProperty("imgType", type);
            img.add("imgUrl", g.get("smallImg"));
            images.add(img);
        }
        extra.add("images", images);
        JsonObject value = new JsonObject();
        value.addProperty("pvId", id + "0");
        value.addProperty("pvValue", "标准");
        JsonObject spec = new JsonObject();
        spec.addProperty("pId", "0");
        spec.addProperty("pName", "规格");
        spec.add("pValue", new JsonArray());
        spec.getAsJsonArray("pValue").add(value);
        extra.add("specs", new JsonArray());
        extra.getAsJsonArray("specs").add(spec);
        JsonObject sku = new JsonObject();
        sku.addProperty("id", id + "0");
        sku.addProperty("propertyIds", id + "0");
        sku.addProperty("salePrice", g.get("salePrice").getAsString());
        sku.addProperty("stock", DEFAULT_STOCK);
        sku.add("lotteryNum", g.get("htNum"));
        extra.add("skus", new JsonArray());
        extra.getAsJsonArray("skus").add(sku);
        return extra;
    }

    // 拼团/秒杀条目：按 goodsGroupId 找，须是这件商品的
    static JsonObject entry(Server s, String table, JsonObject body, String gone) throws Server.Fail {
        for (JsonElement e : s.data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(str(body, "goodsGroupId"))
                    && o.get("goodsId").getAsString().equals(str(body, "goodsId"))) {
                return o;
            }
        }
        throw new Server.Fail("1006", gone);
    }


    // 场次 startDay 天后 startHour 点开始，持续 hours 小时，场次的商品同场次的时间；团在 minutes 分钟后结束
    private static void times(Server s) {
        for (JsonElement e : s.data.getAsJsonArray("flashSales")) {
            JsonObject f = e.getAsJsonObject();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, f.get("startHour").getAsInt());
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            c.add(Calendar.DATE, f.get("startDay").getAsInt());
            f.addProperty("startTime", c.getTimeInMillis());
            f.addProperty("endTime", c.getTimeInMillis() + f.get("hours").getAsLong() * 3600 * 1000);
            for (JsonElement g : s.data.getAsJsonArray("goodsFlashSales")) {
                if (str(g.getAsJsonObject(), "flashSaleId").equals(str(f, "id"))) {
                    g.getAsJsonObject().add("startTime", f.get("startTime"));
                    g.getAsJsonObject().add("endTime", f.get("endTime"));
                }
            }
        }
        for (JsonElement e : s.data.getAsJsonArray("openGroups")) {
            JsonObject g = e.getAsJsonObject();
            g.addProperty("endTime", System.currentTimeMillis() + g.get("minutes").getAsLong() * 60 * 1000);
        }
    }

    // 0 未开始 1 进行中 2 已结束
    private static int status(JsonObject timed) {
        long now = System.currentTimeMillis();
        return now < timed.get("startTime").getAsLong() ? 0 : now < timed.get("endTime").getAsLong() ? 1 : 2;
    }

    // 一个拼团商品正在拼的团（未到结束时间），djsTime 为剩余秒数
    private static JsonArray openGroups(Server s, String goodsGroupId) {
        JsonArray open = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : s.data.getAsJsonArray("openGroups")) {
            JsonObject g = e.getAsJsonObject();
            long left = (g.get("endTime").getAsLong() - now) / 1000;
            if (str(g, "goodsGroupId").equals(goodsGroupId) && left > 0) {
                JsonObject vo = new JsonObject();
                vo.add("groupId", g.get("id"));
                vo.add("nickname", g.get("nickname"));
                vo.addProperty("headImg", url(s, str(g, "headImg")));
                vo.addProperty("djsTime", left);
                open.add(vo);
            }
        }
        return open;
    }

    // 列表条目：商品表里的名称、图片、售价、原价
    private static JsonObject item(Server s, String goodsId) throws Server.Fail {
        JsonObject g = goods(s, goodsId);
        JsonObject row = new JsonObject();
        row.addProperty("id", goodsId);
        row.add("name", g.get("name"));
        row.addProperty("smallImg", url(s, str(g, "smallImg")));
        row.add("salePrice", g.get("salePrice"));
        row.add("originalPrice", g.get("originalPrice"));
        return row;
    }

    // 一页列表（条目少，不分页）
    private static JsonObject list(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("data", rows);
        o.addProperty("hasNext", false);
        return o;
    }

    // 图片路径 /static/... 补上本服务地址
    static String url(Server s, String path) {
        return path.startsWith("/") ? s.url() + path : path;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
