// Local stand-in for the app's backend: flow packages (CPR): the packages on sale and their stock, buying and paying package
// orders, the codes each user holds (grouped by package, given to other users, gift records) and the ad orders placed with
// codes: plans of communities whose screens cover the codes' flow, the order saved from a plan, the map screen's data.
package server;

import static server.RefData.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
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
import server.PutIn.Dev;
import server.PutIn.Nb;
import server.UserData.Order;
import server.UserData.PackageOrder;

/** Codes live in their package orders (custPackageDetailResList) or, once given, in the receiver's list here; prices in thousandths. */
final class Cpr {
    static final int NOT_MET = 60000, PLANS = 5, MAX_CODES = 20; // NOT_MET: the code the app shows its error page for
    static final String[] CODE_STATES = {"", "未使用", "已使用", "已作废", "已赠送", "待支付"}; // code status 1..5

    /** A code the user holds: its entry (CustPackageDetailRes fields; status changes in place), package, validity and its order (null once given). */
    record Held(Map<String, Object> entry, Map<String, Object> pkg, String start, String end, PackageOrder order) {
        String code() { return (String) entry.get("code"); }
        int status() { return (int) entry.get("status"); }
    }

    record Gift(int from, int to, String packageName, int count, String time) {}

    /** A plan request (ReqConfirmOrderInfo) read against the server: codes, flow to deliver, days, city, origin, communities that may serve it. */
    static final class Ask { List<Held> codes; int target; PutIn.Ctx c; String city, sig; double lat, lon; final List<Nb> cands = new ArrayList<>(); }

    private final Accounts acc;
    private final UserData data;
    private final PutIn putIn;
    private final Orders orders;
    final Map<Integer, List<Held>> received = new HashMap<>(); // user id -> codes given to them
    final List<Gift> gifts = new ArrayList<>();
    final Set<Integer> sold = new HashSet<>();                  // package orders that take stock (bought here, not seeded)
    final Map<Integer, List<Held>> spent = new HashMap<>();     // ad order guid -> the codes that paid it
    private final Map<Integer, Object[]> served = new HashMap<>(); // user id -> {plan request signature, plans served for it}

    Cpr(Accounts acc, UserData data, PutIn putIn, Orders orders) { this.acc = acc; this.data = data; this.putIn = putIn; this.orders = orders; }

    // ---- packages on sale, buying, paying ----

    static Map<String, Object> pkg(String codeOrId) {
        for (Map<String, Object> p : RefData.PACKAGES) if (p.get("packageCode").equals(codeOrId) || String.valueOf(p.get("id")).equals(codeOrId)) return p;
        throw new ApiError("套餐不存在: " + codeOrId);
    }

    static boolean onSale(Map<String, Object> p) {
        String today = Orders.today();
        return (int) p.get("status") == 1 && (int) p.get("saleStatus") == 1 && today.compareTo((String) p.get("saleBeginDate")) >= 0 && today.compareTo((String) p.get("saleEndDate")) <= 0;
    }

    /** Codes of the package taken by purchases not cancelled (an unpaid order holds its stock until cancelled). */
    int soldCount(Map<String, Object> pkg) {
        int n = 0;
        for (PackageOrder p : data.packageOrders) if (sold.contains(p.orderId) && p.packageDetailRes == pkg && p.status != 4) n += p.custPackageDetailResList.size();
        return n;
    }

    int stock(Map<String, Object> pkg) { return Math.max(0, (int) pkg.get("storeNum") - soldCount(pkg)); }

