/*
 * Turns a list of OrderFlowrateTime points into an MPAndroidChart line chart, either ad flow (flow
 * and target flow lines) or match rate (one percent line). The caller stores the list with
 * setGraphBeans and then calls showChart, which styles the axes, scales the Y axis from the data's
 * maxima, attaches a MyMarkerView and plots the series built by getLineData. In day mode, getDays
 * fills the stored list in place with placeholder beans flagged short, one per missing date, and
 * pads it to seven days. getLineData draws solid runs in colour and short runs as grey dashed
 * segments joined to their solid neighbours. The marker is given the same list, so each entry's x
 * value is also its index into the marker's data.
 */
package com.torsaro.media.widget.CustomChartView;

import android.graphics.Color;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.leon.android.common.utils.NumUtils;
import com.torsaro.media.MediaApplication;
import com.torsaro.media.R;
import com.torsaro.media.components.analysis.entity.OrderFlowrateTime;
import com.torsaro.media.network.http.api.dmp.dto.RspGetOrderGraphByDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class LineChartManager {
    private LineChart mChart;
    /**
     * Held by reference, not copied: getDays inserts placeholders into this same list, and
     * showChart hands it to the marker. Point x values are indices into it, which keeps the line
     * and the marker in step.
     */
    private List<OrderFlowrateTime> graphBeans = new ArrayList<>();
    /**
     * Date pattern for timeRemark in both directions: it parses dates to measure day gaps and
     * formats the dates of placeholder beans. A timeRemark in any other pattern would break the
     * gap arithmetic.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Chart type passed to showChart and getLineData. It picks the series, the Y-axis scale, the Y
     * label format and the marker's content.
     */
    public static final int AD_FLOW = 0;
    public static final int MATCH_RATE = 1;

    /**
     * Grey used for the line and circles of dashed placeholder segments.
     */
    private static final int SHORT_COLOR = Color.parseColor("#D5D5D5");
    /**
     * One day in milliseconds, 86,400,000, which still fits in an int.
     */
    private static final int DAY_MILLS = 24 * 60 * 60 * 1000;
    /**
     * X labels for non-day mode. Index 0 maps to "6-9" and index 5 to "21-24"; any higher index is
     * formatted as an empty string in showChart.
     */
    private String[] times = new String[]{
            "6-9", "9-12", "12-15", "15-18", "18-21", "21-24",
    };

    public LineChartManager(LineChart lineChart) {
        mChart = lineChart;
    }

    //设置折线图数据 isDay参数确认该图表是否是以天（即“周”中的一天）为标准的数据
    public void setGraphBeans(List<OrderFlowrateTime> graphBeans, boolean isDay) {
        // Stores the list and, when isDay is true, fills date gaps in the caller's own list, so
        // the caller's list grows too.
        this.graphBeans = graphBeans;
        getDays(graphBeans,isDay);
    }

    //设置折线图数据
    public void setGraphBeans(List<OrderFlowrateTime> graphBeans) {
        // Stores the list as given, with no gap filling.
        this.graphBeans = graphBeans;
    }

    /**
     * 广告流量 找出最大值
     */
    private int getMaxFlow(List<OrderFlowrateTime> graphBeans) {
        // A null or empty list gives 0. Because max starts at 0, negative values are ignored and
        // the result is never below 0.
        if (ObjectUtils.isEmpty(graphBeans)) {
            return 0;
        }
        int max = 0;
        for (int i = 0; i < graphBeans.size(); i++) {
            if (graphBeans.get(i).getFlowrateNum() >= max) {
                max = graphBeans.get(i).getFlowrateNum();
            }
        }
        return max;
    }

    /**
     * There is no empty check, but an empty list skips the loop and returns 0. showChart only
     * calls this after it has already returned early on an empty list.
     */
    private double getMaxTargetFlow(List<OrderFlowrateTime> graphBeans) {
        double max = 0;
        for (int i = 0; i < graphBeans.size(); i++) {
            if (graphBeans.get(i).getTargetFlowrateNum() >= max) {
                max = graphBeans.get(i).getTargetFlowrateNum();
            }
        }
        return max;
    }

    /**
     * 匹配率最大值
     */
    private double getMaxPercent(List<OrderFlowrateTime> graphBeans) {
        // Same scan as getMaxFlow over percent values, which are 0..1 fractions given the 1.0 axis
        // ceiling and the ×100 labels.
        if (ObjectUtils.isEmpty(graphBeans)) {
            return 0;
        }
        double max = 0;
        for (int i = 0; i < graphBeans.size(); i++) {
            if (graphBeans.get(i).getPercent() >= max) {
                max = graphBeans.get(i).getPercent();
            }
        }
        return max;
    }

    private double getMaxCost(List<OrderFlowrateTime> graphBeans) {
        if (ObjectUtils.isEmpty(graphBeans)) {
            return 0;
        }
        double max = 0;
        for (int i = 0; i < graphBeans.size(); i++) {
            if (graphBeans.get(i).getCost() >= max) {
                max = graphBeans.get(i).getCost();
            }
        }
        return max;
    }

    /**
     * 创建空白折线图数据
     * @param time 日期毫秒值
     */
    private OrderFlowrateTime createEmptyBean(long time) {
        // Placeholder for a date with no record. Its date uses the same pattern as real records,
        // so later parsing in getDays and appendEmptyBeans reads it like any other. The short flag
        // makes getLineData draw it dashed and makes the marker show its "no orders" text.
        OrderFlowrateTime emptyBean = new OrderFlowrateTime();
        emptyBean.setTimeRemark(TimeUtils.millis2String(time,format));
        emptyBean.setShort(true);
        return emptyBean;
    }

    //如果是“周”表时间不连续，把它填充起来
    //返回 填充后的数据条数
    private int getDays(List<OrderFlowrateTime> flowrateTimeList, boolean isDay) {
        // Returns the list's size after filling; showChart uses it as the X-axis length.
        if (ObjectUtils.isEmpty(flowrateTimeList)) {
            return 0;
        }

        if (!isDay)
            return flowrateTimeList.size();

        // A snapshot of the original dates. The loop walks consecutive original pairs while
        // inserts keep shifting positions in flowrateTimeList.
        List<OrderFlowrateTime> list = new Vector<>(flowrateTimeList);

        if (ObjectUtils.isEmpty(list)) {
            return 0;
        }

        // A single date has no pairs to compare, so it only gets padded with the six following
        // days.
        if (list.size() == 1) {
            appendEmptyBeans(flowrateTimeList);
            return flowrateTimeList.size();
        }
        for (int i = 0; i < list.size() - 1; i++) {
            long time = TimeUtils.string2Millis(list.get(i).getTimeRemark(),format);
            long laterTime = TimeUtils.string2Millis(list.get(i + 1).getTimeRemark(),format);

            // Position of the earlier date in the growing list; placeholders already inserted
            // before it have moved it. getDateIndex falls back to 0 when the date is not found.
            int next = getDateIndex(list.get(i).getTimeRemark(), flowrateTimeList);
            long temp = laterTime - time;

            // Example: dates three days apart give temp / DAY_MILLS = 3, so j runs 1..2. That
            // inserts two placeholders right after the earlier date, for the two days between.
            if (temp > DAY_MILLS) {
                for (int j = 1; j < temp / DAY_MILLS; j++) {
                    // 补充到原有数据
                    flowrateTimeList.add(next + j,createEmptyBean(time + j * DAY_MILLS));
                }
            }
        }
        // Only short lists are padded, up to seven entries; lists already at seven or more keep
        // their length.
        if (flowrateTimeList.size() < 7) {
            appendEmptyBeans(flowrateTimeList);
        }

        return flowrateTimeList.size();
    }

    private void appendEmptyBeans(List<OrderFlowrateTime> flowrateTimeList) {
        int realSize = flowrateTimeList.size();
        // Placeholders continue day by day after the last entry. Example: with 4 entries, i runs
        // 1..3 and adds the three following days.
        long lastTime = TimeUtils.string2Millis(flowrateTimeList.get(realSize-1).getTimeRemark(),format);

        for (int i = 1; i <=  (7-realSize); i++) {
            flowrateTimeList.add(createEmptyBean(lastTime + i*DAY_MILLS));
        }
    }

    /**
     * Linear search for the first exact timeRemark match; returns 0 if nothing matches.
     */
    private int getDateIndex(String string, List<OrderFlowrateTime> flowrateTimeList) {
        for (int i = 0; i < flowrateTimeList.size(); i++) {
            if (TextUtils.equals(flowrateTimeList.get(i).getTimeRemark(), string)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * 图表显示控制主入口
     *
     * @param type 图表类型
     *             {@link #AD_FLOW} 广告流量
     *             {@link #MATCH_RATE} 匹配率
     */
    public void showChart( int type, boolean isDay) {
        // Without a chart nothing is configured, not even the marker.
        if (mChart == null) {
            return;
        }
        // 去掉图表的描述信息
        mChart.getDescription().setEnabled(false);
        // 背景颜色
        mChart.setBackgroundColor(Color.WHITE);
        // 不绘制网格背景
        mChart.setDrawGridBackground(false);
        // Text the library draws while the chart holds no data, as after cleanChartData.
        mChart.setNoDataText("暂无数据");
        mChart.setNoDataTextColor(Color.BLACK);
        // 禁止Y轴缩放
        mChart.setScaleYEnabled(false);
        // 不绘制边框
        mChart.setDrawBorders(false);
        mChart.setContentDescription("");
        mChart.getLegend().setEnabled(false);
        // Turns off scaling on both axes, not only the Y axis disabled above.
        mChart.setScaleEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 两个值之间的间隔。
        xAxis.setGranularity(1f);

        // An empty list clears the chart and returns before the X range, Y scale, marker and data
        // are set.
        if (ObjectUtils.isEmpty(graphBeans)) {
            cleanChartData(mChart);
            return;
        } else {
            // X values are list indices, so the axis spans 0..size-1. In day mode getDays runs
            // again here, so its padded length is used. Day mode hides the X labels; hour slots
            // show the times labels.
            xAxis.setAxisMinimum(0);
            if (isDay)
                xAxis.setAxisMaximum(getDays(graphBeans,isDay) - 1);
            else
                xAxis.setAxisMaximum(graphBeans.size() - 1);

            xAxis.setDrawLabels(!isDay);
        }

        xAxis.setDrawGridLines(false);
		if (!isDay) {
			// Casts the axis value to an index into times; indices past the last slot get no
			// label.
			xAxis.setValueFormatter(new ValueFormatter() {
				@Override
				public String getFormattedValue(float value) {
					int index = (int) value;
					if (index < times.length) {
						return times[index];
					}

					return "";
				}
			});
		}else {
			xAxis.setValueFormatter(null);
        }

        YAxis leftAxis = mChart.getAxisLeft();
        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is used, with labels drawn inside the plot area.
        rightAxis.setEnabled(false);
        //网格线
        leftAxis.setDrawGridLines(true); // 显示Y轴的网格线
        leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
        leftAxis.setGridLineWidth(1.0f);
        //刻度线
        leftAxis.setDrawAxisLine(false);
        //文字名称
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#999999"));

        // The Y axis always starts at 0 for both chart types.
        leftAxis.setAxisMinimum(0);
        // maxFlow向上取整到200，再多留一格
        if (type == AD_FLOW) {
            // The larger of the flow and target maxima is rounded up to a multiple of 200, plus
            // one more step of 200. Example: a maximum of 450 gives ceil(2.25) = 3, then 3 + 1 =
            // 4, so the top is 800; all-zero data gives a top of 200.
            leftAxis.setAxisMaximum((float) ((Math.ceil(Math.max(getMaxFlow(graphBeans), getMaxTargetFlow(graphBeans)) / 200f) + 1) * 200f));
        } else if (type == MATCH_RATE) {
            // The top is the next step above the highest rate among 0.1, 0.2, 0.4, 0.6, 0.8 and
            // 1.0. Example: 0.55 falls in the over-0.4 band, so the top is 0.6. The tiny excess
            // over each step keeps the evenly spaced label values at or just above round rates, so
            // the (int) truncation in the formatter below prints 0%, 12%, 24%, 36%, 48% and 60%
            // instead of a value one lower.
            float maxPercent = (float) getMaxPercent(graphBeans);
            if(maxPercent > 0.8) {
                leftAxis.setAxisMaximum(1.0000001f);
            }else if(maxPercent > 0.6) {
                leftAxis.setAxisMaximum(0.8000001f);
            }else if (maxPercent > 0.4) {
                leftAxis.setAxisMaximum(0.6000001f);
            }else if(maxPercent > 0.2) {
                leftAxis.setAxisMaximum(0.4000001f);
            }else if(maxPercent > 0.1) {
                leftAxis.setAxisMaximum(0.2000001f);
            }else {
                leftAxis.setAxisMaximum(0.1000001f);
            }
        }

        //设置总共分为几份
        leftAxis.setLabelCount(6, true);
        // type is captured for the lifetime of this formatter. Match rate multiplies by 100 and
        // truncates, so 0.36 shows as 36%; any other type prints the truncated raw value.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (type == AD_FLOW) {
                    return NumUtils.INSTANCE.formatFlowNum(value);
                }
                if (type == MATCH_RATE) {
                    return (int) (value * 100) + "%";
                }
                return String.valueOf((int) value);
            }
        });

        /**
         * 自定义的markView，用来展示图标上的覆盖物
         */
        MyMarkerView mv = new MyMarkerView(MediaApplication.getIns().getApplicationContext(), R.layout.my_marker_view, type);
        // Each call makes a new marker and gives it the same list the entries are built from, so
        // an entry's x value indexes straight into the marker's data.
        if (ObjectUtils.isNotEmpty(graphBeans)) {
            mv.setData(graphBeans);
        }
        mv.setByDay(isDay);
        mv.setChartView(mChart);
        mChart.setMarker(mv);
        mChart.resetZoom();

        LineData lineData = getLineData(type);

        // graphBeans cannot be empty here after the early return, so this only fires when type
        // matched neither constant and no data set was built.
        if (ObjectUtils.isEmpty(graphBeans) || lineData.getDataSetCount() <= 0) {
            cleanChartData(mChart);
        }

        mChart.setData(lineData);
        mChart.invalidate();
        // Y values grow in over 500 ms after the redraw.
        mChart.animateY(500);
    }

    /**
     * 根据Y轴最大值间隔不同设置Y轴坐标系数
     *
     * @param yvalue
     * @param leftAxis
     */
    private void setYaxisGranularity(int yvalue, YAxis leftAxis) {
        if (yvalue >= 1000) {
            leftAxis.setGranularity(200f);
        } else if (yvalue < 1000 && yvalue >= 500) {
            leftAxis.setGranularity(100f);
        } else if (yvalue < 500 && yvalue >= 300) {
            leftAxis.setGranularity(50f);
        } else if (yvalue < 300 && yvalue >= 100) {
            leftAxis.setGranularity(20f);
        } else if (yvalue < 100 && yvalue >= 50) {
            leftAxis.setGranularity(10f);
        } else if (yvalue < 50 && yvalue >= 10) {
            leftAxis.setGranularity(5f);
        } else {
            leftAxis.setGranularity(2f);
        }
    }

    public void cleanChartData(LineChart lineChart) {
        // Expects the marker that showChart installs. Its data is set to null, which
        // MyMarkerView's empty check treats as nothing to show.
        MyMarkerView markerView = (MyMarkerView) lineChart.getMarker();
        if (markerView != null) {
            markerView.setData(null);
        }
        lineChart.clear();
        lineChart.notifyDataSetChanged();
        lineChart.resetZoom();
        lineChart.invalidate();
    }

    /**
     * @param type 图表类型
     */
    public LineData getLineData(int type) {
        //通过DateSet.setColor()来将两条折线图的颜色区别开来
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // One bucket per kind of segment. Each new run of points opens a new set in its bucket,
        // and the buckets are merged at the end in a fixed order.
        List<LineDataSet> flowDataSets = new ArrayList<>();
        List<LineDataSet> flowShortDataSets = new ArrayList<>();
        List<LineDataSet> targetDataSets = new ArrayList<>();
        List<LineDataSet> targetShortDataSets = new ArrayList<>();
        List<LineDataSet> lowRateDataSets = new ArrayList<>();
        List<LineDataSet> highRateDataSets = new ArrayList<>();
        List<LineDataSet> percentDataSets = new ArrayList<>();
        List<LineDataSet> percentShortDataSets = new ArrayList<>();

        // The current run's entry lists. They are replaced when a run starts, so each point is
        // appended to the most recently opened set of its kind.
        List<Entry> flowValues = null;
        List<Entry> targetValues = null;
        List<Entry> flowShortValues = null;
        List<Entry> targetShortValues = null;
        List<Entry> percentValues = null;
        List<Entry> percentShortValues = null;
        for (int i = 0; i < graphBeans.size(); i++) {
            OrderFlowrateTime orderFlowrateTime = graphBeans.get(i);
            // A neighbour is null past either end of the list.
            OrderFlowrateTime nextFlowrateTime = i == graphBeans.size() - 1 ? null : graphBeans.get(i + 1);
            OrderFlowrateTime preFlowrateTime = i == 0 ? null : graphBeans.get(i - 1);
            if (type == AD_FLOW) {

                // A run of short beans becomes one dashed set. It also takes the solid points just
                // before and after the run, so the dashed piece joins the solid line. Example:
                // flags solid, short, short, solid give solid {0}, dashed {0,1,2,3} and solid {3}.
                if (orderFlowrateTime.isShort()) {// 虚线
                    //如果略过了，就新建一个set
                    if (i == 0 || (preFlowrateTime != null && !preFlowrateTime.isShort())) {
                        // 编辑画笔
                        flowShortValues = new ArrayList<>();
                        targetShortValues = new ArrayList<>();
                        targetShortDataSets.add(createShortLineDataSet(targetShortValues));
                        flowShortDataSets.add(createShortLineDataSet(flowShortValues));
                        // At i == 0 there is no earlier point to bridge from.
                        if (i > 0) {
                            flowShortValues.add(new Entry(i - 1, preFlowrateTime.getFlowrateNum()));
                            targetShortValues.add(new Entry(i - 1, preFlowrateTime.getTargetFlowrateNum()));
                        }

                    }
                    flowShortValues.add(new Entry(i, orderFlowrateTime.getFlowrateNum()));
                    targetShortValues.add(new Entry(i, orderFlowrateTime.getTargetFlowrateNum()));

                    // The closing bridge is only added when the next point is solid; a following
                    // short point stays in this same run.
                    if (nextFlowrateTime != null  && !nextFlowrateTime.isShort()) {
                        flowShortValues.add(new Entry(i + 1, nextFlowrateTime.getFlowrateNum()));
                        targetShortValues.add(new Entry(i + 1, nextFlowrateTime.getTargetFlowrateNum()));
                    }

                } else {
                    // A solid run starts at the first point or right after a short point. Flow is
                    // drawn in pink and target flow in blue.
                    if (i == 0 || (preFlowrateTime != null && preFlowrateTime.isShort())) {
                        flowValues = new ArrayList<>();
                        flowDataSets.add(createLineDataSet(flowValues, Color.parseColor("#FF3973")));
                        targetValues = new ArrayList<>();
                        targetDataSets.add(createLineDataSet(targetValues, Color.parseColor("#6296FF")));
                    }

                    flowValues.add(new Entry(i, orderFlowrateTime.getFlowrateNum()));
                    targetValues.add(new Entry(i, orderFlowrateTime.getTargetFlowrateNum()));
                }

            } else if (type == MATCH_RATE) {
                // Same run splitting as above, with one percent series in place of the two flow
                // series.
                if (orderFlowrateTime.isShort()) {// 虚线
                    if (i == 0 || (preFlowrateTime != null && !preFlowrateTime.isShort())) {

                        // 编辑画笔
                        percentShortValues = new ArrayList<>();
                        percentShortDataSets.add(createShortLineDataSet(percentShortValues));

                        if (i > 0) {
                            percentShortValues.add(new Entry(i - 1, (float) (preFlowrateTime.getPercent())));
                        }

                    }
                    percentShortValues.add(new Entry(i, (float) (orderFlowrateTime.getPercent())));

                    if (nextFlowrateTime != null && !nextFlowrateTime.isShort()) {
                        percentShortValues.add(new Entry(i + 1, (float) (nextFlowrateTime.getPercent())));
                    }

                } else {
                    if (i == 0 || (preFlowrateTime != null && preFlowrateTime.isShort())) {
                        percentValues = new ArrayList<>();
                        percentDataSets.add(createLineDataSet(percentValues, Color.parseColor("#6296FF")));
                    }

                    percentValues.add(new Entry(i, (float) (orderFlowrateTime.getPercent())));
                }
            }
        }
        // Sets are drawn in list order, so the solid lines are drawn after, and over, the dashed
        // ones.
        if (type == AD_FLOW) {
            lineDataSets.addAll(targetShortDataSets);
            lineDataSets.addAll(flowShortDataSets);
            lineDataSets.addAll(flowDataSets);
            lineDataSets.addAll(targetDataSets);
        } else if (type == MATCH_RATE) {
            lineDataSets.addAll(percentShortDataSets);
            lineDataSets.addAll(percentDataSets);
        }

        return new LineData(lineDataSets);

    }

    /**
     * 创建折线数据集
     *
     * @param entryList 数据点
     * @param color     折线颜色
     */
    private LineDataSet createLineDataSet(List<Entry> entryList, int color) {
        // The colour string is only the set's label, since the legend is disabled in showChart.
        // The highlight crosshair is dashed: 10 px on, 5 px off.
        LineDataSet set = new LineDataSet(entryList, String.valueOf(color));
        //是否绘制覆盖表上的值（即图上的文字）
        set.setDrawValues(false);
        set.setHighLightColor(Color.parseColor("#282729"));
        set.enableDashedHighlightLine(10f, 5f, 0f);
        //设置折线图颜色
        set.setColor(color);
        //设置折线图上小圆点的颜色
        set.setCircleColor(color);
        //折线图的宽度
        set.setLineWidth(2f);
        //是否绘制小圆点
        set.setDrawCircles(true);
        //小圆点半径
        set.setCircleRadius(3f);
        set.setCircleHoleRadius(1f);
        return set;
    }

    private LineDataSet createShortLineDataSet(List<Entry> entryList) {
        // The list's hash code gives each dashed set its own label.
        LineDataSet set = new LineDataSet(entryList, String.valueOf(entryList.hashCode()));
        //是否绘制覆盖表上的值（即图上的文字）
        set.setDrawValues(false);
        set.setHighLightColor(Color.parseColor("#282729"));
        set.enableDashedHighlightLine(10f, 5f, 0f);
        // The same 10-on, 5-off dash pattern used for the highlight, applied here to the line
        // itself.
        set.enableDashedLine(10f, 5f, 0f);

        //是否绘制小圆点
        set.setDrawCircles(true);
        //小圆点半径
        set.setCircleRadius(3f);
        set.setCircleHoleRadius(1f);

        //设置折线图颜色
        set.setColor(SHORT_COLOR);
        //设置折线图上小圆点的颜色
        set.setCircleColor(SHORT_COLOR);
        //折线图的宽度
        set.setLineWidth(2f);
        set.setFormLineWidth(2f);
        return set;
    }

    /**
     * 设置折线一个点的颜色
     *
     * @param todayCircleColors 颜色集合
     */
    private void setCircleColors(LineDataSet lineDataSet, List<Integer> todayCircleColors) {
        todayCircleColors.add(todayCircleColors.get(todayCircleColors.size() - 1));
        lineDataSet.setCircleColors(todayCircleColors);
    }

    /**
     * 设置折线颜色
     *
     * @param orderFlowrateTime      当前时间段
     * @param nextFlowrateTime       下一时间段,可以为null
     * @param colorList             当前折现颜色集合
     * @param currentDataSetNotMatch 折线颜色
     */
    private void setLineColors(RspGetOrderGraphByDay.orderGraphBean orderFlowrateTime, RspGetOrderGraphByDay.orderGraphBean nextFlowrateTime,
                               List<Integer> colorList, int currentDataSetNotMatch) {
        if (ObjectUtils.isNotEmpty(nextFlowrateTime)) {
            if (orderFlowrateTime.isShort() && nextFlowrateTime.isShort()) {
                colorList.add(SHORT_COLOR);
            } else {
                colorList.add(currentDataSetNotMatch);
            }
        }
    }
}
