// Stand-in for GeocodeResult of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.geocoder;

/** Result of an asynchronous forward geocode, a request the app never makes: it only names the type. */
public class GeocodeResult {

    private GeocodeResult() {
    }
}
