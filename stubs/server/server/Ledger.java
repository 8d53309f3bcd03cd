// Local stand-in for the app's backend: the capital ledger, one entry for every change of a user's account balances (recharge, refund,
// order and package payments), and the statements computed from it: the capital flows by month with their detail pages (CapitalFlowsApi)
// and the bills by year and month (AccountService.queryAccountHistory).
package server;

import static server.RefData.obj;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import server.Accounts.ApiError;
import server.Accounts.User;

final class Ledger {
    /** Detail codes: the hundreds give the flow's type, 1 充值 (money in) or 2 支出 (money out). */
    static final int RECHARGE = 101, REFUND = 102, ORDER_PAY = 201, PACKAGE_PAY = 202;
    static final Map<Integer, String> NAMES = Map.of(RECHARGE, "账户充值", REFUND, "订单退款", ORDER_PAY, "订单支付", PACKAGE_PAY, "套餐购买");

    /** One account's change: account = index in UserData.ACCOUNT_TYPES, amount in thousandths (positive), time "yyyy-MM-dd HH:mm:ss". */
    static final class Entry { int id, userId, account, detail; long amount; String time, remark; }

    final List<Entry> entries = new ArrayList<>();
    private int nextId = 1;

    /** An amount for one account (index in UserData.ACCOUNT_TYPES), in the form add takes. */
    static long[] one(int account, long amount) {
        long[] a = new long[UserData.ACCOUNT_TYPES.length];
        a[account] = amount;
        return a;
    }

    /** Records, now, what each account gave or got (per UserData.ACCOUNT_TYPES index) for this cause (detail code, order code or null). */
    void add(int userId, long[] perAccount, int detail, String ref) { add(userId, perAccount, detail, ref, Accounts.now()); }

    void add(int userId, long[] perAccount, int detail, String ref, String time) {
        for (int i = 0; i < perAccount.length; i++) {
            if (perAccount[i] == 0) continue;
            Entry e = new Entry();
            e.id = nextId++;
            e.userId = userId;
            e.account = i;
            e.detail = detail;
            e.amount = perAccount[i];
            e.time = time;
            e.remark = NAMES.get(detail) + (ref == null ? "" : " " + ref);
            entries.add(e);
        }
    }

    static int optType(Entry e) { return e.detail / 100; }

    static int accountId(int userId, int account) { return userId * 10 + UserData.ACCOUNT_TYPES[account]; } // AccountBalance.id (UserData.accounts)

