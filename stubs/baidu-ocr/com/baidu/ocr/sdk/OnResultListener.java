// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: result callback.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

/** Told the recognition result, or the error. */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
