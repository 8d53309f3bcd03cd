// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: the recognition entry point.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/** Without the SDK there is no recognition: every request ends in onError, so callers fall back to manual input. */
public class OCR {
    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_DATA_ERROR, "OCR SDK not available"));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(OCRError.ErrorCode.SERVICE_DATA_ERROR, "OCR SDK not available"));
    }
}
