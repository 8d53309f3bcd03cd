// Local stand-in for the app's backend: each user's business data (customer record, ad orders, flow package orders,
// account balances, messages) and the figures computed from it (member level, flow statistics), all in memory.
package server;

import static server.RefData.obj;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import server.Accounts.ApiError;
import server.Accounts.User;

final class UserData {
    static final String[] MSG_TYPES = {"00", "活动公告", "10", "个人信件", "20", "系统信息", "30", "问题反馈", "40", "审核信息"};
    static final int[] ACCOUNT_TYPES = {1, 2, 4, 5};
    static final String[] ACCOUNT_NAMES = {"一般现金账户", "一般赠送账户", "合约现金账户", "合约赠送账户"};
    static final String[] SEGMENTS = {"6-8点", "8-10点", "10-12点", "12-14点", "14-16点", "16-18点", "18-20点", "20-22点", "22-24点"};

    static final class Customer {
        int id, userId, checkStatus; String createTime;
        // the real-name details as given (RealName); advertiserType 0 until then, 1 a person, 2 a company
        int advertiserType; Integer companyType;
        String customerName, legalPerson, businessLicenseUrl, cardFrontUrl, cardBackUrl, userCardUrl, contacter, contactPhone;
        List<Map<String, Object>> proofs = new ArrayList<>(); // CustomerProofRes
    }

    /** RspGetOrderPage.ListBean as Gson writes it; transient fields stay on the server. */
    static final class Order {
        int guid, dateNum, deviceCount, execStatus, orderType = 6001, validDays, contentTime = 15, valiPeriodSec, deviceGuids;
        double amount, amountOri, amountSale, amountCoupon, amountActivity;
        String orderCode, orderStatus, orderStatusName, contentName, contentCode, createTime, creatorName, clienteleName,
                startDate, endDate, validStartDate, validEndDate, timeSlots = "1,2,3", timeSlotNames = "早高峰,午间,晚高峰", addressCodes = "330106";
        List<Integer> stopTypes = new ArrayList<>();
        List<String> dateList = new ArrayList<>();
        transient int userId, nbhdCount;
        transient boolean freeMark;
        transient Map<String, List<Integer>> booked = new HashMap<>(); // day -> screens (PutIn)
        transient Map<Integer, Integer> slots = new HashMap<>(); // time slot -> slots held per screen and day
    }

    /** CprOrder (a bought flow package: one code per package bought); prices in thousandths; status 1 待使用 2 已完成 3 已失效 4 已取消 5 待支付,
     *  code status 1 未使用 2 已使用 3 已作废/已过期 4 已赠送 5 待支付; valiPeriodSec = seconds left to pay (Cpr.expire). */
    static final class PackageOrder {
        int orderId, status, availableCount, presentNum, payPrice, totalPrice, reducePrice, valiPeriodSec;
        String orderCode, statusName, createTime, payTime, contractNo = "无";
        List<Map<String, Object>> custPackageDetailResList = new ArrayList<>();
        Map<String, Object> packageDetailRes;
        transient int userId;
    }

    static final class Msg { int id, userId, isRead; String type, title, content, sendTime, actionType = "03", action; } // actionType 03: rich text

    final Map<Integer, Customer> customers = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<PackageOrder> packageOrders = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<Integer, Long> growthSet = new HashMap<>(); // user id -> growth value the back office set
    final Map<Integer, long[]> balances = new HashMap<>(); // user id -> balance per ACCOUNT_TYPES index, thousandths
    final List<Map<String, Object>> coupons = new ArrayList<>(); // UserCouponBean fields; status "0" unused, "1" used
    final List<Map<String, Object>> feedbacks = new ArrayList<>(); // saved ReqFeedback fields with the user's id
    final Map<String, long[]> recharges = new HashMap<>(); // out_trade_no -> {user id, amount in thousandths}; none is ever paid here
    final Ledger ledger = new Ledger(); // every change of a balance in balances
    private int nextCustomer = 20001, nextOrder = 1001, nextPackageOrder = 501, nextCode = 1, nextMsg = 1, nextCoupon = 1;

