/*
 * Maps screen orientation to the numeric code sent as the videoOrientation multipart form field:
 * landscape is 1 and portrait is 0.
 */
package com.torsaro.media.network.http.api.file.dto;

import okhttp3.MultipartBody;

public enum ScreenType {
    LANDSCAPE(1), PORTRAIT(0);

    public int type;

    ScreenType(int type) {
        this.type = type;
    }

    public MultipartBody.Part mapToBody() {
        return MultipartBody.Part.createFormData("videoOrientation", String.valueOf(type));
    }
}
