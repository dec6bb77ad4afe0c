// Stand-in for the app's backend: the main screen's endpoints (bottom tab config, message badge, server clock,
// auth-code refresh, heartbeat, upgrade check, rule pop-ups). The open-app report is LoginRoutes'; the upgrade
// package is the file server/static/app-1.1.0.apk.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class MainRoutes {
    /** The key the app's OrderInfoUtil2_0.decrypt uses (placeholder). */
    private static final String AES_KEY = "YOUR_AES_KEY_016";
    /** How long an auth code lasts. */
    static final long AUTH_CODE_TTL = 2 * 60 * 1000L;
    private static final String[] MESSAGE_TYPES = {"system", "logistics", "lottery", "platform", "activity"};

    static void register(Server s) {
        // 底部 tab：按 bizType（3 商城，2 抽奖）
        s.route("/route/app/tab/v1", (body, systemData) -> {
            JsonObject tabs = s.data.getAsJsonObject("tabs");
            String bizType = body.has("bizType") ? body.get("bizType").getAsString() : "";
            JsonObject o = new JsonObject();
            o.add("tabPages", tabs.has(bizType) ? tabs.get(bizType).deepCopy() : new JsonArray());
            return o;
        });
        s.route("/route/app/message/home/v1", (body, systemData) -> messageHome(LoginRoutes.user(s, systemData)));
        s.route("/route/app/get/system/time/v1", (body, systemData) -> String.valueOf(System.currentTimeMillis()));
        // 换新的鉴权码；未登录 403（App 就此停止重试）
        s.route("/route/user/login/refresh/authCode/v1", (body, systemData) -> {
            JsonObject user = LoginRoutes.user(s, systemData);
            System.out.println("stand-in: auth code refreshed for user " + user.get("userId"));
            return authCode(user);
        });
        // 心跳：记下该用户最后在线时间（未登录的不记）
        s.route("/route/app/online/ping/v1", (body, systemData) -> {
            try {
                LoginRoutes.user(s, systemData).addProperty("lastSeen", System.currentTimeMillis());
            } catch (Server.Fail e) {
                // 游客
            }
            return null;
        });
        s.route("/route/app/upgradeInfo/v1", (body, systemData) -> upgrade(s, str(systemData, "apkVersion")));
        // 规则弹窗：在有效期内的
        s.route("/route/app/get/pop/v1", (body, systemData) -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            JsonArray pops = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("pops")) {
                JsonObject pop = e.getAsJsonObject();
                if (str(pop, "startTime").compareTo(today) <= 0 && today.compareTo(str(pop, "endTime")) <= 0) {
                    pops.add(pop);
                }
            }
            return pops;
        });
    }

    /** A new auth code for the user: {"userId", "time" = expiry in ms} encrypted as the app decrypts it. */
    static String authCode(JsonObject user) {
        JsonObject code = new JsonObject();
        code.add("userId", user.get("userId"));
        code.addProperty("time", System.currentTimeMillis() + AUTH_CODE_TTL);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            String authCode = Base64.getEncoder().encodeToString(cipher.doFinal(code.toString().getBytes(StandardCharsets.UTF_8)));
            user.addProperty("authCode", authCode);
            return authCode;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Unread counts per type from the user's messages ({type, read}); total is their sum. */
    private static JsonObject messageHome(JsonObject user) {
        JsonObject o = new JsonObject();
        int total = 0;
        for (String type : MESSAGE_TYPES) {
            int unread = 0;
            if (user.has("messages")) {
                for (JsonElement e : user.getAsJsonArray("messages")) {
                    JsonObject m = e.getAsJsonObject();
                    if (type.equals(str(m, "type")) && !(m.has("read") && m.get("read").getAsBoolean())) {
                        unread++;
                    }
                }
            }
            o.addProperty(type, unread);
            total += unread;
        }
        o.addProperty("total", total);
        return o;
    }

    /** The newer version when the app's is older (force below forceBelow), else null. */
    private static JsonObject upgrade(Server s, String apkVersion) {
        JsonObject upgrade = s.data.getAsJsonObject("upgrade").deepCopy();
        if (compare(apkVersion, str(upgrade, "versionName")) >= 0) {
            return null;
        }
        String forceBelow = str(upgrade, "forceBelow");
        upgrade.remove("forceBelow");
        upgrade.addProperty("force", compare(apkVersion, forceBelow) < 0);
        String url = str(upgrade, "appUrl");
        upgrade.addProperty("appUrl", url.startsWith("/") ? s.url() + url : url);
        return upgrade;
    }

    /** Compares dotted versions number by number ("1.10.0" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
