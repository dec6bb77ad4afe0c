// Stand-in for the app's backend: the endpoints of the app's start (domain list, launch config, analytics).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class StartRoutes {
    static void register(Server s) {
        // 可用域名：就是本服务自己的地址
        s.route("/route/app/apiDomainList/v1", (body, systemData) -> {
            JsonObject domains = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(s.url());
            domains.add("domains", list);
            return domains;
        });
        s.route("/route/app/launch/v2", (body, systemData) -> launch(s, body));
        // 埋点：逐条记下，测试可用 Server.events() 取回
        s.route("/route/point/add1/v1", (body, systemData) -> {
            JsonObject event = new JsonObject();
            event.add("event", body);
            event.add("systemData", systemData);
            s.events.add(event);
            return null;
        });
    }

    /**
     * Launch config from the state: the image whose aspect ratio is nearest the screen's (width, height in the
     * body), notice frequencies and switches as stored, the guidance pages only when isNeedGuidance is true.
     */
    private static JsonObject launch(Server s, JsonObject body) {
        JsonObject launch = s.data.getAsJsonObject("launch").deepCopy();
        JsonArray images = launch.remove("images").getAsJsonArray();
        double ratio = number(body, "width", 1080) / number(body, "height", 1920);
        JsonObject best = null;
        for (JsonElement e : images) {
            JsonObject image = e.getAsJsonObject();
            if (best == null || distance(image, ratio) < distance(best, ratio)) {
                best = image;
            }
        }
        String url = best == null ? "" : best.get("url").getAsString();
        launch.addProperty("imageUrl", url.startsWith("/") ? s.url() + url : url);
        if (!body.has("isNeedGuidance") || !body.get("isNeedGuidance").getAsBoolean()) {
            launch.add("guidance", new JsonArray());
        }
        return launch;
    }

    private static double distance(JsonObject image, double ratio) {
        return Math.abs(image.get("width").getAsDouble() / image.get("height").getAsDouble() - ratio);
    }

    private static double number(JsonObject body, String key, double def) {
        try {
            return body.has(key) ? body.get(key).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }
}
