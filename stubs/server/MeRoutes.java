// Stand-in for the app's backend: the "me" area. Delivery addresses (kept on the user as "addresses"), bank cards
// (bank list, SMS signature sent and checked, cards kept on the user as "bankCards"), the balance and its records,
// the pay password (kept on the user as "payPassword"; the cashier checks it there) with its forgotten-password
// flow (image code after FREE_SMS codes, SMS code, code check), and the nickname. No SMS is sent: the pay-password
// code and a card's signature code (kept in bankSignatures, bankId -> code) come back in the reply's text.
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
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

final class MeRoutes {
    static final int PAGE_SIZE = 10;
    /** Pay-password SMS codes a user gets before an image code is asked for. */
    static final int FREE_SMS = 3;

    private final Server s;
    private final Random random = new Random();
    // userId -> 忘记支付密码的短信验证码、图形验证码、已发条数、已校验过的验证码
    private final Map<String, String> smsCode = new HashMap<>();
    private final Map<String, String> imageCode = new HashMap<>();
    private final Map<String, Integer> sent = new HashMap<>();
    private final Map<String, String> checked = new HashMap<>();

    private MeRoutes(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        s.seed("me.json");
        MeRoutes r = new MeRoutes(s);
        // 收货地址
        s.route("/route/user/getUserAddresses/v1", (body, systemData) -> addresses(r.user(systemData)));
        s.route("/route/user/addAddress/v1", (body, systemData) -> {
            JsonObject user = r.user(systemData);
            JsonObject a = address(body);
            a.addProperty("id", r.nextId());
            addresses(user).add(a);
            defaults(user, a);
            return null;
        });
        s.route("/route/user/modifyAddress/v1", (body, systemData) -> {
            JsonObject user = r.user(systemData);
            JsonObject old = find(addresses(user), body);
            JsonObject a = address(body);
            a.addProperty("id", old.get("id").getAsInt());
            JsonArray list = addresses(user);
            list.set(indexOf(list, old), a);
            defaults(user, a);
            return null;
        });
        s.route("/route/user/deleteAddress/v1", (body, systemData) -> {
            JsonObject user = r.user(systemData);
            JsonArray list = addresses(user);
            list.remove(find(list, body));
            defaults(user, null);
            return null;
        });
        // 银行卡
        s.route("/route/app/bank/list/v1", (body, systemData) -> s.data.getAsJsonArray("banks"));
        s.route("/route/user/bank/send/signature/v1", (body, systemData) -> r.sendSignature(r.user(systemData), body));
        s.route("/route/user/bank/valid/signature/v1", (body, systemData) -> r.validSignature(r.user(systemData), body));
        s.route("/route/user/bankcards/v1", (body, systemData) -> page(array(r.user(systemData), "bankCards"), body));
        // 余额：账户余额（我的页的 userBalance）和收支明细
        s.route("/route/user/getAccountCapital/v1", (body, systemData) -> {
            String userId = str(r.user(systemData), "userId");
            JsonObject account = s.data.getAsJsonObject("mine").getAsJsonObject("accounts").getAsJsonObject(userId);
            JsonArray records = s.data.getAsJsonObject("capitalRecords").getAsJsonArray(userId);
            JsonObject o = page(records == null ? new JsonArray() : records, body);
            o.addProperty("balance", String.format("%.2f", account == null || !account.has("userBalance") ? 0 : account.get("userBalance").getAsDouble()));
            return o;
        });
        // 支付密码。isSet 为 true 表示还没设置（设置页据此显示“设置支付密码”）
        s.route("/route/user/paypwd/isSet/v1", (body, systemData) -> str(r.user(systemData), "payPassword").isEmpty());
        s.route("/route/user/paypwd/set/v1", (body, systemData) -> r.setPayPwd(r.user(systemData), body));
        s.route("/route/user/paypwd/getImageCode/v1", (body, systemData) -> r.imageCode(r.user(systemData)));
        s.route("/route/user/paypwd/getVerifyCode/v1", (body, systemData) -> r.verifyCode(r.user(systemData), body));
        s.route("/route/user/paypwd/checkVCode/v1", (body, systemData) -> {
            String userId = str(r.user(systemData), "userId");
            String code = str(body, "verifyCode");
            if (code.isEmpty() || !code.equals(r.smsCode.get(userId))) {
                throw new Server.Fail("4204", "验证码错误");
            }
            r.smsCode.remove(userId);
            r.checked.put(userId, code);
            return null;
        });
        s.route("/route/user/setNickName/v1", (body, systemData) -> {
            String nick = str(body, "nickName").trim();
            if (nick.isEmpty() || nick.length() > 12) {
                throw new Server.Fail("4301", "昵称为1-12个字");
            }
            JsonObject accounts = s.data.getAsJsonObject("mine").getAsJsonObject("accounts");
            String userId = str(r.user(systemData), "userId");
            if (!accounts.has(userId)) {
                accounts.add(userId, new JsonObject());
            }
            accounts.getAsJsonObject(userId).addProperty("nickName", nick);
            return null;
        });
    }

