// Stand-in for AMapLocationClient of AMap's location SDK (com.amap.api:location), which needs AMap's network and a location device.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The location device: startLocation reports, on the main looper, the fix given by the system
 * property "amap.location" ("lat,lon[,cityName,cityCode,adCode]") with errorCode 0, or errorCode 12
 * when the property is unset.
 */
public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /**
     * The option is kept but never read: each startLocation reports a single fix, whereas AMap's
     * client keeps reporting fixes at the option's interval unless onceLocation is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = currentLocation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    private static AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String value = System.getProperty("amap.location");
        if (value == null || value.trim().isEmpty()) {
            location.setErrorCode(12);
            location.setErrorInfo("no location permission/device");
            return location;
        }
        String[] parts = value.split(",");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        if (parts.length > 2) location.setCity(parts[2].trim());
        if (parts.length > 3) location.setCityCode(parts[3].trim());
        if (parts.length > 4) location.setAdCode(parts[4].trim());
        return location;
    }
}
