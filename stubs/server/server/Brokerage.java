// Local stand-in for the app's backend: the commission (brokerage) a user earns on the paid orders of partners, the users
// who registered with the user's invite code.
package server;

import static server.RefData.obj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import server.Accounts.ApiError;
import server.Accounts.User;

final class Brokerage {
    static final BigDecimal RATE = new BigDecimal("0.05"); // share of a partner's paid order

    /** One commission: the partner, the order, the amount earned (yuan). */
    record Earned(User partner, UserData.Order order, BigDecimal amount) {}

    private final Accounts acc;
    private final UserData data;
    final Map<Integer, Integer> inviterOf = new HashMap<>(); // partner id -> id of the user whose invite code they registered with

    Brokerage(Accounts acc, UserData data) { this.acc = acc; this.data = data; }

    void addPartner(User inviter, User partner) {
        if (inviter.id == partner.id) throw new ApiError("不能邀请自己");
        if (inviterOf.containsKey(partner.id)) throw new ApiError("该用户已是他人的合作伙伴");
        inviterOf.put(partner.id, inviter.id);
    }

    /** The commission u earned: one per order a partner placed since registering that is paid (待投放, 投放中, 已完成), newest first.
     *  A cancelled or refunded order earns none. */
    List<Earned> earned(User u) {
        List<Earned> out = new ArrayList<>();
        for (UserData.Order o : data.orders) {
            Integer inviter = inviterOf.get(o.userId);
            User partner = acc.byId.get(o.userId);
            if (inviter == null || inviter != u.id || !"234".contains(o.orderStatus) || o.createTime.compareTo(partner.createTime) < 0) continue;
            out.add(new Earned(partner, o, BigDecimal.valueOf(o.amount).multiply(RATE).setScale(2, RoundingMode.HALF_UP)));
        }
        out.sort(Comparator.comparing((Earned e) -> e.order().createTime).reversed());
        return out;
    }

    private static BigDecimal sum(List<Earned> es) { return es.stream().map(Earned::amount).reduce(BigDecimal.ZERO, BigDecimal::add); }

    /** RspBrokerageAndActivityInfo: all commission earned (none is paid out here); no activities run. */
    Map<String, Object> total(User u) { return obj("totalAmount", sum(earned(u)), "activities", List.of()); }

    /** RspSimpleBrokerageInfo for timeType 1 yesterday, 2 this month, 3 last month (AmountActivity's tabs; the Mine tab asks for 2). */
    Map<String, Object> period(User u, int timeType) {
        LocalDate today = LocalDate.now();
        List<Earned> in = new ArrayList<>();
        for (Earned e : earned(u)) {
            LocalDate d = LocalDate.parse(e.order().createTime.substring(0, 10));
            boolean hit = switch (timeType) {
                case 1 -> d.equals(today.minusDays(1));
                case 2 -> YearMonth.from(d).equals(YearMonth.from(today));
                case 3 -> YearMonth.from(d).equals(YearMonth.from(today).minusMonths(1));
                default -> throw new ApiError("timeType只能是1（昨日）、2（本月）或3（上月）");
            };
            if (hit) in.add(e);
        }
        return obj("totalAmount", sum(in), "orderCount", in.size());
    }

    /** RspBrokerageHistory: a page of commission records {mobilePhone (the partner's), createTime, amount}. */
    Map<String, Object> history(User u, int pageIndex, int pageSize) {
        List<Object> rows = new ArrayList<>();
        for (Earned e : earned(u)) rows.add(obj("mobilePhone", e.partner().phone, "createTime", e.order().createTime, "amount", e.amount()));
        return UserData.page(rows, pageIndex, pageSize);
    }

    /** RspAccountHistoryFromData: u's partners, their count, the share of them whose orders earned u commission, and a page of
     *  them {mobilePhone, createTime (registered), money (commission earned on them), amount (their paid orders)}, newest first. */
    Map<String, Object> partners(User u, int pageIndex, int pageSize) {
        List<User> all = new ArrayList<>();
        inviterOf.forEach((partner, inviter) -> { if (inviter == u.id) all.add(acc.byId.get(partner)); });
        all.sort(Comparator.comparing((User p) -> p.createTime).reversed());
        List<Earned> earned = earned(u);
        List<Object> rows = new ArrayList<>();
        int earning = 0;
        for (User p : all) {
            List<Earned> of = earned.stream().filter(e -> e.partner().id == p.id).toList();
            if (!of.isEmpty()) earning++;
            BigDecimal paid = of.stream().map(e -> BigDecimal.valueOf(e.order().amount)).reduce(BigDecimal.ZERO, BigDecimal::add);
            rows.add(obj("mobilePhone", p.phone, "createTime", p.createTime, "money", sum(of), "amount", paid));
        }
        return obj("partnerSum", all.size(), "historyPercent", all.isEmpty() ? 0.0 : (double) earning / all.size(), "pageInfo", UserData.page(rows, pageIndex, pageSize));
    }
}
