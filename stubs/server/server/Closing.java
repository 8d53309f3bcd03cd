// Local stand-in for the app's backend: closing an account (账号注销): the check of what the user still holds, and the
// deletion confirmed with an SMS code of type 7.
package server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import server.Accounts.ApiError;
import server.Accounts.User;

final class Closing {
    /** The code the app shows its failed page for: money (a balance or usable flow-package codes) is left in the account. */
    static final int MONEY_LEFT = 90001057;

    private final Accounts acc;
    private final UserData data;
    private final Cpr cpr;
    final Map<String, String> reasons = new HashMap<>(); // phone of a closed account -> the reason given

    Closing(Accounts acc, UserData data, Cpr cpr) { this.acc = acc; this.data = data; this.cpr = cpr; }

    /** Refuses while any account holds a balance or the user holds a usable code. */
    void check(User u) {
        cpr.expire();
        boolean balance = Arrays.stream(data.balances.getOrDefault(u.id, new long[0])).anyMatch(b -> b > 0);
        if (balance || cpr.held(u.id).stream().anyMatch(Cpr::usable)) throw new ApiError(MONEY_LEFT, "账号内有未使用完的账户余额、流量套餐，暂时无法注销");
    }

    /** Closes the account: the phone is freed (logging in with it fails); its token serves until the app's logout right after. */
    void close(User u, String smsVerifyCode, String reason) {
        check(u);
        acc.useSms(u.phone, 7, smsVerifyCode);
        acc.byPhone.remove(u.phone);
        reasons.put(u.phone, reason == null ? "" : reason);
    }

    /** The back office voids the user's usable codes (已作废). */
    void voidCodes(User u) {
        for (Cpr.Held h : cpr.held(u.id)) if (Cpr.usable(h)) cpr.setCode(h, 3);
    }
}
