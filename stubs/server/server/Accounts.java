// Local stand-in for the app's backend: users, tokens, captchas, SMS codes and the login RSA key, all in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

final class Accounts {
    /** The app puts this in front of every Base64-encoded secret (and in front of the RSA ciphertext). */
    static final String PREFIX = "XZL.TZX.ADV@";
    static final long CODE_TTL_MS = 5 * 60_000L;
    static final String PWD_RULE = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,20}$";

    /** A failed request: answered with HTTP 200 and the envelope {code, msg, success:false}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
        ApiError(String msg) { this(-1, msg); }
    }

    static final class User {
        int id, customerId, state = 1;
        String phone, password, payPassword, userCode, userName, createTime, latelyLoginTime, headImageUrl; // payPassword and headImageUrl null until set
    }

    record Code(String code, long expires) {
        boolean matches(String c) { return c != null && System.currentTimeMillis() < expires && code.equalsIgnoreCase(c.trim()); }
    }

    final Map<String, User> byPhone = new HashMap<>();
    final Map<Integer, User> byId = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Code> captchas = new HashMap<>(); // captcha token -> code
    final Map<String, Code> sms = new HashMap<>();      // phone#type -> code
    private final SecureRandom rnd = new SecureRandom();
    private final KeyPair keys;
    final String publicKey;
    private int nextId = 10001;
    /** Runs for each newly registered user before the answer is built (UserData gives it a customer record and seed data). */
    Consumer<User> onNewUser = u -> { };

    Accounts() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, rnd);
            keys = g.generateKeyPair();
        } catch (Exception e) { throw new IllegalStateException(e); }
        publicKey = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    String newToken(User u) {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        tokens.put(sb.toString(), u.id);
        return sb.toString();
    }

    User userOf(String token) { Integer id = token == null ? null : tokens.get(token); return id == null ? null : byId.get(id); }

    // ---- decoding of what the client sends ----

    private static byte[] b64(String s) { return Base64.getMimeDecoder().decode(s.trim().replace('-', '+').replace('_', '/')); }

    private static String strip(String s) { return s.startsWith(PREFIX) ? s.substring(PREFIX.length()) : s; }

    /** SMS codes arrive as Base64("XZL.TZX.ADV@" + code); a raw code is accepted too. */
    static String decodeCode(String v) {
        if (v == null) return null;
        try {
            String s = new String(b64(v), StandardCharsets.UTF_8);
            if (s.startsWith(PREFIX)) return s.substring(PREFIX.length());
        } catch (IllegalArgumentException ignored) { }
        return v.trim();
    }

    /** Password = Base64(UTF-8 of "XZL.TZX.ADV@" + Base64(RSA/ECB/PKCS1Padding(password, public key))). */
    String decryptPassword(String v) {
        if (v == null || v.isBlank()) throw new ApiError("密码不能为空");
        try {
            String inner = strip(new String(b64(v), StandardCharsets.UTF_8)).trim();
            int n = (((RSAPublicKey) keys.getPublic()).getModulus().bitLength() + 7) / 8;
            byte[] ct = inner.matches("[0-9a-fA-F]+") && inner.length() % (2 * n) == 0 ? hex(inner) : b64(inner);
            if (ct.length == 0 || ct.length % n != 0) throw new IllegalArgumentException("bad length");
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < ct.length; i += n) out.write(c.doFinal(ct, i, n));
            return strip(out.toString(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new ApiError("密码解密失败，请重新获取公钥后重试");
        }
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Reads a string field; also accepts Gson's form of a Kotlin delegated property ("f$delegate": {"value": ...}). */
    static String str(JsonObject o, String f) {
        if (o == null) return null;
        JsonElement e = o.get(f);
        if ((e == null || e.isJsonNull()) && o.get(f + "$delegate") instanceof JsonObject d) e = d.get("value");
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static void checkPhone(String phone) { if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError("请输入正确的手机号"); }

    User existing(String phone) {
        checkPhone(phone);
        User u = byPhone.get(phone);
        if (u == null) throw new ApiError("该手机号未注册");
        return u;
    }

    /** Checks and consumes the SMS code issued for phone and type (type null = any type). */
    void useSms(String phone, Integer type, String sent) {
        String code = decodeCode(sent);
        for (Map.Entry<String, Code> e : sms.entrySet())
            if (e.getKey().startsWith(phone + "#") && (type == null || e.getKey().equals(phone + "#" + type)) && e.getValue().matches(code)) {
                sms.remove(e.getKey());
                return;
            }
        throw new ApiError("短信验证码错误或已过期");
    }

    // ---- operations ----

    /** Captcha: 4 digits; returns {token, code, png}. The code is printed so tests can read it. */
    Object[] captcha() throws Exception {
        String code = String.format("%04d", rnd.nextInt(10000));
        String token = "cap" + Long.toHexString(rnd.nextLong());
        captchas.put(token, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        g.setColor(new Color(20, 40, 120));
        try {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
            for (int i = 0; i < 4; i++) g.drawString(code.substring(i, i + 1), 12 + i * 26, 30 + rnd.nextInt(6) - 3);
        } catch (Throwable noFonts) { // headless JDK without fonts: draw seven-segment digits
            g.setStroke(new BasicStroke(3));
            int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
            int[][] xy = {{0, 0, 1, 0}, {1, 0, 1, 1}, {1, 1, 1, 2}, {0, 2, 1, 2}, {0, 1, 0, 2}, {0, 0, 0, 1}, {0, 1, 1, 1}};
            for (int i = 0; i < 4; i++)
                for (int s = 0; s < 7; s++)
                    if ((seg[code.charAt(i) - '0'] >> s & 1) == 1)
                        g.drawLine(14 + i * 26 + xy[s][0] * 14, 6 + xy[s][1] * 14, 14 + i * 26 + xy[s][2] * 14, 6 + xy[s][3] * 14);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        System.out.println("CAPTCHA " + token + ": " + code);
        return new Object[]{token, code, out.toByteArray()};
    }

    /** Issues a 6-digit SMS code after checking the captcha (when sent). type 1 = register, 2 = reset, 4 = login, 7 = account closing. */
    void sendSms(String phone, int type, String captcha, String captchaToken) {
        checkPhone(phone);
        if (captcha != null || captchaToken != null) {
            Code c = captchaToken == null ? null : captchas.remove(captchaToken);
            if (c == null || !c.matches(captcha)) throw new ApiError("图形验证码错误或已过期");
        }
        if (type == 1 && byPhone.containsKey(phone)) throw new ApiError("该手机号已注册");
        if ((type == 2 || type == 4 || type == 7) && !byPhone.containsKey(phone)) throw new ApiError("该手机号未注册");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        sms.put(phone + "#" + type, new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** ReqLogin {phoneNumber, password, smsVerifyCode, pkeyUuid, loginType}: 1 = password, 2 = SMS code. */
    Map<String, Object> login(JsonObject b) {
        User u = existing(str(b, "phoneNumber"));
        String pwd = str(b, "password"), code = str(b, "smsVerifyCode");
        int type = b.has("loginType") && !b.get("loginType").isJsonNull() ? b.get("loginType").getAsInt() : 0;
        if (type == 2 || (type != 1 && pwd == null)) {
            if (code == null) throw new ApiError("请输入短信验证码");
            useSms(u.phone, 4, code);
        } else if (!decryptPassword(pwd).equals(u.password)) {
            throw new ApiError("密码错误");
        }
        if (u.state != 1) throw new ApiError("账号已停用");
        u.latelyLoginTime = now();
        return rspLogin(u, newToken(u));
    }

    /** ReqRegister {phoneNumber, password, smsVerifyCode}; answers like login. */
    Map<String, Object> register(JsonObject b) {
        String phone = str(b, "phoneNumber");
        checkPhone(phone);
        if (byPhone.containsKey(phone)) throw new ApiError("该手机号已注册");
        useSms(phone, 1, str(b, "smsVerifyCode"));
        String pwd = decryptPassword(str(b, "password"));
        if (!pwd.matches(PWD_RULE)) throw new ApiError("请输入8～20位含有大小写字母和数字的密码");
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.password = pwd;
        u.userCode = "U" + u.id;
        u.userName = "用户" + phone.substring(7);
        u.createTime = u.latelyLoginTime = now();
        byPhone.put(phone, u);
        byId.put(u.id, u);
        onNewUser.accept(u);
        return rspLogin(u, newToken(u));
    }

    /** ReqResetPwd {phoneNumber, password, confirmPassword, smsVerifyCode}; the user's tokens are revoked. */
    void resetPassword(JsonObject b) {
        User u = existing(str(b, "phoneNumber"));
        useSms(u.phone, 2, str(b, "smsVerifyCode"));
        setPassword(u, b);
    }

    /** ReqUpdatePwd {oldPassword, password, confirmPassword}, each encrypted like the login password; the user's tokens are revoked. */
    void changePassword(User u, JsonObject b) {
        if (!decryptPassword(str(b, "oldPassword")).equals(u.password)) throw new ApiError("原密码错误");
        setPassword(u, b);
    }

    /** The new password of a reset or change {password, confirmPassword}: confirmed, within the rule; the user's tokens are revoked. */
    private void setPassword(User u, JsonObject b) {
        String pwd = decryptPassword(str(b, "password")), confirm = str(b, "confirmPassword");
        if (confirm != null && !confirm.isEmpty() && !decryptPassword(confirm).equals(pwd)) throw new ApiError("两次输入的密码不一致");
        if (!pwd.matches(PWD_RULE)) throw new ApiError("请输入8～20位含有大小写字母和数字的密码");
        u.password = pwd;
        tokens.values().removeIf(id -> id == u.id);
    }

    /** RspLogin fields; customerId is null while the user has no customer record. */
    static Map<String, Object> rspLogin(User u, String token) {
        return RefData.obj("customerId", u.customerId == 0 ? null : u.customerId, "headImageUrl", u.headImageUrl, "id", u.id,
                "latelyLoginTime", u.latelyLoginTime, "password", null, "phone", u.phone, "remark", null, "state", u.state,
                "token", token, "userCode", u.userCode, "userName", u.userName);
    }

    /** UserInfo fields. */
    static Map<String, Object> userInfo(User u) {
        return RefData.obj("createTime", u.createTime, "customerCode", u.customerId == 0 ? null : "C" + u.customerId, "customerId", u.customerId, "customerName", null,
                "headImageUrl", u.headImageUrl, "id", u.id, "inviteCode", "INV" + u.id, "latelyLoginTime", u.latelyLoginTime,
                "password", null, "payPassword", u.payPassword != null, "phone", u.phone, "remark", null, "roleId", "1", "roleName", "广告主",
                "state", u.state, "stateName", null, "userCode", u.userCode, "userName", u.userName);
    }
}
