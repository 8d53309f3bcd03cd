// Local stand-in for the app's backend: the put-in (ad placement) screens: communities and their elevator screens,
// slot capacity left by the user's orders, prices, shortages, discounts, coupons and the orders they save.
package server;

import static server.RefData.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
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
import server.Accounts.ApiError;
import server.Accounts.User;
import server.UserData.Order;

/** Communities built in code; every answer is computed from them, the request and the caller's orders (other users' orders take no slots). */
final class PutIn {
    static final int CAP = 6, PLAYS = 50; // slots per screen, day and time slot; plays per slot
    static final int[][] RECOMMENDED = {{1, 150, 3}, {3, 150, 3}}; // frequencyTime, playCount, slotCount used when none is asked
    static final double[][] DISCOUNTS = {{30000, 0.85}, {10000, 0.9}, {3000, 0.95}}; // amount above limit -> sale
    static final int[][] ACTIVITY = {{10000, 800}, {3000, 200}, {1000, 50}}; // 限时满减 on the days within 30 days from today
    static final String[] SLOT_NAMES = {"早高峰", "午间", "晚高峰"};

    /** TimeFrequencyGroup list: one group holding the time slots (guid 1..n). */
    static List<Object> timeFrequencies() {
        List<Object> beans = new ArrayList<>();
        for (int i = 0; i < SLOT_NAMES.length; i++) beans.add(RefData.obj("guid", i + 1, "frequencyName", SLOT_NAMES[i]));
        return List.of(RefData.obj("name", "投放时段", "frequencyBeans", beans));
    }

    record Dev(int guid, Nb n, String build, String unit, String name, boolean out, int reach) {}

    static final class Nb { int guid, audience; String name, district, city; double lat, lon, slotPrice; List<String> labels, limits; final List<Dev> devs = new ArrayList<>(); }

    static final class Ctx { User u; final List<String> days = new ArrayList<>(); final Map<Integer, int[]> freqs = new LinkedHashMap<>(); int contentTime; boolean free; }

    static final List<Nb> NBHDS = new ArrayList<>();