    private JsonObject user(JsonObject systemData) throws Server.Fail {
        return LoginRoutes.user(s, systemData);
    }

    private int nextId() {
        int id = s.data.get("meSeq").getAsInt() + 1;
        s.data.addProperty("meSeq", id);
        return id;
    }

    private static JsonArray addresses(JsonObject user) {
        return array(user, "addresses");
    }

    private static JsonObject address(JsonObject body) throws Server.Fail {
        JsonObject a = new JsonObject();
        for (String key : new String[]{"consignee", "consigneeMobile", "province", "city", "region", "detailAddress"}) {
            a.addProperty(key, str(body, key).trim());
        }
        if (str(a, "consignee").isEmpty() || str(a, "province").isEmpty() || str(a, "detailAddress").isEmpty()) {
            throw new Server.Fail("4101", "请填写完整的收货信息");
        }
        if (!str(a, "consigneeMobile").matches("1\\d{10}")) {
            throw new Server.Fail("4102", "请输入正确的手机号");
        }
        a.addProperty("isDefault", "1".equals(str(body, "isDefault")) ? 1 : 0);
        return a;
    }

    private static JsonObject find(JsonArray list, JsonObject body) throws Server.Fail {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(str(body, "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("4103", "地址不存在");
    }

    private static int indexOf(JsonArray list, JsonObject o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                return i;
            }
        }
        return -1;
    }

