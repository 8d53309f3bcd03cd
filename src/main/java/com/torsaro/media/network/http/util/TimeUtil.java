package com.torsaro.media.network.http.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date text helpers for server times ("yyyy-MM-dd HH:mm:ss") and day lists ("yyyy-MM-dd").
 */
public class TimeUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * Parses time with pattern (the server's "yyyy-MM-dd HH:mm:ss" when null); 0 when it cannot.
     */
    public static long convertToLong(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Millis as "yyyy.MM.dd".
     */
    public static String convertToPointString(long time) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(time);
    }

    /**
     * Every day from start to end inclusive, as "yyyy-MM-dd"; empty when either cannot be parsed.
     */
    public static List<String> getDays(String start, String end) {
        List<String> days = new ArrayList<>();
        long startTime = convertToLong(start, DAY_PATTERN);
        long endTime = convertToLong(end, DAY_PATTERN);
        if (startTime == 0 || endTime == 0) {
            return days;
        }
        SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startTime);
        while (calendar.getTimeInMillis() <= endTime) {
            days.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