    /** The user's entries that pass the filter, newest first. */
    private List<Entry> of(int userId, Predicate<Entry> filter) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : entries) if (e.userId == userId && filter.test(e)) out.add(e);
        out.sort(Comparator.comparing((Entry e) -> e.time).thenComparingInt(e -> e.id).reversed());
        return out;
    }

    /** The balance of the user's account (index) after its entries up to time (inclusive) and, at that same time, up to id. */
    private long balance(int userId, int account, String time, int id) {
        long sum = 0;
        for (Entry e : entries)
            if (e.userId == userId && e.account == account && (e.time.compareTo(time) < 0 || e.time.equals(time) && e.id <= id))
                sum += optType(e) == 1 ? e.amount : -e.amount;
        return sum;
    }

    /** The filter of both capital-flow paths: the caller's own flows in [startDate, endDate] of the chosen accounts (none = all) and type (0 = both). */
    private record Query(List<Integer> accounts, String from, String to, int type) {
        boolean test(Entry e) {
            return accounts.contains(e.account) && e.time.compareTo(from) >= 0 && e.time.compareTo(to) <= 0 && (type == 0 || optType(e) == type);
        }
    }

    private static Query query(User u, int userId, List<String> accountIds, String startDate, String endDate, int optType) {
        if (userId != u.id) throw new ApiError("无权查看该用户的资金流水");
        if (optType < 0 || optType > 2) throw new ApiError("明细类型只能是1（充值）或2（支出）");
        List<Integer> accounts = new ArrayList<>();
        for (int i = 0; i < UserData.ACCOUNT_TYPES.length; i++)
            if (accountIds.isEmpty() || accountIds.contains(String.valueOf(accountId(u.id, i)))) accounts.add(i);
        if (accounts.size() < accountIds.size()) throw new ApiError("账户不存在");
        String to = endDate == null || endDate.isBlank() ? Accounts.now() : endDate.trim(); // the app sends "yyyy-MM-dd 23:59:59"
        to = day(to.substring(0, Math.min(10, to.length()))) + (to.length() > 10 ? to.substring(10) : " 23:59:59");
        return new Query(accounts, day(startDate) + " 00:00:00", to, optType);
    }

    private static String day(String d) {
        try { return LocalDate.parse(d == null ? "" : d.trim()).toString(); }
        catch (RuntimeException e) { throw new ApiError("日期格式错误: " + d); }
    }

    /** MonthCapitalFlows list, newest month first: the months with flows that pass the filter, their sums per type (optTypeMap, thousandths)
     *  and each chosen account's balance at the month's end within the range (balanceMap, by account id). */
    List<Object> months(User u, int userId, List<String> accountIds, String startDate, String endDate, int optType) {
        Query q = query(u, userId, accountIds, startDate, endDate, optType);
        Map<String, List<Entry>> byMonth = new TreeMap<>(Comparator.reverseOrder());
        for (Entry e : of(u.id, q::test)) byMonth.computeIfAbsent(e.time.substring(0, 7), k -> new ArrayList<>()).add(e);
        List<Object> out = new ArrayList<>();
        byMonth.forEach((month, list) -> {
            Map<String, Long> sums = new LinkedHashMap<>(), balances = new LinkedHashMap<>();
            for (Entry e : list) sums.merge(String.valueOf(optType(e)), e.amount, Long::sum);
            String end = LocalDate.parse(month + "-01").plusMonths(1).minusDays(1) + " 23:59:59";
            if (end.compareTo(q.to()) > 0) end = q.to();
            for (int a : q.accounts()) balances.put(String.valueOf(accountId(u.id, a)), balance(u.id, a, end, Integer.MAX_VALUE));
            out.add(obj("optTypeMap", sums, "balanceMap", balances, "monthName", month));
        });
        return out;
    }

    /** A page of CapitalFlowsDetail rows of one month (monthName yyyy-MM), newest first, under the same filter. */
    Map<String, Object> monthPage(User u, int userId, List<String> accountIds, String startDate, String endDate, String monthName, int optType, int pageNum, int pageSize) {
        Query q = query(u, userId, accountIds, startDate, endDate, optType);
        String month = day((monthName == null ? "" : monthName.trim()) + "-01").substring(0, 7);
        List<Object> rows = new ArrayList<>();
        for (Entry e : of(u.id, e -> q.test(e) && e.time.startsWith(month)))
            rows.add(obj("accountId", accountId(u.id, e.account), "balance", balance(u.id, e.account, e.time, e.id), "dateTime", e.time,
                    "historyCode", String.format("H%08d", e.id), "historyDetailCode", e.detail, "historyOptType", optType(e), "money", e.amount, "remark", e.remark));
        return UserData.page(rows, pageNum, pageSize);
    }

    /** RspAccountHistory of one type (1 充值, 2 消费) over all the caller's accounts: years and months newest first with their sums and
     *  entries (ItemBean, yuan), the total, and the range from the first entry (or the user's registration) to today. */
    Map<String, Object> history(User u, int optType) {
        if (optType != 1 && optType != 2) throw new ApiError("optType只能是1（充值）或2（消费）");
        Map<Integer, Map<Integer, List<Entry>>> years = new TreeMap<>(Comparator.reverseOrder());
        String first = u.createTime.substring(0, 10);
        long total = 0;
        for (Entry e : of(u.id, e -> optType(e) == optType)) {
            years.computeIfAbsent(Integer.parseInt(e.time.substring(0, 4)), k -> new TreeMap<>(Comparator.reverseOrder()))
                    .computeIfAbsent(Integer.parseInt(e.time.substring(5, 7)), k -> new ArrayList<>()).add(e);
            total += e.amount;
            if (e.time.substring(0, 10).compareTo(first) < 0) first = e.time.substring(0, 10);
        }
        List<Object> yearList = new ArrayList<>();
        years.forEach((year, months) -> {
            List<Object> monthList = new ArrayList<>();
            months.forEach((month, list) -> {
                List<Object> items = new ArrayList<>();
                for (Entry e : list)
                    items.add(obj("optType", optType, "optDetailCode", e.detail, "optDeatailName", NAMES.get(e.detail), "amount", yuan(e.amount), "createTime", e.time));
                monthList.add(obj("month", month, "totalAmount", yuan(list.stream().mapToLong(e -> e.amount).sum()), "list", items));
            });
            yearList.add(obj("year", year, "monthList", monthList));
        });
        return obj("totalAmount", yuan(total), "yearList", yearList, "dateRange", first + " 至 " + LocalDate.now());
    }

    private static BigDecimal yuan(long thousandths) { return BigDecimal.valueOf(thousandths, 3); }
}
