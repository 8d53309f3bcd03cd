/*
 * Turns a list of OrderFlowrateTime records into a MPAndroidChart CombinedChart with, for each
 * period, a cost bar, a stacked target/total flow bar and a target-to-total ratio line. getDataSet
 * scales every value to a 0-to-1 fraction of the maxima it stores in leftYMax and rightYMax, and
 * it stores the list in xTime. The axis and label formatters read those three fields each time
 * they draw, so getDataSet (directly or through refreshChartData) must run before a chart built by
 * showChart displays labels. showChart sets up the chart once, refreshChartData swaps in new data,
 * and cleanChartData empties the chart when there is nothing to show.
 */
package com.torsaro.media.widget.CustomChartView;

import android.graphics.Color;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChartManager {
    /**
     * Raw maxima of cost and flow count from the last getDataSet call, with leftYMax rounded up to
     * a multiple of 5; the axis formatters multiply the 0-to-1 grid values by these to print real
     * numbers.
     */
    public double leftYMax = 0, rightYMax = 0;
    /**
     * Period records that both the x-axis label formatter and the marker index into; it holds the
     * caller's list reference, not a copy.
     */
    public List<OrderFlowrateTime> xTime = new ArrayList<>();
    /**
     * Set once showChart has zoomed a large data set, and never cleared here, so that later
     * showChart calls on this manager do not apply the fit zoom again.
     */
    public boolean isScale;

    /**
     * type chooses the x-label style (1 shortened remark, 2 full remark, others blank) and is also
     * passed to the marker; combinedData is normally the result of getDataSet.
     */
    public void showChart(final CombinedChart combinedChart, final int type, CombinedData combinedData) {
        if (combinedChart == null) {
            return;
        }
        //隐藏描述
        combinedChart.getDescription().setEnabled(false);
        //背景颜色
        combinedChart.setBackgroundColor(Color.WHITE);
        //整个背景网格
        combinedChart.setDrawGridBackground(false);
        //背景阴影
        combinedChart.setDrawBarShadow(false);
        //是否高亮显示
        combinedChart.setHighlightFullBarEnabled(false);
        //数据显示
        combinedChart.setNoDataText("暂无数据");
        combinedChart.setNoDataTextColor(Color.BLACK);
        //禁止y轴缩放
        combinedChart.setScaleYEnabled(false);
        combinedChart.setDrawBorders(false);
        combinedChart.setContentDescription("");
        combinedChart.getDescription().setEnabled(false);
        //显示的顺序--->  BAR线在线的 下边，   默认的
        combinedChart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        // 隐藏
        Legend legend = combinedChart.getLegend();
        legend.setEnabled(false);


        // Both y axes span the same normalized range, so their grid lines coincide and each axis
        // only differs in how labels are rescaled.
        YAxis rightYAxis = combinedChart.getAxisRight();
        rightYAxis.setDrawGridLines(true);
        rightYAxis.setDrawAxisLine(false);
        rightYAxis.setAxisMinimum(0f);
        // The data are fractions of a maximum, so the largest value is exactly 1; the bound sits
        // just above 1 so that top value still falls inside the axis.
        rightYAxis.setAxisMaximum(1.000001f);
        rightYAxis.setTextColor(MediaApplication.getIns().getResources().getColor(R.color.color_999999));
        rightYAxis.setTextSize(10);
        rightYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // For example, with rightYMax 840 the grid line at 0.5 is labelled "420".
                return String.format("%.0f", value * rightYMax);
            }
        });
        YAxis leftYAxis = combinedChart.getAxisLeft();
        //设置背景网格，默认灰色虚线
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setAxisMaximum(1.000001f);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setTextColor(MediaApplication.getIns().getResources().getColor(R.color.color_ff3973));
        leftYAxis.setTextSize(10);
        // 左轴最大值向上取整到 5 的倍数
        if (leftYMax % 5 != 0) {
            leftYMax = Math.ceil(leftYMax / 5) * 5;
        }
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format("%.0f", value * leftYMax);
            }
        });

        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Together with the +0.2 on the maximum later on, this leaves a small margin on both sides
        // of the first and last bar groups, which getDataSet places one unit apart starting at 0.
        xAxis.setAxisMinimum(-0.2f);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(MediaApplication.getIns().getResources().getColor(R.color.color_666666));
        xAxis.setTextSize(10);
        // The full remarks used by type 2 are tilted by -20 degrees, while the shortened type 1
        // labels stay level.
        if (type == 2) {
            xAxis.setLabelRotationAngle(-20);
        } else {
            xAxis.setLabelRotationAngle(0);
        }

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncation maps every position inside group i to record i; positions in the left
                // margin become negative and get no label.
                int index = (int) value;
                if (index < 0) {
                    return "";
                }
                String xAxisValue = "";
                switch (type) {
                    case 1:
                        // The index is taken modulo the list size, so xTime must be non-empty
                        // whenever labels are drawn; type 1 drops the first five characters of the
                        // remark and turns '-' into '.'.
                        xAxisValue = xTime.get(index % xTime.size()).getTimeRemark().substring(5).replace("-", ".");
                        break;
                    case 2:
                        xAxisValue = xTime.get(index % xTime.size()).getTimeRemark();
                        break;
                    default:
                }
                return xAxisValue;
            }
        });
        // The marker gets the same type and period list so its pop-up matches the axis labels;
        // with no periods it is left without data.
        MyMarkerView mv = new MyMarkerView(MediaApplication.getIns().getApplicationContext(), R.layout.my_marker_view, type);
        if (ObjectUtils.isNotEmpty(xTime)) {
            mv.setData(xTime);
        }
        mv.setChartView(combinedChart); // For bounds control
        combinedChart.setMarker(mv); // Set the marker to the chart
        // Zoom is reset before the new zoom below so the factor applies to the unzoomed chart
        // instead of stacking on an older zoom.
        combinedChart.resetZoom();

        if (combinedData == null || combinedData.getDataSetCount() <= 0) {
            cleanChartData(combinedChart);
        } else {
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.2f);
            // The bar data hold two sets with one entry per period, so this counts 2n; for 12
            // periods it is 24, and the first zoom is 24 / 10 = 2.4.
            int entityCount = combinedData.getBarData().getEntryCount();
            if (entityCount > 7 && !isScale) {
                combinedChart.zoom(entityCount / 10.0f, 1f, 0, 0);
                isScale = true;
            } else {
                // After resetZoom a factor of 1 keeps the chart at full width.
                combinedChart.zoom(1f, 1f, 0, 0);
            }
        }
        combinedChart.setData(combinedData);
        combinedChart.invalidate();
        //动画
        combinedChart.animateY(500);
    }

    /**
     * Flips value drawing on every line and bar set at once; the chart must already hold
     * CombinedData, or getData() yields nothing to loop over.
     */
    public static void showLineOrBarValue(CombinedChart mChart) {
        for (IDataSet set : ((CombinedData) mChart.getData()).getDataSets()) {
            set.setDrawValues(!set.isDrawValuesEnabled());
            mChart.invalidate();
        }
    }


    /**
     * Drops the marker's period list as well, so a pop-up cannot show records from data that was
     * cleared.
     */
    public void cleanChartData(CombinedChart combinedChart) {
        MyMarkerView mv = ((MyMarkerView) combinedChart.getMarker());
        if (mv != null) {
            mv.setData(null);
        }
        combinedChart.clear();
        combinedChart.notifyDataSetChanged();
        combinedChart.resetZoom();
        combinedChart.invalidate();
    }

    /**
     * Rebuilds the data with getDataSet, which also updates leftYMax, rightYMax and xTime; an
     * empty list or one with no positive cost or flow count empties the chart instead.
     */
    public void refreshChartData(CombinedChart combinedChart, List<OrderFlowrateTime> timeFlowrateList, int method) {
        CombinedData combinedData = getDataSet(timeFlowrateList, method);

        if (ObjectUtils.isEmpty(combinedData) || combinedData.getDataSetCount() == 0) {
            // 没数据清空图表并返回
            cleanChartData(combinedChart);
            return;
        }
        MyMarkerView mv = ((MyMarkerView) combinedChart.getMarker());
        if (mv != null) {
            mv.setData(timeFlowrateList);
        }
        // Clearing and resetting the zoom first means the zoom below starts from full width.
        combinedChart.clear();
        combinedChart.resetZoom();
        combinedChart.setData(combinedData);
        ((CombinedData) combinedChart.getData()).notifyDataChanged();
        combinedChart.notifyDataSetChanged();
        if (timeFlowrateList.size() > 7) {
            combinedChart.zoom(1f, 1f, 0, 0);
            // The integer division gives whole factors only: 8 to 13 periods keep factor 1, and 20
            // periods give 20 / 7 = 2.
            combinedChart.zoom(timeFlowrateList.size() / 7, 1f, 0, 0);
        } else {
            combinedChart.zoom(1f, 1f, 0, 0);
        }

        combinedChart.invalidate();
        //动画
        combinedChart.animateY(2000);
    }


    /**
     * @return 图表所需的数据集，无有效数据时返回 null
     */
    public CombinedData getDataSet(List<OrderFlowrateTime> orderFlowrateTimeList, int method) {
        Map<String, Long> map = new ConcurrentHashMap<>();
        float leftMaxCost = 0;
        float rightMaxFlowrateNum = 0;
        for (int i = 0; i < orderFlowrateTimeList.size(); i++) {
            if (orderFlowrateTimeList.get(i).getCost() > leftMaxCost) {
                leftMaxCost = (float) orderFlowrateTimeList.get(i).getCost();
            }
            if (orderFlowrateTimeList.get(i).getFlowrateNum() > rightMaxFlowrateNum) {
                rightMaxFlowrateNum = (float) (orderFlowrateTimeList.get(i).getFlowrateNum());
            }
        }
        // An empty list also lands here, since both maxima stay 0; returning null before the
        // fields are assigned leaves leftYMax, rightYMax and xTime from the previous call.
        if (leftMaxCost <= 0 || rightMaxFlowrateNum <= 0) {
            return null;
        }
        leftYMax = (double) leftMaxCost;
        rightYMax = (double) rightMaxFlowrateNum;
        ArrayList<Entry> lineEntries = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<BarEntry> barBioEntries = new ArrayList<>();
        for (int i = 0; i < orderFlowrateTimeList.size(); i++) {

            OrderFlowrateTime orderFlowrateTime = orderFlowrateTimeList.get(i);
            float flowrateNum;
            // A record with no flow gets a ratio of 0, which avoids dividing by zero.
            if (orderFlowrateTimeList.get(i).getFlowrateNum() > 0) {
                flowrateNum = (float) orderFlowrateTime.getTargetFlowrateNum() / orderFlowrateTime.getFlowrateNum();
            } else {
                flowrateNum = 0;
            }
            // Groups are one unit wide, so i + 0.5 puts the point at the centre of group i,
            // between its two bars.
            lineEntries.add(new Entry(i + 0.5f, flowrateNum));
            // Only the first pass of the loop can change leftYMax; once rounded it is a multiple
            // of 5 and later checks do nothing.
            if (leftYMax % 5 != 0) {
                leftYMax = Math.ceil(leftYMax / 5) * 5;
            }
            // With leftYMax rounded to 40, a cost of 30 gives a bar height of 0.75.
            float cost = (float) (orderFlowrateTime.getCost() / leftYMax);
            // The x value is a placeholder; groupBars below assigns each bar its final position.
            barEntries.add(new BarEntry(0f, cost));

            // 这里是计算堆积bar  的值
            float targetFlowrateNum = (float) (orderFlowrateTime.getTargetFlowrateNum() / rightYMax);
            // The second stack segment is the flow beyond the target, so the stack ends at
            // flowrateNum / rightYMax; with rightYMax 800, flow 400 and target 100 the segments
            // are 0.125 and 0.375 and the top is 0.5.
            float totalFlowrateNum = (float) ((orderFlowrateTime.getFlowrateNum() - orderFlowrateTime.getTargetFlowrateNum()) / rightYMax);
            barBioEntries.add(new BarEntry(0f, new float[]{targetFlowrateNum, totalFlowrateNum}));
        }
        LineDataSet set1;
        set1 = new LineDataSet(lineEntries, "匹配率");
        set1.setColor(MediaApplication.getIns().getApplicationContext().getResources().getColor(R.color.color_FFCA00));
        set1.setLineWidth(2f);
        set1.setCircleRadius(4f);
        //圆圈中心半径
        set1.setCircleHoleRadius(2f);
        set1.setCircleColor(MediaApplication.getIns().getApplicationContext().getResources().getColor(R.color.color_FFCA00));
        set1.setFillColor(MediaApplication.getIns().getApplicationContext().getResources().getColor(R.color.color_FFCA00));
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawValues(false);
        // All three sets use the left axis; because every value is already a fraction, the right
        // axis only supplies a second set of labels.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        LineData lineData = new LineData(set1);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        // bar
        BarDataSet barDataSet = new BarDataSet(barEntries, "广告费用");
        barDataSet.setColor(MediaApplication.getIns().getApplicationContext().getResources().getColor(R.color.color_ff3973));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        BarDataSet barBioDataSet = new BarDataSet(barBioEntries, "");
        //设置bar上的堆叠表标签
        barBioDataSet.setStackLabels(new String[]{"目标流量", "总流量"});
        //堆叠的bar  两个颜色   目标流量    总流量
        barBioDataSet.setColors(new int[]{Color.BLACK, MediaApplication.getIns().getApplicationContext().getResources().getColor(R.color.common_div_line_eeeeee)});
        //bar左坐标轴
        barBioDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        // add two  bar    chartList
        BarData barData = new BarData(barDataSet, barBioDataSet);
        // 柱子宽度
        barData.setBarWidth(0.1f);
        //定义组间距  和柱子间距
        barData.groupBars(0f, 0.6f, 0.1f);
        //是否高亮显示
        barData.setHighlightEnabled(false);
        barData.setDrawValues(false);
        combinedData.setData(barData);
        // Assigned only after a successful build, so the labels and marker always index the list
        // that produced the current entries.
        xTime = orderFlowrateTimeList;
        return combinedData;
    }
}