    /** CprPackage list: the packages on sale with their stock left (storeNum) and sold count. */
    List<Object> packages() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : RefData.PACKAGES) {
            if (!onSale(p)) continue;
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.putAll(obj("storeNum", stock(p), "saledNum", soldCount(p)));
            out.add(m);
        }
        return out;
    }

    static int left(PackageOrder p) {
        long gone = Duration.between(LocalDateTime.parse(p.createTime, Orders.TIME), LocalDateTime.now()).getSeconds();
        return (int) Math.max(0, Math.min(Orders.PAY_WINDOW, Orders.PAY_WINDOW - gone));
    }

    /** A package order of count codes: paid (codes usable from now) or waiting to be paid within Orders.PAY_WINDOW. */
    PackageOrder create(User u, Map<String, Object> pkg, int count, boolean paid) {
        if (count < 1) throw new ApiError("请选择购买数量");
        PackageOrder p = data.addPackageOrder(u, pkg, count, false, LocalDate.now());
        p.createTime = p.payTime = Accounts.now();
        if (!paid) {
            p.payTime = ""; // CprOrder.payTime is a non-null String
            for (Map<String, Object> e : p.custPackageDetailResList) e.putAll(obj("status", 5, "statusName", CODE_STATES[5]));
        }
        UserData.setPackageStatus(p, paid ? 1 : 5);
        p.valiPeriodSec = paid ? 0 : left(p);
        sold.add(p.orderId);
        return p;
    }

    /** ReqPayCprOrder: buys num packages (packageCode; packageOrderId carries the package id) and pays at once from the contract accounts (types 4, 5). */
    PackageOrder buy(User u, JsonObject b) {
        b = PutIn.nn(b);
        if (UserData.intOf(b, "creatorGuid", u.id) != u.id) throw new ApiError("无权为其他用户购买套餐");
        String code = Accounts.str(b, "packageCode");
        Map<String, Object> pkg = pkg(code == null || code.isBlank() ? String.valueOf(Accounts.str(b, "packageOrderId")) : code.trim());
        if (!onSale(pkg)) throw new ApiError("该套餐已停售");
        int num = UserData.intOf(b, "num", 0), left = stock(pkg);
        if (num < 1) throw new ApiError("请选择购买数量");
        if (num > left) throw new ApiError(left == 0 ? "该套餐已售罄" : "库存不足，剩余" + left + "个");
        long[] took = orders.charge(u, Accounts.str(b, "payPassword"), (long) num * (int) pkg.get("packagePrice"), 2, 3);
        PackageOrder p = create(u, pkg, num, true);
        data.ledger.add(u.id, took, Ledger.PACKAGE_PAY, p.orderCode);
        data.addMessage(u.id, "20", "套餐购买成功", "您已购买" + pkg.get("packageName") + " " + num + "个，订单号 " + p.orderCode + "。", p.createTime);
        return p;
    }

    /** ReqPayCprFromCheckMessage {orderId, payPassword, price}: pays an unpaid package order within its pay window; its codes become usable. */
    PackageOrder payOrder(User u, JsonObject b) {
        b = PutIn.nn(b);
        PackageOrder p = data.packageOrder(u, UserData.intOf(b, "orderId", 0));
        boolean late = p.status == 5 && left(p) <= 0;
        expire();
        if (late) throw new ApiError("订单已超时，请重新购买");
        if (p.status != 5) throw new ApiError(p.status == 4 ? "该订单已取消" : "该订单已支付");
        String price = Accounts.str(b, "price");
        if (price != null && !price.isBlank() && Long.parseLong(price.trim()) != p.payPrice) throw new ApiError("订单金额有误，请刷新后重试");
        data.ledger.add(u.id, orders.charge(u, Accounts.str(b, "payPassword"), p.payPrice, 2, 3), Ledger.PACKAGE_PAY, p.orderCode);
        p.payTime = Accounts.now();
        for (Map<String, Object> e : p.custPackageDetailResList) e.putAll(obj("status", 1, "statusName", CODE_STATES[1]));
        UserData.setPackageStatus(p, 1);
        p.valiPeriodSec = 0;
        return p;
    }

    /** Brings package orders up to date: unpaid ones past their pay window are cancelled, codes past their validity lapse, valiPeriodSec = seconds left to pay. */
    void expire() {
        String today = Orders.today();
        for (PackageOrder p : data.packageOrders) {
            if (p.status == 5 && left(p) <= 0) {
                for (Map<String, Object> e : p.custPackageDetailResList) e.putAll(obj("status", 3, "statusName", CODE_STATES[3]));
                UserData.setPackageStatus(p, 4);
            }
            if (p.status >= 1 && p.status <= 3) {
                String end = validEnd(p.packageDetailRes, p.payTime.substring(0, 10));
                for (Map<String, Object> e : p.custPackageDetailResList) if ((int) e.get("status") == 1 && end.compareTo(today) < 0) e.putAll(obj("status", 3, "statusName", "已过期"));
                sync(p);
            }
            p.valiPeriodSec = p.status == 5 ? left(p) : 0;
        }
        for (List<Held> l : received.values())
            for (Held h : l) if (h.status() == 1 && h.end.compareTo(today) < 0) h.entry.putAll(obj("status", 3, "statusName", "已过期"));
    }

    // ---- codes held ----

    /** A code is valid for a year from payment, and not past its package's end date. */
    static String validEnd(Map<String, Object> pkg, String start) {
        String end = LocalDate.parse(start).plusYears(1).minusDays(1).toString(), last = (String) pkg.get("endDate");
        return end.compareTo(last) < 0 ? end : last;
    }

    /** All codes the user holds: those of the user's paid package orders and those given to the user. */
    List<Held> held(int userId) {
        List<Held> out = new ArrayList<>();
        for (PackageOrder p : data.packageOrders)
            if (p.userId == userId && p.status >= 1 && p.status <= 3) {
                String start = p.payTime.substring(0, 10);
                for (Map<String, Object> e : p.custPackageDetailResList) out.add(new Held(e, p.packageDetailRes, start, validEnd(p.packageDetailRes, start), p));
            }
        out.addAll(received.getOrDefault(userId, List.of()));
        return out;
    }

    static boolean usable(Held h) { return h.status() == 1 && h.end.compareTo(Orders.today()) >= 0; }

    List<Held> codes(User u, List<String> codes) {
        if (codes.isEmpty()) throw new ApiError("请选择套餐码");
        if (new HashSet<>(codes).size() < codes.size()) throw new ApiError("套餐码重复");
        List<Held> mine = held(u.id), out = new ArrayList<>();
        for (String c : codes) out.add(mine.stream().filter(h -> h.code().equals(c) && usable(h)).findFirst().orElseThrow(() -> new ApiError("套餐码不可用: " + c)));
        return out;
    }

    /** Sets a code's status and brings its order's status along. */
    void setCode(Held h, int status) {
        h.entry.putAll(obj("status", status, "statusName", CODE_STATES[status]));
        if (h.order != null) sync(h.order);
    }

    /** A paid order is 待使用 while it has a usable code, else 已完成 when some were used or given, else 已失效. */
    static void sync(PackageOrder p) {
        if (p.status < 1 || p.status > 3) return;
        List<Integer> st = p.custPackageDetailResList.stream().map(e -> (int) e.get("status")).toList();
        p.presentNum = (int) st.stream().filter(s -> s == 4).count();
        UserData.setPackageStatus(p, st.contains(1) ? 1 : st.contains(2) || st.contains(4) ? 2 : 3);
    }

    static Map<String, Object> cityInfo(Map<String, Object> pkg) {
        Object[] r = PutIn.region((String) pkg.get("cityCode"));
        return obj("districtCode", pkg.get("cityCode"), "districtValue", pkg.get("cityName"), "lat", r == null ? "" : String.valueOf(r[4]), "lon", r == null ? "" : String.valueOf(r[5]));
    }

    /** PackageInfoAppRes: codes of one package with one validity. */
    static Map<String, Object> group(User u, Map<String, Object> pkg, String start, String end, List<String> codes) {
        return obj("packageName", pkg.get("packageName"), "packageTypeRemark", pkg.get("packageTypeRemark"), "saleTimeRemark", pkg.get("saleTimeRemark"),
                "slotNum", pkg.get("slotNum"), "advertDays", pkg.get("advertDays"), "reachPersons", pkg.get("reachPersons"), "startDate", start, "endDate", end,
                "cityInfo", cityInfo(pkg), "packageInfoCodes", codes, "packageInfoNum", codes.size(), "clienteleName", u.userName);
    }

    /** The caller's usable codes grouped by package and validity, soonest to lapse first; the group holding packageInfoCode comes first. */
    List<Object> valid(User u, int creatorGuid, String first) {
        if (creatorGuid != u.id) throw new ApiError("无权查看该用户的套餐");
        expire();
        Map<String, List<Held>> groups = new TreeMap<>();
        for (Held h : held(u.id)) if (usable(h)) groups.computeIfAbsent(h.end + "#" + h.pkg.get("id") + "#" + h.start, k -> new ArrayList<>()).add(h);
        List<Object> out = new ArrayList<>();
        for (List<Held> g : groups.values()) {
            Map<String, Object> v = group(u, g.get(0).pkg, g.get(0).start, g.get(0).end, g.stream().map(Held::code).sorted().toList());
            if (first != null && g.stream().anyMatch(h -> h.code().equals(first.trim()))) out.add(0, v); else out.add(v);
        }
        return out;
    }

    int validNum(User u, int creatorGuid) {
        if (creatorGuid != u.id) throw new ApiError("无权查看该用户的套餐");
        expire();
        return (int) held(u.id).stream().filter(Cpr::usable).count();
    }

    // ---- gifts ----

    User receiver(User u, String phone) {
        Accounts.checkPhone(phone == null ? null : phone.trim());
        User to = acc.byPhone.get(phone.trim());
        if (to == null) throw new ApiError("用户不存在");
        if (to.id == u.id) throw new ApiError("不能赠送给自己");
        return to;
    }

    /** QueryUserInfo of the user registered with phone (the one codes are given to). */
    Map<String, Object> findUser(User u, String phone) {
        User t = receiver(u, phone);
        return obj("id", t.id, "phone", t.phone, "userCode", t.userCode, "userName", t.userName);
    }

    /** ReqGivePackage {codes, phone, userName, userId}: the caller's usable codes move to that user; answers the caller's codes left of that package and validity. */
    Map<String, Object> give(User u, JsonObject b) {
        b = PutIn.nn(b);
        expire();
        User to = receiver(u, Accounts.str(b, "phone"));
        String uid = Accounts.str(b, "userId");
        if (uid != null && uid.trim().matches("\\d+") && Integer.parseInt(uid.trim()) != to.id) throw new ApiError("收款人信息与手机号不符");
        List<String> list = PutIn.strings(b.get("codes"));
        if (list.isEmpty()) throw new ApiError("请选择要赠送的套餐码");
        List<Held> hs = codes(u, list);
        String now = Accounts.now();
        Map<String, Integer> perPkg = new LinkedHashMap<>();
        for (Held h : hs) {
            setCode(h, 4);
            Map<String, Object> e = new LinkedHashMap<>(h.entry);
            e.putAll(obj("customerName", to.userName, "status", 1, "statusName", CODE_STATES[1]));
            received.computeIfAbsent(to.id, k -> new ArrayList<>()).add(new Held(e, h.pkg, h.start, h.end, null));
            perPkg.merge((String) h.pkg.get("packageName"), 1, Integer::sum);
        }
        perPkg.forEach((name, n) -> gifts.add(new Gift(u.id, to.id, name, n, now)));
        data.addMessage(to.id, "20", "收到套餐码", u.userName + "（" + u.phone + "）赠送给您" + hs.size() + "个套餐码，可在套餐投放中使用。", now);
        Held f = hs.get(0);
        return group(u, f.pkg, f.start, f.end, held(u.id).stream().filter(h -> usable(h) && h.pkg == f.pkg && h.start.equals(f.start)).map(Held::code).sorted().toList());
    }

    /** RspPresentRecord of the month (yyyy-MM): type 0 all, 1 转入, 2 赠出; the counts are codes received and given that month. */
    Map<String, Object> presents(User u, String creatorGuid, String date, String type) {
        if (creatorGuid != null && !creatorGuid.isBlank() && Integer.parseInt(creatorGuid.trim()) != u.id) throw new ApiError("无权查看该用户的赠送记录");
        String month = date == null || date.isBlank() ? Orders.today() : date.trim();
        if (!month.matches("\\d{4}-\\d{2}(-\\d{2})?")) throw new ApiError("日期格式不正确: " + date);
        int t = type == null || type.isBlank() ? 0 : Integer.parseInt(type.trim()), in = 0, out = 0;
        if (t < 0 || t > 2) throw new ApiError("记录类型不正确");
        List<Object> rows = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Gift g = gifts.get(i);
            boolean given = g.from == u.id, got = g.to == u.id;
            if (!given && !got || !g.time.startsWith(month.substring(0, 7))) continue;
            if (got) in += g.count; else out += g.count;
            if (t == 1 && !got || t == 2 && !given) continue;
            User other = acc.byId.get(given ? g.to : g.from);
            rows.add(obj("countDesc", (given ? "-" : "+") + g.count, "createTime", g.time, "desc", given ? "赠出" : "转入", "name", other.userName,
                    "packageName", g.packageName, "phone", other.phone));
        }
        return obj("inFlowCount", in, "outFlowCount", out, "packagePresentRes", rows);
    }

    // ---- plans: communities whose screens cover the codes' flow ----

    /** City code of a region code (a district's parent); an unknown 6-digit code is taken by its first four digits. */
    static String cityOf(String code) {
        Object[] r = PutIn.region(code.trim());
        if (r == null && code.trim().matches("\\d{6}")) return code.trim().substring(0, 4) + "00";
        if (r == null || (int) r[2] < 3) throw new ApiError("请选择投放城市");
        return (int) r[2] == 4 ? (String) r[3] : code.trim();
    }

    /** Names of the industries (RefData.industries) the codes (industry or sub-industry) belong to. */
    static Set<String> industryNames(List<String> codes) {
        Set<String> out = new LinkedHashSet<>();
        for (Object i : (List<?>) RefData.industries().get("industries"))
            for (String c : codes) if (c.startsWith((String) ((Map<?, ?>) i).get("code"))) out.add((String) ((Map<?, ?>) i).get("name"));
        return out;
    }

    static boolean num(String s) { return s != null && s.trim().matches("-?\\d+(\\.\\d+)?"); }

    /** Reach of a community over the asked days: each screen's daily reach on the days it has the asked slots free. */
    int flow(Nb n, PutIn.Ctx c) {
        int f = 0;
        for (Dev d : n.devs) for (String day : c.days) if (putIn.shortOf(c, d, day) == 0) f += d.reach();
        return f;
    }

    /** Reads a ReqConfirmOrderInfo: dates default to tomorrow and the packages' days; communities of the city not refusing the industry or the material labels. */
    Ask ask(User u, JsonObject b) {
        b = PutIn.nn(b);
        expire();
        Ask a = new Ask();
        List<String> codes = PutIn.strings(b.get("packageVoucherCodes"));
        if (codes.size() > MAX_CODES) throw new ApiError("同时最多使用" + MAX_CODES + "个套餐码");
        a.codes = codes(u, codes);
        if (a.codes.stream().map(h -> h.pkg.get("cityCode")).distinct().count() > 1) throw new ApiError("所选套餐码不属于同一城市");
        Map<String, Object> pkg = a.codes.get(0).pkg;
        int days = 1;
        for (Held h : a.codes) { a.target += (int) h.pkg.get("reachPersons"); days = Math.max(days, (int) h.pkg.get("advertDays")); }
        String from = Orders.day(Accounts.str(b, "startDate")), to = Orders.day(Accounts.str(b, "endDate"));
        if (from == null) from = LocalDate.now().plusDays(1).toString();
        if (to == null) to = LocalDate.parse(from).plusDays(days - 1).toString();
        if (from.compareTo(Orders.today()) < 0) throw new ApiError("投放开始日期不能早于今天");
        String last = a.codes.stream().map(Held::end).min(Comparator.naturalOrder()).get();
        if (to.compareTo(last) > 0) throw new ApiError("套餐码有效期至" + last + "，请调整投放日期");
        JsonObject s = new JsonObject();
        s.addProperty("startDate", from);
        s.addProperty("endDate", to);
        s.addProperty("contentTime", UserData.intOf(b, "duration", 0));
        a.c = putIn.ctx(u, s, s);
        a.city = cityOf(PutIn.strings(b.get("addressCodes")).stream().filter(x -> !x.isBlank()).findFirst().orElse((String) pkg.get("cityCode")));
        if (!a.city.equals(pkg.get("cityCode"))) throw new ApiError(NOT_MET, "所选套餐仅限在" + pkg.get("cityName") + "投放，请切换投放城市");
        Object[] centre = PutIn.region(a.city);
        String lat = Accounts.str(b, "lat"), lon = Accounts.str(b, "lon");
        a.lat = num(lat) ? Double.parseDouble(lat) : centre == null ? 0 : (double) centre[4];
        a.lon = num(lon) ? Double.parseDouble(lon) : centre == null ? 0 : (double) centre[5];
        Set<String> nope = new TreeSet<>(industryNames(PutIn.strings(b.get("industryCodes"))));
        nope.addAll(PutIn.strings(b.get("noPlayingLabels")));
        boolean any = false;
        for (Nb n : PutIn.NBHDS)
            if (n.city.equals(a.city)) {
                any = true;
                if (n.limits.stream().noneMatch(nope::contains) && flow(n, a.c) > 0) a.cands.add(n);
            }
        if (!any) throw new ApiError(NOT_MET, "该城市暂无可投放的小区，请切换投放城市");
        if (a.cands.isEmpty()) throw new ApiError(NOT_MET, "投放日期内没有符合条件的小区，请调整投放日期或素材标签");
        a.cands.sort(Comparator.comparingDouble((Nb n) -> PutIn.dist(n, a.lat, a.lon)).thenComparingInt(n -> n.guid));
        int all = a.cands.stream().mapToInt(n -> flow(n, a.c)).sum();
        if (all < a.target)
            throw new ApiError(NOT_MET, "所选城市在投放日期内最多可触达" + all + "人次，不足套餐流量" + a.target + "人次，请延长投放日期或减少套餐码");
        a.sig = String.join(",", codes) + "|" + a.c.days + "|" + a.city + "|" + a.lat + "," + a.lon + "|" + nope + "|" + a.c.contentTime;
        return a;
    }

    /** Plan p takes the candidates from the p-th nearest on (wrapping) until their flow covers the target; plans with the same communities count once. */
    List<List<Nb>> plans(Ask a) {
        List<List<Nb>> out = new ArrayList<>();
        Set<Set<Nb>> seen = new HashSet<>();
        for (int p = 0; p < a.cands.size() && out.size() < PLANS; p++) {
            List<Nb> pick = new ArrayList<>();
            for (int i = 0, f = 0; i < a.cands.size() && f < a.target; i++) {
                Nb n = a.cands.get((p + i) % a.cands.size());
                pick.add(n);
                f += flow(n, a.c);
            }
            if (seen.add(new HashSet<>(pick))) out.add(pick);
        }
        return out;
    }

    /** RspConfirmOrderInfo. The app sends the same body for the first plan and for 换一批, but every change clears radius, and 换一批 sends the last plan's radius:
     *  a request with a radius and the signature of the last one gets the next plan of that request (PLANS at most), any other the first plan. */
    Map<String, Object> plan(User u, JsonObject b, String base) {
        Ask a = ask(u, b);
        List<List<Nb>> plans = plans(a);
        Object[] last = served.get(u.id);
        String radius = Accounts.str(PutIn.nn(b), "radius");
        int idx = radius != null && !radius.isBlank() && last != null && last[0].equals(a.sig) ? (int) last[1] : 0;
        if (idx >= plans.size()) throw new ApiError("换一批次数已用完");
        served.put(u.id, new Object[]{a.sig, idx + 1});
        int maxFlow = 1, points = 0, reach = 0, far = 0;
        for (Nb n : a.cands) maxFlow = Math.max(maxFlow, flow(n, a.c));
        List<Object> rows = new ArrayList<>();
        for (Nb n : plans.get(idx)) {
            List<String> ids = new ArrayList<>();
            Set<String> days = new TreeSet<>();
            for (Dev d : n.devs) {
                List<String> free = a.c.days.stream().filter(day -> putIn.shortOf(a.c, d, day) == 0).toList();
                if (!free.isEmpty()) { ids.add(String.valueOf(d.guid())); days.addAll(free); }
            }
            int f = flow(n, a.c), dist = (int) Math.round(PutIn.dist(n, a.lat, a.lon));
            points += ids.size();
            reach += f;
            far = Math.max(far, dist);
            rows.add(obj("checkedPointNum", ids.size(), "days", new ArrayList<>(days), "distance", dist, "id", n.guid, "location", Orders.place(n), "name", n.name,
                    "pointIds", ids, "pointNum", n.devs.size(), "recommend", PutIn.round2(0.6 + 0.4 * f / maxFlow), "url", PutIn.url(base, n)));
        }
        List<Object> freqs = new ArrayList<>();
        a.c.freqs.forEach((f, v) -> freqs.add(obj("frequencyTime", f, "playCount", v[0], "slotCount", v[1])));
        return obj("amount", a.codes.stream().mapToInt(h -> (int) h.pkg.get("packagePrice")).sum() / 1000.0, "checkedNbhdNum", plans.get(idx).size(),
                "checkedPointNum", points, "dayNum", a.c.days.size(), "endDate", a.c.days.get(a.c.days.size() - 1), "nbhds", rows, "radius", (far / 100 + 1) * 100,
                "reachPersons", reach, "startDate", a.c.days.get(0), "noticeMessage", null, "timeSegments", freqs);
    }

    /** How many different plans the request has (the app takes it as the total and subtracts the plans it holds). */
    String planCount(User u, JsonObject b) { return String.valueOf(plans(ask(u, b)).size()); }

    /** PlayForbiddenLabelReq: labels a material may carry that some community of the area does not play (its refused industries), the caller's own industry left out (refused anyway). */
    List<String> noPlayingLabels(User u, JsonObject b) {
        b = PutIn.nn(b);
        Set<String> cities = new HashSet<>();
        for (String a : PutIn.strings(b.get("addressCodes"))) if (!a.isBlank()) cities.add(cityOf(a));
        List<String> vc = PutIn.strings(b.get("packageVoucherCodes"));
        if (cities.isEmpty() && !vc.isEmpty()) cities.add((String) codes(u, vc.subList(0, 1)).get(0).pkg.get("cityCode"));
        Set<String> mine = industryNames(PutIn.strings(b.get("industryCodes"))), out = new LinkedHashSet<>();
        for (Nb n : PutIn.NBHDS) if (cities.isEmpty() || cities.contains(n.city)) for (String l : n.limits) if (!mine.contains(l)) out.add(l);
        return new ArrayList<>(out);
    }

    // ---- the order placed with codes ----

    static boolean isCpr(JsonObject b) { return b != null && b.get("packageInfoCodes") instanceof JsonArray a && !a.isEmpty(); }

    /** ReqSaveOrder: books the chosen screens (nbhdDeviceMap) on their days (dayMap) where slots are free; the order is paid by the codes, which are used up. */
    Map<String, Object> save(User u, JsonObject b) {
        expire();
        List<Held> hs = codes(u, PutIn.strings(b.get("packageInfoCodes")));
        Map<String, Object> pkg = hs.get(0).pkg;
        if (hs.stream().anyMatch(h -> !h.pkg.get("cityCode").equals(pkg.get("cityCode")))) throw new ApiError("所选套餐码不属于同一城市");
        String from = Orders.day(Accounts.str(b, "startDate")), to = Orders.day(Accounts.str(b, "endDate"));
        if (from == null || to == null) throw new ApiError("请选择投放日期");
        if (from.compareTo(Orders.today()) < 0) throw new ApiError("投放开始日期不能早于今天");
        String last = hs.stream().map(Held::end).min(Comparator.naturalOrder()).get();
        if (to.compareTo(last) > 0) throw new ApiError("套餐码有效期至" + last + "，请调整投放日期");
        JsonObject s = new JsonObject(), bk = new JsonObject(), skip = new JsonObject();
        s.addProperty("startDate", from);
        s.addProperty("endDate", to);
        if (b.get("frequencyList") instanceof JsonArray f) s.add("frequencyList", f);
        s.addProperty("contentTime", UserData.intOf(b, "contentTime", 15));
        PutIn.Ctx c = putIn.ctx(u, s, s);
        Map<String, List<String>> chosen = PutIn.strMap(b, "nbhdDeviceMap");
        if (chosen.isEmpty()) throw new ApiError("请选择投放小区");
        for (var e : chosen.entrySet()) { // PutIn.book takes the screens left out of each community
            Nb n = PutIn.nb(e.getKey());
            if (!n.city.equals(pkg.get("cityCode"))) throw new ApiError(n.name + "不在套餐服务城市（" + pkg.get("cityName") + "）内");
            List<String> ids = e.getValue() == null ? List.of() : e.getValue();
            for (String id : ids) if (n.devs.stream().noneMatch(d -> String.valueOf(d.guid()).equals(id))) throw new ApiError("点位不存在: " + id);
            JsonArray out = new JsonArray();
            for (Dev d : n.devs) if (!ids.contains(String.valueOf(d.guid()))) out.add(String.valueOf(d.guid()));
            skip.add(e.getKey(), out);
        }
        bk.add("nbhdMap", skip);
        if (b.get("dayMap") instanceof JsonObject dm) bk.add("dayMap", dm);
        var booked = putIn.book(c, bk);
        Map<String, List<Integer>> days = new TreeMap<>();
        Set<Dev> all = new HashSet<>();
        Set<String> districts = new LinkedHashSet<>();
        int flow = 0, target = hs.stream().mapToInt(h -> (int) h.pkg.get("reachPersons")).sum();
        for (var e : booked.entrySet()) {
            districts.add(e.getKey().district);
            for (var d : e.getValue().entrySet())
                for (Dev x : d.getValue()) { flow += x.reach(); days.computeIfAbsent(d.getKey(), k -> new ArrayList<>()).add(x.guid()); all.add(x); }
        }
        if (flow < target) throw new ApiError("所选点位预计触达" + flow + "人次，不足套餐流量" + target + "人次，请重新获取方案");
        LocalDate first = LocalDate.parse(days.keySet().iterator().next()), end = LocalDate.parse(((TreeMap<String, List<Integer>>) days).lastKey());
        double value = hs.stream().mapToInt(h -> (int) h.pkg.get("packagePrice")).sum() / 1000.0;
        Order o = data.addOrder(u, first.isAfter(LocalDate.now()) ? 2 : 3, "", first, (int) (end.toEpochDay() - first.toEpochDay()) + 1, all.size(), 0, 0, LocalDate.now());
        o.createTime = Accounts.now();
        o.dateList = new ArrayList<>(days.keySet());
        o.dateNum = o.dateList.size();
        o.amountOri = o.amountSale = value;
        o.contentTime = c.contentTime;
        o.nbhdCount = booked.size();
        o.addressCodes = String.join(",", districts);
        List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        c.freqs.forEach((f, v) -> { ids.add(String.valueOf(f)); names.add(f >= 1 && f <= PutIn.SLOT_NAMES.length ? PutIn.SLOT_NAMES[f - 1] : "时段" + f); o.slots.put(f, v[1]); });
        o.timeSlots = String.join(",", ids);
        o.timeSlotNames = String.join(",", names);
        o.booked = days;
        int chain = UserData.intOf(b, "chainFlag", 2);
        String labels = Accounts.str(b, "noPlayingLabels"), where = Accounts.str(b, "addressInfo");
        orders.infoExtra.put(o.guid, obj("packageInfo", obj("clienteleName", u.userName, "packageUseType", "套餐兑换", "packageFlow", target,
                        "packageInfos", hs.stream().map(h -> obj("packageInfoCode", h.code(), "packageInfoName", h.pkg.get("packageName"))).toList()),
                "packageOrderId", hs.get(0).entry.get("orderId"), "amountPackage", value, "payWayName", "套餐兑换", "chainFlag", chain,
                "chainFlagName", chain == 1 ? "连锁" : "非连锁", "noPlayingLabels", labels == null || labels.isBlank() ? null : labels, "addressInfo", where,
                "industryNames", String.join("、", industryNames(PutIn.strings(b.get("industryCodes"))))));
        for (Held h : hs) setCode(h, 2);
        spent.put(o.guid, hs);
        return obj("guid", o.guid, "orderCode", o.orderCode);
    }

    /** After Orders.cancel (ReqCancelOrder {orderGuid}): the codes that paid the order are usable again (expire() lapses those past validity). */
    void cancelled(User u, JsonObject b) {
        List<Held> hs = spent.remove(UserData.intOf(PutIn.nn(b), "orderGuid", 0));
        if (hs != null) for (Held h : hs) if (h.status() == 2) setCode(h, 1);
    }

    // ---- the map screen (PlaceOrderApi, boss) ----

    /** packageInfoCode: a package code, or the caller's codes as the app sends a list ("[TC.., TC..]"); answers their package. */
    Map<String, Object> packageOf(User u, String s) {
        List<String> ts = new ArrayList<>();
        for (String t : (s == null ? "" : s).replaceAll("[\\[\\]\\s]", "").split(",")) if (!t.isEmpty()) ts.add(t);
        for (Map<String, Object> p : RefData.PACKAGES)
            if (ts.size() == 1 && p.get("packageCode").equals(ts.get(0))) {
                if (held(u.id).stream().noneMatch(h -> usable(h) && h.pkg == p)) throw new ApiError("您没有该套餐的可用套餐码");
                return p;
            }
        List<Held> hs = codes(u, ts);
        if (hs.stream().map(Held::pkg).distinct().count() > 1) throw new ApiError("所选套餐码不属于同一套餐");
        return hs.get(0).pkg;
    }

    /** SelectDeviceRequest: PutIn's DistrictDeviceRsp for the package's city (addressCodes must lie in it); lat/lon sent as "null" are dropped. */
    Map<String, Object> flowPackage(User u, JsonObject b, String base) {
        b = PutIn.nn(b).deepCopy();
        expire();
        Map<String, Object> pkg = packageOf(u, Accounts.str(b, "packageInfoCode"));
        JsonArray codes = new JsonArray();
        for (String a : PutIn.strings(b.get("addressCodes")))
            if (!a.isBlank()) {
                if (!cityOf(a).equals(pkg.get("cityCode"))) throw new ApiError("所选区域不在套餐服务城市（" + pkg.get("cityName") + "）内");
                codes.add(a.trim());
            }
        if (codes.isEmpty()) codes.add((String) pkg.get("cityCode"));
        b.add("addressCodes", codes);
        for (String f : new String[]{"lat", "lon"}) if (!num(Accounts.str(b, f))) b.remove(f);
        return putIn.districtDevice(u, b, base);
    }

    /** ReachPersonsReq: from startDate, day by day, the chosen screens (nbhdMap = screens left out per community) reach persons until one package's flow is met. */
    Map<String, Object> reachDates(User u, JsonObject b) {
        b = PutIn.nn(b);
        expire();
        Map<String, Object> pkg = packageOf(u, Accounts.str(b, "packageInfoCode"));
        int target = (int) pkg.get("reachPersons"), flow = 0;
        String from = Orders.day(Accounts.str(b, "startDate")), end = null;
        if (from == null) from = Orders.today();
        if (from.compareTo(Orders.today()) < 0) throw new ApiError("投放开始日期不能早于今天");
        JsonObject s = new JsonObject();
        s.addProperty("startDate", from);
        s.addProperty("endDate", LocalDate.parse(from).plusDays(29).toString());
        if (b.get("frequencyList") instanceof JsonArray f) s.add("frequencyList", f);
        s.addProperty("contentTime", UserData.intOf(b, "contentTime", 15));
        PutIn.Ctx c = putIn.ctx(u, s, s);
        Map<String, List<String>> left = PutIn.strMap(b, "nbhdMap");
        if (left.isEmpty()) throw new ApiError("请选择投放点位");
        for (String id : left.keySet()) if (!PutIn.nb(id).city.equals(pkg.get("cityCode"))) throw new ApiError(PutIn.nb(id).name + "不在套餐服务城市（" + pkg.get("cityName") + "）内");
        Map<String, List<String>> dayMap = new LinkedHashMap<>();
        for (String day : c.days) {
            for (var e : left.entrySet()) {
                List<String> skip = e.getValue() == null ? List.of() : e.getValue();
                int f = 0;
                for (Dev d : PutIn.nb(e.getKey()).devs) if (!skip.contains(String.valueOf(d.guid())) && putIn.shortOf(c, d, day) == 0) f += d.reach();
                if (f > 0) { dayMap.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(day); flow += f; }
            }
            if (flow >= target) { end = day; break; }
        }
        if (end == null) throw new ApiError("所选点位30天内可触达" + flow + "人次，不足套餐流量" + target + "人次，请增加点位");
        return obj("endDate", end, "dayMap", dayMap);
    }
}
