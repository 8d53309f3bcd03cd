// Local stand-in for the app's backend: reference data this server owns (labels, industries, dictionaries, districts).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Seeded reference data; every answer built here is filtered by the request's parameters. */
final class RefData {
    private RefData() {}

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One LabelGroup {groupName, selectType, labels:[Label{name, code, selected}]}; codes are prefix + index. */
    private static Map<String, Object> group(String name, int selectType, String codePrefix, String... labels) {
        List<Object> ls = new ArrayList<>();
        for (int i = 0; i < labels.length; i++)
            ls.add(obj("name", labels[i], "code", codePrefix + String.format("%02d", i + 1), "selected", false));
        return obj("groupName", name, "selectType", selectType, "labels", ls);
    }

    /** LabelKind {id, kind, kindName, groups}; kind is upper case, as the app compares "PERSON"/"NBHD". */
    private static final List<Map<String, Object>> LABEL_KINDS = List.of(
            obj("id", 1, "kind", "PERSON", "kindName", "用户画像", "groups", List.of(
                    group("性别", 1, "P_SEX_", "男", "女"),
                    group("年龄", 2, "P_AGE_", "18-25岁", "26-35岁", "36-45岁", "46岁以上"),
                    group("消费偏好", 2, "P_PREF_", "母婴", "美妆", "汽车", "教育"))),
            obj("id", 2, "kind", "NBHD", "kindName", "社区标签", "groups", List.of(
                    group("社区类型", 2, "N_TYPE_", "住宅小区", "商住两用", "写字楼"),
                    group("社区收入", 2, "N_INCOME_", "高收入", "中等收入", "普通收入"),
                    group("点位特征", 2, "N_POINT_", "电梯厅", "地下车库", "出入口"))),
            obj("id", 3, "kind", "ORDER", "kindName", "投放标签", "groups", List.of(
                    group("投放目的", 1, "O_GOAL_", "品牌曝光", "活动促销", "门店引流"))));

    /** kind may be a comma list ("person,nbhd"); matching ignores case; unknown kinds add nothing. */
    static List<Object> labels(String kind) {
        List<Object> out = new ArrayList<>();
        if (kind == null) return out;
        for (String k : kind.split(","))
            for (Map<String, Object> lk : LABEL_KINDS)
                if (((String) lk.get("kind")).equalsIgnoreCase(k.trim()) && !out.contains(lk)) out.add(lk);
        return out;
    }

    private static Map<String, Object> industry(String code, String name, String... subs) {
        List<Object> s = new ArrayList<>();
        for (int i = 0; i < subs.length; i++) s.add(obj("code", code + String.format("%02d", i + 1), "name", subs[i]));
        return obj("code", code, "name", name, "subIndustries", s);
    }

    /** RspIndustry {industries:[Industry{code, name, subIndustries:[{code, name}]}]}. */
    static Map<String, Object> industries() {
        return obj("industries", List.of(
                industry("F", "餐饮美食", "中餐", "西餐", "饮品甜点"),
                industry("E", "教育培训", "早教", "学科辅导", "职业培训"),
                industry("H", "房产家居", "房产中介", "家装建材"),
                industry("S", "生活服务", "美容美发", "家政保洁", "洗衣")));
    }

    /** DictItem {guid, dictItemCode, dictItemName, order, appCodes} per dictTypeCode; unknown type gives []. */
    static List<Object> dictItems(String dictTypeCode) {
        List<Object> out = new ArrayList<>();
        if ("ADVERTSLOTTIME".equals(dictTypeCode)) {
            String[] secs = {"5", "10", "15", "30"};
            for (int i = 0; i < secs.length; i++)
                out.add(obj("guid", i + 1, "dictItemCode", "SLOT_" + secs[i], "dictItemName", secs[i], "order", String.valueOf(i + 1), "appCodes", "TSR_APP"));
        }
        return out;
    }

    /** District tree rows: code, name, level (2 province, 3 city, 4 district), parent code, lat, lon. */
    private static final Object[][] DISTRICTS = {
            {"330000", "浙江省", 2, "100000", 30.267, 120.153}, {"320000", "江苏省", 2, "100000", 32.061, 118.763},
            {"310000", "上海", 2, "100000", 31.231, 121.473},
            {"330100", "杭州市", 3, "330000", 30.274, 120.155}, {"330200", "宁波市", 3, "330000", 29.868, 121.544},
            {"320100", "南京市", 3, "320000", 32.060, 118.797}, {"320500", "苏州市", 3, "320000", 31.299, 120.585},
            {"310100", "上海市", 3, "310000", 31.231, 121.473},
            {"330102", "上城区", 4, "330100", 30.242, 120.169}, {"330106", "西湖区", 4, "330100", 30.259, 120.130},
            {"330108", "滨江区", 4, "330100", 30.208, 120.211}, {"330203", "海曙区", 4, "330200", 29.859, 121.551},
            {"320102", "玄武区", 4, "320100", 32.048, 118.797}, {"320508", "姑苏区", 4, "320500", 31.311, 120.617},
            {"310115", "浦东新区", 4, "310100", 31.221, 121.544}};

    /** City rows {guid, districtValue, addressCode, deviceCode, districtCode, levelNum, parentCode, latitude, longitude, title} at the asked level. */
    static List<Object> districts(int levelNum, String deviceCode) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < DISTRICTS.length; i++) {
            Object[] d = DISTRICTS[i];
            if ((int) d[2] != levelNum) continue;
            out.add(obj("guid", i + 1, "districtValue", d[1], "addressCode", d[0], "deviceCode", deviceCode,
                    "districtCode", d[0], "levelNum", d[2], "parentCode", d[3], "latitude", d[4], "longitude", d[5], "title", d[1]));
        }
        return out;
    }
}
