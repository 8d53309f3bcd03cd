// Local stand-in for the app's backend: real-name certification (the proofs a customer may add, a new customer record
// given by a user without one, and changes to it); every record given or changed waits for the back office's review.
package server;

import static server.RefData.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import server.Accounts.ApiError;
import server.Accounts.User;
import server.UserData.Customer;

final class RealName {
    /** AdditionalSourceInfo: the supplementary proofs a customer may add to his certification. */
    static final List<Map<String, Object>> PROOFS = List.of(
            obj("id", 1, "name", "授权委托书", "remarks", "由他人代办认证时，请上传加盖公章的授权委托书", "url", "", "uploadUrl", "", "selected", false, "filePath", ""),
            obj("id", 2, "name", "门店照片", "remarks", "请上传门头与招牌清晰可见的门店照片", "url", "", "uploadUrl", "", "selected", false, "filePath", ""));

    private final UserData data;

    RealName(UserData data) { this.data = data; }

    /** ReqCustomerSave of a user without a customer record: the record is made and waits for review (checkStatus -1). */
    void create(User u, JsonObject b) {
        if (u.customerId != 0 && data.customers.containsKey(u.customerId)) throw new ApiError("客户信息已存在，请修改认证信息");
        check(b);
        fill(data.newCustomer(u, Accounts.now()), b);
    }

    /** ReqCustomerSave of a user with a customer record: the record takes the new details and waits for review again. */
    void update(User u, JsonObject b) {
        Customer c = data.customers.get(u.customerId);
        if (c == null) throw new ApiError("客户信息不存在");
        check(b);
        fill(c, b);
    }

    /** The details a certification needs: a person's name and both sides of his ID card, a company's name, legal person and licence. */
    private static void check(JsonObject b) {
        int type = integer(b, "advertiserType");
        if (type == 1) {
            if (blank(b, "customerName")) throw new ApiError("请填写认证人姓名");
            if (blank(b, "cardFrontUrl") || blank(b, "cardBackUrl")) throw new ApiError("请上传身份证正反面");
        } else if (type == 2) {
            if (blank(b, "customerName")) throw new ApiError("请填写公司名称");
            if (blank(b, "legalPerson")) throw new ApiError("请填写公司法人");
            if (blank(b, "businessLicenseUrl")) throw new ApiError("请上传营业执照");
        } else {
            throw new ApiError("请选择认证类型");
        }
    }

    private static void fill(Customer c, JsonObject b) {
        c.advertiserType = integer(b, "advertiserType");
        c.companyType = b.has("companyType") && !b.get("companyType").isJsonNull() ? b.get("companyType").getAsInt() : null;
        c.customerName = Accounts.str(b, "customerName").trim();
        c.legalPerson = Accounts.str(b, "legalPerson");
        c.businessLicenseUrl = Accounts.str(b, "businessLicenseUrl");
        c.cardFrontUrl = Accounts.str(b, "cardFrontUrl");
        c.cardBackUrl = Accounts.str(b, "cardBackUrl");
        c.userCardUrl = Accounts.str(b, "userCardUrl");
        c.contacter = Accounts.str(b, "contacter");
        c.contactPhone = Accounts.str(b, "contactPhone");
        // the proofs sent with a photo; unknown ones and those without a photo are left out
        List<Map<String, Object>> proofs = new ArrayList<>();
        if (b.get("customerProofReqs") != null && b.get("customerProofReqs").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("customerProofReqs")) {
                JsonObject p = e.getAsJsonObject();
                int id = integer(p, "proofId");
                String url = Accounts.str(p, "url");
                if (url == null || url.isBlank()) continue;
                for (Map<String, Object> known : PROOFS) if (known.get("id").equals(id))
                    proofs.add(obj("customerId", c.id, "proofId", id, "proofName", known.get("name"), "proofRemarks", known.get("remarks"), "url", url));
            }
        }
        c.proofs = proofs;
        c.checkStatus = -1;
    }

    private static boolean blank(JsonObject b, String f) { String s = Accounts.str(b, f); return s == null || s.isBlank(); }

    private static int integer(JsonObject b, String f) { return b.has(f) && !b.get(f).isJsonNull() ? b.get(f).getAsInt() : 0; }
}
