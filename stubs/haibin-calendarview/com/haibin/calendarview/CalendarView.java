// Stand-in for com.haibin.calendarview.CalendarView, which no registry serves: one month drawn as a
// plain grid with range selection; no paging animation, month and year views or schemes.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the days of one month in a 7-column grid. Tapping days selects a range (first tap the
 * start, second tap the end), within the allowed range and skipping intercepted days.
 */
public class CalendarView extends View {

    private final Calendar today;
    private int shownYear;
    private int shownMonth;
    private Calendar minDay;
    private Calendar maxDay;
    private Calendar selectStart;
    private Calendar selectEnd;
    private int minSelectRange = -1;
    private int maxSelectRange = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        paint.setTextAlign(Paint.Align.CENTER);
        // Of the library's layout attributes, only max_select_range is read here. The text size
        // and the day colors are fixed in code, whereas the library takes its colors and sizes
        // from its XML attributes.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // the library's layout attribute app:max_select_range (days), as the app's attrs declare it
        int maxRangeAttr = context.getResources().getIdentifier("max_select_range", "attr", context.getPackageName());
        if (attrs != null && maxRangeAttr != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{maxRangeAttr});
            maxSelectRange = a.getInt(0, -1);
            a.recycle();
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        this.rangeSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * The days that can be shown and selected, both ends inclusive.
     */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDay = Calendar.of(minYear, minYearMonth, minYearDay);
        maxDay = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        invalidate();
    }

    /**
     * Smallest and largest number of days a selected range may span; -1 means no limit.
     */
    public void setSelectRange(int minRange, int maxRange) {
        minSelectRange = minRange;
        maxSelectRange = maxRange;
    }

    /**
     * Selects the range from start to end, as a tap on each would (intercepted, out-of-range or
     * reversed ends are ignored), reports it to the range listener and shows the start month.
     */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        Calendar start = Calendar.of(startYear, startMonth, startDay);
        Calendar end = Calendar.of(endYear, endMonth, endDay);
        if (interceptListener != null && (interceptListener.onCalendarIntercept(start) || interceptListener.onCalendarIntercept(end))) {
            return;
        }
        if (end.differ(start) < 0 || !inRange(start) || !inRange(end)) {
            return;
        }
        selectStart = null;
        onDayClick(start);
        if (!end.equals(start)) {
            onDayClick(end);
        }
        scrollToCalendar(startYear, startMonth, startDay, false);
    }

    /**
     * Most days that may be selected at once; this stand-in selects only ranges, so it caps the range.
     */
    public void setMaxMultiSelectSize(int size) {
        maxSelectRange = size;
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, true);
    }

    /**
     * Shows the month of the given day, reporting a month or year change.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        boolean yearChanged = year != shownYear;
        boolean monthChanged = yearChanged || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        invalidate();
    }

    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(Calendar day) {
        return (minDay == null || day.differ(minDay) >= 0) && (maxDay == null || day.differ(maxDay) <= 0);
    }

    private boolean isSelected(Calendar day) {
        if (selectStart == null) {
            return false;
        }
        if (selectEnd == null) {
            return day.equals(selectStart);
        }
        return day.differ(selectStart) >= 0 && day.differ(selectEnd) <= 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (width == 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        setMeasuredDimension(width, width / 7 * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        int offset = firstWeekday();
        for (int d = 1; d <= daysInMonth(); d++) {
            int index = offset + d - 1;
            float cx = cell * (index % 7) + cell / 2;
            float cy = cell * (index / 7) + cell / 2;
            Calendar day = Calendar.of(shownYear, shownMonth, d);
            if (isSelected(day)) {
                paint.setColor(Color.parseColor("#FF3973"));
                canvas.drawCircle(cx, cy, cell / 2.4f, paint);
                paint.setColor(Color.WHITE);
            } else {
                boolean blocked = !inRange(day) || (interceptListener != null && interceptListener.onCalendarIntercept(day));
                paint.setColor(blocked ? Color.LTGRAY : Color.parseColor("#282729"));
            }
            canvas.drawText(String.valueOf(d), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float cell = getWidth() / 7f;
        int index = (int) (event.getY() / cell) * 7 + (int) (event.getX() / cell);
        int d = index - firstWeekday() + 1;
        if (d >= 1 && d <= daysInMonth()) {
            onDayClick(Calendar.of(shownYear, shownMonth, d));
        }
        return true;
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!inRange(day)) {
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        if (selectStart == null || selectEnd != null || day.differ(selectStart) < 0) {
            selectStart = day;
            selectEnd = null;
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarRangeSelect(day, false);
            }
        } else {
            int size = day.differ(selectStart) + 1;
            if ((maxSelectRange != -1 && size > maxSelectRange) || (minSelectRange != -1 && size < minSelectRange)) {
                if (rangeSelectListener != null) {
                    rangeSelectListener.onSelectOutOfRange(day, minSelectRange != -1 && size < minSelectRange);
                }
                return;
            }
            selectEnd = day;
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarRangeSelect(day, true);
            }
        }
        invalidate();
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