    // ---- seeding for a new user: what a real backend would hold from earlier bookings ----

    void seed(User u) {
        newCustomer(u, u.createTime);
        balances.put(u.id, new long[ACCOUNT_TYPES.length]);
        LocalDate d = LocalDate.now();
        addOrder(u, 4, "开业季品牌曝光", d.minusDays(30), 15, 80, 8400, 2, d.minusDays(33));
        addOrder(u, 1, "", d.minusDays(12), 3, 10, 960, 0, d.minusDays(14));
        addOrder(u, 3, "春季新品上市", d.minusDays(4), 7, 60, 5200, 2, d.minusDays(6));
        addOrder(u, 2, "周末烘焙促销", d.plusDays(2), 7, 45, 3600, 1, d.minusDays(1));
        addOrder(u, 0, "", d.plusDays(5), 5, 20, 1280, 0, d).createTime = Accounts.now(); // just placed: its pay window (Orders.PAY_WINDOW) is open
        for (Order o : orders) if (o.userId == u.id) PutIn.seedBooking(o);
        addCoupon(u, 1, "新客立减券", 50, 500, 30);
        addCoupon(u, 2, "投放满减券", 200, 3000, 5);
        addPackageOrder(u, RefData.PACKAGES.get(1), 2, true, d.minusDays(20));
        addPackageOrder(u, RefData.PACKAGES.get(0), 3, false, d.minusDays(2));
        addMessage(u.id, "20", "欢迎加入社区屏", "欢迎加入社区屏！完成企业认证后即可自助投放广告、购买流量套餐。", Accounts.now());
    }

    Order addOrder(User u, int status, String content, LocalDate start, int days, int devices, double amount, int execStatus, LocalDate created) {
        Order o = new Order();
        o.guid = nextOrder++;
        o.userId = u.id;
        o.orderCode = "AD" + created.toString().replace("-", "") + o.guid;
        o.orderStatus = String.valueOf(status);
        o.orderStatusName = RefData.dictName("ADVORDERSTATE", status);
        o.contentName = content;
        o.contentCode = content.isEmpty() ? "" : "CT" + o.guid;
        o.createTime = created + " 10:" + String.format("%02d", o.guid % 60) + ":00";
        o.creatorName = o.clienteleName = u.userName;
        o.startDate = start.toString();
        o.endDate = start.plusDays(days - 1).toString();
        o.dateNum = days;
        for (int i = 0; i < days; i++) o.dateList.add(start.plusDays(i).toString());
        o.deviceCount = devices;
        o.nbhdCount = (devices + 4) / 5;
        o.amount = o.amountOri = o.amountSale = amount;
        o.execStatus = execStatus;
        if (status == 4) { o.validStartDate = o.startDate; o.validEndDate = o.endDate; o.validDays = days; }
        orders.add(o);
        return o;
    }

    private void addCoupon(User u, int couponGuid, String name, double amount, double limit, int days) {
        int g = nextCoupon++;
        coupons.add(obj("guid", g, "clienteleGuid", u.id, "userGuid", u.id, "couponName", name, "couponGuid", couponGuid, "couponCode", String.format("CP%06d", g),
                "useTime", null, "status", "0", "orderCode", null, "amount", amount, "limit", limit, "limitName", "满" + Math.round(limit) + "元可用", "reason", null,
                "almostExpired", false, "startTime", LocalDate.now().toString(), "endTime", LocalDate.now().plusDays(days).toString(), "valid", true));
    }

