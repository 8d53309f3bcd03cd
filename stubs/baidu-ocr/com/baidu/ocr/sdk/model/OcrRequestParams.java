// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: general request parameters.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The image to recognise. */
public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
