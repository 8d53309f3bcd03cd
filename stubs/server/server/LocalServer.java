// Local stand-in for the app's backend: a small in-memory HTTP server on 127.0.0.1 answering the app's API paths.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Accounts.ApiError;
import server.Accounts.User;

/**
 * Base URLs: link = http://127.0.0.1:PORT/, boss = .../boss/, configBoss = .../config/boss/, dsp = .../dsp/, fileBase = .../afs/file/.
 * Every JSON answer is the ApiResponse envelope {code, msg, success, data, timestamp, message}, HTTP 200.
 */
public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int TOKEN_EXPIRED = 900401;

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    /** Binary answer (the captcha PNG) with extra response headers. */
    record Raw(String contentType, byte[] body, Map<String, String> headers) {}

    static final class Req {
        Map<String, String> query = new HashMap<>();
        Matcher m;
        JsonObject body;
        Map<String, List<String>> multi = new HashMap<>();
        byte[] raw = new byte[0]; // the body as sent (multipart uploads are parsed from it)
        String type;              // its Content-Type
        User user;
        String q(String k) { return query.get(k); }
        int qi(String k, int dflt) { String v = query.get(k); return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim()); }
        /** All values of a repeated parameter (Retrofit sends a List as k=a&k=b), comma lists split, blanks dropped. */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String v : multi.getOrDefault(k, List.of())) for (String x : v.split(",")) if (!x.isBlank()) out.add(x.trim());
            return out;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Accounts acc = new Accounts();
    private final UserData data = new UserData();
    private final PutIn putIn = new PutIn(data);
    private final Orders orders = new Orders(acc, data);
    private final Cpr cpr = new Cpr(acc, data, putIn, orders);
    private final Flow flow = new Flow(data, orders);
    private final RealName realName = new RealName(data);
    private final Brokerage brokerage = new Brokerage(acc, data);
    private final Closing closing = new Closing(acc, data, cpr);
    private final List<Route> routes = new ArrayList<>();

    private LocalServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        acc.onNewUser = u -> { data.seed(u); orders.seed(u); };
        // part 1: boss-relative reference data (CommonApi is created with the boss base URL)
        get("/boss/deviceSlot/v2/labels", false, r -> RefData.labels(r.q("kind")));
        get("/boss/app/search/v2/industries", false, r -> RefData.industries());
        get("/boss/common/config/v2/getDictItemList", false, r -> RefData.dictItems(r.q("dictTypeCode")));
        // LocationApi (link + relative path) and Api.java (absolute path) both resolve to the host root
        get("/config/api/v3/region/district-list", false, r -> RefData.districts(
                r.q("levelNum") == null ? 3 : Integer.parseInt(r.q("levelNum")), r.q("deviceCode")));
        // part 2: customer API (link + relative path, or absolute path from any base URL)
        String c = "/customer/api/v3";
        get(c + "/public-key", false, r -> acc.publicKey);
        route("POST", c + "/login", false, r -> acc.login(r.body));
        get(c + "/captcha", false, r -> {
            Object[] cap = acc.captcha();
            return new Raw("image/png", (byte[]) cap[2], Map.of("token", (String) cap[0]));
        });
        get(c + "/sms/verify-code", false, r -> {
            acc.sendSms(r.q("phoneNumber"), r.q("type") == null ? 0 : Integer.parseInt(r.q("type")), r.q("captChaCode"), r.q("token"));
            return null;
        });
        route("POST", c + "/user", false, r -> acc.register(r.body));
        route("PUT", c + "/user/password/reset", false, r -> { acc.resetPassword(r.body); return null; });
        route("PUT", c + "/user/password", true, r -> { acc.changePassword(r.user, r.body); return null; });
        get(c + "/user/(\\d+)/update-token", true, r -> {
            if (Integer.parseInt(r.m.group(1)) != r.user.id) throw new ApiError("无权操作该用户");
            String code = r.q("smsVerifyCode"), phone = r.q("phoneNumber") != null ? r.q("phoneNumber") : r.q("phone");
            if (code != null) {
                if (phone != null && !phone.equals(r.user.phone)) throw new ApiError("手机号与当前账号不符");
                acc.useSms(r.user.phone, r.q("type") == null ? null : Integer.parseInt(r.q("type")), code);
            }
            return acc.newToken(r.user);
        });
        get(c + "/user/(\\d+)", true, r -> {
            if (Integer.parseInt(r.m.group(1)) != r.user.id) throw new ApiError("无权查看该用户信息");
            return Accounts.userInfo(r.user);
        });
        route("PATCH", c + "/user/(\\d+)/head-image", true, r -> {
            if (Integer.parseInt(r.m.group(1)) != r.user.id) throw new ApiError("无权修改该用户信息");
            r.user.headImageUrl = r.q("imageUrl");
            return null;
        });
        get(c + "/customer/(\\d+)", true, r -> data.customerInfo(data.customerOf(r.user, Integer.parseInt(r.m.group(1))), r.user, base()));
        // part 3: main screen and its tabs. Home (HomeService, boss base):
        get("/boss/app/homepage/v2/homepageInfo", false, r -> RefData.homePage(base()));
        get("/boss/common/config/v2/getHomePage", false, r -> RefData.brandCases(base()));
        // order tab: ad order states (BasePlatformService, boss), ad orders (OrderService, dsp), flow package orders (CprApi, link)
        get("/boss/bp/v2/getDictItemList", false, r -> RefData.dictItems(r.q("dictTypeCode")));
        route("POST", "/dsp/app/order/v2/getOrderPage", true, r -> data.orderPage(r.user, r.body));
        String pk = "/package/api/app";
        get(pk + "/v2/customer-packages", true, r -> { cpr.expire(); return data.packagePage(r.user, r.qi("creatorGuid", 0), r.qi("status", 0), r.qi("pageIndex", 1), r.qi("pageSize", 10)); });
        get(pk + "/v3/customer-packages/(\\d+)", true, r -> { cpr.expire(); return data.packageOrder(r.user, Integer.parseInt(r.m.group(1))); });
        route("DELETE", pk + "/v3/customer-packages/?", true, r -> { cpr.expire(); data.cancelPackage(r.user, r.qi("orderId", 0)); return null; });
        // count tab: the order to show (OrderService, dsp) and its flow figures (AnalysisApi, absolute paths; orders of both data sources are refused)
        route("POST", "/dsp/app/order/v2/getOrderContentUseCanSelect", true, r -> flow.usable(r.user));
        String dl = "/advert-data-warehouse/v1/order/data-lake";
        get(dl + "/date-stat", true, r -> data.dateStat(r.user, flow.oneSource(r.user, r.qs("orderCodes"))));
        get(dl + "/timeSegment-stat", true, r -> {
            if (r.q("startDate") == null || r.q("startDate").isBlank()) throw new ApiError("请选择日期");
            return data.segmentStat(r.user, flow.oneSource(r.user, r.qs("orderCodes")), r.q("startDate"), r.q("endDate"));
        });
        // mine tab and main screen: accounts (AccountApi, link; its brokerage is in part 8), messages (MessageApi/MessageService, configBoss), activities (UserApi, boss)
        get(c + "/user/(\\d+)/accounts", true, r -> data.accounts(r.user, Integer.parseInt(r.m.group(1))));
        String msg = "/config/boss/app/message/v2";
        get(msg + "/receiveMessages", true, r -> data.receiveMessages(r.user));
        route("POST", msg + "/getMessagePage", true, r -> data.messagePage(r.user, r.body));
        get(msg + "/viewMessages", true, r -> { data.viewMessages(r.user, r.q("ids")); return null; });
        route("DELETE", msg + "/deleteMessages", true, r -> { data.deleteMessages(r.user, r.q("ids")); return null; });
        get("/boss/app/activity/v2/getActivityDetailList", false, r -> RefData.activityDetails(r.q("type"), base()));
        get("/billing/api/v3/app/alipay/pay-signature", true, r -> data.rechargeOrder(r.user, Long.parseLong(r.q("amount") == null ? "0" : r.q("amount"))));
        route("POST", "/billing/api/v3/alipay/check-alipay-message", true, r -> { data.checkRecharge(r.user, r.body); return null; });
        route("POST", "/boss/app/feedback/v2/saveFeedback", true, r -> { data.saveFeedback(r.user, r.body); return null; });
        get(c + "/logout", true, r -> { acc.tokens.values().removeIf(id -> id == r.user.id); return null; });
        // part 4: put-in screens (Api/PlaceOrderApi, boss; saveOrderDevice, dsp); district-list and ADVERTSLOTTIME are above
        String ds = "/boss/app/deviceSlot/v2";
        get("/boss/common/config/v2/getDiscountActivity", false, r -> PutIn.discounts("true".equals(r.q("freeMark"))));
        get(ds + "/getPutInterest", true, r -> putIn.interest(r.user));
        route("POST", ds + "/getTimeFrequencyList", false, r -> PutIn.timeFrequencies());
        route("POST", ds + "/getDistrictDevice", false, r -> putIn.districtDevice(r.user, r.body, base()));
        route("POST", ds + "/getNbhdShortageAllDeviceMap", false, r -> putIn.shortageMap(r.user, r.body, base()));
        route("POST", ds + "/getNbhdShortageAllDevice", false, r -> PutIn.shortageDevices(r.body));
        route("POST", ds + "/confirmNbhdsDevice", true, r -> putIn.confirm(r.user, r.body, base()));
        route("POST", ds + "/getNbhdConfirmAllDevice", false, r -> PutIn.confirmDevices(r.body));
        route("POST", "/boss/app/activity/v2/getTimeActivityList", true, r -> PutIn.timeActivity(r.body));
        get("/boss/app/userCoupon/v2/getUserCoupon", true, r -> putIn.userCoupons(r.user));
        get("/boss/app/userCoupon/v2/getUnusedCoupon", true, r -> putIn.unusedCoupons(r.user, r.q("amount"), r.q("clienteleGuid")));
        // the CPR confirm screen saves its ReqSaveOrder (packageInfoCodes) on the same path
        route("POST", "/dsp/app/order/v2/saveOrderDevice", true, r -> Cpr.isCpr(r.body) ? cpr.save(r.user, r.body) : orders.saved(putIn.save(r.user, r.body), r.body));
        // part 5: orders. Detail, cancel, screens per day, portraits (OrderDetailApi, link) and lift photos with the files behind them
        String od = "/dsp/app/order/v2";
        get(od + "/getOrderInfo", true, r -> orders.info(r.user, r.qi("guid", 0), base()));
        route("POST", od + "/canlOrder", true, r -> { orders.cancel(r.user, r.body); cpr.cancelled(r.user, r.body); return null; });
        get(od + "/getOrderNbhdInfo", true, r -> orders.nbhdInfo(r.user, r.qi("nbhdGuid", 0), r.qi("orderGuid", 0), r.qi("screenType", -1)));
        route("POST", od + "/orderTargetInfo", true, r -> { orders.targetInfo(r.user, r.body); return null; });
        get("/chain/app/images/([^/]*)", true, r -> orders.flowPics(r.user, r.m.group(1), r.qi("deviceGuid", 0), r.q("targetDate"), base()));
        get("/afs/file/flowpic/([^/]+)/(\\d+)/(\\d{8})/(\\d+)\\.png", false,
                r -> orders.flowPic(r.m.group(1), Integer.parseInt(r.m.group(2)), r.m.group(3), Integer.parseInt(r.m.group(4))));
        // content, play reports, rating, payment (OrderService, dsp; pay from the host root) and the pay password (UserApi)
        route("POST", od + "/getOrderContentPage", true, r -> orders.contentPage(r.user, r.body, base()));
        get(od + "/getOrderPlayInfo", true, r -> orders.playInfo(r.user, r.qi("orderGuid", 0), r.q("targetDate")));
        get(od + "/getOrderNbhdPlayInfo", true, r -> orders.nbhdPlayInfo(r.user, r.qi("nbhdGuid", 0), r.qi("orderGuid", 0), r.q("targetDate"), r.qi("screenType", -1)));
        route("POST", "/dsp/app/orderaccess/v2/orderRate", true, r -> { orders.rate(r.user, r.body); return null; });
        get("/dsp/app/orderaccess/v2/getOrderRate", true, r -> orders.getRate(r.user, r.qi("orderGuid", 0)));
        route("PUT", od + "/order/(\\d+)/receipt", true, r -> { orders.pay(r.user, Integer.parseInt(r.m.group(1)), r.body); return null; });
        route("PUT", c + "/user/pay-password", true, r -> { orders.setPayPassword(r.user, r.body); return null; });
        // material: the order's content (Api, dsp) and the upload (Api, fileBase; its client sends no token)
        get(od + "/getOrderContent", true, r -> orders.content(r.user, r.qi("orderGuid", 0), base()));
        route("POST", "/dsp/app/content/v2/addContentMaterial", true, r -> { orders.addMaterial(r.user, r.body); return null; });
        route("POST", "/afs/file/upload", false, r -> orders.upload(r.raw, r.type, base()));
        get("/afs/file/res/(\\d+)(\\.\\w+)?", false, r -> orders.file(Integer.parseInt(r.m.group(1)), false));
        get("/afs/file/cover/(\\d+)\\.png", false, r -> orders.file(Integer.parseInt(r.m.group(1)), true));
        // part 6: flow packages (CPR). On sale, buy and pay (ui CprApi, link); the package order list, detail and cancel are in part 3
        get("/package/api/common/v3/packages", false, r -> cpr.packages());
        route("POST", pk + "/v2/customer-packages", true, r -> cpr.buy(r.user, r.body));
        route("POST", pk + "/v3/customer-packages/?", true, r -> cpr.payOrder(r.user, r.body));
        // codes held (component CprApi, link), the receiver lookup and gifts (UserQueryApi/GiveApi, absolute paths)
        get(pk + "/v3_1/valid-customer-packages", true, r -> cpr.valid(r.user, r.qi("creatorGuid", 0), r.q("packageInfoCode")));
        get(pk + "/v2/valid-customer-packages/num", true, r -> cpr.validNum(r.user, r.qi("creatorGuid", 0)));
        get(c + "/user", true, r -> cpr.findUser(r.user, r.q("phone")));
        route("POST", pk + "/v3/user-packages", true, r -> cpr.give(r.user, r.body));
        get(pk + "/v3/present-package", true, r -> cpr.presents(r.user, r.q("creatorGuid"), r.q("date"), r.q("type")));
        // plans (SubmitOrderApi, link + boss/...; saving is saveOrderDevice in part 4), material labels (PlaceOrderApi.linkApi), map screen (PlaceOrderApi, boss)
        route("POST", "/boss/app/search/v2/nbhd/flow", true, r -> cpr.plan(r.user, r.body, base()));
        route("POST", "/boss/app/search/v2/planCount", true, r -> cpr.planCount(r.user, r.body));
        route("POST", "/searchlite/app/search/noPlayingLabels/batch", true, r -> cpr.noPlayingLabels(r.user, r.body));
        route("POST", ds + "/flow-package", true, r -> cpr.flowPackage(r.user, r.body, base()));
        route("POST", ds + "/reach-persons-date", true, r -> cpr.reachDates(r.user, r.body));
        // part 7: flow and statistics. A community's real-time lift flow (component FlowApi, link): the day so far, slices with their lifts, and
        // slices with each lift's photos and persons (FlowDetailRepo); the photos behind them; an order's flow-source QR code (both FlowApi, link)
        String fa = "/flow-analytics";
        get(fa + "/stats/([^/]+)", true, r -> flow.dayStats(r.user, r.m.group(1), r.q("time")));
        get(fa + "/stats/interval/([^/]+)", true, r -> flow.intervals(r.user, r.m.group(1), r.qs("times"), false, base()));
        get(fa + "/app/stats/v2/interval/([^/]+)", true, r -> flow.intervals(r.user, r.m.group(1), r.qs("times"), true, base()));
        get("/afs/file/liftpic/(\\d+)/(\\d+)/(\\d+)\\.png", false,
                r -> Flow.liftPic(Integer.parseInt(r.m.group(1)), Long.parseLong(r.m.group(2)), Integer.parseInt(r.m.group(3))));
        get("/traceability/app/trace/getQRCode(V2)?", true, r -> flow.qrCode(r.user, r.qi("orderId", 0), r.qi("type", 0), base()));
        get("/afs/file/trace/([^/]+)\\.png", false, r -> flow.qrPic(r.m.group(1)));
        // orders the Count tab may pick (SelectOrderApi and Api.java, dsp), the older order statistics and people properties (AnalysisApi, link)
        route("POST", "/dsp/app/order/v2/getOrderContentUsePage", true, r -> flow.usePage(r.user, r.body));
        String af = "/adr/order/app/v2/advert-flowrates";
        get(af + "/days", true, r -> flow.days(r.user, r.qs("orderCodeList")));
        get(af + "/timeSegments", true, r -> flow.timeSegments(r.user, r.qs("orderCodeList"), r.q("targetDate")));
        get(af + "/(\\w+)", true, r -> flow.humanProperty(r.user, r.m.group(1), r.q("startDate"), r.q("endDate"), r.qs("orderCodeList")));
        get("/adr/devicelabel/getProLabelDic", false, r -> Flow.proLabels());
        // part 8: real-name certification (UserService, absolute paths): the proofs a customer may add, a new customer record, a changed one
        get(c + "/customer/proof/config", true, r -> RealName.PROOFS);
        route("POST", c + "/customer", true, r -> { realName.create(r.user, r.body); return null; });
        route("PUT", "/customer/api/v4/customer", true, r -> { realName.update(r.user, r.body); return null; });
        // part 9: commission and partners (AccountService, boss: the amount screens; AccountApi, link: the Mine tab's month)
        String ah = "(/boss)?/app/accounthistory/v2";
        get(ah + "/getBrokerageAndActivityInfo", true, r -> brokerage.total(r.user));
        get(ah + "/getSimpleBrokerageInfo", true, r -> brokerage.period(r.user, r.qi("timeType", 2)));
        get(ah + "/getBrokerageHistory", true, r -> brokerage.history(r.user, r.qi("pageIndex", 1), r.qi("pageSize", 10)));
        get(ah + "/getAccountHistoryFromData", true, r -> brokerage.partners(r.user, r.qi("pageIndex", 1), r.qi("pageSize", 10)));
        // part 10: the capital ledger (Ledger). Capital flows by month and a month's page (CapitalFlowsApi, link); the bills (AccountService, boss)
        String cf = "/billing/api/v3/capital-flows-gather";
        get(cf, true, r -> data.ledger.months(r.user, r.qi("userId", 0), r.qs("accountIds"), r.q("startDate"), r.q("endDate"), r.qi("optType", 0)));
        get(cf + "/page", true, r -> data.ledger.monthPage(r.user, r.qi("userId", 0), r.qs("accountIds"), r.q("startDate"), r.q("endDate"), r.q("monthName"),
                r.qi("optType", 0), r.qi("pageNum", 1), r.qi("pageSize", 20)));
        get("/boss/app/accounthistory/v2/queryAccountHistory", true, r -> data.ledger.history(r.user, r.qi("optType", 0)));
        // part 11: account closing (UserApi, boss base, absolute paths): the check (code Closing.MONEY_LEFT while money is left), and the
        // deletion with the SMS code of type 7 (sent after the captcha on sms/verify-code); logout follows on the path above
        get(c + "/user/closing-user", true, r -> { closing.check(r.user); return null; });
        route("DELETE", c + "/user/closing-user", true, r -> { closing.close(r.user, r.q("smsVerifyCode"), r.q("reason")); return null; });
    }

    private void get(String path, boolean auth, Handler h) { route("GET", path, auth, h); }

    private void route(String method, String path, boolean auth, Handler h) { routes.add(new Route(method, Pattern.compile(path), auth, h)); }

    public static LocalServer start(int port) throws IOException {
        LocalServer s = new LocalServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** Root URL of this server, for image and video links in answers. */
    private String base() { return "http://127.0.0.1:" + port() + "/"; }

    /** Takes away the customer record of the user registered with phone: a user who has just registered and not yet given his real name
     *  (the record every new user gets stands for earlier use). */
    public synchronized void withoutCustomer(String phone) {
        User u = acc.existing(phone);
        data.customers.remove(u.customerId);
        u.customerId = 0;
    }

    /** Sets the certification state of the customer record of the user registered with phone (-1 checking, 0 none, 1 certified, 2 expired). */
    public synchronized void setCheckStatus(String phone, int checkStatus) {
        data.customers.get(acc.existing(phone).customerId).checkStatus = checkStatus;
    }

    /** Sets the growth value (yuan) of the user registered with phone, in place of the one its orders give; it decides the member level. */
    public synchronized void setGrowth(String phone, long growth) {
        data.growthSet.put(acc.existing(phone).id, growth);
    }

    /** Makes the user registered with partnerPhone a partner of the one registered with phone, as registering through the share
     *  page with phone's invite code does (the app's own register sends none); phone then earns commission on the partner's paid orders. */
    public synchronized void addPartner(String phone, String partnerPhone) { brokerage.addPartner(acc.existing(phone), acc.existing(partnerPhone)); }

    /** Credits yuan to the general cash account (type 1) of the user registered with phone. */
    public synchronized void credit(String phone, double yuan) { data.credit(acc.existing(phone).id, yuan, Accounts.now()); }

    /** Credits yuan to the general cash account (type 1) of the user with this id. */
    public synchronized void credit(int userId, double yuan) { data.credit(userId, yuan, Accounts.now()); }

    /** Credits yuan to the general cash account (type 1) of the user registered with phone as a recharge received daysAgo days ago (earlier use). */
    public synchronized void creditEarlier(String phone, double yuan, int daysAgo) {
        data.credit(acc.existing(phone).id, yuan, java.time.LocalDateTime.now().minusDays(daysAgo).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    /** Sets the pay password (6 digits, plain) of the user registered with phone, as the pay-password screen does. */
    public synchronized void setPayPassword(String phone, String payPassword) { acc.existing(phone).payPassword = payPassword; }

    /** Adds count completed orders (named 历史订单1…) to the user registered with phone, as a long-standing customer has. */
    public synchronized void addCompletedOrders(String phone, int count) {
        for (int i = 1; i <= count; i++)
            data.addOrder(acc.existing(phone), 4, "历史订单" + i, java.time.LocalDate.now().minusDays(60 + i), 3, 5, 300, 2, java.time.LocalDate.now().minusDays(62 + i));
    }

    /** Credits yuan to the contract cash account (type 4) of the user registered with phone; flow packages are paid from types 4 and 5. */
    public synchronized void creditContract(String phone, double yuan) {
        int id = acc.existing(phone).id;
        data.balances.computeIfAbsent(id, k -> new long[UserData.ACCOUNT_TYPES.length])[2] += Math.round(yuan * 1000);
        data.ledger.add(id, Ledger.one(2, Math.round(yuan * 1000)), Ledger.RECHARGE, null);
    }

    /** Gives the user registered with phone a package order of count codes of packageCode (PKG_HZ_A, PKG_NJ_B): paid (codes usable) or
     *  waiting to be paid (Orders.PAY_WINDOW); it takes stock like a purchase. Returns its order id. */
    public synchronized int addPackageOrder(String phone, String packageCode, int count, boolean paid) {
        return cpr.create(acc.existing(phone), Cpr.pkg(packageCode), count, paid).orderId;
    }

    /** Takes the devices of a community offline (its real-time flow ends with code Flow.ENDED) or back online. */
    public synchronized void setRealFlowOffline(int nbhdGuid, boolean offline) {
        if (offline) flow.offline.add(nbhdGuid); else flow.offline.remove(nbhdGuid);
    }

    /** Orders created on or after this day (yyyy-MM-dd) come from the data warehouse, older ones from the older statistics (default: 45 days before start). */
    public synchronized void setWarehouseFrom(String date) { flow.warehouseFrom = java.time.LocalDate.parse(date); }

    /** Back-office review of the order's materials in review: pass, or fail with reason. */
    public synchronized void reviewMaterials(int orderGuid, boolean pass, String reason) { orders.review(orderGuid, pass, reason); }

    /** Sends the user registered with phone a message of type (UserData.MSG_TYPES) as the back office does, opening action
     *  (a page route such as #coupons, actionType 01; a web address, 00) when tapped. */
    public synchronized void sendMessage(String phone, String type, String title, String content, String actionType, String action) {
        UserData.Msg m = data.addMessage(acc.existing(phone).id, type, title, content, Accounts.now());
        m.actionType = actionType;
        m.action = action;
    }

    /** The feedback the user registered with phone saved (feedbackType, feedbackMsg, feedbackUrls), oldest first. */
    public synchronized List<Map<String, Object>> feedbacks(String phone) {
        int id = acc.existing(phone).id;
        return data.feedbacks.stream().filter(f -> f.get("userId").equals(id)).toList();
    }

    /** Voids the usable flow-package codes of the user registered with phone, as the back office does. */
    public synchronized void voidCodes(String phone) { closing.voidCodes(acc.existing(phone)); }

    /** The reason given when the account of phone was closed, or null while it is open. */
    public synchronized String closedReason(String phone) { return closing.reasons.get(phone); }

    /** Latest unexpired SMS code issued to phone for type (1 register, 2 reset, 4 login, 7 account closing), or null. */
    public synchronized String smsCode(String phone, int type) {
        Accounts.Code c = acc.sms.get(phone + "#" + type);
        return c == null ? null : c.code();
    }

    /** Code shown in the captcha image issued with this captcha token, or null. */
    public synchronized String captchaCode(String captchaToken) {
        Accounts.Code c = acc.captchas.get(captchaToken);
        return c == null ? null : c.code();
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath(), raw = ex.getRequestURI().getRawQuery();
        int status = 200;
        Object data = null;
        ApiError err = null;
        try {
            Req r = new Req();
            if (raw != null)
                for (String kv : raw.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) {
                        r.query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                        r.multi.computeIfAbsent(dec(kv.substring(0, i)), k -> new ArrayList<>()).add(dec(kv.substring(i + 1)));
                    }
                }
            byte[] in = ex.getRequestBody().readAllBytes();
            r.raw = in;
            r.type = ex.getRequestHeaders().getFirst("Content-Type");
            if (in.length > 0 && (r.type == null || !r.type.toLowerCase().startsWith("multipart/"))) {
                try { r.body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject(); }
                catch (RuntimeException e) { throw new ApiError(400, "请求体不是有效的JSON对象"); }
            }
            Route route = null;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(path);
                if (rt.method.equals(method) && m.matches()) { route = rt; r.m = m; break; }
            }
            synchronized (this) {
                String token = ex.getRequestHeaders().getFirst("token");
                if (token != null && !token.isBlank()) {
                    r.user = acc.userOf(token.trim());
                    if (r.user == null) throw new ApiError(TOKEN_EXPIRED, "登录已过期");
                }
                if (route == null) { status = 404; throw new ApiError(404, "接口不存在: " + method + " " + path); }
                if (route.auth && r.user == null) throw new ApiError(TOKEN_EXPIRED, "登录已过期");
                data = route.handler.handle(r);
            }
        } catch (ApiError e) {
            err = e;
        } catch (NumberFormatException e) {
            err = new ApiError(400, "参数格式错误");
        } catch (Exception e) {
            status = 500;
            err = new ApiError(500, "服务器内部错误: " + e);
        }
        byte[] out;
        if (data instanceof Raw rawAnswer) {
            out = rawAnswer.body();
            rawAnswer.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", rawAnswer.contentType());
        } else {
            Map<String, Object> env = RefData.obj("code", err == null ? 0 : err.code, "msg", err == null ? "success" : err.getMessage(),
                    "success", err == null, "data", data, "timestamp", System.currentTimeMillis(), "message", err == null ? "success" : err.getMessage());
            out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        }
        System.out.println("[LocalServer] " + method + " " + path + (raw == null ? "" : "?" + raw) + " -> " + status + " code="
                + (data instanceof Raw rw ? rw.contentType() : err == null ? "0" : err.code + " " + err.getMessage()));
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    public static void main(String[] args) throws Exception {
        LocalServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("LocalServer listening on http://127.0.0.1:" + s.port() + "/ (boss: /boss/, configBoss: /config/boss/, dsp: /dsp/, fileBase: /afs/file/)");
        Thread.currentThread().join();
    }
}
