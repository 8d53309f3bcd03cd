// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: ID-card request parameters.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The ID-card image and which side it shows ("front" or "back"). */
public class IDCardParams {
    private File imageFile;
    private String idCardSide;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public String getIdCardSide() {
        return idCardSide;
    }
}
