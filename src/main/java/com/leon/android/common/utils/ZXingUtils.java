/*
 * Makes QR code bitmaps from text with ZXing's QRCodeWriter, copying the encoded bit matrix pixel
 * by pixel into an ARGB_8888 bitmap.
 */
package com.leon.android.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/** QR codes drawn with ZXing (com.google.zxing:core). */
public class ZXingUtils {

    /** A black-on-white QR code of content, width x height pixels, UTF-8, one-module margin; null when content is empty or cannot be encoded. */
    public static Bitmap createQRImage(String content, int width, int height) {
        // Empty content and non-positive sizes are turned away before encoding, with the same null
        // result as an encoding failure.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is read as (x, y), column first, while pixels is row-major, so point (x,
            // y) goes to index y * width + x; for example, width 200, x 5 and y 2 give index 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure, for example content too long for a QR code, is logged and gives
            // null, like empty input.
            e.printStackTrace();
            return null;
        }
    }
}
