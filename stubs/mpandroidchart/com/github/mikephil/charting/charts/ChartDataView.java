// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart), which no registry serves: where a chart keeps its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Holds a chart's data. It is Java, like the library, so that Kotlin sees getData() and setData()
 * as one property of platform type: callers assign a nullable value to it and also read members
 * through it without a null check.
 */
public abstract class ChartDataView<T> extends View {
    private T mData;

    public ChartDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The data drawn, or null when none is set. */
    public T getData() {
        return mData;
    }

    /** Sets the data drawn (null for none) and redraws. */
    public void setData(T data) {
        mData = data;
        onDataSet();
        invalidate();
    }

    /** Called after each setData, before the redraw. */
    protected void onDataSet() {
    }
}
