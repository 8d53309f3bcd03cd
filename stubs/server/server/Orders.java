// Local stand-in for the app's backend: what happens to an ad order after it is saved: its detail, screens and play
// reports, lift photos, user portraits, payment and cancellation, rating, and its ad content (uploaded material files).
package server;

import static server.RefData.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import server.Accounts.ApiError;
import server.Accounts.User;
import server.LocalServer.Raw;
import server.PutIn.Dev;
import server.PutIn.Nb;
import server.UserData.Order;

/** Per-order state kept beside UserData's orders; screens, prices and plays come from PutIn's communities and each order's bookings. */
final class Orders {
    static final int PAY_WINDOW = 30 * 60; // seconds an unpaid order can be paid after its createTime
    static final String[] EXEC_NAMES = {"未上传", "审核中", "审核通过", "审核失败"};
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Map<Integer, Dev> DEVS = new HashMap<>();

    static { for (Nb n : PutIn.NBHDS) for (Dev d : n.devs) DEVS.put(d.guid(), d); }

    record Part(String file, String type, byte[] data) {}

    record Stored(String name, String type, byte[] data, Integer w, Integer h) { boolean image() { return type.startsWith("image/"); } }

    record Rate(int id, String rate, String appraisal, String time) {}

    /** MaterialInfo; path is relative to the server root (afs/file/res/...). */
    static final class Material { int guid, type, size, duration, screenType, execStatus; Integer w, h; String code, name, path, cover, md5, reason; }

    static final class Content { int guid; String name, subtitle, createTime; List<Material> materials = new ArrayList<>(); }

    private final Accounts acc;
    private final UserData data;
    final Map<Integer, Content> contents = new HashMap<>();          // order guid -> its ad content
    final Map<Integer, Rate> rates = new HashMap<>();                // order guid -> its rating
    final Map<Integer, List<List<String>>> portraits = new HashMap<>(); // order guid -> user portraits (PERSON label codes)
    final Map<Integer, List<String>> nbhdLabels = new HashMap<>();   // order guid -> NBHD label codes asked when it was saved
    final Map<Integer, long[]> paid = new HashMap<>();               // order guid -> thousandths taken per ACCOUNT_TYPES index
    final Map<Integer, String> cancelDesc = new HashMap<>();
    final Map<Integer, Map<String, Object>> infoExtra = new HashMap<>(); // order guid -> RspGetOrderInfo fields set by its maker (Cpr: code-paid orders)
    final Map<Integer, Stored> files = new HashMap<>();              // uploaded (and seeded) material files
    private int nextContent = 1, nextMaterial = 1, nextRate = 1, nextFile = 1;

    Orders(Accounts acc, UserData data) { this.acc = acc; this.data = data; }

    // ---- lookups ----

    Order order(User u, int guid) {
        for (Order o : data.orders) if (o.guid == guid && o.userId == u.id) return o;
        throw new ApiError("订单不存在");
    }

    Order byCode(User u, String code) {
        for (Order o : data.orders) if (o.orderCode.equals(code) && (u == null || o.userId == u.id)) return o;
        throw new ApiError("订单不存在");
    }

    static void setStatus(Order o, int s) { o.orderStatus = String.valueOf(s); o.orderStatusName = RefData.dictName("ADVORDERSTATE", s); }

