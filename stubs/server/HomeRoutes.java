// Stand-in for the app's backend: the home tab (page modules, floating and top icons, search hot words, goods feed).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class HomeRoutes {
    static final int PAGE_SIZE = 4;

    static void register(Server s) {
        // 首页模块：按存储顺序；商品条目（mall_goods_detail）从商品表补上 goodInfo，找不到的商品条目去掉
        s.route("/route/home/page/v1", (body, systemData) -> {
            JsonArray modules = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("modules")) {
                modules.add(module(s, e.getAsJsonObject()));
            }
            JsonObject page = new JsonObject();
            page.add("data", modules);
            return page;
        });
        // 浮标：首页模块里的 float_icon
        s.route("/route/home/page/icon/v1", (body, systemData) -> {
            for (JsonElement e : home(s).getAsJsonArray("modules")) {
                if ("float_icon".equals(e.getAsJsonObject().get("styleType").getAsString())) {
                    return module(s, e.getAsJsonObject());
                }
            }
            throw new Server.Fail("1004", "没有浮标");
        });
        s.route("/route/home/page/top/icon/v1", (body, systemData) -> module(s, home(s).getAsJsonObject("topIcon")));
        // 搜索框热词：按场景 bizScene（默认 1）
        s.route("/route/search/box/v1", (body, systemData) -> {
            int scene = body.has("bizScene") ? body.get("bizScene").getAsInt() : 1;
            JsonArray words = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("searchWords")) {
                if (e.getAsJsonObject().get("bizScene").getAsInt() == scene) {
                    words.add(e);
                }
            }
            return words;
        });
        // 商品流：精选区（psCode）或首页 tab（tabId），每页 PAGE_SIZE 条
        s.route("/route/home/page/goods/v1", (body, systemData) ->
                goodsPage(s, "areas", string(body, "psCode"), page(body, "currentPage")));
        s.route("/route/mall/index/tab/goods/v1", (body, systemData) ->
                goodsPage(s, "tabIds", string(body, "tabId"), page(body, "pageNum")));
    }

    private static JsonObject home(Server s) {
        return s.data.getAsJsonObject("home");
    }

    private static JsonObject goods(Server s, String goodsId) {
        for (JsonElement e : home(s).getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject module(Server s, JsonObject stored) {
        JsonObject module = stored.deepCopy();
        JsonArray datas = new JsonArray();
        for (JsonElement e : module.getAsJsonArray("datas")) {
            JsonObject data = e.getAsJsonObject();
            if ("mall_goods_detail".equals(data.get("dataType").getAsString())) {
                JsonObject goods = goods(s, data.get("dataVal").getAsString());
                if (goods == null) {
                    continue;
                }
                data.add("goodInfo", goods.deepCopy());
            }
            datas.add(data);
        }
        module.add("datas", datas);
        return (JsonObject) absolute(s, module);
    }

    private static JsonObject goodsPage(Server s, String field, String key, int page) throws Server.Fail {
        if (key.isEmpty()) {
            throw new Server.Fail("1001", "参数错误");
        }
        JsonArray matched = new JsonArray();
        for (JsonElement e : home(s).getAsJsonArray("goods")) {
            if (e.getAsJsonObject().getAsJsonArray(field).contains(new JsonPrimitive(key))) {
                matched.add(e);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matched.size(), page * PAGE_SIZE); i++) {
            data.add(absolute(s, matched.get(i).deepCopy()));
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("hasNext", page * PAGE_SIZE < matched.size());
        return result;
    }

    // 图片路径 /static/... 补上本服务地址
    private static JsonElement absolute(Server s, JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                absolute(s, item);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && (entry.getKey().equals("imgUrl") || entry.getKey().equals("goodsImg"))
                        && v.getAsString().startsWith("/")) {
                    entry.setValue(new JsonPrimitive(s.url() + v.getAsString()));
                } else {
                    absolute(s, v);
                }
            }
        }
        return e;
    }

    private static String string(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    // 页码（数字或数字字符串），缺省或小于 1 时为第 1 页
    private static int page(JsonObject body, String key) throws Server.Fail {
        try {
            return Math.max(1, body.has(key) ? body.get(key).getAsInt() : 1);
        } catch (RuntimeException e) {
            throw new Server.Fail("1001", "页码错误");
        }
    }
}
