// Part of the stand-in for AMap's search SDK (com.amap.api:search), which needs AMap's network: the places it knows.
package com.amap.api.services.core;

import java.util.Arrays;
import java.util.List;

/** The in-memory data PoiSearch and GeocodeSearch answer from: a handful of cities and a few POIs in each. */
public final class Gazetteer {

    /** A city with its AMap city code (telephone code) and adcode, positioned at its centre. */
    public static final class City {
        public final String name, province, cityCode, adCode;
        public final double latitude, longitude;

        City(String name, String province, String cityCode, String adCode, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /** True for the city's name with or without "市", its city code or its adcode. */
        public boolean matches(String nameOrCode) {
            return name.equals(nameOrCode) || name.equals(nameOrCode + "市")
                    || cityCode.equals(nameOrCode) || adCode.equals(nameOrCode);
        }
    }

    /** A point of interest in one of the cities. */
    public static final class Poi {
        public final City city;
        public final String title, district, address;
        public final double latitude, longitude;

        Poi(City city, String title, String district, String address, double latitude, double longitude) {
            this.city = city;
            this.title = title;
            this.district = district;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem("poi-" + POIS.indexOf(this), new LatLonPoint(latitude, longitude), title, address);
            item.setProvinceName(city.province);
            item.setCityName(city.name);
            item.setCityCode(city.cityCode);
            item.setAdName(district);
            return item;
        }
    }

    private static final City BEIJING = new City("北京市", "北京市", "010", "110100", 39.904989, 116.405285);
    private static final City SHANGHAI = new City("上海市", "上海市", "021", "310100", 31.231706, 121.472644);
    private static final City HANGZHOU = new City("杭州市", "浙江省", "0571", "330100", 30.274084, 120.155070);
    private static final City NINGBO = new City("宁波市", "浙江省", "0574", "330200", 29.868336, 121.543990);
    private static final City NANJING = new City("南京市", "江苏省", "025", "320100", 32.060255, 118.796877);
    private static final City SUZHOU = new City("苏州市", "江苏省", "0512", "320500", 31.298886, 120.585316);
    private static final City GUANGZHOU = new City("广州市", "广东省", "020", "440100", 23.125178, 113.280637);

    /**
     * Geocoding and POI search know only these seven cities; AMap's services cover all of China.
     */
    public static final List<City> CITIES = Arrays.asList(BEIJING, SHANGHAI, HANGZHOU, NINGBO, NANJING, SUZHOU, GUANGZHOU);

    /**
     * Searches see only these sixteen POIs, whereas AMap's search queries the full POI database on
     * its servers.
     */
    public static final List<Poi> POIS = Arrays.asList(
            new Poi(BEIJING, "天安门广场", "东城区", "东长安街", 39.903182, 116.397755),
            new Poi(BEIJING, "北京西站", "丰台区", "莲花池东路118号", 39.894912, 116.321292),
            new Poi(SHANGHAI, "外滩", "黄浦区", "中山东一路", 31.240018, 121.490317),
            new Poi(SHANGHAI, "上海火车站", "静安区", "秣陵路303号", 31.249574, 121.455708),
            new Poi(HANGZHOU, "西湖风景名胜区", "西湖区", "龙井路1号", 30.242865, 120.148681),
            new Poi(HANGZHOU, "杭州东站", "上城区", "天城路1号", 30.290851, 120.212607),
            new Poi(HANGZHOU, "杭州火车站", "上城区", "环城东路1号", 30.243695, 120.182860),
            new Poi(HANGZHOU, "滨江区人民政府", "滨江区", "江汉路1515号", 30.208498, 120.211820),
            new Poi(NINGBO, "天一广场", "海曙区", "药行街", 29.868690, 121.553000),
            new Poi(NINGBO, "宁波火车站", "海曙区", "南站西路", 29.862500, 121.540150),
            new Poi(NANJING, "夫子庙", "秦淮区", "贡院街152号", 32.021300, 118.788550),
            new Poi(NANJING, "南京火车站", "玄武区", "龙蟠路111号", 32.088570, 118.797440),
            new Poi(SUZHOU, "拙政园", "姑苏区", "东北街178号", 31.324650, 120.628560),
            new Poi(SUZHOU, "苏州火车站", "姑苏区", "苏站路27号", 31.330040, 120.611060),
            new Poi(GUANGZHOU, "广州塔", "海珠区", "阅江西路222号", 23.106440, 113.324520),
            new Poi(GUANGZHOU, "广州火车站", "越秀区", "环市西路159号", 23.149050, 113.257190));

    private Gazetteer() {
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The POI nearest to the point among those of the given city (any city when null). */
    public static Poi nearestPoi(City city, double latitude, double longitude) {
        Poi nearest = null;
        for (Poi poi : POIS) {
            if ((city == null || poi.city == city) && (nearest == null
                    || distance(latitude, longitude, poi.latitude, poi.longitude)
                    < distance(latitude, longitude, nearest.latitude, nearest.longitude))) {
                nearest = poi;
            }
        }
        return nearest;
    }
}
