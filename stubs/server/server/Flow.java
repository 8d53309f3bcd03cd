// Local stand-in for the app's backend: flow figures: a community's real-time lift flow (persons, plays and reach per 15 s slice,
// the lift photos and the persons on them), an order's flow-source QR code, the orders the Count tab may pick, and the older
// per-day, per-segment and people-property statistics of orders.
package server;

import static server.RefData.obj;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.imageio.ImageIO;
import server.Accounts.ApiError;
import server.Accounts.User;
import server.LocalServer.Raw;
import server.PutIn.Dev;
import server.PutIn.Nb;
import server.UserData.Order;

/** Persons per lift and slice come from a hash of (lift, slice end) and the hour's traffic; plays from the running orders booked on the lift that day
 *  (Orders.played, spread over the hours of their time slots); a person is reached while an ad is on the screen. Order figures come from UserData.day/segments. */
final class Flow {
    static final int SLICE = 15, SLICES = 86400 / SLICE, ENDED = 900702; // ENDED: the code NbhdRealFlowActivity ends the live screen for
    static final int DAY_SLICES = SLICES + 3600 / SLICE; // room for a 25-hour day (daylight saving)
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final int[] HOURLY = {2, 1, 1, 1, 1, 3, 10, 35, 40, 20, 12, 18, 22, 14, 10, 10, 12, 28, 38, 30, 20, 14, 8, 4}; // persons per slice x 100 at reach 300
    static final int[][] WINDOWS = {{6, 24}, {7, 9}, {11, 13}, {17, 20}}; // time slot -> hours its plays fall in (0: any other slot)
    /** People properties: labelType, tab name, the codes' names (code = index + 1); STYLE and ROLE leave their last code (其他) to the app. */
    static final String[][] PROPS = {{"SEX", "性别", "男", "女"},
            {"AGE", "年龄", "幼儿0-6", "儿童7-12", "少年13-17", "青年18-25", "青年26-35", "中年36-45", "中年46-60", "老年60以上"},
            {"STYLE", "着装", "商务", "休闲", "运动", "制服", "其他"}, {"ROLE", "人员类型", "住户", "快递员", "外卖员", "物业人员", "其他"}};
    static final int[][] BASE = {{50, 50}, {4, 5, 5, 12, 18, 18, 16, 12}, {18, 42, 14, 8, 18}, {72, 6, 6, 4, 12}};
    static final Object[][] BOOST = {{0, "P_SEX_01", 0, 12}, {0, "P_SEX_02", 1, 12}, {1, "P_AGE_01", 3, 14}, {1, "P_AGE_02", 4, 14}, {1, "P_AGE_03", 5, 14},
            {1, "P_AGE_04", 6, 8}, {1, "P_AGE_04", 7, 8}, {2, "N_TYPE_03", 0, 25}, {2, "N_TYPE_02", 0, 10}, {2, "P_PREF_03", 2, 6},
            {3, "N_TYPE_02", 1, 4}, {3, "N_TYPE_02", 2, 4}, {3, "N_TYPE_03", 2, 6}}; // property, community label, code index, weight added

    /** A lift's day from start (epoch s): plays per slice (slice i ends at start + 15 (i + 1)) and the order on the screen then (null: none). */
    record LiftDay(Dev d, long start, int[] plays, Order[] ad) {}

    private final UserData data;
    private final Orders orders;
    final Set<Integer> offline = new HashSet<>();            // communities whose devices are offline (LocalServer.setRealFlowOffline)
    LocalDate warehouseFrom = LocalDate.now().minusDays(45); // orders created from this day on are in the data warehouse (LocalServer.setWarehouseFrom)

    Flow(UserData data, Orders orders) { this.data = data; this.orders = orders; }

    // ---- people ----