    static {
        // name, district, lat, lon, buildings, units per building, in-lift and lobby screens per unit, yuan per 15 s slot, homes, labels, limited industry
        Object[][] rows = {
                {"湖滨花园", "330102", 30.258, 120.166, 2, 2, 1, 1, 3.5, 800, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_02 P_AGE_03 P_PREF_02", "教育培训"},
                {"近江家园", "330102", 30.242, 120.183, 3, 2, 1, 0, 2.8, 1500, "N_TYPE_01 N_INCOME_02 N_POINT_01 N_POINT_02 P_SEX_01 P_SEX_02 P_AGE_03 P_AGE_04 P_PREF_01", null},
                {"文鼎苑", "330106", 30.283, 120.130, 2, 2, 1, 1, 3.2, 900, "N_TYPE_01 N_INCOME_02 N_POINT_01 P_SEX_02 P_AGE_02 P_PREF_01 P_PREF_04", null},
                {"西溪诚园", "330106", 30.273, 120.081, 2, 1, 2, 1, 3.0, 1200, "N_TYPE_02 N_INCOME_01 N_POINT_03 P_SEX_01 P_AGE_01 P_AGE_02 P_PREF_03", null},
                {"江南春城", "330108", 30.208, 120.211, 3, 2, 1, 1, 2.6, 2000, "N_TYPE_01 N_INCOME_03 N_POINT_02 P_SEX_01 P_SEX_02 P_AGE_03 P_PREF_04", null},
                {"星耀城", "330108", 30.204, 120.222, 2, 1, 1, 1, 3.8, 600, "N_TYPE_03 N_INCOME_01 N_POINT_03 P_SEX_01 P_AGE_02 P_PREF_03", null},
                {"月湖花园", "330203", 29.870, 121.540, 2, 2, 1, 1, 3.0, 700, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_03 P_PREF_02", null},
                {"天一家园", "330203", 29.865, 121.552, 2, 1, 2, 1, 2.5, 900, "N_TYPE_02 N_INCOME_02 N_POINT_03 P_SEX_01 P_AGE_02 P_PREF_03", null},
                {"南苑新村", "330203", 29.855, 121.530, 3, 1, 1, 0, 2.0, 1600, "N_TYPE_01 N_INCOME_03 N_POINT_02 P_SEX_01 P_SEX_02 P_AGE_04 P_PREF_01", null},
                {"翠柏里", "330203", 29.880, 121.518, 2, 2, 1, 1, 2.4, 1000, "N_TYPE_01 N_INCOME_02 N_POINT_01 P_SEX_02 P_AGE_02 P_PREF_04", null},
                {"玄武门花园", "320102", 32.072, 118.790, 2, 2, 1, 1, 3.3, 850, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_03 P_PREF_02", null},
                {"锁金村", "320102", 32.078, 118.812, 3, 2, 1, 0, 2.2, 2200, "N_TYPE_01 N_INCOME_03 N_POINT_02 P_SEX_01 P_AGE_04 P_PREF_01", null},
                {"后宰门小区", "320102", 32.045, 118.818, 2, 1, 2, 1, 2.7, 1100, "N_TYPE_01 N_INCOME_02 N_POINT_01 P_SEX_01 P_SEX_02 P_AGE_02 P_PREF_04", null},
                {"紫金城", "320102", 32.040, 118.840, 2, 2, 1, 1, 3.1, 1300, "N_TYPE_02 N_INCOME_01 N_POINT_03 P_SEX_02 P_AGE_02 P_PREF_03", null},
                {"胥江花园", "320508", 31.295, 120.576, 2, 2, 1, 1, 2.9, 950, "N_TYPE_01 N_INCOME_02 N_POINT_01 P_SEX_02 P_AGE_03 P_PREF_01", null},
                {"三元新村", "320508", 31.293, 120.600, 3, 1, 1, 0, 2.1, 1800, "N_TYPE_01 N_INCOME_03 N_POINT_02 P_SEX_01 P_AGE_04 P_PREF_04", null},
                {"桐芳巷小区", "320508", 31.308, 120.605, 2, 1, 1, 1, 3.4, 500, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_02 P_PREF_02", null},
                {"平江新城", "320508", 31.327, 120.628, 2, 2, 1, 1, 2.8, 1400, "N_TYPE_02 N_INCOME_02 N_POINT_03 P_SEX_01 P_AGE_02 P_PREF_03", null},
                {"陆家嘴花园", "310115", 31.238, 121.505, 2, 2, 2, 1, 4.2, 900, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_03 P_PREF_02", "房产家居"},
                {"浦东大道小区", "310115", 31.245, 121.515, 2, 2, 1, 0, 3.0, 1600, "N_TYPE_01 N_INCOME_03 N_POINT_02 P_SEX_01 P_AGE_04 P_PREF_01", null},
                {"世纪公园小区", "310115", 31.215, 121.550, 2, 2, 1, 1, 3.9, 1100, "N_TYPE_01 N_INCOME_01 N_POINT_01 P_SEX_02 P_AGE_02 P_PREF_01", null},
                {"联洋新苑", "310115", 31.223, 121.558, 2, 1, 1, 1, 3.6, 800, "N_TYPE_03 N_INCOME_02 N_POINT_03 P_SEX_01 P_AGE_02 P_PREF_03", null}};
        for (int i = 0; i < rows.length; i++) {
            Object[] r = rows[i];
            Nb n = new Nb();
            n.guid = 101 + i;
            n.name = (String) r[0];
            n.district = (String) r[1];
            n.city = n.district.substring(0, 4) + "00";
            n.lat = (double) r[2];
            n.lon = (double) r[3];
            n.slotPrice = (double) r[8];
            n.audience = (int) r[9] * 3;
            n.labels = List.of(((String) r[10]).split(" "));
            n.limits = r[11] == null ? List.of() : List.of((String) r[11]);
            int tn = (int) r[6], tw = (int) r[7], total = (int) r[4] * (int) r[5] * (tn + tw), k = 0;
            for (int b = 1; b <= (int) r[4]; b++)
                for (int u = 1; u <= (int) r[5]; u++)
                    for (int j = 0; j < tn + tw; j++)
                        n.devs.add(new Dev(n.guid * 100 + ++k, n, b + "幢", u + "单元", j < tn ? (j + 1) + "号梯" : "梯外屏" + (j - tn + 1), j >= tn,
                                n.audience * (j < tn ? 10 : 6) / 10 / total));
            NBHDS.add(n);
        }
    }

    private final UserData data;

    PutIn(UserData data) { this.data = data; }

    // ---- request reading ----

    static JsonObject nn(JsonObject b) { return b == null ? new JsonObject() : b; }

    static JsonArray arr(JsonObject b, String f) { return b.get(f) instanceof JsonArray a ? a : new JsonArray(); }

    /** Strings of a value, nested arrays flattened; null gives []. */
    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e instanceof JsonArray a) for (JsonElement x : a) out.addAll(strings(x));
        else if (e != null && !e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    static Map<String, List<String>> strMap(JsonObject b, String f) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (b.get(f) instanceof JsonObject o) for (var e : o.entrySet()) m.put(e.getKey(), e.getValue().isJsonNull() ? null : strings(e.getValue()));
        return m;
    }

    static Nb nb(String id) {
        for (Nb n : NBHDS) if (id != null && String.valueOf(n.guid).equals(id.trim())) return n;
        throw new ApiError("小区不存在: " + id);
    }

    static Object[] region(String code) {
        for (Object[] d : RefData.DISTRICTS) if (d[0].equals(code)) return d;
        return null;
    }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    /** Dates and frequencyList from s (frequencies empty: RECOMMENDED), contentTime and freeMark from b. */
    Ctx ctx(User u, JsonObject s, JsonObject b) {
        Ctx c = new Ctx();
        c.u = u;
        LocalDate from, to;
        try { from = LocalDate.parse(Accounts.str(s, "startDate")); to = LocalDate.parse(Accounts.str(s, "endDate")); }
        catch (RuntimeException e) { throw new ApiError("请选择投放日期"); }
        if (to.isBefore(from) || from.plusDays(29).isBefore(to)) throw new ApiError("投放日期不正确（最长30天）");
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) c.days.add(d.toString());
        for (JsonElement e : arr(s, "frequencyList")) {
            JsonObject f = e.getAsJsonObject();
            int plays = UserData.intOf(f, "playCount", 0), slots = UserData.intOf(f, "slotCount", 0);
            if (slots <= 0) slots = (plays + PLAYS - 1) / PLAYS;
            if (slots > 0) c.freqs.put(UserData.intOf(f, "frequencyTime", 0), new int[]{plays, slots});
        }
        if (c.freqs.isEmpty()) for (int[] r : RECOMMENDED) c.freqs.put(r[0], new int[]{r[1], r[2]});
        int ct = UserData.intOf(b, "contentTime", 0);
        c.contentTime = ct > 0 ? ct : 15;
        c.free = "true".equals(Accounts.str(b, "freeMark"));
        if (c.free && (u == null || leftCount(u) <= 0)) throw new ApiError("暂无可用的会员免费投放额度");
        return c;
    }

    // ---- capacity and price ----

    /** Slots of time slot f that the user's orders (not cancelled or refunded) hold on screen d that day. */
    int used(User u, Dev d, String day, int f) {
        int n = 0;
        if (u != null)
            for (Order o : data.orders)
                if (o.userId == u.id && !"15".contains(o.orderStatus) && o.booked.getOrDefault(day, List.of()).contains(d.guid)) n += o.slots.getOrDefault(f, 0);
        return n;
    }

    /** Number of asked time slots that no longer fit on screen d that day (0 = free). */
    int shortOf(Ctx c, Dev d, String day) {
        int n = 0;
        for (var f : c.freqs.entrySet()) if (used(c.u, d, day, f.getKey()) + f.getValue()[1] > CAP) n++;
        return n;
    }

    /** Day price of screen d: slot price (lobby screens 80 %) x asked slots x contentTime / 15 s; 0 when free. */
    static double price(Ctx c, Dev d) {
        int slots = 0;
        for (int[] f : c.freqs.values()) slots += f[1];
        return c.free ? 0 : round2(d.n.slotPrice * (d.out ? 0.8 : 1) * slots * c.contentTime / 15.0);
    }

    static double sale(double amount, boolean free) {
        if (!free) for (double[] d : DISCOUNTS) if (amount > d[0]) return d[1];
        return 1.0;
    }

    static double dist(Nb n, double lat, double lon) {
        double a = Math.pow(Math.sin(Math.toRadians(n.lat - lat) / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(n.lat)) * Math.pow(Math.sin(Math.toRadians(n.lon - lon) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** Codes are grouped by prefix (P_AGE_, N_TYPE_ ...): the community needs one code of every asked group. */
    static boolean matches(Nb n, List<String> codes) {
        Map<String, Boolean> g = new HashMap<>();
        for (String c : codes) g.merge(c.substring(0, c.lastIndexOf('_') + 1), n.labels.contains(c), Boolean::logicalOr);
        return !g.containsValue(false);
    }

    static String labelName(String code) {
        for (Object k : RefData.labels("NBHD,PERSON"))
            for (Object g : (List<?>) ((Map<?, ?>) k).get("groups"))
                for (Object l : (List<?>) ((Map<?, ?>) g).get("labels")) if (code.equals(((Map<?, ?>) l).get("code"))) return (String) ((Map<?, ?>) l).get("name");
        return null;
    }

    /** A seeded order holds its first deviceCount screens in its address codes on its days, CAP / n slots in each of its n time slots; its counts become what it holds. */
    static void seedBooking(Order o) {
        List<Integer> g = new ArrayList<>();
        for (Nb n : NBHDS) if (List.of(o.addressCodes.split(",")).contains(n.district)) for (Dev d : n.devs) if (g.size() < o.deviceCount) g.add(d.guid);
        for (String day : o.dateList) o.booked.put(day, g);
        o.deviceCount = g.size(); // the detail, screen lists and play reports count what it booked
        o.nbhdCount = (int) g.stream().map(x -> x / 100).distinct().count();
        String[] ts = o.timeSlots.split(",");
        for (String t : ts) o.slots.put(Integer.parseInt(t.trim()), CAP / ts.length);
    }

    // ---- VIP quota, discounts, activity, coupons ----

    int quota(User u) { int l = data.memberLevel(u.id); return l == 3 ? 50 : l == 2 ? 20 : 0; }

    /** Monthly free screens (二星 20, 三星 50) less the screens of this month's free orders not cancelled or refunded. */
    int leftCount(User u) {
        String month = LocalDate.now().toString().substring(0, 7);
        int used = 0;
        for (Order o : data.orders) if (o.userId == u.id && o.freeMark && !"15".contains(o.orderStatus) && o.createTime.startsWith(month)) used += o.deviceCount;
        return Math.max(0, quota(u) - used);
    }

    /** VipPutInterestResponse. */
    Map<String, Object> interest(User u) {
        int q = quota(u), left = leftCount(u);
        return obj("deviceType", 0, "surplusInterestSum", left, "vip", q > 0, "leftCount", left, "leftDesc", q > 0 ? "每月" + q + "个，次月1日重置" : null);
    }

    /** DiscountActivity list {sale, limit}, largest limit first; none for free placement. */
    static List<Object> discounts(boolean free) {
        List<Object> out = new ArrayList<>();
        for (double[] d : DISCOUNTS) if (!free) out.add(obj("sale", d[1], "limit", d[0]));
        return out;
    }

    /** TimeActivityResponse from TimeActivityRequest.timeTotalList {targetDate, amount}. */
    static Map<String, Object> timeActivity(JsonObject b) {
        Map<String, Double> days = new TreeMap<>();
        for (JsonElement e : arr(nn(b), "timeTotalList"))
            days.merge(String.valueOf(Accounts.str(e.getAsJsonObject(), "targetDate")), Double.parseDouble(Accounts.str(e.getAsJsonObject(), "amount")), Double::sum);
        return activity(days);
    }

    static Map<String, Object> activity(Map<String, Double> dayAmounts) {
        String from = LocalDate.now().toString(), to = LocalDate.now().plusDays(30).toString();
        double sum = 0;
        for (var e : dayAmounts.entrySet()) if (e.getKey().compareTo(from) >= 0 && e.getKey().compareTo(to) <= 0) sum += e.getValue();
        for (int[] t : ACTIVITY) if (sum >= t[0]) return obj("totalAmount", (double) t[1], "name", "限时满减：满" + t[0] + "减" + t[1]);
        return obj("totalAmount", 0.0, "name", null);
    }

    /** RspUserCoupon: the user's coupons by state: unused and unexpired, used, unused and expired. */
    Map<String, Object> userCoupons(User u) {
        List<Object> valid = new ArrayList<>(), used = new ArrayList<>(), expired = new ArrayList<>();
        for (Map<String, Object> c : data.coupons)
            if ((int) c.get("userGuid") == u.id)
                ("1".equals(c.get("status")) ? used : LocalDate.now().toString().compareTo((String) c.get("endTime")) > 0 ? expired : valid).add(c);
        return obj("validCouponList", valid, "usedCouponList", used, "inValidCouponList", expired);
    }

    /** RspUnusedCoupon: the user's unused, unexpired coupons, usable when their limit is at most amount. */
    Map<String, Object> unusedCoupons(User u, String amount, String clienteleGuid) {
        if (clienteleGuid != null && !clienteleGuid.isBlank() && Integer.parseInt(clienteleGuid.trim()) != u.id) throw new ApiError("无权查看该客户的优惠券");
        double amt = amount == null || amount.isBlank() ? 0 : Double.parseDouble(amount.trim());
        List<Object> ok = new ArrayList<>(), no = new ArrayList<>();
        for (Map<String, Object> c : data.coupons) {
            if ((int) c.get("userGuid") != u.id || !"0".equals(c.get("status")) || LocalDate.now().toString().compareTo((String) c.get("endTime")) > 0) continue;
            boolean usable = (double) c.get("limit") <= amt;
            Map<String, Object> m = new LinkedHashMap<>(c);
            m.putAll(obj("valid", usable, "reason", usable ? null : "订单金额未满" + Math.round((double) c.get("limit")) + "元",
                    "almostExpired", LocalDate.parse((String) c.get("endTime")).isBefore(LocalDate.now().plusDays(7))));
            (usable ? ok : no).add(m);
        }
        return obj("usableCouponList", ok, "unavailableCouponList", no);
    }

    // ---- communities and their screens ----

    /** BuildDevice list: buildings, their units and the screens' views. */
    private static List<Object> builds(List<Dev> ds, Map<Dev, Map<String, Object>> view) {
        Map<String, Map<String, List<Dev>>> g = new LinkedHashMap<>();
        for (Dev d : ds) g.computeIfAbsent(d.build, k -> new LinkedHashMap<>()).computeIfAbsent(d.unit, k -> new ArrayList<>()).add(d);
        List<Object> out = new ArrayList<>();
        g.forEach((b, units) -> {
            List<Object> us = new ArrayList<>();
            int all = 0, sel = 0;
            double rec = 0;
            for (var u : units.entrySet()) {
                List<Object> dl = new ArrayList<>();
                int before = sel;
                for (Dev d : u.getValue()) {
                    Map<String, Object> v = view.get(d);
                    dl.add(v);
                    all++;
                    rec += (double) v.get("recommend");
                    if ((boolean) v.get("canSelect")) sel++;
                }
                us.add(obj("unit", u.getKey(), "canSelect", sel > before, "deviceList", dl, "check", false));
            }
            out.add(obj("building", b, "unitDeviceList", us, "allDeviceCount", all, "deviceCount", sel, "recommend", round2(rec / all), "isShowBelow", true, "canSelect", sel > 0));
        });
        return out;
    }

    /** BuildUnitDevice / NhbdDeviceInfo list {build, unit, elevatorNos[, elevatorInfo]} of these screens. */
    static List<Object> units(List<Dev> ds, boolean info) {
        Map<String, List<Dev>> g = new LinkedHashMap<>();
        for (Dev d : ds) g.computeIfAbsent(d.build + d.unit, k -> new ArrayList<>()).add(d);
        List<Object> out = new ArrayList<>();
        for (List<Dev> l : g.values()) {
            Map<String, Object> m = obj("build", l.get(0).build, "unit", l.get(0).unit, "elevatorNos", l.stream().map(Dev::name).toList());
            if (info) m.put("elevatorInfo", l.stream().map(d -> obj("deviceGuid", d.guid, "elevatorNo", d.name)).toList());
            out.add(m);
        }
        return out;
    }

    /** Screens of n among these guids, of screen type 0 = in-lift, 1 = lobby, other = both. */
    static List<Dev> devs(Nb n, List<String> guids, int type) {
        return n.devs.stream().filter(d -> guids.contains(String.valueOf(d.guid)) && (type != 0 && type != 1 || d.out == (type == 1))).toList();
    }

    static List<String> guids(List<Dev> ds) { return ds.stream().map(d -> String.valueOf(d.guid)).toList(); }

    static String url(String base, Nb n) { return base + "static/nbhd" + n.guid + ".jpg"; }

    /** Nbhd: a screen is selectable when free on some asked day; amount = day price x free days; recommend = free share x (1 + reach / best reach) / 2. */
    private Map<String, Object> nbhdView(Nb n, Ctx c, int maxReach, String base) {
        Map<Dev, Map<String, Object>> view = new HashMap<>();
        Set<String> days = new TreeSet<>();
        List<String> guids = new ArrayList<>();
        int tn = 0, tw = 0, reach = 0;
        double amount = 0, rec = 0;
        for (Dev d : n.devs) {
            int free = 0;
            for (String day : c.days) if (shortOf(c, d, day) == 0) { free++; days.add(day); }
            double p = price(c, d), share = (double) free / c.days.size(), r = round2(share * (0.5 + 0.5 * d.reach / maxReach));
            view.put(d, obj("avgReachPersons", d.reach, "canSelect", free > 0, "check", false, "reachPersons", d.reach, "realAdvFr", round2(share),
                    "recommend", r, "deviceGuid", d.guid, "deviceName", d.name, "devicePrice", p, "amount", round2(p * free), "flowAmount", d.reach * free, "selected", free > 0));
            rec += r;
            if (free == 0) continue;
            if (d.out) tw++; else tn++;
            reach += d.reach;
            amount += round2(p * free);
            guids.add(String.valueOf(d.guid));
        }
        List<Dev> in = n.devs.stream().filter(d -> !d.out).toList(), out = n.devs.stream().filter(Dev::out).toList();
        Map<String, Object> m = obj("guid", String.valueOf(n.guid), "name", n.name, "lat", String.valueOf(n.lat), "lon", String.valueOf(n.lon),
                "audienceNumber", n.audience, "match", round2(rec / n.devs.size()), "buildDeviceList", builds(in, view), "twBuildDeviceList", builds(out, view),
                "reachPersons", reach, "avgReachPersons", tn + tw == 0 ? 0 : reach / (tn + tw), "url", url(base, n), "place_type", labelName(n.labels.get(0)),
                "location", region(n.city)[1] + "" + region(n.district)[1] + n.name, "remark", n.limits.isEmpty() ? null : "该小区不接受" + String.join("、", n.limits) + "类广告");
        m.putAll(obj("slotAmount", round2(amount), "price", in.isEmpty() ? 0.0 : price(c, in.get(0)), "twPrice", out.isEmpty() ? 0.0 : price(c, out.get(0)),
                "tnDeviceCount", tn, "deviceCount", tn + tw, "twDeviceCount", tw, "flag", false, "deviceGuids", String.join(",", guids), "limitList", n.limits,
                "addresCode", n.district, "days", new ArrayList<>(days), "chooseStatus", tn + tw > 0 ? 2 : 0, "jczlGuid", null, "isShowBelow", true));
        return m;
    }

    /** DistrictDeviceRsp for SearchDeviceRequest: communities in addressCodes, within round metres of lat/lon, matching nbhdLabels and one of personsLabels. */
    Map<String, Object> districtDevice(User u, JsonObject b, String base) {
        b = nn(b);
        Ctx c = ctx(u, b.get("selectSlotRequest") instanceof JsonObject s ? s : new JsonObject(), b);
        List<String> codes = strings(b.get("addressCodes")), nl = strings(b.get("nbhdLabels"));
        List<List<String>> pl = new ArrayList<>();
        for (JsonElement e : arr(b, "personsLabels")) pl.add(strings(e));
        String lat = Accounts.str(b, "lat"), lon = Accounts.str(b, "lon"), round = Accounts.str(b, "round");
        double la = lat == null ? 0 : Double.parseDouble(lat), lo = lon == null ? 0 : Double.parseDouble(lon);
        Double radius = round == null || round.isBlank() || la == 0 && lo == 0 ? null : Double.valueOf(round.trim());
        List<Nb> hits = new ArrayList<>();
        for (Nb n : NBHDS)
            if ((codes.isEmpty() || codes.contains(n.district) || codes.contains(n.city)) && (radius == null || dist(n, la, lo) <= radius)
                    && matches(n, nl) && (pl.isEmpty() || pl.stream().anyMatch(p -> matches(n, p)))) hits.add(n);
        if (la != 0 || lo != 0) hits.sort(Comparator.comparingDouble(n -> dist(n, la, lo)));
        int maxReach = 1, devices = 0, reach = 0, audience = 0;
        boolean lack = false;
        double amount = 0;
        for (Nb n : hits) for (Dev d : n.devs) maxReach = Math.max(maxReach, d.reach);
        Map<String, List<Map<String, Object>>> byDistrict = new LinkedHashMap<>();
        for (Nb n : hits) {
            Map<String, Object> v = nbhdView(n, c, maxReach, base);
            byDistrict.computeIfAbsent(n.district, k -> new ArrayList<>()).add(v);
            devices += (int) v.get("deviceCount");
            reach += (int) v.get("reachPersons");
            audience += n.audience;
            amount += (double) v.get("slotAmount");
            for (Dev d : n.devs) for (String day : c.days) lack |= shortOf(c, d, day) > 0;
        }
        List<Object> districts = new ArrayList<>();
        byDistrict.forEach((code, list) -> {
            Object[] r = region(code);
            int dc = list.stream().mapToInt(v -> (int) v.get("deviceCount")).sum();
            districts.add(obj("deviceCount", dc, "districtValue", r[1], "lat", String.valueOf(r[4]), "lon", String.valueOf(r[5]), "nbhds", list,
                    "chooseStatus", dc > 0 ? 2 : 0, "selectedDeviceCount", dc));
        });
        List<Object> freqs = new ArrayList<>();
        c.freqs.forEach((f, v) -> freqs.add(obj("frequencyTime", f, "playCount", v[0], "slotCount", v[1])));
        return obj("data", districts, "roleMessage", null, "frequencyList", freqs, "hasLack", lack, "reachPersons", reach, "audienceNumber", audience,
                "deviceCount", devices, "nbhdCount", hits.size(), "chooseStatus", devices > 0 ? 2 : 0, "amount", round2(amount),
                "round", radius == null ? null : radius.intValue(), "searchTime", Accounts.now());
    }

    // ---- shortage ----

    /** NbhdSlotShortageRsp for ShortageRequest: per community of nbGuids and screen type (screenType 1 in-lift, 2 lobby, else both), the days some screens lack slots. */
    Map<String, Object> shortageMap(User u, JsonObject b, String base) {
        b = nn(b);
        Ctx c = ctx(u, b, b);
        int type = UserData.intOf(b, "screenType", 0);
        List<Object> in = new ArrayList<>(), out = new ArrayList<>();
        for (String id : strings(b.get("nbGuids"))) {
            Nb n = nb(id);
            for (boolean o : new boolean[]{false, true}) {
                if (type == 1 && o || type == 2 && !o) continue;
                List<Object> days = new ArrayList<>();
                Set<Dev> short_ = new HashSet<>();
                int total = 0;
                for (String day : c.days) {
                    int amt = 0;
                    List<String> g = new ArrayList<>();
                    for (Dev d : n.devs) {
                        int s = d.out == o ? shortOf(c, d, day) : 0;
                        if (s > 0) { amt += s; g.add(String.valueOf(d.guid)); short_.add(d); }
                    }
                    if (amt > 0) days.add(obj("targetDate", day, "shortageAmount", amt, "buildDeviceList", null, "deviceGuids", g, "isExpand", false));
                    total += amt;
                }
                if (total > 0) (o ? out : in).add(obj("url", url(base, n), "name", n.name, "shortageAmount", total, "guid", n.guid, "deviceCount", short_.size(),
                        "daysNbhdSlotShortageListForShow", null, "isExpand", false, "daysNbhdSlotShortageResList", days, "isHot", null));
            }
        }
        return obj("lackNbhdList", in, "twLackNbhdList", out);
    }

    /** DaysNbhdSlotShortage list for NbhdShortageRequest {guid, screenType 0/1/-1, nbhdDailyRes}: each day's short screens by building and unit. */
    static List<Object> shortageDevices(JsonObject b) {
        b = nn(b);
        Nb n = nb(Accounts.str(b, "guid"));
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(b, "nbhdDailyRes")) {
            JsonObject d = e.getAsJsonObject();
            List<Dev> ds = devs(n, strings(d.get("deviceGuids")), UserData.intOf(b, "screenType", -1));
            out.add(obj("targetDate", Accounts.str(d, "targetDate"), "shortageAmount", UserData.intOf(d, "shortageAmount", 0), "buildDeviceList", units(ds, false),
                    "deviceGuids", guids(ds), "isExpand", false));
        }
        return out;
    }

    // ---- confirm and save ----

    /** ConfirmOrderDailyResponse list for ConfirmOrderDailyReq {guid, screenType 0/1, nbhdDailyRes}: each day's screens by building and unit. */
    static List<Object> confirmDevices(JsonObject b) {
        b = nn(b);
        Nb n = nb(Accounts.str(b, "guid"));
        List<Object> out = new ArrayList<>();
        for (JsonElement e : arr(b, "nbhdDailyRes")) {
            JsonObject d = e.getAsJsonObject();
            List<Dev> ds = devs(n, strings(d.get("deviceGuids")), UserData.intOf(b, "screenType", -1));
            String amt = Accounts.str(d, "slotAmount");
            out.add(obj("deviceGuids", guids(ds), "nhbdDeviceInfo", units(ds, true), "slotAmount", amt == null ? 0.0 : Double.parseDouble(amt),
                    "targetDate", Accounts.str(d, "targetDate"), "isShowBelow", false));
        }
        return out;
    }

    /** Community -> day -> screens booked: the asked communities' screens not left out in nbhdMap, on their dayMap days, where slots are free. */
    Map<Nb, TreeMap<String, List<Dev>>> book(Ctx c, JsonObject b) {
        Map<String, List<String>> left = strMap(b, "nbhdMap"), dayMap = strMap(b, "dayMap");
        Set<String> ids = new LinkedHashSet<>(strings(b.get("nbGuids")));
        ids.addAll(strings(b.get("nbhdGuids")));
        ids.addAll(left.keySet());
        ids.addAll(dayMap.keySet());
        Map<Nb, TreeMap<String, List<Dev>>> out = new LinkedHashMap<>();
        for (String id : ids) {
            Nb n = nb(id);
            List<String> skip = left.get(id) == null ? List.of() : left.get(id);
            for (String day : dayMap.get(id) == null ? c.days : dayMap.get(id))
                for (Dev d : n.devs)
                    if (c.days.contains(day) && !skip.contains(String.valueOf(d.guid)) && shortOf(c, d, day) == 0)
                        out.computeIfAbsent(n, k -> new TreeMap<>()).computeIfAbsent(day, k -> new ArrayList<>()).add(d);
        }
        if (out.isEmpty()) throw new ApiError("所选点位在投放日期内已无空余档期");
        return out;
    }

    /** ConfirmOrderDevicesResponse: per community and screen type the booked days and screens with their prices; sale/saleAmount ride along. */
    Map<String, Object> confirm(User u, JsonObject b, String base) {
        b = nn(b);
        Ctx c = ctx(u, b, b);
        List<Object> in = new ArrayList<>(), out = new ArrayList<>();
        Map<String, Object> nbhdMap = new LinkedHashMap<>();
        Set<Dev> all = new HashSet<>();
        double amount = 0;
        int audience = 0;
        var booked = book(c, b);
        for (var e : booked.entrySet()) {
            Nb n = e.getKey();
            audience += n.audience;
            Set<Dev> mine = new TreeSet<>(Comparator.comparingInt(Dev::guid));
            for (boolean o : new boolean[]{false, true}) {
                List<Object> daily = new ArrayList<>();
                List<String> days = new ArrayList<>();
                Set<Dev> devs = new HashSet<>();
                double sum = 0;
                for (var d : e.getValue().entrySet()) {
                    List<Dev> ds = d.getValue().stream().filter(x -> x.out == o).toList();
                    if (ds.isEmpty()) continue;
                    double amt = round2(ds.stream().mapToDouble(x -> price(c, x)).sum());
                    days.add(d.getKey());
                    devs.addAll(ds);
                    sum += amt;
                    daily.add(obj("deviceGuids", guids(ds), "nhbdDeviceInfo", List.of(), "slotAmount", amt, "targetDate", d.getKey(), "isShowBelow", false));
                }
                if (daily.isEmpty()) continue;
                (o ? out : in).add(obj("audienceNumber", n.audience, "days", days, "deviceCount", devs.size(), "guid", n.guid, "name", n.name, "nbhdDailyRes", daily,
                        "slotAmount", round2(sum), "url", url(base, n), "validDays", days.size(), "isShowBelow", false));
                mine.addAll(devs);
                amount += sum;
            }
            all.addAll(mine);
            nbhdMap.put(String.valueOf(n.guid), guids(new ArrayList<>(mine)));
        }
        amount = round2(amount);
        double sale = sale(amount, c.free);
        return obj("amount", amount, "audienceNumber", audience, "confirmNbhdRes", in, "twConfirmNbhdRes", out, "deviceCount", all.size(),
                "nbhdCount", booked.size(), "nbhdMap", nbhdMap, "sale", sale, "saleAmount", round2(amount * sale));
    }

    /** Saves OrderSaveRequest as an unpaid order: amount = raw x discount - time activity - coupon (free placement: 0, within the VIP quota). */
    Map<String, Object> save(User u, JsonObject b) {
        b = nn(b);
        Ctx c = ctx(u, b, b);
        Map<String, Double> dayAmount = new TreeMap<>();
        Map<String, List<Integer>> booked = new TreeMap<>();
        Set<Dev> all = new HashSet<>();
        Set<String> codes = new LinkedHashSet<>();
        var bk = book(c, b);
        for (var e : bk.entrySet()) {
            codes.add(e.getKey().district);
            for (var d : e.getValue().entrySet())
                for (Dev x : d.getValue()) {
                    dayAmount.merge(d.getKey(), price(c, x), Double::sum);
                    booked.computeIfAbsent(d.getKey(), k -> new ArrayList<>()).add(x.guid);
                    all.add(x);
                }
        }
        if (c.free && all.size() > leftCount(u)) throw new ApiError("会员免费投放额度剩余" + leftCount(u) + "个，当前投放" + all.size() + "个");
        double raw = round2(dayAmount.values().stream().mapToDouble(Double::doubleValue).sum()), sale = round2(raw * sale(raw, c.free));
        double act = c.free ? 0 : (double) activity(dayAmount).get("totalAmount"), off = 0;
        Map<String, Object> coupon = null;
        String cg = Accounts.str(b, "couponGuid");
        if (cg != null && !cg.isBlank()) {
            for (Map<String, Object> m : data.coupons) if ((int) m.get("userGuid") == u.id && String.valueOf(m.get("guid")).equals(cg.trim())) coupon = m;
            if (coupon == null) throw new ApiError("优惠券不存在");
            if (!"0".equals(coupon.get("status"))) throw new ApiError("优惠券已使用");
            if (LocalDate.now().toString().compareTo((String) coupon.get("endTime")) > 0) throw new ApiError("优惠券已过期");
            if ((double) coupon.get("limit") > sale) throw new ApiError("订单金额未满足优惠券使用条件");
            off = (double) coupon.get("amount");
        }
        Order o = data.addOrder(u, 0, "", LocalDate.parse(c.days.get(0)), c.days.size(), all.size(), Math.max(0, round2(sale - act - off)), 0, LocalDate.now());
        o.createTime = Accounts.now();
        o.dateList = new ArrayList<>(booked.keySet());
        o.dateNum = o.dateList.size();
        o.amountOri = raw;
        o.amountSale = sale;
        o.amountActivity = act;
        o.amountCoupon = off;
        o.contentTime = c.contentTime;
        o.nbhdCount = bk.size();
        o.addressCodes = String.join(",", codes);
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        c.freqs.forEach((f, v) -> { ids.add(String.valueOf(f)); names.add(f >= 1 && f <= SLOT_NAMES.length ? SLOT_NAMES[f - 1] : "时段" + f); o.slots.put(f, v[1]); });
        o.timeSlots = String.join(",", ids);
        o.timeSlotNames = String.join(",", names);
        o.booked = booked;
        o.freeMark = c.free;
        if (coupon != null) coupon.putAll(obj("status", "1", "orderCode", o.orderCode, "useTime", o.createTime));
        return obj("guid", o.guid, "orderCode", o.orderCode);
    }
}
