// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9), which no registry serves: the time picker.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Wheels year / month / day / hour / min / second (shown per the type flags), limited to the
 * range (default 1900-01-01 to 2100-12-31); the day wheel follows the picked month.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        initContent(NAMES);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        for (int i = 0; i < NAMES.length; i++) {
            WheelView w = wheel(NAMES[i]);
            if (w == null) continue;
            w.setLabel(LABELS[i]);
            w.setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            if (i < 2) w.setOnItemSelectedListener(index -> refresh(current()));
        }
        setDate(options.date);
    }

    private static Calendar date(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, 0, 0, 0);
        return c;
    }

    /** Shows this date (now when null), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (c.before(start)) c = (Calendar) start.clone();
        if (c.after(end)) c = (Calendar) end.clone();
        refresh(new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)});
    }

    /** Current wheel values: year, month (1-12), day, hour, minute, second. */
    private int[] current() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            WheelView w = wheel(NAMES[i]);
            v[i] = w != null && w.getAdapter() != null ? (Integer) w.getAdapter().getItem(w.getCurrentItem()) : 0;
        }
        if (v[0] == 0) v[0] = start.get(Calendar.YEAR);
        if (v[1] == 0) v[1] = 1;
        if (v[2] == 0) v[2] = 1;
        return v;
    }

    private void refresh(int[] v) {
        int sY = start.get(Calendar.YEAR), eY = end.get(Calendar.YEAR);
        int y = clamp(v[0], sY, eY);
        int minM = y == sY ? start.get(Calendar.MONTH) + 1 : 1;
        int maxM = y == eY ? end.get(Calendar.MONTH) + 1 : 12;
        int m = clamp(v[1], minM, maxM);
        Calendar month = date(y, m - 1, 1);
        int minD = y == sY && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxD = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (y == eY && m == end.get(Calendar.MONTH) + 1) maxD = Math.min(maxD, end.get(Calendar.DAY_OF_MONTH));
        int d = clamp(v[2], minD, maxD);
        set("year", sY, eY, y);
        set("month", minM, maxM, m);
        set("day", minD, maxD, d);
        set("hour", 0, 23, v[3]);
        set("min", 0, 59, v[4]);
        set("second", 0, 59, v[5]);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, max));
    }

    private void set(String name, int min, int max, int value) {
        WheelView w = wheel(name);
        if (w == null) return;
        w.setAdapter(new NumericWheelAdapter(min, max));
        w.setCurrentItem(clamp(value, min, max) - min);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) return;
        int[] v = current();
        Calendar c = Calendar.getInstance();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        c.set(Calendar.MILLISECOND, 0);
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
