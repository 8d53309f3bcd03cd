// Stand-in for GeocodeQuery of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.geocoder;

/** A forward-geocoding request: a place name, optionally limited to a city. */
public class GeocodeQuery {

    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }
}
