// Stand-in for ServiceSettings of AMap's search SDK (com.amap.api:search), which needs AMap's network.
package com.amap.api.services.core;

import android.content.Context;

/** Privacy consent switches; the in-memory searches need none, so these record nothing. */
public class ServiceSettings {

    private ServiceSettings() {
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
