// Stand-in for AMapException of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.core;

/** A failed search; CODE_AMAP_SUCCESS is the result code listeners get on success. */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException() {
    }

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
