/*
 * Prepares the signed-in state the me-area tests run against. It starts the server, writes one
 * fresh token both into the first user's record and into AppCache, and then lets tests reshape
 * that record or add a user and an order. All of these edits are made in place on the server's
 * JSON data, with no copies, through Gson's live JsonObject and JsonArray references.
 */
package server;

import com.example.baselibrary.AppCache;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.example.baselibrary.UrlHelp;

import java.util.UUID;

/** The me-area tests' view of the backend stand-in: a signed-in user and what the stand-in keeps for it. */
public final class MeFixture {
    public final Server server;
    private final JsonObject user;

    /** Starts the stand-in, points the app at it and signs in the seeded user (a fresh token, as login gives). */
    public MeFixture() throws Exception {
        server = Server.start(0);
        EasyHttp.getInstance().setBaseUrl(server.url());
        UrlHelp.setBsseUrl(server.url());
        // The record is held by reference, so the token set below, clearPayPassword and
        // payPassword all act on the server's own first user.
        user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.get("userId").getAsString());
    }

    /** Signs in a new phone's user, as its first login leaves it: no account data, orders or messages yet. */
    public void signInNewUser(String phone) {
        JsonObject user = new JsonObject();
        // The id is fixed at 10002, which matches the string given to AppCache below, so calling
        // this twice adds two users with that id.
        user.addProperty("userId", 10002);
        user.addProperty("phoneNumber", phone);
        user.addProperty("token", UUID.randomUUID().toString());
        server.data.getAsJsonArray("users").add(user);
        // The field user still points at the seeded user, so clearPayPassword and payPassword keep
        // acting on that record, not on this new one.
        AppCache.setAccessToken(user.get("token").getAsString());
        AppCache.setUserId("10002");
    }

    /** Gives the newest user an unpaid order of their own (a copy of the seeded O1001). */
    public void unpaidOrderOfNewestUser() {
        JsonArray users = server.data.getAsJsonArray("users");
        // deepCopy keeps the seeded first order unchanged, and the copy keeps all its other
        // fields, overriding only id, status and userId.
        JsonObject order = server.data.getAsJsonArray("orders").get(0).getAsJsonObject().deepCopy();
        order.addProperty("id", "O2001");
        order.addProperty("status", 0);
        // Newest means last in users. After signInNewUser this is 10002; otherwise it is the
        // seeded user.
        order.add("userId", users.get(users.size() - 1).getAsJsonObject().get("userId"));
        server.data.getAsJsonArray("orders").add(order);
    }

    /** The seeded user as one who has set no pay password yet. */
    public void clearPayPassword() {
        user.remove("payPassword");
    }

    public String payPassword() {
        JsonElement e = user.get("payPassword");
        // Null when the record has no payPassword, as after clearPayPassword.
        return e == null ? null : e.getAsString();
    }
}