    /** Weights of the codes of PROPS[p] among the persons of community n, from its labels. */
    static int[] weights(Nb n, int p) {
        int[] w = BASE[p].clone();
        for (Object[] b : BOOST) if ((int) b[0] == p && n.labels.contains((String) b[1])) w[(int) b[2]] += (int) b[3];
        return w;
    }

    static int pick(int[] w, int h) {
        int sum = 0, x;
        for (int v : w) sum += v;
        x = h % sum;
        for (int i = 0; i < w.length; i++) if ((x -= w[i]) < 0) return i;
        return w.length - 1;
    }

    // ---- real-time flow of a community ----

    static String liftName(Dev d) { return d.build() + d.unit() + d.name(); }

    static long dayStart(long t) { return LocalDate.ofInstant(Instant.ofEpochSecond(t), ZONE).atStartOfDay(ZONE).toEpochSecond(); }

    static boolean inWindow(Order o, int hour) {
        for (int f : o.slots.keySet()) { int[] w = WINDOWS[f >= 1 && f < WINDOWS.length ? f : 0]; if (hour >= w[0] && hour < w[1]) return true; }
        return false;
    }

    /** Persons lift d saw in the slice ending at t: on average HOURLY of the hour x reach / 30000. */
    static int persons(Dev d, long t) {
        int h = UserData.h(d.guid() + "@" + t), hour = LocalDateTime.ofInstant(Instant.ofEpochSecond(t - 1), ZONE).getHour();
        double e = HOURLY[hour] * d.reach() / 30000.0;
        return (int) (2 * e * (h % 1000) / 1000.0 + (h / 1000 % 1000) / 1000.0);
    }

    /** Each running order's plays of the day on d (Orders.played) spread evenly over its time slots' hours; an ad stays on the screen until its window ends. */
    LiftDay liftDay(Dev d, long start) {
        String day = LocalDate.ofInstant(Instant.ofEpochSecond(start), ZONE).toString();
        int[] plays = new int[DAY_SLICES];
        Order[] ad = new Order[DAY_SLICES];
        for (Order o : data.orders) {
            if (!o.booked.getOrDefault(day, List.of()).contains(d.guid())) continue;
            int p = Orders.played(o, d, day);
            List<Integer> win = new ArrayList<>();
            for (int i = 0; p > 0 && i < DAY_SLICES; i++) if (inWindow(o, i * SLICE / 3600)) win.add(i);
            for (int j = 0; j < win.size(); j++) {
                int k = (int) ((long) (j + 1) * p / win.size() - (long) j * p / win.size());
                if (k > 0) { plays[win.get(j)] += k; ad[win.get(j)] = o; }
            }
        }
        for (int i = 1; i < DAY_SLICES; i++) if (ad[i] == null && ad[i - 1] != null && inWindow(ad[i - 1], i * SLICE / 3600)) ad[i] = ad[i - 1];
        return new LiftDay(d, start, plays, ad);
    }

    /** {persons, plays, persons reached} of the lift in the slice ending at t. */
    static int[] slice(LiftDay ld, long t) {
        int i = (int) ((t - ld.start) / SLICE) - 1, n = persons(ld.d, t);
        return new int[]{n, ld.plays[i], ld.ad[i] == null ? 0 : n};
    }

    /** The lifts (in-lift screens) of the community; live flow is for members of 二星 and up, as appMenu.SSLL says. */
    List<Dev> lifts(User u, String id) {
        if (data.memberLevel(u.id) < 2) throw new ApiError("实时客流仅对二星及以上会员开放");
        Nb n = PutIn.NBHDS.stream().filter(x -> String.valueOf(x.guid).equals(id == null ? "" : id.trim())).findFirst().orElse(null);
        if (n == null) throw new ApiError(ENDED, "小区不存在，实时客流已结束");
        List<Dev> l = n.devs.stream().filter(d -> !d.out()).toList();
        if (l.isEmpty() || offline.contains(n.guid)) throw new ApiError(ENDED, n.name + "暂无在线设备，实时客流已结束");
        return l;
    }

