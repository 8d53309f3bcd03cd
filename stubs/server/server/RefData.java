// Local stand-in for the app's backend: reference data this server owns (labels, industries, dictionaries, districts,
// home banners, brand cases, activities, flow packages).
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

    /** Dictionaries as code/name pairs: ad slot seconds, ad order states (ListBean.orderStatus), package order states (CprOrder.status, as
     *  CprOrderDetailActivity reads them), package types (the packages' marketLevel). */
    private static final Map<String, String[]> DICTS = Map.of(
            "ADVERTSLOTTIME", new String[]{"SLOT_5", "5", "SLOT_10", "10", "SLOT_15", "15", "SLOT_30", "30"},
            "ADVORDERSTATE", new String[]{"0", "待付款", "2", "待投放", "3", "投放中", "4", "已完成", "1", "已取消", "5", "已退款"},
            "ADVERCUSTORDERSTATUS", new String[]{"5", "待支付", "1", "待使用", "2", "已完成", "3", "已失效", "4", "已取消"},
            "ADVERTPACKAGETYPE", new String[]{"1", "社区流量包"});

    /** DictItem {guid, dictItemCode, dictItemName, order, appCodes} per dictTypeCode; unknown type gives []. */
    static List<Object> dictItems(String dictTypeCode) {
        List<Object> out = new ArrayList<>();
        String[] d = dictTypeCode == null ? null : DICTS.get(dictTypeCode);
        for (int i = 0; d != null && i < d.length; i += 2)
            out.add(obj("guid", i / 2 + 1, "dictItemCode", d[i], "dictItemName", d[i + 1], "order", String.valueOf(i / 2 + 1), "appCodes", "TSR_APP"));
        return out;
    }

    static String dictName(String dictTypeCode, Object code) {
        String[] d = DICTS.get(dictTypeCode);
        for (int i = 0; i < d.length; i += 2) if (d[i].equals(String.valueOf(code))) return d[i + 1];
        return null;
    }

    // ---- home page, brand cases, activities, flow packages (image/video URLs point at this server's /static/, not served) ----

    /** HomePageInfo {banner:[BannerBean{pic}], activity:[ActivityBean{pic}]}; title and url ride along. */
    static Map<String, Object> homePage(String base) {
        return obj("banner", List.of(
                        obj("pic", base + "static/banner1.png", "title", "社区屏 · 电梯里的品牌阵地", "url", base + "h5/about.html"),
                        obj("pic", base + "static/banner2.png", "title", "流量套餐限时九折", "url", base + "h5/package.html"),
                        obj("pic", base + "static/banner3.png", "title", "自助投放三步上屏", "url", base + "h5/guide.html")),
                "activity", List.of(obj("pic", base + "static/activity1.png", "title", "新客首单立减", "url", base + "h5/newcomer.html")));
    }

    private static Map<String, Object> brandCase(String base, int n, String name, String enterpriseType, String advType, String desc,
                                                 String about, String target, String scheme, String... results) {
        List<Object> rs = new ArrayList<>();
        for (int i = 0; i < results.length; i += 2) rs.add(obj("title", results[i], "value", results[i + 1]));
        return obj("about", about, "advType", advType, "bgImage", base + "static/case" + n + "_bg.png", "desc", desc,
                "enterpriseType", enterpriseType, "icon", base + "static/case" + n + "_icon.png", "liftImage", base + "static/case" + n + "_lift.png",
                "name", name, "results", rs, "scheme", scheme, "target", target, "videoUrl", base + "static/case" + n + ".mp4");
    }

    /** BrandCase list for common/config/v2/getHomePage. */
    static List<Object> brandCases(String base) {
        return List.of(
                brandCase(base, 1, "鲜果时光", "连锁零售", "视频广告", "新店开业 · 三公里社区覆盖", "杭州本地连锁水果品牌，门店 120 家。",
                        "25-45岁家庭主力消费人群", "开业前 7 天早晚高峰轮播 15 秒视频", "曝光量", "126万次", "到店转化", "8.6%", "覆盖小区", "320个"),
                brandCase(base, 2, "启航教育", "教育培训", "图片广告", "暑期招生 · 精准学区投放", null,
                        "有 6-15 岁孩子的家庭", "学区周边小区全天投放，周末加频", "曝光量", "84万次", "咨询量提升", "35.6%", "投放天数", "21天"),
                brandCase(base, 3, "安居家装", "房产家居", "视频广告", "新交付小区 · 装修季定向", "专注整装的家装公司，年交付 3000 户。",
                        "新交付小区业主", "交付前后 30 天新小区电梯厅投放", "曝光量", "210万次", "获客成本下降", "42%", "覆盖屏幕", "1800块"));
    }

    /** RspActivityDetail {activityDetailList:[{title, pic, url}]}; type 1 = home pop-up, 2 = mine page banner. */
    static Map<String, Object> activityDetails(String type, String base) {
        List<Object> list = new ArrayList<>();
        if ("1".equals(type)) list.add(obj("title", "新客首单立减", "pic", base + "static/activity1.png", "url", base + "h5/newcomer.html"));
        if ("2".equals(type)) {
            list.add(obj("title", "邀请好友得佣金", "pic", base + "static/activity_invite.png", "url", base + "h5/invite.html"));
            list.add(obj("title", "流量套餐限时九折", "pic", base + "static/banner2.png", "url", base + "h5/package.html"));
        }
        return obj("activityDetailList", list);
    }

    /** Flow packages on sale (PackageDetailRes fields); prices in thousandths of a yuan. */
    static final List<Map<String, Object>> PACKAGES = List.of(
            pkg(1, "PKG_HZ_A", "杭州社区流量包A", "330100", "杭州市", "330000", 2_980_000, 7, 5000, 30, 20),
            pkg(2, "PKG_NJ_B", "南京社区流量包B", "320100", "南京市", "320000", 1_980_000, 5, 3000, 20, 12));

    private static Map<String, Object> pkg(int id, String code, String name, String city, String cityName, String province,
                                           int price, int days, int flow, int slots, int stores) {
        return obj("advertDays", days, "beginDate", "2024-01-01", "cityCode", city, "cityName", cityName, "cprPrice", price / flow,
                "endDate", "2099-12-31", "id", id, "marketLevel", 1, "packageCode", code, "packageFlow", flow, "packageName", name,
                "packageTypeRemark", days + "天 · " + slots + "个点位 · 每日" + flow + "人次", "packageNum", 1, "packagePrice", price,
                "playCount", flow * 2, "provinceCode", province, "reachPersons", flow * days, "remark", null, "saleBeginDate", "2024-01-01",
                "saleEndDate", "2099-12-31", "saleStatus", 1, "saleTimeRemark", "长期有效", "saledNum", 0, "slotNum", slots, "status", 1,
                "storeNum", stores, "validTimeRemark", "购买后一年内有效");
    }

    /** District tree rows: code, name, level (2 province, 3 city, 4 district), parent code, lat, lon. */
    static final Object[][] DISTRICTS = {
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
