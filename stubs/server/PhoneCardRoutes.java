// Stand-in for the app's backend: a user's phone recharge cards (list by use state, pay one into the call balance)
// and the share content by shareType.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PhoneCardRoutes {
    static final int PAGE_SIZE = 10;

    static void register(Server s) {
        s.seed("phonecard.json");
        s.route("/route/coupon/phone/cardList/v1", (body, systemData) -> {
            int useState = body.has("useState") ? body.get("useState").getAsInt() : 0;
            JsonArray list = new JsonArray();
            for (JsonElement e : cards(s, LoginRoutes.user(s, systemData))) {
                if (e.getAsJsonObject().get("useState").getAsInt() == useState) {
                    list.add(e);
                }
            }
            int page = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, list.size()); i++) {
                data.add(list.get(i));
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            o.addProperty("hasNext", page * PAGE_SIZE < list.size());
            return o;
        });
        // 充值：未用的卡面额进话费余额，卡变已用
        s.route("/route/coupon/phone/payInFoCard/v1", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            String id = body.has("fictitiousId") ? body.get("fictitiousId").getAsString() : "";
            for (JsonElement e : cards(s, user)) {
                JsonObject card = e.getAsJsonObject();
                if (id.equals(card.get("fictitiousId").getAsString())) {
                    if (card.get("useState").getAsInt() != 0) {
                        throw new Server.Fail("1302", "该卡已使用");
                    }
                    card.addProperty("useState", 1);
                    double balance = user.has("phoneBalance") ? user.get("phoneBalance").getAsDouble() : 0;
                    user.addProperty("phoneBalance", balance + card.get("money").getAsDouble());
                    return null;
                }
            }
            throw new Server.Fail("1301", "话费卡不存在");
        });
        s.route("/route/app/share/v1", (body, systemData) -> {
            String type = body.has("shareType") ? body.get("shareType").getAsString() : "";
            JsonObject shares = s.data.getAsJsonObject("shares");
            if (!shares.has(type)) {
                throw new Server.Fail("1303", "没有该分享");
            }
            JsonObject share = shares.getAsJsonObject(type).deepCopy();
            share.addProperty("linkUrl", s.url() + share.get("linkUrl").getAsString());
            return share;
        });
    }

    private static JsonArray cards(Server s, JsonObject user) {
        JsonObject all = s.data.getAsJsonObject("phoneCards");
        String id = user.get("userId").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }
}