    static long time(String s) {
        if (s == null || s.isBlank()) throw new ApiError("请选择统计时间");
        long t = Long.parseLong(s.trim());
        if (t % SLICE != 0) throw new ApiError("统计时间须为15秒的整数倍");
        if (t > System.currentTimeMillis() / 1000) throw new ApiError("统计时间不能晚于当前时间");
        return t;
    }

    /** StatsRes: the day of time up to it, one slice per 15 s (resultList {num, playTimes, reachNum, time}) and their sums. */
    Map<String, Object> dayStats(User u, String id, String time) {
        List<Dev> lifts = lifts(u, id);
        long end = time(time), start = dayStart(end);
        List<LiftDay> lds = lifts.stream().map(d -> liftDay(d, start)).toList();
        int[] tot = new int[3];
        List<Object> rows = new ArrayList<>();
        for (long t = start + SLICE; t <= end; t += SLICE) {
            int[] sum = new int[3];
            for (LiftDay ld : lds) UserData.add(sum, slice(ld, t));
            UserData.add(tot, sum);
            rows.add(obj("num", sum[0], "playTimes", sum[1], "reachNum", sum[2], "time", t));
        }
        return obj("playTimes", tot[1], "reachNum", tot[2], "resultList", rows, "totalNum", tot[0]);
    }

    /** StatsIntervalRes (LiftStatsRes per lift that saw persons) or, detail, StatsIntervalValResV2 (FlowDetail per lift) list, one per asked slice end. */
    List<Object> intervals(User u, String id, List<String> times, boolean detail, String base) {
        List<Dev> lifts = lifts(u, id);
        if (times.size() > SLICES) throw new ApiError("一次最多查询" + SLICES + "个时间点");
        Map<Long, List<LiftDay>> days = new HashMap<>();
        List<Object> out = new ArrayList<>();
        for (String s : times) {
            long t = time(s);
            List<LiftDay> lds = days.computeIfAbsent(dayStart(t - 1), k -> lifts.stream().map(d -> liftDay(d, k)).toList());
            int[] sum = new int[3];
            List<Object> res = new ArrayList<>();
            for (LiftDay ld : lds) {
                int[] v = slice(ld, t);
                UserData.add(sum, v);
                if (v[0] == 0) continue;
                List<Object> urls = new ArrayList<>();
                for (int k = 1; k <= (v[0] + 2) / 3; k++) urls.add(base + "afs/file/liftpic/" + ld.d.guid() + "/" + t + "/" + k + ".png");
                res.add(detail ? flowDetail(u, ld, t, v[0], urls) : obj("imageUrls", urls, "liftName", liftName(ld.d), "liftNo", String.valueOf(ld.d.guid()), "num", v[0]));
            }
            out.add(obj("num", sum[0], "playTimes", sum[1], "reachNum", sum[2], "resList", res, "time", t));
        }
        return out;
    }

    /** The n persons of photo k (0-based) of a lift slice, {recognised 0/1, left, top, width, height, sex, age, style, role} in the 720 x 1520 photo. */
    static List<int[]> people(Dev d, long t, int k, int n) {
        List<int[]> out = new ArrayList<>();
        for (int j = 0; j < n; j++) {
            String key = d.guid() + "@" + t + "#" + k + "#" + j;
            int h = UserData.h(key), w = 90 + h % 80, ht = w * (100 + h / 7 % 15) / 100;
            int[] p = {h / 11 % 100 < 85 ? 1 : 0, h / 97 % (720 - w), 250 + h / 9973 % 500, w, ht, 0, 0, 0, 0};
            for (int q = 0; q < PROPS.length; q++) p[5 + q] = pick(weights(d.n(), q), UserData.h(key + "#" + q)) + 1;
            out.add(p);
        }
        return out;
    }

    /** Persons on photo k (0-based) when n persons are spread over (n + 2) / 3 photos. */
    static int onPhoto(int n, int k) { int c = (n + 2) / 3; return n / c + (k < n % c ? 1 : 0); }

