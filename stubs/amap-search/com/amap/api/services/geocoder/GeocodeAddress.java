// Stand-in for GeocodeAddress of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** One forward-geocoding hit: where the named place lies. */
public final class GeocodeAddress {

    private LatLonPoint latLonPoint;

    public GeocodeAddress() {
    }

    public final LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public final void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }
}
