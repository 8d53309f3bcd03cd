/*
 * Draws a map scale bar: a distance label centred above a horizontal line with a short tick at
 * each end. refreshScaleView reads the current AMap zoom and centre latitude, picks a round
 * distance from level for that zoom and turns it into a pixel length of at most maxWidth. It
 * stores the length and label in lineWidth and text, then asks for a new layout and a redraw.
 * onMeasure sizes the view from lineWidth and the text bounds in rect, and onDraw paints from
 * those same fields. Call refreshScaleView after each camera change to keep the bar in step with
 * the map.
 */
package com.leon.android.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;

/**
 * 地图比例尺
 */
public final class MapScaleView extends View {

    /**
     * Upper bound, in pixels, on the bar length chosen by refreshScaleView.
     */
    private final static int maxWidth = 150;
    private static final float tickPadding = 0.9f;
    private String text = "";
    /**
     * Holds the bounds of the last drawn label; until the first draw it is 10 px tall and 0 wide,
     * and onMeasure uses those values.
     */
    private Rect rect;
    private Paint linePaint;
    private Paint textPaint;
    private int viewHeight;
    private int lineWidth = 50;
    private IPoint point;
    private float dp1 = 0;

    /**
     * Round distances in metres, indexed by integer zoom level 0 to 20; each step down is a
     * shorter distance.
     */
    private final int[] level = {10000000, 5000000, 2000000, 1000000, 500000
            , 200000, 100000, 50000, 30000, 20000, 10000, 5000, 2000, 1000, 500
            , 200, 100, 50, 25, 10, 5};

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        rect = new Rect(0, 0, 0, 10);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(1.8f);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(18);
        dp1 = getDp1(context);
        point = new IPoint();
    }

    /**
     * After this call onDraw draws nothing, because text is null.
     */
    public void destroy() {
        linePaint = null;
        textPaint = null;
        rect = null;
        text = null;
        point = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && !text.equals("") && lineWidth != 0) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
            // Baseline of the label: the label's height, less 5 px, up from the bottom edge of the
            // view.
            int left = viewHeight - rect.height() + 5;
            canvas.drawText(text, (lineWidth - rect.width()) / 2, left, textPaint);

            // left now equals viewHeight, so the bar sits on the bottom edge and the ticks rise 3
            // dp above it.
            left += (rect.height() - 5);
            canvas.drawLine(1, left - dp1 * 3, 1, left + tickPadding, linePaint);
            canvas.drawLine(1, left - 1, lineWidth, left - 1, linePaint);
            canvas.drawLine(lineWidth, left - dp1 * 3, lineWidth, left + tickPadding, linePaint);
        }
    }

    public void refreshScaleView(AMap aMap) {
        if (aMap == null) {
            return;
        }
        try {
            float zoom = aMap.getCameraPosition().zoom;
            aMap.getP20MapCenter(point);
            if (point != null) {
                // The centre point is read as level-20 pixel coordinates; only its latitude, dp.y,
                // is used.
                DPoint dp = VirtualEarthProjection.pixelsToLatLong(point.x, point.y, 20);
                double y = dp.y;
                // meters per pixel at this latitude and zoom, rounded to float precision
                double mPerPix = (float) (Math.cos(y * Math.PI / 180) * 2 * Math.PI * 6378137
                        / (Math.pow(2, zoom) * 256));
                float disDouble = 1;
                // (int) zoom drops the fraction, but mPerPix keeps the fractional zoom. At the
                // equator and zoom 10, mPerPix is about 152.87, and 10000 / 152.87 gives a 65 px
                // bar labelled 10km.
                int lineWidth = (int) (level[(int) zoom] / (mPerPix * disDouble));
                String text = formatDistance(level[(int) zoom]);

                // Too long a bar moves to the next shorter distance while mPerPix stays the same.
                // Near 80° latitude at zoom 8, mPerPix is about 106. Then 30000 m gives 282 px and
                // 20000 m gives 188 px, both over the limit, so it settles on 10000 m, which gives
                // 94 px.
                while (lineWidth > maxWidth && zoom < 19) {
                    zoom++;
                    lineWidth = (int) (level[(int) zoom] / (mPerPix * disDouble));
                    text = formatDistance(level[(int) zoom]);
                }
                this.lineWidth = lineWidth;
                this.text = text;
                dp.recycle();
                // requestLayout is needed because the measured width depends on lineWidth.
                requestLayout();
                invalidate();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            // Width not fixed by the parent is the longer of the bar and the label, plus 2 px, and
            // is clamped under AT_MOST.
            widthSize = Math.max(lineWidth, rect.width()) + 2;
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpec));
            }
        }
        viewHeight = getHeightSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, viewHeight);
    }

    private int getHeightSize(int heightMeasureSpec) {
        int heightSize;
        int size = 0;
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                // Content height is the label height, a 5 px gap, the 3 dp tick and the tick
                // overhang.
                size = (int) (rect.height() + 5 + dp1 * 3 + tickPadding);
                break;
            case MeasureSpec.EXACTLY:
                size = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = (int) (rect.height() + 5 + dp1 * 3 + tickPadding);
                size = Math.max(heightSize, MeasureSpec.getSize(heightMeasureSpec));
                break;
        }
        return size;
    }

    public static String formatDistance(int dis) {
        String distance = "";
        if (dis >= 1000) {
            // Integer division drops any remainder, for example 2500 becomes 2km; every level
            // entry of 1000 or more is a whole number of kilometres.
            distance = (dis / 1000) + "km";
        } else {
            distance = (dis) + "m";
        }
        return distance;
    }

    // 1dp长度
    public static int getDp1(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds the result: a density of 2.75 gives 3 and 1.5 gives 2.
        return (int) (1 * scale + 0.5f);// 四舍五入
    }

}
