// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: a raw recognition result.
package com.baidu.ocr.sdk.model;

/** The recognition result as the service's JSON text. */
public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
