// Stand-in for the app's backend: the message centre (a user's messages by type, paged newest first; mark read;
// delete). Messages live in the user as "messages" [{id, type, title, content, createTime, read, ...}], which is
// what MainRoutes counts for /route/app/message/home/v1.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessageRoutes {
    static final int PAGE_SIZE = 10;
    // msgType 1..5 of the app (MsgEnum) -> the stored type
    private static final String[] TYPES = {"", "system", "platform", "logistics", "lottery", "activity"};

    static void register(Server s) {
        s.seed("messages.json");
        JsonObject seeded = s.data.getAsJsonObject("userMessages");
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            String id = user.get("userId").getAsString();
            if (seeded.has(id) && !user.has("messages")) {
                user.add("messages", seeded.get(id).deepCopy());
            }
        }
        Server.Handler list = (body, systemData) -> list(LoginRoutes.user(s, systemData), body);
        s.route("/route/app/get/platform/message/v1", list);
        s.route("/route/app/push/list/v2", list);
        // 标为已读：带 msgType 只标该类，不带标全部
        s.route("/route/app/push/markedAll/v2", (body, systemData) -> {
            String type = body.has("msgType") ? type(body) : null;
            for (JsonObject m : messages(LoginRoutes.user(s, systemData))) {
                if (type == null || type.equals(m.get("type").getAsString())) {
                    m.addProperty("read", true);
                }
            }
            return null;
        });
        s.route("/route/app/delete/message/v1", (body, systemData) -> {
            JsonArray all = LoginRoutes.user(s, systemData).getAsJsonArray("messages");
            String id = body.has("msgId") ? body.get("msgId").getAsString() : "";
            for (int i = 0; all != null && i < all.size(); i++) {
                JsonObject m = all.get(i).getAsJsonObject();
                if (id.equals(m.get("id").getAsString()) && type(body).equals(m.get("type").getAsString())) {
                    all.remove(i);
                    return null;
                }
            }
            throw new Server.Fail("1101", "消息不存在");
        });
    }

    private static JsonObject list(JsonObject user, JsonObject body) throws Server.Fail {
        String type = type(body);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages(user)) {
            if (type.equals(m.get("type").getAsString())) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        int page = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        int to = Math.min(from + PAGE_SIZE, list.size());
        JsonArray data = new JsonArray();
        list.subList(from, to).forEach(m -> data.add(m.deepCopy()));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", to < list.size());
        return o;
    }

    private static String type(JsonObject body) throws Server.Fail {
        int t = body.has("msgType") ? body.get("msgType").getAsInt() : 0;
        if (t < 1 || t >= TYPES.length) {
            throw new Server.Fail("1100", "消息分类不对");
        }
        return TYPES[t];
    }

    /** How many of the user's messages are unread (the me tab's 消息中心 marker). */
    static int unread(JsonObject user) {
        int n = 0;
        for (JsonObject m : messages(user)) {
            n += m.has("read") && m.get("read").getAsBoolean() ? 0 : 1;
        }
        return n;
    }

        private static List<JsonObject> messages(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        if (user.has("messages")) {
            user.getAsJsonArray("messages").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }
}