    /** FlowDetail of a lift slice: its photos (ImageInfo), the recognised persons' properties and boxes, the ad on the screen (the caller's own orders by name). */
    static Map<String, Object> flowDetail(User u, LiftDay ld, long t, int n, List<Object> urls) {
        Order o = ld.ad[(int) ((t - ld.start) / SLICE) - 1];
        boolean mine = o != null && o.userId == u.id;
        List<Object> infos = new ArrayList<>();
        for (int k = 0; k < urls.size(); k++) {
            List<Object> ps = new ArrayList<>();
            List<int[]> all = people(ld.d, t, k, onPhoto(n, k));
            for (int[] p : all)
                if (p[0] == 1) ps.add(obj("humanProperty", obj("age", p[6], "ageDesc", PROPS[1][p[6] + 1], "clothStyle", p[7], "clothStyleDesc", PROPS[2][p[7] + 1],
                        "personType", p[8], "personTypeDesc", PROPS[3][p[8] + 1], "sex", p[5], "sexDesc", PROPS[0][p[5] + 1]),
                        "personPoint", obj("left", p[1], "top", p[2], "width", p[3], "height", p[4])));
            infos.add(obj("imageId", ld.d.guid() + "-" + t + "-" + (k + 1), "imageUrl", urls.get(k), "labelNum", String.valueOf(ps.size()), "num", String.valueOf(all.size()),
                    "orderCode", mine ? o.orderCode : "", "orderName", o == null ? "未播放广告" : mine ? (o.contentName.isEmpty() ? o.orderCode : o.contentName) : "其他广告主的广告",
                    "personProperties", ps));
        }
        return obj("liftName", liftName(ld.d), "liftNo", String.valueOf(ld.d.guid()), "num", n, "imageInfos", infos);
    }

