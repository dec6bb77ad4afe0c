package server;

import com.example.baselibrary.AppCache;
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
        user = server.data.getAsJsonArray("users").get(0).getAsJsonObject();
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        AppCache.setAccessToken(token);
        AppCache.setUserId(user.get("userId").getAsString());
    }

    /** The SMS code the stand-in keeps for a card signature. */
    public String bankCode(String bankId) {
        return server.data.getAsJsonObject("bankSignatures").getAsJsonObject(bankId).get("code").getAsString();
    }

    /** The seeded user as one who has set no pay password yet. */
    public void clearPayPassword() {
        user.remove("payPassword");
    }

    public String payPassword() {
        JsonElement e = user.get("payPassword");
        return e == null ? null : e.getAsString();
    }
}
