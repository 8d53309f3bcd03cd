// Stand-in for AMapLocationListener of AMap's location SDK (com.amap.api:location), which needs AMap's network and a location device.
package com.amap.api.location;

/** Receives the fixes an {@link AMapLocationClient} reports. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