    /** Photo k (1-based) of lift device in the slice ending at t: a 180 x 380 PNG with its persons drawn at a quarter of their boxes. */
    static Raw liftPic(int device, long t, int k) {
        Dev d = Orders.DEVS.get(device);
        int n = d == null || d.out() || t % SLICE != 0 || t > System.currentTimeMillis() / 1000 ? 0 : persons(d, t);
        if (k < 1 || k > (n + 2) / 3) throw new ApiError(404, "图片不存在");
        BufferedImage img = new BufferedImage(180, 380, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(device % 17 / 17f, 0.12f, 0.85f));
        g.fillRect(0, 0, 180, 380);
        g.setColor(new Color(120, 120, 130));
        g.fillRect(0, 330, 180, 50);
        for (int[] p : people(d, t, k - 1, onPhoto(n, k - 1))) {
            int x = p[1] / 4, y = p[2] / 4, w = p[3] / 4, h = p[4] / 4;
            g.setColor(Color.getHSBColor((p[1] + p[2]) % 255 / 255f, 0.5f, 0.6f));
            g.fillRect(x - w / 4, y + h, w + w / 2, Math.min(380 - y - h, 3 * h));
            g.setColor(new Color(230, 190, 160));
            g.fillOval(x, y, w, h);
        }
        g.dispose();
        return new Raw("image/png", png(img), Map.of());
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    // ---- flow-source QR code ----

    static boolean traceable(Order o) { return !"015".contains(o.orderStatus); }

    static String token(Order o) { return Orders.md5(("trace:" + o.orderCode).getBytes(StandardCharsets.UTF_8)); }

    /** FlowTraceCodeV2 {picture, token} of a paid order (waiting, running or completed); type 0 or 1. */
    Map<String, Object> qrCode(User u, int orderId, int type, String base) {
        Order o = orders.order(u, orderId);
        if (type != 0 && type != 1) throw new ApiError("二维码类型不正确");
        if (!traceable(o)) throw new ApiError("该订单未支付或已取消，暂无流量溯源");
        return obj("picture", base + "afs/file/trace/" + o.orderCode + ".png", "token", token(o));
    }

    /** The QR picture: a 29-module QR-like PNG (finder and timing patterns, data modules from the token; not a decodable QR code). */
    Raw qrPic(String orderCode) {
        Order o = data.orders.stream().filter(x -> x.orderCode.equals(orderCode) && traceable(x)).findFirst().orElseThrow(() -> new ApiError(404, "图片不存在"));
        String tk = token(o);
        int m = 29, px = 8, size = (m + 8) * px;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        for (int y = 0; y < m; y++)
            for (int x = 0; x < m; x++) {
                int cx = x < 8 ? x : x >= m - 8 ? x - (m - 7) : -9, cy = y < 8 ? y : y >= m - 8 ? y - (m - 7) : -9;
                boolean finder = cx >= -1 && cy >= -1 && !(x >= m - 8 && y >= m - 8), dark;
                if (finder) dark = cx >= 0 && cx <= 6 && cy >= 0 && cy <= 6 && Math.max(Math.abs(cx - 3), Math.abs(cy - 3)) != 2;
                else if (x == 6 || y == 6) dark = (x + y) % 2 == 0;
                else dark = (UserData.h(tk + ":" + x + ":" + y) & 1) == 1;
                if (dark) g.fillRect((x + 4) * px, (y + 4) * px, px, px);
            }
        g.dispose();
        return new Raw("image/png", png(img), Map.of());
    }

    // ---- orders for the Count tab ----

    /** The data source of an order: created on or after warehouseFrom, the data warehouse; before, the older statistics. */
    boolean warehouse(Order o) { return !LocalDate.parse(o.createTime.substring(0, 10)).isBefore(warehouseFrom); }

    /** Figures are made the next day: an order can be picked once it ran (3 running, 4 completed) on a day up to yesterday. */
    static boolean hasData(Order o) {
        String y = LocalDate.now().minusDays(1).toString();
        return "34".contains(o.orderStatus) && o.dateList.stream().anyMatch(d -> d.compareTo(y) <= 0);
    }

    /** OrderContentUsePage. */
    Map<String, Object> useRow(Order o) {
        return obj("guid", o.guid, "orderCode", o.orderCode, "contentName", o.contentName, "startDate", o.startDate, "endDate", o.endDate,
                "nbhdCount", o.nbhdCount, "orderStatus", Integer.parseInt(o.orderStatus), "canSelect", hasData(o), "isSelected", false, "dataWareHouse", warehouse(o));
    }

    /** OrderContentUsePage page for OrderQueryRequest / OCUseQueryRequest: the caller's orders of orderStatus (default "3,4"), newest first, whose
     *  advert name or order code holds queryString. */
    Map<String, Object> usePage(User u, JsonObject b) {
        b = PutIn.nn(b);
        String st = Accounts.str(b, "orderStatus"), q = Accounts.str(b, "queryString"), key = q == null ? "" : q.trim().toLowerCase();
        List<String> sts = List.of((st == null || st.isBlank() ? "3,4" : st).replace(" ", "").split(","));
        List<Object> rows = new ArrayList<>();
        for (Order o : data.ordersOf(u.id, o -> sts.contains(o.orderStatus) && (o.contentName.toLowerCase().contains(key) || o.orderCode.toLowerCase().contains(key))))
            rows.add(useRow(o));
        return UserData.page(rows, UserData.intOf(b, "pageIndex", 1), UserData.intOf(b, "pageSize", 20));
    }

    /** The order the Count tab starts with: the latest running order with figures, else the latest completed one; null when there is none. */
    Map<String, Object> usable(User u) {
        for (String st : new String[]{"3", "4"})
            for (Order o : data.ordersOf(u.id, o -> o.orderStatus.equals(st) && hasData(o))) return useRow(o);
        return null;
    }

    /** The codes, refused when their orders (running or completed) lie in both data sources (the picker keeps them apart too). */
    List<String> oneSource(User u, List<String> codes) {
        Set<Boolean> src = new HashSet<>();
        for (Order o : data.statOrders(u, codes)) src.add(warehouse(o));
        if (src.size() > 1) throw new ApiError("所选订单涉及两个数据源，请分别合并查看订单数据");
        return codes;
    }

    private List<Order> statOrders(User u, List<String> codes) {
        if (codes.isEmpty()) throw new ApiError("请选择订单");
        return data.statOrders(u, oneSource(u, codes));
    }

    // ---- order statistics: per day, per segment, people properties (AnalysisApi, the older paths beside the data lake) ----

    static long dayCost(Order o) { return Math.round(o.amount * 1000 / Math.max(1, o.dateNum)); }

    static Map<String, Object> flowrateTime(String remark, int[] v, long cost) {
        return obj("timeRemark", remark, "isShort", false, "deviceNum", v[6], "nbhdNum", v[7], "flowrateNum", v[3], "targetFlowrateNum", v[5], "playCount", v[4], "cost", cost);
    }

    /** OrderFlowrate: the days up to yesterday as date-stat has them, cost in thousandths (amount / days), trend = last day's flow less the day before's;
     *  totalNbhdNum = homes of the communities booked; a 一星 member gets totalFlowrateNum -1 (the app's VIP gate). */
    Map<String, Object> days(User u, List<String> codes) {
        String y = LocalDate.now().minusDays(1).toString();
        Map<String, int[]> byDate = new TreeMap<>();
        Map<String, Long> cost = new TreeMap<>();
        Set<Nb> nbs = new HashSet<>();
        int devices = 0;
        for (Order o : statOrders(u, codes)) {
            devices += o.deviceCount;
            o.booked.values().forEach(l -> l.forEach(g -> nbs.add(Orders.DEVS.get(g).n())));
            for (String date : o.dateList)
                if (date.compareTo(y) <= 0) { UserData.add(byDate.computeIfAbsent(date, k -> new int[8]), UserData.day(o, date)); cost.merge(date, dayCost(o), Long::sum); }
        }
        int[] tot = new int[8];
        List<Object> rows = new ArrayList<>();
        List<Integer> flows = new ArrayList<>();
        byDate.forEach((date, v) -> { UserData.add(tot, v); flows.add(v[3]); rows.add(flowrateTime(date, v, cost.get(date))); });
        int n = flows.size();
        return obj("orderFlowrateTimeList", rows, "totalPlayCount", tot[4], "totalCost", cost.values().stream().mapToLong(Long::longValue).sum(),
                "targetFlowrateNum", tot[5], "totalFlowrateNum", data.memberLevel(u.id) == 1 ? -1 : tot[3], "trend", n < 2 ? 0 : flows.get(n - 1) - flows.get(n - 2),
                "totalDeviceNum", devices, "totalNbhdNum", nbs.stream().mapToInt(x -> x.audience / 3).sum());
    }

    /** OrderFlowrateTime list of targetDate per UserData.SEGMENTS (the segments of timeSegment-stat, cost split alike); [] when no order ran then. */
    List<Object> timeSegments(User u, List<String> codes, String targetDate) {
        String date = Orders.day(targetDate);
        if (date == null) throw new ApiError("请选择日期");
        int[][] seg = new int[UserData.SEGMENTS.length][8];
        long[] cost = new long[seg.length];
        boolean any = false;
        for (Order o : statOrders(u, codes)) {
            if (!o.dateList.contains(date) || date.compareTo(LocalDate.now().minusDays(1).toString()) > 0) continue;
            any = true;
            int[][] v = UserData.segments(o, date);
            int[] c = UserData.split(dayCost(o), UserData.segWeights(o, date));
            for (int s = 0; s < seg.length; s++) { UserData.add(seg[s], v[s]); cost[s] += c[s]; }
        }
        List<Object> out = new ArrayList<>();
        for (int s = 0; any && s < seg.length; s++) out.add(flowrateTime(UserData.SEGMENTS[s], seg[s], cost[s]));
        return out;
    }

    /** ProLabelDic list: the people properties; dictItemDesc is the labelType the analysis screen asks for, dictItemName its tab title. */
    static List<Object> proLabels() {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < PROPS.length; i++)
            out.add(obj("appCodes", "TSR_APP", "desc", PROPS[i][1] + "分布", "dictItemCode", "PRO_" + PROPS[i][0], "dictItemDesc", PROPS[i][0], "dictItemName", PROPS[i][1],
                    "dictItemOrder", String.valueOf(i + 1), "dictTypeCode", "PROLABEL", "extent1", null, "extent2", null, "guid", i + 1, "order", String.valueOf(i + 1)));
        return out;
    }

