// Stand-in for AMapLocationClientOption of AMap's location SDK (com.amap.api:location), which needs AMap's network and a location device.
package com.amap.api.location;

/** Location request settings; the stand-in client keeps them but always reports one fix per start. */
public class AMapLocationClientOption {

    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean mockEnable = true;

    public AMapLocationClientOption() {
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isMockEnable() {
        return mockEnable;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }
}
