// Stand-in for the app's backend: login and the session (image captcha, SMS code, code or password login, register,
// password reset), then what the app asks for right after login (coupon notice, custom pop-ups, phone-card token,
// open-app report). No SMS is sent: the reply's prompt carries the code. Other areas find the request's user with
// LoginRoutes.user(server, systemData).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class LoginRoutes {
    /** SMS codes a phone gets before an image code is asked for. */
    static final int FREE_SMS = 3;
    private static final long DAY = 24 * 3600 * 1000L;
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    private final Server s;
    private final Random random = new Random();
    private final Map<String, String> otp = new HashMap<>();
    private final Map<String, String> captcha = new HashMap<>();
    private final Map<String, Integer> sent = new HashMap<>();

    private LoginRoutes(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        LoginRoutes r = new LoginRoutes(s);
        s.route("/route/user/login/captcha/v1", (body, systemData) -> r.captcha(body));
        s.route("/route/user/login/otp/v1", (body, systemData) -> r.otp(body));
        // 验证码登录，未注册的手机号自动注册
        s.route("/route/user/login/phoneNumber/v1", (body, systemData) -> {
            String phone = phone(body);
            r.checkOtp(phone, body);
            JsonObject user = r.find(phone);
            return user == null ? r.login(r.create(phone, ""), true) : r.login(user, false);
        });
        s.route("/route/user/login/pwd/v1", (body, systemData) -> {
            JsonObject user = r.find(phone(body));
            String password = user == null ? "" : str(user, "password");
            if (password.isEmpty() || !password.equals(str(body, "password"))) {
                throw new Server.Fail("4005", "手机号或密码错误");
            }
            return r.login(user, false);
        });
        s.route("/route/user/register/pwd/v1", (body, systemData) -> {
            String phone = phone(body);
            String password = password(body);
            if (r.find(phone) != null) {
                throw new Server.Fail("4006", "该手机号已注册，请直接登录");
            }
            return r.login(r.create(phone, password), true);
        });
        s.route("/route/user/login/resetPwd/v1", (body, systemData) -> {
            String phone = phone(body);
            JsonObject user = r.find(phone);
            if (user == null) {
                throw new Server.Fail("4007", "该手机号未注册");
            }
            String password = password(body);
            r.checkOtp(phone, body);
            user.addProperty("password", password);
            return r.login(user, false);
        });
        // 话费账户 token：每个用户一个；话费余额
        s.route("/route/coupon/phone/getPhoneBalance/v1", (body, systemData) -> {
            JsonObject user = user(s, systemData);
            if (!user.has("phoneToken")) {
                user.addProperty("phoneToken", UUID.randomUUID().toString());
            }
            JsonObject o = new JsonObject();
            o.add("token", user.get("phoneToken"));
            // 话费余额：充进来的话费卡面额（PhoneCardRoutes）
            o.addProperty("balance", user.has("phoneBalance") ? user.get("phoneBalance").getAsDouble() : 0);
            return o;
        });
        s.route("/route/user/get/coupon/notice/v1", (body, systemData) -> couponNotice(user(s, systemData)));
        // 自定义弹窗：userIds 指定了用户的只给这些用户
        s.route("/route/pop/custom/v1", (body, systemData) -> {
            JsonElement userId = user(s, systemData).get("userId");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.data.getAsJsonArray("customPopList").deepCopy()) {
                JsonElement userIds = e.getAsJsonObject().remove("userIds");
                if (userIds != null && !userIds.getAsJsonArray().contains(userId)) {
                    continue;
                }
                String url = str(e.getAsJsonObject(), "imgUrl");
                e.getAsJsonObject().addProperty("imgUrl", url.startsWith("/") ? s.url() + url : url);
                list.add(e);
            }
            JsonObject o = new JsonObject();
            o.add("customPopList", list);
            return o;
        });
        // 记下当天已打开过
        s.route("/route/user/open/app/v1", (body, systemData) -> {
            user(s, systemData).addProperty("lastOpenDay", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return null;
        });
    }

    /** The user whose token the request's systemData carries (loginToken); 403 when there is none. */
    static JsonObject user(Server s, JsonObject systemData) throws Server.Fail {
        String token = str(systemData, "loginToken");
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (!token.isEmpty() && token.equals(str(e.getAsJsonObject(), "token"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("403", "请先登录");
    }

    // 用过 FREE_SMS 条短信后要先输图形验证码，每次请求换一张
    private JsonObject captcha(JsonObject body) throws Server.Fail {
        String phone = phone(body);
        JsonObject o = new JsonObject();
        boolean needImg = sent.getOrDefault(phone, 0) >= FREE_SMS;
        o.addProperty("isNeedImg", needImg);
        if (needImg) {
            String code = String.format("%04d", random.nextInt(10000));
            captcha.put(phone, code);
            o.addProperty("img", png(code));
        }
        return o;
    }

    private JsonObject otp(JsonObject body) throws Server.Fail {
        String phone = phone(body);
        if (sent.getOrDefault(phone, 0) >= FREE_SMS) {
            if (!str(body, "imageCode").equals(captcha.get(phone))) {
                throw new Server.Fail("4003", "图形验证码错误");
            }
            captcha.remove(phone);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        otp.put(phone, code);
        sent.merge(phone, 1, Integer::sum);
        JsonObject o = new JsonObject();
        o.addProperty("prompt", "验证码 " + code + " 已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7));
        o.addProperty("isOldUser", find(phone) != null);
        return o;
    }

    // 验证码用过即失效
    private void checkOtp(String phone, JsonObject body) throws Server.Fail {
        if (!str(body, "otpCode").equals(otp.get(phone))) {
            throw new Server.Fail("4004", "验证码错误");
        }
        otp.remove(phone);
    }

    private JsonObject find(String phone) {
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            if (phone.equals(str(e.getAsJsonObject(), "phoneNumber"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // 新用户：下一个 userId，发放新人券
    private JsonObject create(String phone, String password) {
        JsonArray users = s.data.getAsJsonArray("users");
        long id = 10000;
        for (JsonElement e : users) {
            id = Math.max(id, e.getAsJsonObject().get("userId").getAsLong());
        }
        JsonObject user = new JsonObject();
        user.addProperty("userId", id + 1);
        user.addProperty("phoneNumber", phone);
        user.addProperty("password", password);
        JsonArray coupons = new JsonArray();
        long now = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement e : s.data.getAsJsonArray("newUserCoupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            long end = now + c.remove("validDays").getAsLong() * DAY;
            c.addProperty("couponId", str(c, "couponId") + "-" + (id + 1));
            c.addProperty("addTime", format.format(new Date(now)));
            c.addProperty("validStartTime", format.format(new Date(now)));
            c.addProperty("validEndTime", format.format(new Date(end)));
            c.addProperty("validTimeDesc", "有效期至" + format.format(new Date(end)).substring(0, 10));
            c.addProperty("endTime", end);
            c.addProperty("used", false);
            c.addProperty("noticed", false);
            coupons.add(c);
        }
        user.add("coupons", coupons);
        users.add(user);
        return user;
    }

    // 每次登录换新 token（旧 token 失效）和加密的鉴权码
    private JsonObject login(JsonObject user, boolean isNew) {
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", str(user, "userId"));
        o.addProperty("userName", str(user, "phoneNumber"));
        o.addProperty("isPop", isNew);
        o.addProperty("taskDesc", isNew ? str(s.data, "newUserTaskDesc") : "");
        o.addProperty("authCode", MainRoutes.authCode(user));
        return o;
    }

    /** Unused coupons still valid; those not shown before (then marked shown); those ending within 3 days. */
    private static JsonObject couponNotice(JsonObject user) {
        JsonArray noUse = new JsonArray();
        JsonArray fresh = new JsonArray();
        JsonArray expiring = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : user.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            long end = c.get("endTime").getAsLong();
            if (c.get("used").getAsBoolean() || end < now) {
                continue;
            }
            noUse.add(c);
            if (!c.get("noticed").getAsBoolean()) {
                fresh.add(c.deepCopy());
                c.addProperty("noticed", true);
            }
            if (end - now < 3 * DAY) {
                expiring.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("noUseCouponList", noUse);
        o.add("newCouponList", fresh);
        o.add("expiringSoonCouponList", expiring);
        return o;
    }

    /** The body's phoneNumber once appSign (MD5 of phoneNumber, timestamp and the salt, as UrlHelp.getAppSign) holds. */
    private static String phone(JsonObject body) throws Server.Fail {
        String phone = str(body, "phoneNumber");
        String text = "phoneNumber=" + phone + "&timestamp=" + str(body, "timestamp") + "&YOUR_APP_SIGN_SALT";
        if (!md5(text).equals(str(body, "appSign"))) {
            throw new Server.Fail("4002", "签名校验失败");
        }
        if (!phone.matches("1\\d{10}")) {
            throw new Server.Fail("4001", "请输入正确的手机号");
        }
        return phone;
    }

    private static String password(JsonObject body) throws Server.Fail {
        String password = str(body, "password");
        if (password.length() != 6) {
            throw new Server.Fail("4000", "请输入6位密码");
        }
        return password;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // 数码管样式的数字（不用字体），PNG 的 Base64
    private static String png(String code) {
        BufferedImage img = new BufferedImage(code.length() * 24 + 8, 40, BufferedImage.TYPE_INT_RGB);
        fill(img, 0, 0, img.getWidth(), 40, 0xEEEEEE);
        for (int i = 0; i < code.length(); i++) {
            int x = 6 + i * 24;
            int[][] segments = {{x + 3, 5, 12, 3}, {x + 15, 7, 3, 12}, {x + 15, 21, 3, 12}, {x + 3, 33, 12, 3},
                    {x, 21, 3, 12}, {x, 7, 3, 12}, {x + 3, 19, 12, 3}};
            for (int k = 0; k < 7; k++) {
                if ((SEGMENTS[code.charAt(i) - '0'] >> k & 1) != 0) {
                    fill(img, segments[k][0], segments[k][1], segments[k][2], segments[k][3], 0x333333);
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void fill(BufferedImage img, int x, int y, int w, int h, int rgb) {
        for (int i = x; i < x + w; i++) {
            for (int j = y; j < y + h; j++) {
                img.setRGB(i, j, rgb);
            }
        }
    }
}