    // 只有一个默认地址：新设的默认地址取消其他的；没有默认时第一个为默认
    private static void defaults(JsonObject user, JsonObject chosen) {
        JsonArray list = addresses(user);
        boolean any = false;
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            if (chosen != null && chosen.get("isDefault").getAsInt() == 1 && a != chosen) {
                a.addProperty("isDefault", 0);
            }
            any |= a.get("isDefault").getAsInt() == 1;
        }
        if (!any && list.size() > 0) {
            list.get(0).getAsJsonObject().addProperty("isDefault", 1);
        }
    }

    // 校验信息后记下待签约的卡和短信验证码，返回 bankId 和带验证码的提示
    private JsonObject sendSignature(JsonObject user, JsonObject body) throws Server.Fail {
        sign(body, "idCardNo", "cardNumber", "realName", "mobile", "timeStamp");
        JsonObject bank = bank(str(body, "bankCode"));
        if (str(body, "realName").trim().isEmpty() || !str(body, "idCardNo").matches("\\d{17}[\\dXx]")) {
            throw new Server.Fail("4111", "请输入正确的姓名和身份证号");
        }
        String card = str(body, "cardNumber").replace(" ", "");
        if (!card.matches("\\d{12,19}")) {
            throw new Server.Fail("4112", "请输入正确的银行卡号");
        }
        if (!str(body, "mobile").matches("1\\d{10}")) {
            throw new Server.Fail("4113", "请输入正确的手机号");
        }
        for (JsonElement e : array(user, "bankCards")) {
            if (card.equals(str(e.getAsJsonObject(), "cardNumber"))) {
                throw new Server.Fail("4114", "该银行卡已绑定");
            }
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("userId", str(user, "userId"));
        pending.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        pending.addProperty("cardNumber", card);
        pending.add("bankName", bank.get("bankName"));
        pending.add("singlePayLimit", bank.get("singlePayLimit"));
        pending.add("dayPayLimit", bank.get("dayPayLimit"));
        String bankId = UUID.randomUUID().toString();
        s.data.getAsJsonObject("bankSignatures").add(bankId, pending);
        String mobile = str(body, "mobile");
        JsonObject o = new JsonObject();
        o.addProperty("bankId", bankId);
        o.addProperty("prompt", "验证码 " + str(pending, "code") + " 已发送至 " + mobile.substring(0, 3) + "****" + mobile.substring(7));
        return o;
    }

    // 验证码对上即绑卡（验证码用过即失效）
    private JsonObject validSignature(JsonObject user, JsonObject body) throws Server.Fail {
        sign(body, "bankId", "timeStamp");
        JsonObject signatures = s.data.getAsJsonObject("bankSignatures");
        JsonObject pending = signatures.getAsJsonObject(str(body, "bankId"));
        if (pending == null || !str(pending, "userId").equals(str(user, "userId"))) {
            throw new Server.Fail("4115", "请先获取验证码");
        }
        if (!str(pending, "code").equals(str(body, "verifyCode"))) {
            throw new Server.Fail("4116", "验证码错误");
        }
        signatures.remove(str(body, "bankId"));
        String card = str(pending, "cardNumber");
        JsonObject bean = new JsonObject();
        bean.addProperty("bankcardId", String.valueOf(nextId()));
        bean.add("bankName", pending.get("bankName"));
        bean.addProperty("cardNo", card.substring(card.length() - 4));
        bean.addProperty("cardNumber", card);
        bean.add("singlePayLimit", pending.get("singlePayLimit"));
        bean.add("remainingDayPayLimit", pending.get("dayPayLimit"));
        bean.addProperty("useStatus", 1);
        array(user, "bankCards").add(bean);
        JsonObject o = new JsonObject();
        o.addProperty("isSetPayPwd", !str(user, "payPassword").isEmpty());
        o.add("userPayVo", bean);
        return o;
    }

    private JsonObject bank(String code) throws Server.Fail {
        for (JsonElement e : s.data.getAsJsonArray("banks")) {
            if (code.equals(str(e.getAsJsonObject(), "bankCode"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Server.Fail("4110", "请选择银行");
    }

    // setType 1 设置（已设置过时须与原密码一致），3 忘记后重设（须带校验过的验证码），4 修改（须带原密码）
    private Object setPayPwd(JsonObject user, JsonObject body) throws Server.Fail {
        String pwd = str(body, "payPwd");
        if (!pwd.matches("\\d{6}")) {
            throw new Server.Fail("4201", "支付密码为6位数字");
        }
        String old = str(user, "payPassword");
        switch (str(body, "setType")) {
            case "1":
                if (!old.isEmpty() && !old.equals(pwd)) {
                    throw new Server.Fail("4202", "支付密码错误");
                }
                break;
            case "3":
                String code = checked.remove(str(user, "userId"));
                if (code == null || !code.equals(str(body, "verifyCode"))) {
                    throw new Server.Fail("4204", "验证码错误");
                }
                break;
            case "4":
                if (old.isEmpty() || !old.equals(str(body, "oldPayPwd"))) {
                    throw new Server.Fail("4203", "原支付密码错误");
                }
                break;
            default:
                throw new Server.Fail("4200", "setType 错误");
        }
        user.addProperty("payPassword", pwd);
        return null;
    }

    private JsonObject imageCode(JsonObject user) {
        String userId = str(user, "userId");
        JsonObject o = new JsonObject();
        boolean needImg = sent.getOrDefault(userId, 0) >= FREE_SMS;
        o.addProperty("isNeedImg", needImg);
        if (needImg) {
            String code = String.format("%04d", random.nextInt(10000));
            imageCode.put(userId, code);
            o.addProperty("img", png(code));
        }
        return o;
    }

    private String verifyCode(JsonObject user, JsonObject body) throws Server.Fail {
        String userId = str(user, "userId");
        if (sent.getOrDefault(userId, 0) >= FREE_SMS) {
            if (!str(body, "imageCode").equals(imageCode.remove(userId))) {
                throw new Server.Fail("4205", "图形验证码错误");
            }
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCode.put(userId, code);
        sent.merge(userId, 1, Integer::sum);
        String phone = str(user, "phoneNumber");
        return "验证码 " + code + " 已发送至 " + phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** One page (pageNum from 1) of the list: {data, hasNext}. */
    private static JsonObject page(JsonArray list, JsonObject body) {
        int page = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            data.add(list.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("hasNext", page * PAGE_SIZE < list.size());
        return o;
    }

    /** appSign: MD5 of key=value& over the keys in order, then the salt (as UrlHelp.getAppSign). */
    private static void sign(JsonObject body, String... keys) throws Server.Fail {
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<>(java.util.Arrays.asList(keys))) {
            text.append(key).append('=').append(str(body, key)).append('&');
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.append("YOUR_APP_SIGN_SALT").toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            if (!hex.toString().equals(str(body, "appSign"))) {
                throw new Server.Fail("4002", "签名校验失败");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // 灰底深色方块点阵的数字（不用字体），PNG 的 Base64
    private static String png(String code) {
        BufferedImage img = new BufferedImage(code.length() * 20 + 8, 36, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < 36; y++) {
                int i = (x - 4) / 20;
                int cx = (x - 4) % 20 / 4;
                int cy = (y - 8) / 4;
                boolean on = x >= 4 && i < code.length() && cx < 3 && y >= 8 && cy < 5
                        && (DIGITS[code.charAt(i) - '0'][cy] >> (2 - cx) & 1) != 0;
                img.setRGB(x, y, on ? 0x333333 : 0xEEEEEE);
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

    // 3x5 点阵，每行 3 位
    private static final int[][] DIGITS = {{7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7},
            {5, 5, 7, 1, 1}, {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
}
