// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: an ID-card result.
package com.baidu.ocr.sdk.model;

/** The fields read from an ID card. */
public class IDCardResult extends OcrResponseResult {
    private Word idNumber;
    private Word name;

    public Word getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(Word idNumber) {
        this.idNumber = idNumber;
    }

    public Word getName() {
        return name;
    }

    public void setName(Word name) {
        this.name = name;
    }
}
