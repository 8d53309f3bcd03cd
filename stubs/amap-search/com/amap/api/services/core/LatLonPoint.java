// Stand-in for LatLonPoint of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.core;

/** A latitude/longitude pair in degrees. */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