    /** yyyy-MM-dd from yyyy-MM-dd, yyyyMMdd or yyyy.MM.dd; null for none. */
    static String day(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim().replace('.', '-');
        if (t.matches("\\d{8}")) t = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6);
        try { return LocalDate.parse(t).toString(); } catch (RuntimeException e) { throw new ApiError("日期格式不正确: " + s); }
    }

    static String today() { return LocalDate.now().toString(); }

    /** Community (by guid) -> day -> the order's screens of type 0 in-lift, 1 lobby, other both. */
    static Map<Nb, TreeMap<String, List<Dev>>> booked(Order o, int type) {
        Map<Nb, TreeMap<String, List<Dev>>> out = new TreeMap<>(Comparator.comparingInt((Nb n) -> n.guid));
        for (var e : new TreeMap<>(o.booked).entrySet())
            for (int g : e.getValue()) {
                Dev d = DEVS.get(g);
                if (d != null && (type != 0 && type != 1 || d.out() == (type == 1)))
                    out.computeIfAbsent(d.n(), k -> new TreeMap<>()).computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(d);
            }
        out.values().forEach(days -> days.values().forEach(l -> l.sort(Comparator.comparingInt(Dev::guid))));
        return out;
    }

    /** 0 both screen types booked, 1 in-lift only, 2 lobby only (the upload screen's showType). */
    static int showType(Order o) {
        boolean in = !booked(o, 0).isEmpty(), out = !booked(o, 1).isEmpty();
        return in == out ? 0 : in ? 1 : 2;
    }

    /** PutIn's price context of the order: its slots per time slot, contentTime and free mark. */
    static PutIn.Ctx ctx(Order o) {
        PutIn.Ctx c = new PutIn.Ctx();
        o.slots.forEach((f, s) -> c.freqs.put(f, new int[]{s * PutIn.PLAYS, s}));
        c.contentTime = o.contentTime;
        c.free = o.freeMark;
        return c;
    }

    static double amount(PutIn.Ctx c, Collection<Dev> ds) { return PutIn.round2(ds.stream().mapToDouble(d -> PutIn.price(c, d)).sum()); }

    /** Seconds left to pay an unpaid order (PAY_WINDOW from createTime); 0 for any other state. */
    static int left(Order o) {
        if (!"0".equals(o.orderStatus)) return 0;
        long gone = Duration.between(LocalDateTime.parse(o.createTime, TIME), LocalDateTime.now()).getSeconds();
        return (int) Math.max(0, Math.min(PAY_WINDOW, PAY_WINDOW - gone));
    }

    /** Plays promised per screen and day: slots held x PLAYS. */
    static int promised(Order o) { return o.slots.values().stream().mapToInt(Integer::intValue).sum() * PutIn.PLAYS; }

    /** Plays a screen made for a running or completed order on a day up to today: promised less (screen + day) % 3. */
    static int played(Order o, Dev d, String day) {
        if (!"34".contains(o.orderStatus) || day.compareTo(today()) > 0) return 0;
        return Math.max(0, promised(o) - (int) ((d.guid() + LocalDate.parse(day).toEpochDay()) % 3));
    }

    static String place(Nb n) { return PutIn.region(n.city)[1] + "" + PutIn.region(n.district)[1] + n.name; }

    // ---- seeding: the content and portraits a real backend would hold for the seeded orders ----

    void seed(User u) {
        for (Order o : data.orders) {
            if (o.userId != u.id || o.contentName.isEmpty()) continue;
            Content c = new Content();
            c.guid = nextContent++;
            c.name = o.contentName;
            c.createTime = o.createTime;
            int show = showType(o);
            for (int st = 0; st < 2; st++) {
                if (show == 1 && st == 1 || show == 2 && st == 0) continue;
                int id = nextFile++;
                byte[] png = png(o.orderCode.hashCode() + st);
                files.put(id, new Stored(o.contentName + (st == 0 ? "-梯内.png" : "-梯外.png"), "image/png", png, 160, 90));
                Material m = material(id, files.get(id), st, o.contentTime);
                m.guid = nextMaterial++;
                m.execStatus = o.execStatus;
                c.materials.add(m);
            }
            contents.put(o.guid, c);
            // one portrait: the sex and age labels of the first community it runs in
            for (Nb n : booked(o, -1).keySet()) {
                List<String> p = n.labels.stream().filter(l -> l.startsWith("P_SEX_") || l.startsWith("P_AGE_")).limit(2).toList();
                if (!p.isEmpty()) portraits.put(o.guid, new ArrayList<>(List.of(new ArrayList<>(p))));
                break;
            }
        }
    }

    /** saveOrderDevice: keeps the saved order's portraits (personsLabels) and community labels (nbhdLabels). */
    Map<String, Object> saved(Map<String, Object> res, JsonObject b) {
        b = PutIn.nn(b);
        List<List<String>> p = new ArrayList<>();
        for (JsonElement e : PutIn.arr(b, "personsLabels")) { List<String> l = PutIn.strings(e); if (!l.isEmpty()) p.add(new ArrayList<>(l)); }
        portraits.put((Integer) res.get("guid"), p);
        nbhdLabels.put((Integer) res.get("guid"), PutIn.strings(b.get("nbhdLabels")));
        return res;
    }

    // ---- order detail (RspGetOrderInfo) ----

    private static List<Object> nbhdRes(Order o, int type, PutIn.Ctx c, String base) {
        List<Object> out = new ArrayList<>();
        booked(o, type).forEach((n, days) -> {
            Set<Dev> devs = new HashSet<>();
            double amt = 0;
            for (List<Dev> ds : days.values()) { devs.addAll(ds); amt += amount(c, ds); }
            out.add(obj("guid", n.guid, "deviceCount", devs.size(), "validDays", days.size(), "slotAmount", PutIn.round2(amt), "name", n.name,
                    "url", PutIn.url(base, n), "address", place(n), "location", n.lat + "," + n.lon));
        });
        return out;
    }

    private static List<String> names(Collection<String> codes, String prefix) {
        return codes.stream().filter(c -> c.startsWith(prefix)).map(PutIn::labelName).filter(x -> x != null).distinct().toList();
    }

    /** LabelKind list PERSON and NBHD with the order's codes selected. */
    private static List<Object> labelKinds(Set<String> codes) {
        List<Object> out = new ArrayList<>();
        for (Object k : RefData.labels("PERSON,NBHD")) {
            Map<?, ?> km = (Map<?, ?>) k;
            List<Object> gs = new ArrayList<>();
            for (Object g : (List<?>) km.get("groups")) {
                Map<?, ?> gm = (Map<?, ?>) g;
                List<Object> ls = new ArrayList<>();
                for (Object l : (List<?>) gm.get("labels"))
                    ls.add(obj("name", ((Map<?, ?>) l).get("name"), "code", ((Map<?, ?>) l).get("code"), "selected", codes.contains(((Map<?, ?>) l).get("code"))));
                gs.add(obj("groupName", gm.get("groupName"), "selectType", gm.get("selectType"), "labels", ls));
            }
            out.add(obj("id", km.get("id"), "kind", km.get("kind"), "kindName", km.get("kindName"), "groups", gs));
        }
        return out;
    }

    /** RspOrderSearchLabel: portraits (names and codes), asked community labels per NBHD group, the order's communities. */
    private static Map<String, Object> searchLabel(List<List<String>> pc, List<String> nl, Collection<Nb> nbs) {
        List<Object> groups = new ArrayList<>();
        for (Object k : RefData.labels("NBHD"))
            for (Object g : (List<?>) ((Map<?, ?>) k).get("groups")) {
                List<String> ls = new ArrayList<>();
                for (Object l : (List<?>) ((Map<?, ?>) g).get("labels")) if (nl.contains(((Map<?, ?>) l).get("code"))) ls.add((String) ((Map<?, ?>) l).get("name"));
                groups.add(obj("groupName", ((Map<?, ?>) g).get("groupName"), "labels", ls));
            }
        List<Object> pn = new ArrayList<>();
        for (List<String> p : pc) pn.add(p.stream().map(c -> { String n = PutIn.labelName(c); return n == null ? c : n; }).toList());
        return obj("personNames", pn, "personCodes", pc, "incomeLevelNames", names(nl, "N_INCOME_"), "communityNames", nbs.stream().map(n -> n.name).toList(),
                "nbhdNames", groups, "costTypeName", "CPD", "industryName", null, "labelDataChangeType", "label", "targetName", null);
    }

    /** RspGetOrderInfo; amountSale is the discount taken off amountOri (the app shows it as "-¥"). */
    Map<String, Object> info(User u, int guid, String base) {
        Order o = order(u, guid);
        PutIn.Ctx c = ctx(o);
        Content ct = contents.get(o.guid);
        Rate rt = rates.get(o.guid);
        List<List<String>> pc = portraits.getOrDefault(o.guid, List.of());
        List<String> nl = nbhdLabels.getOrDefault(o.guid, List.of());
        Set<String> codes = new LinkedHashSet<>(nl);
        pc.forEach(codes::addAll);
        Set<Nb> nbs = booked(o, -1).keySet();
        Set<String> regions = new LinkedHashSet<>();
        for (String a : o.addressCodes.split(",")) {
            Object[] d = PutIn.region(a.trim());
            if (d != null) regions.add((d[2].equals(4) ? PutIn.region((String) d[3])[1] : "") + "" + d[1]);
        }
        int left = left(o);
        Map<String, Object> m = obj("guid", o.guid, "orderCode", o.orderCode, "orderStatus", o.orderStatus, "orderStatusName", o.orderStatusName,
                "execStatus", o.execStatus, "execStatusName", EXEC_NAMES[Math.min(Math.max(o.execStatus, 0), 3)], "orderType", o.orderType, "showType", showType(o),
                "contentCode", o.contentCode, "contentName", o.contentName.isEmpty() ? null : o.contentName, "subtitle", ct == null ? null : ct.subtitle,
                "amount", o.amount, "amountOri", o.amountOri, "amountSale", PutIn.round2(o.amountOri - o.amountSale), "amountActivity", o.amountActivity,
                "amountCoupon", o.amountCoupon, "amountPackage", 0.0, "vipReduce", o.freeMark ? o.deviceCount : 0, "valuationType", 1,
                "timeSlots", o.timeSlots, "timeSlotNames", o.timeSlotNames, "contentTime", o.contentTime, "startDate", o.startDate, "endDate", o.endDate,
                "dateNum", o.dateNum, "dateList", o.dateList, "validDays", o.validDays > 0 ? o.validDays : o.dateNum, "validStartDate", o.validStartDate,
                "validEndDate", o.validEndDate, "stopTypes", o.stopTypes, "deviceCount", o.deviceCount, "nbhdCount", o.nbhdCount);
        m.putAll(obj("orderNbhdResList", nbhdRes(o, 0, c, base), "twOrderNbhdResList", nbhdRes(o, 1, c, base),
                "communitysName", String.join("、", nbs.stream().map(n -> n.name).toList()), "addressCodesName", String.join("、", regions), "addressInfo", null,
                "sexCodeName", String.join("、", names(codes, "P_SEX_")), "ageCodesName", String.join("、", names(codes, "P_AGE_")),
                "incomeLevelsName", String.join("、", names(nl, "N_INCOME_")), "industryNames", "",
                "clienteleGuid", o.userId, "clienteleName", o.clienteleName, "creatorName", o.creatorName, "contactPhone", u.phone, "createTime", o.createTime,
                "payWayName", "234".contains(o.orderStatus) ? (o.freeMark ? "会员免费" : "余额支付") : "", "chainFlag", 2, "chainFlagName", "非连锁",
                "contractNo", "无", "cancelDesc", cancelDesc.getOrDefault(o.guid, ""), "valiPeriodSec", left,
                "leftTimeStr", left > 0 ? String.format("%02d:%02d", left / 60, left % 60) : "", "appralId", rt == null ? 0 : rt.id(),
                "packageOrderId", 0, "packageInfo", null, "noPlayingLabels", null, "labelList", labelKinds(codes), "searchLabelInfo", searchLabel(pc, nl, nbs)));
        m.putAll(infoExtra.getOrDefault(o.guid, Map.of()));
        return m;
    }

    /** NhbdDeviceInfo list {build, unit, buildUnit, elevatorNos, elevatorInfo} of these screens. */
    private static List<Object> units(List<Dev> ds) {
        Map<String, List<Dev>> g = new LinkedHashMap<>();
        for (Dev d : ds) g.computeIfAbsent(d.build() + d.unit(), k -> new ArrayList<>()).add(d);
        List<Object> out = new ArrayList<>();
        for (List<Dev> l : g.values())
            out.add(obj("build", l.get(0).build(), "unit", l.get(0).unit(), "buildUnit", l.get(0).build() + l.get(0).unit(), "elevatorNos", l.stream().map(Dev::name).toList(),
                    "elevatorInfo", l.stream().map(d -> obj("deviceGuid", d.guid(), "elevatorNo", d.name())).toList()));
        return out;
    }

    private static TreeMap<String, List<Dev>> nbhdDays(Order o, int nbhdGuid, int type) {
        Nb n = PutIn.nb(String.valueOf(nbhdGuid));
        if (!booked(o, -1).containsKey(n)) throw new ApiError("该订单未投放此小区");
        return booked(o, type).getOrDefault(n, new TreeMap<>());
    }

    /** RspGetOrderNbhdInfo list: per booked day the order's screens in that community (screenType 0 in-lift, 1 lobby, -1 both) and their day amount. */
    List<Object> nbhdInfo(User u, int nbhdGuid, int orderGuid, int type) {
        Order o = order(u, orderGuid);
        PutIn.Ctx c = ctx(o);
        List<Object> out = new ArrayList<>();
        nbhdDays(o, nbhdGuid, type).forEach((day, ds) -> out.add(obj("nbhdGuid", nbhdGuid, "targetDate", day, "slotAmount", amount(c, ds), "isShowList", false,
                "nhbdDeviceInfo", units(ds))));
        return out;
    }

    // ---- play reports and lift photos ----

    private static String playDay(Order o, String date) {
        String d = date == null || date.isBlank() ? (o.dateList.isEmpty() ? null : o.dateList.get(0)) : day(date);
        if (d == null || !o.booked.containsKey(d)) throw new ApiError("该日期不在订单投放日期内");
        return d;
    }

    /** RspOrderPlayNbhdInfo for a day: per community its screens and actual plays, both lists whatever the showType (the search reads both from one answer). */
    Map<String, Object> playInfo(User u, int orderGuid, String date) {
        Order o = order(u, orderGuid);
        String day = playDay(o, date);
        List<Object> in = new ArrayList<>(), out = new ArrayList<>();
        for (int t = 0; t < 2; t++) {
            for (var e : booked(o, t).entrySet()) {
                List<Dev> ds = e.getValue().get(day);
                if (ds != null) (t == 0 ? in : out).add(obj("activePlayCount", ds.stream().mapToInt(d -> played(o, d, day)).sum(), "deviceCount", ds.size(),
                        "nbhdGuid", e.getKey().guid, "nbhdName", e.getKey().name));
            }
        }
        return obj("nbhdInfoList", in, "twNbhdInfoList", out, "normalPlayCount", promised(o), "targetDate", day);
    }

    /** RspOrderDevicePlayInfo list: the community's screens that day by building and unit, with actual plays. */
    List<Object> nbhdPlayInfo(User u, int nbhdGuid, int orderGuid, String date, int type) {
        Order o = order(u, orderGuid);
        String day = playDay(o, date);
        Map<String, Map<String, List<Object>>> g = new LinkedHashMap<>();
        for (Dev d : nbhdDays(o, nbhdGuid, type).getOrDefault(day, List.of()))
            g.computeIfAbsent(d.build(), k -> new LinkedHashMap<>()).computeIfAbsent(d.unit(), k -> new ArrayList<>())
                    .add(obj("activePlayCount", played(o, d, day), "elevatorNo", d.name()));
        List<Object> out = new ArrayList<>();
        g.forEach((b, us) -> {
            List<Object> ul = new ArrayList<>();
            us.forEach((un, dl) -> ul.add(obj("unit", un, "deviceInfoList", dl)));
            out.add(obj("build", b, "unitInfoList", ul));
        });
        return out;
    }

    /** Lift photos of screen device on day: one per slot it holds, for a running or completed order and days up to today. */
    private static int photos(Order o, int device, String day) {
        if (!o.booked.getOrDefault(day, List.of()).contains(device)) throw new ApiError("该电梯当天没有此订单的排期");
        return "34".contains(o.orderStatus) && day.compareTo(today()) <= 0 ? promised(o) / PutIn.PLAYS : 0;
    }

    List<String> flowPics(User u, String orderCode, int device, String date, String base) {
        Order o = byCode(u, orderCode);
        String d = day(date);
        if (d == null) throw new ApiError("请选择日期");
        List<String> out = new ArrayList<>();
        for (int i = 1, n = photos(o, device, d); i <= n; i++) out.add(base + "afs/file/flowpic/" + o.orderCode + "/" + device + "/" + d.replace("-", "") + "/" + i + ".png");
        return out;
    }

    /** The photo behind a flowPics URL (a small PNG drawn from its path). */
    Raw flowPic(String orderCode, int device, String date, int n) {
        Order o = byCode(null, orderCode);
        if (n < 1 || n > photos(o, device, day(date))) throw new ApiError(404, "图片不存在");
        return new Raw("image/png", png((orderCode + device + date + n).hashCode()), Map.of());
    }

    // ---- portraits, cancel, rate, pay ----

    /** ReqOrderTargetInfo {labelCodes, orderCodes}: replaces the portraits of the listed orders (not while unpaid, cancelled or refunded). */
    void targetInfo(User u, JsonObject b) {
        b = PutIn.nn(b);
        List<List<String>> p = new ArrayList<>();
        for (JsonElement e : PutIn.arr(b, "labelCodes")) {
            List<String> l = new ArrayList<>(new LinkedHashSet<>(PutIn.strings(e)));
            for (String c : l) if (!c.startsWith("P_") || PutIn.labelName(c) == null) throw new ApiError("未知的用户画像标签: " + c);
            if (!l.isEmpty()) p.add(l);
        }
        if (p.size() > 5) throw new ApiError("最多添加5个用户画像");
        if (p.stream().map(HashSet::new).distinct().count() < p.size()) throw new ApiError("请勿选择重复标签");
        List<String> codes = PutIn.strings(b.get("orderCodes"));
        if (codes.isEmpty()) throw new ApiError("请选择订单");
        List<Order> os = new ArrayList<>();
        for (String code : codes) {
            Order o = byCode(u, code);
            if ("015".contains(o.orderStatus)) throw new ApiError("当前订单状态不能修改用户画像");
            os.add(o);
        }
        for (Order o : os) { List<List<String>> copy = new ArrayList<>(); p.forEach(l -> copy.add(new ArrayList<>(l))); portraits.put(o.guid, copy); }
    }

    /** ReqCancelOrder {orderGuid, cancelDesc}: an unpaid or waiting order becomes 已取消; a paid one is refunded to the accounts it was paid from. */
    void cancel(User u, JsonObject b) {
        Order o = order(u, UserData.intOf(PutIn.nn(b), "orderGuid", 0));
        if (!"0".equals(o.orderStatus) && !"2".equals(o.orderStatus)) throw new ApiError("只有待付款或待投放的订单可以取消");
        if ("2".equals(o.orderStatus)) {
            long[] took = paid.remove(o.guid), bal = data.balances.computeIfAbsent(o.userId, k -> new long[UserData.ACCOUNT_TYPES.length]);
            if (took == null) { took = new long[bal.length]; took[0] = Math.round(o.amount * 1000); } // paid before this server kept the split: back to cash
            for (int i = 0; i < bal.length; i++) bal[i] += took[i];
            data.ledger.add(o.userId, took, Ledger.REFUND, o.orderCode);
        }
        String why = Accounts.str(b, "cancelDesc");
        cancelDesc.put(o.guid, why == null ? "" : why.trim());
        setStatus(o, 1); // PutIn.used skips cancelled orders, so its screens' slots are free again
    }

    /** ReqOrderRate {orderGuid, rate 1-5, appraisal}: a completed order, once. */
    void rate(User u, JsonObject b) {
        b = PutIn.nn(b);
        Order o = order(u, UserData.intOf(b, "orderGuid", 0));
        if (!"4".equals(o.orderStatus)) throw new ApiError("只有已完成的订单可以评价");
        if (rates.containsKey(o.guid)) throw new ApiError("该订单已评价");
        int stars = UserData.intOf(b, "rate", 0);
        if (stars < 1 || stars > 5) throw new ApiError("请选择1～5星评分");
        String text = Accounts.str(b, "appraisal");
        if (text != null && text.trim().length() > 200) throw new ApiError("评价内容不能超过200字");
        rates.put(o.guid, new Rate(nextRate++, String.valueOf(stars), text == null ? "" : text.trim(), Accounts.now()));
    }

    /** RspGetOrderRate, or null while the order is not rated. */
    Map<String, Object> getRate(User u, int orderGuid) {
        Order o = order(u, orderGuid);
        Rate r = rates.get(o.guid);
        return r == null ? null : obj("orderGuid", o.guid, "rate", r.rate(), "appraisal", r.appraisal());
    }

    /** ReqSetPayPwd {password, confirmPassword, smsVerifyCode}: passwords RSA-encrypted like the login password, SMS code of type 5. */
    void setPayPassword(User u, JsonObject b) {
        String code = Accounts.str(b, "smsVerifyCode");
        if (code == null || code.isBlank()) throw new ApiError("请输入短信验证码");
        String pwd = acc.decryptPassword(Accounts.str(b, "password")), confirm = Accounts.str(b, "confirmPassword");
        if (!pwd.matches("\\d{6}")) throw new ApiError("支付密码须为6位数字");
        if (confirm != null && !confirm.isEmpty() && !acc.decryptPassword(confirm).equals(pwd)) throw new ApiError("两次输入的密码不一致");
        acc.useSms(u.phone, 5, code);
        u.payPassword = pwd;
    }

    /** ReqPay {payPassword}: pays an unpaid order from the general cash account, then the general give account; it then waits to publish or, from its start date, runs. */
    void pay(User u, int orderGuid, JsonObject b) {
        Order o = order(u, orderGuid);
        if (!"0".equals(o.orderStatus)) throw new ApiError("该订单不是待付款状态");
        if (left(o) <= 0) throw new ApiError("订单已超时");
        paid.put(o.guid, charge(u, Accounts.str(b, "payPassword"), Math.round(o.amount * 1000), 0, 1));
        data.ledger.add(u.id, paid.get(o.guid), Ledger.ORDER_PAY, o.orderCode);
        setStatus(o, o.startDate.compareTo(today()) <= 0 ? 3 : 2);
    }

    /** Checks the RSA-encrypted pay password and takes need thousandths from these ACCOUNT_TYPES indexes in turn; returns what each gave. */
    long[] charge(User u, String payPassword, long need, int... from) {
        if (u.payPassword == null) throw new ApiError("未设置支付密码");
        if (!acc.decryptPassword(payPassword).equals(u.payPassword)) throw new ApiError("支付密码错误");
        long[] bal = data.balances.computeIfAbsent(u.id, k -> new long[UserData.ACCOUNT_TYPES.length]), took = new long[bal.length];
        long have = 0;
        for (int i : from) have += bal[i];
        if (have < need) throw new ApiError("账户余额不足");
        for (int i : from) { took[i] = Math.min(bal[i], need); need -= took[i]; bal[i] -= took[i]; }
        return took;
    }

    // ---- ad content and material files ----

    private static Material material(int fileId, Stored f, int screenType, int duration) {
        Material m = new Material();
        m.screenType = screenType;
        m.type = f.image() ? 2 : 1;
        m.code = "R" + fileId;
        m.name = f.name();
        m.path = "afs/file/res/" + fileId + ext(f.name());
        m.cover = f.image() ? m.path : "afs/file/cover/" + fileId + ".png";
        m.size = f.data().length;
        m.md5 = md5(f.data());
        m.w = f.w();
        m.h = f.h();
        m.duration = duration;
        m.execStatus = 1;
        return m;
    }

    private static int execOf(Content c) {
        if (c.materials.stream().anyMatch(m -> m.execStatus == 3)) return 3;
        return c.materials.stream().anyMatch(m -> m.execStatus == 1) ? 1 : 2;
    }

    /** MaterialInfo / MaterialInfoListBean fields. */
    private static Map<String, Object> view(Material m, Order o, User u, String base) {
        return obj("guid", m.guid, "customerGuid", u.customerId, "orderGuid", o.guid, "materialCode", m.code, "materialName", m.name, "materialType", m.type,
                "materialContent", base + m.path, "md5", m.md5, "materialDuration", m.duration, "materialWidth", m.w == null ? null : String.valueOf(m.w),
                "materialHeight", m.h == null ? null : String.valueOf(m.h), "materialSize", m.size, "narrowImageUrl", base + m.cover, "videoJson", null,
                "screenType", m.screenType, "execStatus", m.execStatus, "reason", m.reason);
    }

    /** OrderAdContentResponse {advContentDto (null before any upload), contentTime, execStatus, showType}. */
    Map<String, Object> content(User u, int orderGuid, String base) {
        Order o = order(u, orderGuid);
        Content c = contents.get(o.guid);
        return obj("advContentDto", c == null ? null : obj("guid", c.guid, "contentName", c.name, "subtitle", c.subtitle,
                        "materialInfoList", c.materials.stream().map(m -> view(m, o, u, base)).toList()),
                "contentTime", o.contentTime, "execStatus", c == null ? 0 : o.execStatus, "showType", showType(o));
    }

    /** RspGetOrderContentPage for ReqGetOrderContentPage / ReqGetOrderContentAllPage: the caller's orders that have content, orderStatus a comma list ("" = any). */
    Map<String, Object> contentPage(User u, JsonObject b, String base) {
        b = PutIn.nn(b);
        String st = Accounts.str(b, "orderStatus");
        List<Object> rows = new ArrayList<>();
        for (Order o : data.ordersOf(u.id, x -> contents.containsKey(x.guid) && (st == null || st.isBlank() || List.of(st.replace(" ", "").split(",")).contains(x.orderStatus)))) {
            Content c = contents.get(o.guid);
            Set<Integer> devs = new TreeSet<>();
            o.booked.values().forEach(devs::addAll);
            rows.add(obj("guid", o.guid, "orderCode", o.orderCode, "validDays", o.validDays > 0 ? o.validDays : o.dateNum, "contentTime", o.contentTime,
                    "deviceGuids", String.join(",", devs.stream().map(String::valueOf).toList()), "startDate", o.startDate, "endDate", o.endDate,
                    "timeSlotNames", o.timeSlotNames, "execStatus", String.valueOf(o.execStatus),
                    "advContentDto", obj("guid", c.guid, "orderGuid", o.guid, "orderCode", o.orderCode, "contentCode", o.contentCode, "screenType", showType(o),
                            "advertType", c.materials.isEmpty() ? 0 : c.materials.get(0).type, "contentName", c.name, "customerGuid", u.customerId, "playModeCode", null,
                            "createTime", c.createTime, "playModeRemark", null, "materialInfoList", c.materials.stream().map(m -> view(m, o, u, base)).toList())));
        }
        return UserData.page(rows, UserData.intOf(b, "pageIndex", 1), UserData.intOf(b, "pageSize", 20));
    }

    /** AddOrderContentMaterialReq: names the order's content and sets its materials (uploaded files or its current ones), one per screen type its screens need; new ones wait for review. */
    void addMaterial(User u, JsonObject b) {
        b = PutIn.nn(b);
        Order o = order(u, UserData.intOf(b, "orderGuid", 0));
        if ("145".contains(o.orderStatus)) throw new ApiError("当前订单状态不能上传素材");
        String name = Accounts.str(b, "contentName"), sub = Accounts.str(b, "subtitle"), cg = Accounts.str(b, "contentGuid");
        if (name == null || name.isBlank()) throw new ApiError("请输入广告名称");
        Content c = contents.get(o.guid);
        if (cg != null && !cg.isBlank() && (c == null || !String.valueOf(c.guid).equals(cg.trim()))) throw new ApiError("广告内容不存在");
        Map<Integer, Material> byScreen = new TreeMap<>();
        for (JsonElement e : PutIn.arr(b, "materialInfoList")) {
            JsonObject j = e.getAsJsonObject();
            String url = Accounts.str(j, "materialContent"), id = Accounts.str(j, "guid");
            String path = url == null || !url.contains("afs/file/") ? null : url.substring(url.indexOf("afs/file/"));
            int st = UserData.intOf(j, "screenType", 0);
            if (st != 0 && st != 1) throw new ApiError("素材屏幕类型不正确");
            Material old = c == null ? null : c.materials.stream().filter(m -> String.valueOf(m.guid).equals(id) && m.path.equals(path)).findFirst().orElse(null);
            if (old != null) { byScreen.put(st, old); continue; }
            Matcher fm = path == null ? null : Pattern.compile("afs/file/res/(\\d+)(\\.\\w+)?").matcher(path);
            Stored f = fm != null && fm.matches() ? files.get(Integer.parseInt(fm.group(1))) : null;
            if (f == null) throw new ApiError("素材文件不存在，请重新上传");
            Material m = material(Integer.parseInt(fm.group(1)), f, st, o.contentTime);
            m.guid = nextMaterial++;
            byScreen.put(st, m);
        }
        int show = showType(o);
        if (show != 2 && !byScreen.containsKey(0)) throw new ApiError("请上传梯内屏素材");
        if (show != 1 && !byScreen.containsKey(1)) throw new ApiError("请上传梯外屏素材");
        if (c == null) { c = new Content(); c.guid = nextContent++; c.createTime = Accounts.now(); contents.put(o.guid, c); }
        c.name = name.trim();
        c.subtitle = sub == null || sub.isBlank() ? null : sub.trim();
        c.materials = new ArrayList<>(byScreen.values());
        o.contentName = c.name;
        if (o.contentCode.isEmpty()) o.contentCode = "CT" + o.guid;
        o.execStatus = execOf(c); // the order's own status stays as it is
    }

    /** Back-office review of an order's materials in review: passed (2) or failed (3, with reason). */
    void review(int orderGuid, boolean pass, String reason) {
        Content c = contents.get(orderGuid);
        if (c == null) throw new ApiError("该订单还没有素材");
        for (Material m : c.materials) if (m.execStatus == 1) { m.execStatus = pass ? 2 : 3; m.reason = pass ? null : reason; }
        for (Order o : data.orders) if (o.guid == orderGuid) o.execStatus = execOf(c);
    }

    /** Multipart upload (Filedata, appCode, duration, saveType, videoOrientation) -> UploadResponse, not wrapped in the envelope. */
    Raw upload(byte[] raw, String type, String base) throws IOException {
        Map<String, Part> parts = multipart(raw, type);
        Part p = parts.get("Filedata");
        if (p == null || p.data().length == 0) throw new ApiError("请选择要上传的文件");
        byte[] d = p.data();
        boolean png = d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P', jpg = d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8;
        if ((png || jpg) && d.length > 10 << 20) throw new ApiError("图片文件不得超过10M");
        if (d.length > 100 << 20) throw new ApiError("视频文件不得超过100M");
        String name = p.file() == null || p.file().isBlank() ? "material" : p.file().replaceAll(".*[/\\\\]", "");
        String ctype = png ? "image/png" : jpg ? "image/jpeg" : name.toLowerCase().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        BufferedImage img = png || jpg ? ImageIO.read(new ByteArrayInputStream(d)) : null;
        int id = nextFile++;
        Stored f = new Stored(name, ctype, d, img == null ? null : img.getWidth(), img == null ? null : img.getHeight());
        files.put(id, f);
        Material m = material(id, f, 0, 0);
        Map<String, Object> res = obj("code", 0, "msg", "success", "reourceNo", m.code, "reourceAddress", base + m.path, "resourceName", name,
                "contentSize", d.length, "md5", m.md5, "narrowImage", base + m.cover, "videoJson", null, "transcode", false);
        return new Raw("application/json;charset=UTF-8", LocalServer.GSON.toJson(res).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** A stored file (cover = a PNG cover drawn for a non-image file). */
    Raw file(int id, boolean cover) {
        Stored f = files.get(id);
        if (f == null) throw new ApiError(404, "文件不存在");
        return cover ? new Raw("image/png", f.image() ? f.data() : png(id * 31 + f.data().length), Map.of()) : new Raw(f.type(), f.data(), Map.of());
    }

    // ---- bytes ----

    static Map<String, Part> multipart(byte[] raw, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!m.find()) throw new ApiError(400, "请求不是multipart/form-data");
        byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> out = new LinkedHashMap<>();
        for (int i = indexOf(raw, sep, 0), next; i >= 0; i = next) {
            int start = i + sep.length + 2; // past the boundary and its CRLF
            next = indexOf(raw, sep, start);
            int hdr = next < 0 ? -1 : indexOf(raw, crlf2, start);
            if (next < 0 || hdr < 0 || hdr > next) break;
            String head = new String(raw, start, hdr - start, StandardCharsets.UTF_8);
            Matcher n = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head),
                    ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            if (n.find()) out.put(n.group(1), new Part(fn.find() ? fn.group(1) : null, ct.find() ? ct.group(1) : null, Arrays.copyOfRange(raw, hdr + 4, Math.max(hdr + 4, next - 2))));
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String ext(String name) {
        Matcher m = Pattern.compile("(\\.[A-Za-z0-9]{1,5})$").matcher(name);
        return m.find() ? m.group(1).toLowerCase() : "";
    }

    static String md5(byte[] d) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(d)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** A small 160x90 PNG: a lift wall with a screen, colours from seed. */
    static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((seed & 0xff) / 255f, 0.25f, 0.9f));
        g.fillRect(0, 0, 160, 90);
        g.setColor(Color.getHSBColor((seed >>> 8 & 0xff) / 255f, 0.6f, 0.55f));
        g.fillRect(20 + (seed >>> 16 & 0x3f), 15, 56, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }
}
