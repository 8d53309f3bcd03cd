/*
 * A FrameLayout that inflates chart_view_layout into itself and uses ButterKnife to place that
 * layout's CombinedChart in the chartView field. Every constructor ends in init, so the chart is
 * bound however the view is created.
 */
package com.torsaro.media.widget.CustomChartView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.torsaro.media.R;

public class CustomCombChart extends FrameLayout {

    /**
     * Filled by ButterKnife.bind in init, and set back to null when the binding is unbound.
     */
    @BindView(R.id.chartView)
    CombinedChart chartView;

    public CustomCombChart(Context context) {
        super(context);
        init(context, null);
    }

    public CustomCombChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomCombChart(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr);
        init(context, attrs);
    }

    public CustomCombChart(Context context, AttributeSet attrs, int defaultStyleAttr, int defaultStyleRes) {
        super(context, attrs, defaultStyleAttr, defaultStyleRes);
        init(context, attrs);
    }


    void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view before binding, because bind looks for chartView
        // among this view's children.
        LayoutInflater.from(getContext()).inflate(R.layout.chart_view_layout, this, true);
        ButterKnife.bind(this);
    }

}
