// Stand-in for the Baidu OCR Android SDK (ocr-sdk.jar), which no registry serves: one recognised field.
package com.baidu.ocr.sdk.model;

/** The text recognised for one field. */
public class Word {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
