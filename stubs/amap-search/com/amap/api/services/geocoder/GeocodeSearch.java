// Stand-in for GeocodeSearch of AMap's search SDK (com.amap.api:search), which needs AMap's network: answers from the in-memory Gazetteer.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding over the Gazetteer: a name goes to the matching cities (or a POI of that exact name),
 * a point to the nearest city within 100 km. Asynchronous results reach the listener on the main
 * looper, like the SDK's.
 */
public final class GeocodeSearch {

    public static final String AMAP = "autonavi";

    private static final double MAX_CITY_DISTANCE = 100_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public final List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        String name = query == null ? null : query.getLocationName();
        if (name == null || name.trim().isEmpty()) {
            throw new AMapException("无效的参数 - IllegalArgumentException");
        }
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (Gazetteer.City city : Gazetteer.CITIES) {
            if (city.matches(name) || name.contains(city.name)) {
                addresses.add(address(city.latitude, city.longitude));
            }
        }
        for (Gazetteer.Poi poi : Gazetteer.POIS) {
            if (poi.title.equals(name)) {
                addresses.add(address(poi.latitude, poi.longitude));
            }
        }
        return addresses;
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, regeocode(query.getPoint()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static GeocodeAddress address(double latitude, double longitude) {
        GeocodeAddress address = new GeocodeAddress();
        address.setLatLonPoint(new LatLonPoint(latitude, longitude));
        return address;
    }

    /** City and district of the nearest city; the building is its nearest POI when within 1 km. */
    private static RegeocodeAddress regeocode(LatLonPoint point) {
        RegeocodeAddress address = new RegeocodeAddress();
        double lat = point.getLatitude(), lon = point.getLongitude();
        Gazetteer.City nearest = null;
        for (Gazetteer.City city : Gazetteer.CITIES) {
            if (nearest == null || Gazetteer.distance(lat, lon, city.latitude, city.longitude)
                    < Gazetteer.distance(lat, lon, nearest.latitude, nearest.longitude)) {
                nearest = city;
            }
        }
        if (Gazetteer.distance(lat, lon, nearest.latitude, nearest.longitude) > MAX_CITY_DISTANCE) {
            return address;
        }
        Gazetteer.Poi poi = Gazetteer.nearestPoi(nearest, lat, lon);
        address.setCity(nearest.name);
        address.setDistrict(poi.district);
        if (Gazetteer.distance(lat, lon, poi.latitude, poi.longitude) <= 1000) {
            address.setBuilding(poi.title);
        }
        return address;
    }

    /** Receives the results of the asynchronous requests. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
