// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: a recognition error.
package com.baidu.ocr.sdk.exception;

/** A failed recognition, with its code and message. */
public class OCRError extends RuntimeException {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** Error codes. */
    public interface ErrorCode {
        int SERVICE_DATA_ERROR = 283505;
    }
}
