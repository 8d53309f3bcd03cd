// Stand-in for LogUtils (com.apkfuns.logutils:library), which no registry serves: static logging over android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Logs any object under the tag "LogUtils"; a Throwable is logged with its stack trace. */
public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object message) {
        Log.d(TAG, text(message));
    }

    public static void i(Object message) {
        Log.i(TAG, text(message));
    }

    public static void e(Object message) {
        Log.e(TAG, text(message));
    }

    /** Logs the JSON indented when it parses, else as given. */
    public static void json(String json) {
        String shown = json;
        try {
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                shown = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                shown = new JSONArray(trimmed).toString(2);
            }
        } catch (JSONException e) {
            shown = json;
        }
        Log.d(TAG, String.valueOf(shown));
    }

    private static String text(Object message) {
        if (message instanceof Throwable) {
            return Log.getStackTraceString((Throwable) message);
        }
        return String.valueOf(message);
    }
}
