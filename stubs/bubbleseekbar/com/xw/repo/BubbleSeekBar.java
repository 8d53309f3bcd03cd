// Stand-in for com.xw.repo.BubbleSeekBar, which no registry serves: a plain seek bar over a float
// range in whole steps, drawn as a track, a thumb and the formatted value above it; no animation.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    /** Text shown for a progress value (under the bar and in the bubble). */
    public interface Formatter {
        String format(int progress);
    }

    /** Collects a configuration and applies it to its bar on build(). */
    public static final class ConfigBuilder {
        private final BubbleSeekBar bar;
        private float min, max = 100, progress;
        private int sectionCount = 10;

        ConfigBuilder(BubbleSeekBar bar) {
            this.bar = bar;
        }

        public ConfigBuilder min(float min) { this.min = min; return this; }

        public ConfigBuilder max(float max) { this.max = max; return this; }

        public ConfigBuilder progress(float progress) { this.progress = progress; return this; }

        public ConfigBuilder sectionCount(int sectionCount) { this.sectionCount = sectionCount; return this; }

        /** Marks sit on the sections here anyway. */
        public ConfigBuilder autoAdjustSectionMark() { return this; }

        public void build() {
            bar.min = min;
            bar.max = Math.max(max, min);
            bar.sectionCount = Math.max(sectionCount, 1);
            bar.progress = bar.clamp(progress);
            bar.invalidate();
        }
    }

    private float min, max = 100, progress;
    private int sectionCount = 10;
    private OnProgressChangedListener onProgressChangedListener;
    private Formatter valueFormatter, bubbleFormatter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Reads nothing from attrs, so XML bar attributes such as min, max and section count have no
     * effect here, whereas the library applies them.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public ConfigBuilder getConfigBuilder() {
        ConfigBuilder b = new ConfigBuilder(this).min(min).max(max).progress(progress);
        return b.sectionCount(sectionCount);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setProgress(float value) {
        move(value, false);
    }

    public OnProgressChangedListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        onProgressChangedListener = listener;
    }

    public void setValueFormatter(Formatter formatter) {
        valueFormatter = formatter;
    }

    public void setBubbleFormatter(Formatter formatter) {
        bubbleFormatter = formatter;
    }

    /**
     * Rounds to the nearest whole number before clamping to min..max. On a 0 to 10 bar, 3.6
     * becomes 4 and 12 becomes 10. The section count plays no part. The library keeps fractions
     * when set to its float type.
     */
    private float clamp(float value) {
        return Math.max(min, Math.min(max, Math.round(value)));
    }

    private void move(float value, boolean fromUser) {
        progress = clamp(value);
        if (onProgressChangedListener != null) {
            onProgressChangedListener.onProgressChanged(this, getProgress(), progress, fromUser);
            // This fires on every change, touch moves included, and on setProgress. In the library
            // it comes once, when the thumb settles after release.
            onProgressChangedListener.getProgressOnFinally(this, getProgress(), progress, fromUser);
        }
        invalidate();
    }

    private String text(Formatter formatter) {
        return formatter != null ? formatter.format(getProgress()) : String.valueOf(getProgress());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width > 0 ? width : getResources().getDisplayMetrics().widthPixels, (int) (paint.getTextSize() * 4));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = paint.getTextSize(), y = getHeight() * 0.7f, w = getWidth() - 2 * pad;
        float x = pad + (max > min ? (progress - min) / (max - min) : 0) * w;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(pad, y - 3, pad + w, y + 3, paint);
        paint.setColor(isEnabled() ? Color.parseColor("#FF3973") : Color.GRAY);
        canvas.drawRect(pad, y - 3, x, y + 3, paint);
        canvas.drawCircle(x, y, pad / 2, paint);
        canvas.drawText(text(bubbleFormatter != null ? bubbleFormatter : valueFormatter), x, y - pad, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || max <= min) {
            return false;
        }
        float pad = paint.getTextSize();
        move(min + (event.getX() - pad) / Math.max(1, getWidth() - 2 * pad) * (max - min), true);
        if (event.getAction() == MotionEvent.ACTION_UP && onProgressChangedListener != null) {
            onProgressChangedListener.getProgressOnActionUp(this, getProgress(), progress);
        }
        return true;
    }
}