    /** Humanproperty of labelType from startDate to endDate: each segment's flow (timeSegment-stat's) split by the properties of the persons of the
     *  communities the order booked that day; SEX and AGE labels add up to the flow, STYLE and ROLE leave 其他 to the app. */
    Map<String, Object> humanProperty(User u, String type, String startDate, String endDate, List<String> codes) {
        int p = -1;
        for (int i = 0; i < PROPS.length; i++) if (PROPS[i][0].equalsIgnoreCase(type)) p = i;
        if (p < 0) throw new ApiError("不支持的人流属性类型: " + type);
        String from = Orders.day(startDate), to = Orders.day(endDate), y = LocalDate.now().minusDays(1).toString();
        if (from == null || to == null) throw new ApiError("请选择日期");
        if (from.compareTo(to) > 0) throw new ApiError("开始日期不能晚于结束日期");
        int labels = PROPS[p].length - (p >= 2 ? 3 : 2);
        long[][] seg = new long[UserData.SEGMENTS.length][labels + 1]; // [segment] {flow, label counts}
        boolean any = false;
        for (Order o : statOrders(u, codes))
            for (String date : o.dateList) {
                if (date.compareTo(from) < 0 || date.compareTo(to) > 0 || date.compareTo(y) > 0) continue;
                any = true;
                int[][] v = UserData.segments(o, date);
                int[] w = new int[BASE[p].length];
                for (int g : o.booked.getOrDefault(date, List.of())) { int[] x = weights(Orders.DEVS.get(g).n(), p); for (int i = 0; i < w.length; i++) w[i] += x[i]; }
                if (o.booked.getOrDefault(date, List.of()).isEmpty()) w = BASE[p].clone();
                for (int s = 0; s < seg.length; s++) {
                    int[] ws = new int[w.length];
                    for (int i = 0; i < w.length; i++) ws[i] = w[i] * (90 + UserData.h(o.orderCode + date + s + PROPS[p][0] + i) % 21);
                    int[] part = UserData.split(v[s][3], ws);
                    seg[s][0] += v[s][3];
                    for (int i = 0; i < labels; i++) seg[s][i + 1] += part[i];
                }
            }
        long[] tot = new long[labels + 1];
        List<Object> times = new ArrayList<>();
        for (int s = 0; any && s < seg.length; s++) {
            for (int i = 0; i <= labels; i++) tot[i] += seg[s][i];
            times.add(obj("timeSegment", s + 1, "timeSegmentName", UserData.SEGMENTS[s], "humanpropertyNum", seg[s][0], "humanpropertyLabelList", labelList(p, seg[s])));
        }
        return obj("flowrateNum", tot[0], "humanpropertyLabelList", any ? labelList(p, tot) : List.of(), "humanpropertyTimeList", times);
    }

    static List<Object> labelList(int p, long[] v) {
        List<Object> out = new ArrayList<>();
        for (int i = 1; i < v.length; i++) out.add(obj("labelName", PROPS[p][i + 1], "humanpropertyNum", v[i]));
        return out;
    }
}