    PackageOrder addPackageOrder(User u, Map<String, Object> pkg, int count, boolean used, LocalDate created) {
        PackageOrder p = new PackageOrder();
        p.orderId = nextPackageOrder++;
        p.userId = u.id;
        p.orderCode = "PK" + created.toString().replace("-", "") + p.orderId;
        p.createTime = p.payTime = created + " 09:30:00";
        p.packageDetailRes = pkg;
        p.totalPrice = p.payPrice = count * (int) pkg.get("packagePrice");
        for (int i = 0; i < count; i++) {
            int n = nextCode++;
            p.custPackageDetailResList.add(obj("cityCode", pkg.get("cityCode"), "code", String.format("TC%08d", n), "customerName", u.userName,
                    "id", n, "orderId", p.orderId, "status", used ? 2 : 1, "statusName", used ? "已使用" : "未使用"));
        }
        setPackageStatus(p, used ? 2 : 1);
        packageOrders.add(p);
        return p;
    }

    static void setPackageStatus(PackageOrder p, int status) {
        p.status = status;
        p.statusName = RefData.dictName("ADVERCUSTORDERSTATUS", status);
        p.availableCount = (int) p.custPackageDetailResList.stream().filter(c -> (int) c.get("status") == 1).count();
    }

    Msg addMessage(int userId, String type, String title, String content, String time) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.userId = userId;
        m.type = type;
        m.title = title;
        m.content = content;
        m.sendTime = time;
        messages.add(m);
        return m;
    }

    // ---- paging (PageHelper's PageInfo fields) ----

    static int intOf(com.google.gson.JsonObject b, String f, int dflt) {
        String v = Accounts.str(b, f);
        return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim());
    }

    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = pageSize < 1 ? 20 : pageSize;
        int total = all.size(), pages = (total + pageSize - 1) / pageSize, from = Math.min((pageNum - 1) * pageSize, total), to = Math.min(from + pageSize, total);
        List<Integer> nums = new ArrayList<>();
        for (int i = 1; i <= pages; i++) nums.add(i);
        return obj("pageNum", pageNum, "pageSize", pageSize, "size", to - from, "startRow", to > from ? from + 1 : 0, "endRow", to,
                "total", total, "pages", pages, "list", new ArrayList<>(all.subList(from, to)), "prePage", pageNum > 1 ? pageNum - 1 : 0,
                "nextPage", pageNum < pages ? pageNum + 1 : 0, "isFirstPage", pageNum == 1, "isLastPage", pageNum >= pages,
                "hasPreviousPage", pageNum > 1, "hasNextPage", pageNum < pages, "navigatePages", 8, "navigatepageNums", nums,
                "navigateFirstPage", pages > 0 ? 1 : 0, "navigateLastPage", pages, "firstPage", pages > 0 ? 1 : 0, "lastPage", pages);
    }

    // ---- customer record and member level ----

    Customer newCustomer(User u, String createTime) {
        Customer c = new Customer();
        c.id = nextCustomer++;
        c.userId = u.id;
        c.createTime = createTime;
        customers.put(c.id, c);
        u.customerId = c.id;
        return c;
    }

    Customer customerOf(User u, int customerId) {
        Customer c = customers.get(customerId);
        if (c == null) throw new ApiError("客户信息不存在");
        if (c.userId != u.id) throw new ApiError("无权查看该客户信息");
        return c;
    }

    /** Growth value: yuan paid for ad orders not cancelled or refunded, plus paid flow package orders (status 1-3). */
    long growth(int userId) {
        if (growthSet.containsKey(userId)) return growthSet.get(userId);
        double sum = 0;
        for (Order o : orders) if (o.userId == userId && "234".contains(o.orderStatus)) sum += o.amount;
        for (PackageOrder p : packageOrders) if (p.userId == userId && p.status >= 1 && p.status <= 3) sum += p.payPrice / 1000.0;
        return Math.round(sum);
    }

    /** 1 一星 (< 10000), 2 二星 (< 50000), 3 三星. */
    int memberLevel(int userId) { long g = growth(userId); return g < 10_000 ? 1 : g < 50_000 ? 2 : 3; }

    /** RspCustomerInfo; appMenu holds the permissions: TCTF package put-in, ZZTF self put-in, SSLL live flow (二星 and up). */
    Map<String, Object> customerInfo(Customer c, User u, String base) {
        int level = memberLevel(u.id);
        long g = growth(u.id);
        String status = switch (c.checkStatus) { case -1 -> "审核中"; case 1 -> "已认证"; case 2 -> "已过期"; default -> "未认证"; };
        Map<String, Object> m = obj("appMenu", obj("TCTF", true, "ZZTF", true, "SSLL", level >= 2), "code", "C" + c.id,
                "customerName", c.customerName != null ? c.customerName : c.checkStatus == 1 ? u.userName : null, "customerType", null, "customerTypeName", null,
                "checkStatus", c.checkStatus, "checkStatusName", status, "checkMessage", null, "legalPerson", c.legalPerson);
        m.putAll(obj("companyType", c.companyType == null ? 0 : c.companyType, "companyTypeName", null, "advertiserType", c.advertiserType,
                "advertiserTypeName", switch (c.advertiserType) { case 1 -> "个人"; case 2 -> "企业"; default -> null; },
                "interestValue", (double) g, "interestDesc", String.valueOf(g),
                "expirationTime", LocalDate.parse(c.createTime.substring(0, 10)).plusYears(1).toString(),
                "businessLicenseUrl", c.businessLicenseUrl, "cardFrontUrl", c.cardFrontUrl, "cardBackUrl", c.cardBackUrl,
                "contacter", c.contacter != null ? c.contacter : u.userName, "contactPhone", c.contactPhone != null ? c.contactPhone : u.phone,
                "customerId", c.id, "memberName", new String[]{"一星会员", "二星会员", "三星会员"}[level - 1], "memberLevel", level,
                "userCardUrl", c.userCardUrl, "pointResourceNum", null, "pointRemainingNum", null, "userNum", null,
                "memberMineIcon", base + "static/member" + level + "_mine.png", "memberHomeIcon", base + "static/member" + level + "_home.png",
                "customerShopBos", List.of(), "customerProofResList", c.proofs));
        return m;
    }

    // ---- ad orders ----

    List<Order> ordersOf(int userId, Predicate<Order> filter) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.userId == userId && filter.test(o)) out.add(o);
        out.sort(Comparator.comparing((Order o) -> o.createTime).thenComparingInt(o -> o.guid).reversed());
        return out;
    }

    /** ReqOrderQuery / ReqGetOrderAllPage: orderStatus and execStatus may be comma lists ("" = any), contentName matches a part. */
    Map<String, Object> orderPage(User u, com.google.gson.JsonObject b) {
        String st = Accounts.str(b, "orderStatus"), ex = Accounts.str(b, "execStatus"), name = Accounts.str(b, "contentName");
        List<Order> list = ordersOf(u.id, o -> (st == null || st.isBlank() || List.of(st.split(",")).contains(o.orderStatus))
                && (ex == null || ex.isBlank() || List.of(ex.split(",")).contains(String.valueOf(o.execStatus)))
                && (name == null || name.isBlank() || o.contentName.contains(name.trim())));
        if ("asc".equalsIgnoreCase(Accounts.str(b, "orderBy"))) java.util.Collections.reverse(list);
        return page(list, intOf(b, "pageIndex", 1), intOf(b, "pageSize", 20));
    }

    // ---- flow statistics, derived from each order's code, devices and run dates (days up to yesterday) ----

    List<Order> statOrders(User u, List<String> codes) {
        List<Order> out = new ArrayList<>();
        for (String code : codes) {
            Order o = orders.stream().filter(x -> x.orderCode.equals(code)).findFirst().orElse(null);
            if (o == null || o.userId != u.id) throw new ApiError("订单不存在: " + code);
            if ("34".contains(o.orderStatus)) out.add(o);
        }
        return out;
    }

    /** Stable, well-mixed hash: the same order and date always give the same figures. */
    static int h(String s) {
        int x = s.hashCode();
        x = (x ^ x >>> 16) * 0x85ebca6b;
        x = (x ^ x >>> 13) * 0xc2b2ae35;
        return (x ^ x >>> 16) & 0x7fffffff;
    }

    /** One day of one order: planDevice, planFlow, planNbhd, realFlow, realPlay, targetFlow, validDevice, validNbhd. */
    static int[] day(Order o, String date) {
        int h = h(o.orderCode + date), flow = o.deviceCount * (220 + h % 80);
        return new int[]{o.deviceCount, o.deviceCount * 260, o.nbhdCount, flow, o.deviceCount * 48, flow * (35 + h / 7 % 20) / 100,
                o.deviceCount - h % 3, o.nbhdCount};
    }

    static Map<String, Object> baseData(int[] v) {
        return obj("noSchedule", false, "planDeviceNum", v[0], "planFlowNum", v[1], "planNbhdNum", v[2], "realFlowNum", v[3],
                "realPlayCount", v[4], "targetFlowNum", v[5], "validDeviceNum", v[6], "validNbhdNum", v[7]);
    }

    static void add(int[] sum, int[] v) { for (int i = 0; i < sum.length; i++) sum[i] += v[i]; }

    /** GetOrderDataByDaysRsp; a 一星 member gets realFlowNumStat -1 (the app's VIP gate). */
    Map<String, Object> dateStat(User u, List<String> codes) {
        String yesterday = LocalDate.now().minusDays(1).toString();
        Map<String, int[]> byDate = new TreeMap<>();
        for (Order o : statOrders(u, codes))
            for (String date : o.dateList)
                if (date.compareTo(yesterday) <= 0) add(byDate.computeIfAbsent(date, k -> new int[8]), day(o, date));
        int[] tot = new int[8];
        List<Object> rows = new ArrayList<>();
        byDate.forEach((date, v) -> { add(tot, v); rows.add(obj("baseData", baseData(v), "date", date)); });
        return obj("aggDateStats", rows, "planFlowNumStat", tot[1], "realFlowNumStat", memberLevel(u.id) == 1 ? -1 : tot[3],
                "realPlayCountStat", tot[4], "realTargetFlowNumStat", tot[5]);
    }

    /** Shares of total by weights w, cumulatively rounded down: they add up to total exactly. */
    static int[] split(long total, int[] w) {
        long sum = 0, cum = 0;
        for (int x : w) sum += x;
        int[] out = new int[w.length];
        for (int i = 0; i < w.length && sum > 0; i++) { out[i] = (int) (total * (cum + w[i]) / sum - total * cum / sum); cum += w[i]; }
        return out;
    }

    /** Weights of the SEGMENTS for an order's day. */
    static int[] segWeights(Order o, String date) {
        int[] w = new int[SEGMENTS.length];
        for (int s = 0; s < w.length; s++) w[s] = 4 + h(o.orderCode + date + s) % 9;
        return w;
    }

    /** One day of one order per SEGMENTS: the day's flows and plays split by segWeights (they add up to day()), counts of devices and communities as they are. */
    static int[][] segments(Order o, String date) {
        int[] v = day(o, date), w = segWeights(o, date);
        int[][] out = new int[SEGMENTS.length][];
        int[][] parts = {split(v[1], w), split(v[3], w), split(v[4], w), split(v[5], w)};
        for (int s = 0; s < out.length; s++) out[s] = new int[]{v[0], parts[0][s], v[2], parts[1][s], parts[2][s], parts[3][s], v[6], v[7]};
        return out;
    }

    /** GetOrderDataByTimeSegmentRsp list: each day's flow split over SEGMENTS (the segments add up to the day of dateStat); [] when no order ran then. */
    List<Object> segmentStat(User u, List<String> codes, String startDate, String endDate) {
        LocalDate from = LocalDate.parse(startDate), to = LocalDate.parse(endDate == null || endDate.isBlank() ? startDate : endDate);
        String yesterday = LocalDate.now().minusDays(1).toString();
        int[][] seg = new int[SEGMENTS.length][8];
        boolean any = false;
        for (Order o : statOrders(u, codes))
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
                String date = d.toString();
                if (!o.dateList.contains(date) || date.compareTo(yesterday) > 0) continue;
                any = true;
                int[][] v = segments(o, date);
                for (int s = 0; s < SEGMENTS.length; s++) add(seg[s], v[s]);
            }
        List<Object> out = new ArrayList<>();
        for (int s = 0; any && s < SEGMENTS.length; s++) {
            String[] hrs = SEGMENTS[s].replace("点", "").split("-");
            out.add(obj("baseData", baseData(seg[s]), "timeSegment", s + 1, "timeSegmentNameOfAPP", SEGMENTS[s],
                    "timeSegmentNameOfWeb", String.format("%02d:00-%02d:00", Integer.parseInt(hrs[0]), Integer.parseInt(hrs[1]))));
        }
        return out;
    }

    // ---- flow package orders ----

    /** RspCprOrder page for creatorGuid (must be the caller); status 0 = all. */
    Map<String, Object> packagePage(User u, int creatorGuid, int status, int pageIndex, int pageSize) {
        if (creatorGuid != u.id) throw new ApiError("无权查看该用户的订单");
        List<PackageOrder> list = new ArrayList<>();
        for (PackageOrder p : packageOrders) if (p.userId == u.id && (status == 0 || p.status == status)) list.add(p);
        list.sort(Comparator.comparingInt((PackageOrder p) -> p.orderId).reversed());
        return page(list, pageIndex, pageSize);
    }

    PackageOrder packageOrder(User u, int orderId) {
        for (PackageOrder p : packageOrders) if (p.orderId == orderId && p.userId == u.id) return p;
        throw new ApiError("订单不存在");
    }

    /** Cancels an unpaid package order (status 5); its codes are voided and a system message tells the user. A paid one can't be cancelled. */
    void cancelPackage(User u, int orderId) {
        PackageOrder p = packageOrder(u, orderId);
        if (p.status == 4) throw new ApiError("该订单已取消");
        if (p.status != 5) throw new ApiError("该订单已支付，不能取消");
        for (Map<String, Object> c : p.custPackageDetailResList) { c.put("status", 3); c.put("statusName", "已作废"); }
        setPackageStatus(p, 4);
        p.valiPeriodSec = 0;
        addMessage(u.id, "20", "套餐订单已取消", "您的套餐订单 " + p.orderCode + " 已取消。", Accounts.now());
    }

    // ---- accounts and brokerage ----

    /** AccountBalance list for the caller: types 1/2 normal cash/give, 4/5 contract cash/give. */
    List<Object> accounts(User u, int userId) {
        if (userId != u.id) throw new ApiError("无权查看该用户账户");
        long[] bal = balances.computeIfAbsent(u.id, k -> new long[ACCOUNT_TYPES.length]);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < ACCOUNT_TYPES.length; i++)
            out.add(obj("accountCode", "A" + u.id + ACCOUNT_TYPES[i], "accountTypeName", ACCOUNT_NAMES[i], "accountName", ACCOUNT_NAMES[i],
                    "accountType", ACCOUNT_TYPES[i], "balance", bal[i], "customerName", u.userName, "id", u.id * 10 + ACCOUNT_TYPES[i],
                    "phone", u.phone, "state", 1, "stateName", "正常", "userId", u.id));
        return out;
    }

    /** Credits yuan to the user's general cash account (type 1), as a recharge received at time (yyyy-MM-dd HH:mm:ss). */
    void credit(int userId, double yuan, String time) {
        balances.computeIfAbsent(userId, k -> new long[ACCOUNT_TYPES.length])[0] += Math.round(yuan * 1000);
        ledger.add(userId, Ledger.one(0, Math.round(yuan * 1000)), Ledger.RECHARGE, null, time);
    }

    // ---- messages ----

    /** One entry per category: latest message's content and time, unread count. */
    List<Object> receiveMessages(User u) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < MSG_TYPES.length; i += 2) {
            Msg latest = null;
            int unread = 0;
            for (Msg m : messages)
                if (m.userId == u.id && m.type.equals(MSG_TYPES[i])) { latest = m; if (m.isRead == 0) unread++; }
            out.add(obj("messageTypeCode", MSG_TYPES[i], "messageType", MSG_TYPES[i + 1], "isRead", latest == null ? 1 : latest.isRead,
                    "unReadCount", unread, "messageContent", latest == null ? null : latest.content, "messageTime", latest == null ? null : latest.sendTime));
        }
        return out;
    }

    /** ReqGetMessagePage {messageType, pageIndex, pageSize}: newest first; rows carry both message DTOs' fields. */
    Map<String, Object> messagePage(User u, com.google.gson.JsonObject b) {
        String type = Accounts.str(b, "messageType");
        List<Object> rows = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (m.userId != u.id || (type != null && !type.isBlank() && !m.type.equals(type))) continue;
            Map<String, Object> row = new LinkedHashMap<>(obj("id", m.id, "title", m.title, "content", m.content, "contentDetaile", m.content,
                    "sendTime", m.sendTime, "image", null, "isRead", m.isRead, "actionType", m.actionType, "action", m.action, "extra", null));
            row.putAll(obj("messageTypeCode", m.type, "messageContent", m.content, "messageTime", m.sendTime));
            rows.add(row);
        }
        return page(rows, intOf(b, "pageIndex", 1), intOf(b, "pageSize", 20));
    }

    /** Marks the caller's messages with these ids (comma list) as read; other ids are ignored. */
    void viewMessages(User u, String ids) {
        List<String> idList = messageIds(ids);
        for (Msg m : messages) if (m.userId == u.id && idList.contains(String.valueOf(m.id))) m.isRead = 1;
    }

    /** The ids of a comma list; none refused. */
    private static List<String> messageIds(String ids) {
        if (ids == null || ids.isBlank()) throw new ApiError("请选择消息");
        return List.of(ids.replace(" ", "").split(","));
    }

    /** Deletes the caller's messages with these ids (comma list); other ids are ignored. */
    void deleteMessages(User u, String ids) {
        List<String> idList = messageIds(ids);
        messages.removeIf(m -> m.userId == u.id && idList.contains(String.valueOf(m.id)));
    }

    /** ReqFeedback {feedbackType, feedbackMsg, feedbackUrls}: 1 suggestion or 2 bug, a message of 1 to 200 characters, the photos' uploaded addresses. */
    void saveFeedback(User u, com.google.gson.JsonObject b) {
        b = PutIn.nn(b);
        int type = intOf(b, "feedbackType", 0);
        String msg = Accounts.str(b, "feedbackMsg");
        if (type != 1 && type != 2) throw new ApiError("请选择反馈类型");
        if (msg == null || msg.isBlank()) throw new ApiError("请输入反馈内容");
        if (msg.length() > 200) throw new ApiError("反馈内容不能超过200字");
        feedbacks.add(obj("userId", u.id, "feedbackType", type, "feedbackMsg", msg, "feedbackUrls", PutIn.strings(b.get("feedbackUrls"))));
    }

    /** The signed Alipay order string for a recharge of amount (thousandths of a yuan); the payment itself happens at Alipay. */
    String rechargeOrder(User u, long amount) {
        if (amount < 1000) throw new ApiError("充值金额不能少于1元");
        String no = "R" + (System.currentTimeMillis() % 10_000_000_000L) + u.id;
        recharges.put(no, new long[]{u.id, amount});
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + java.math.BigDecimal.valueOf(amount, 3).setScale(2, java.math.RoundingMode.DOWN)
                + "\",\"subject\":\"账户充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        return "app_id=local&biz_content=" + java.net.URLEncoder.encode(biz, java.nio.charset.StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + java.net.URLEncoder.encode(Accounts.now(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** ReqCheckAlipaySyn {trade_no, out_trade_no}: the caller's recharge, credited only once Alipay reports it paid, which it never does here. */
    void checkRecharge(User u, com.google.gson.JsonObject b) {
        long[] r = recharges.get(Accounts.str(PutIn.nn(b), "out_trade_no"));
        if (r == null || r[0] != u.id) throw new ApiError("充值订单不存在");
        throw new ApiError("未查询到支付结果，充值未完成");
    }
}
