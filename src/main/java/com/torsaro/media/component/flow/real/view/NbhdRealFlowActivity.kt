/*
 * Shows one neighbourhood's live flow figures: a scrollable bar chart of counts over time, a line
 * chart of the same values, two counters with countdown bars, and a list of per-lift results for a
 * chosen moment. initData takes the Nbhd from the intent and asks the view model to load
 * everything. bindModel then observes the view model's live data: the full load builds both charts
 * once, and each lastFlowData update appends new points to them. Selecting a bar stops live
 * refresh and requests that moment's interval data, which fills the lift list; tapping a row opens
 * a detail action. The range view mirrors the bar chart's visible window, and isUserGesture stops
 * automatic scrolling while the user drags or pinches.
 */
package com.torsaro.media.component.flow.real.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.leon.android.widgets.QMUIProgressBar
import com.leon.android.widgets.rangeview.RangeView
import com.vansz.glideimageloader.GlideImageLoader
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.real.data.model.response.LiftStatsRes
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalRes
import com.torsaro.media.component.flow.real.data.model.vo.NbhdRealFlowVO
import com.torsaro.media.component.flow.real.utils.RealFlowUtil
import com.torsaro.media.component.flow.real.vm.NbhdRealFlowViewModel
import com.torsaro.media.component.flow.widgets.MyNumberIndexIndicator
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.flow_activity_nbhd_real_flow.*
import kotlinx.android.synthetic.main.flow_pic_item.view.*
import org.jetbrains.anko.dip

@SuppressLint("SetTextI18n")
class NbhdRealFlowActivity : BaseActivity() {

    /**
     * Scoped to this activity. Its nbhd must be assigned in initData before getAllRealFlowData
     * runs and before showImg reads nbhd.guid.
     */
    val viewModel: NbhdRealFlowViewModel by viewModels()

    /**
     * Set in onChartGestureStart and cleared in onChartGestureEnd. addEntry reads it so that
     * jumping to the newest bar does not fight a drag or pinch in progress.
     */
    var isUserGesture = false

    /**
     * Rows of per-lift results for the selected time. Its list is replaced as a whole by
     * setNewInstance in the selectedTimeFLowData observer.
     */
    val adapter = object :
        BaseQuickAdapter<LiftStatsRes, BaseViewHolder>(R.layout.flow_pic_item, ArrayList()) {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: LiftStatsRes) {
            holder.itemView.apply {
                // Assigning replaces all of the view's paint flags with the underline flag alone;
                // the span built below underlines the same text again.
                increasePersonsTV.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                val sb = SpanUtils()
                // A num of 12 is shown as "+12" followed by the unit suffix.
                sb.append("+${item.num}人次")
                    .setUnderline()
                increasePersonsTV.text = sb.create()
                liftNameTV.text = "${item.liftName}"

                // The dot marker is shown only on the first row of the current list.
                pointView.visibility = if (holder.adapterPosition == 0) View.VISIBLE else View.GONE

                // Each row passes its own item to showImg.
                setOnClickListener { this@NbhdRealFlowActivity.showImg(item) }
            }
        }
    }

    /**
     * Picks the branch showImg takes: the component call when true, the in-page image gallery when
     * false.
     */
    private val useNew = true

    /**
     * Only flowDetailRequestTime is used here. It is written when interval data arrives and read
     * by showImg. It is a separate object from the VO the view model delivers.
     */
    private val nbhdRealFlowVo = NbhdRealFlowVO()

    override fun getLayoutId(): Int {
        return R.layout.flow_activity_nbhd_real_flow
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The extra must hold a Nbhd; if it is missing, the non-null cast throws.
        val nbhd = (intent.getSerializableExtra("nbhd") as Nbhd)
        viewModel.nbhd = nbhd
        viewModel.getAllRealFlowData()
    }

    /**
     * Runs once a full load returns a non-empty xDataLists. Each entry's x value is an index into
     * xDataLists, whose pairs hold a time in seconds and its label.
     */
    private fun setChartData(nbhdRealFlowVO: NbhdRealFlowVO) {
        totalFlowChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // An index past the end of the list falls back to the raw number, so with 30
                // labels the value 30 prints as "30.0".
                return if (value < nbhdRealFlowVO.xDataLists.size) {
                    nbhdRealFlowVO.xDataLists[value.toInt()].second
                } else {
                    value.toString()
                }
            }
        }
        totalFlowChart.data = nbhdRealFlowVO.barData
        // Zooms so that about 24 bars fill the view: with 96 points the scale is 4, which shows a
        // quarter of them.
        totalFlowChart.zoomToCenter(nbhdRealFlowVO.xDataLists.size / 24f, 1f)

        lineChart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return nbhdRealFlowVO.xDataLists[value.toInt()].second
            }
        }

        lineChart.data = nbhdRealFlowVO.lineData
        // Reuses the line chart's current left, right and bottom offsets but sets the top offset
        // to 0.
        val matrix = lineChart.viewPortHandler
        lineChart.setViewPortOffsets(
            matrix.offsetLeft(),
            0f,
            matrix.offsetRight(),
            matrix.offsetBottom()
        )
        // The line chart starts at its first point, while the bar chart scrolls to its last bar at
        // xMax so the newest data is in view.
        lineChart.moveViewToX(0f)
        nbhdRealFlowVO.barData?.let { totalFlowChart.moveViewToX(it.xMax) }
        totalFlowChart.postInvalidate()

        // Lifts the range view's indicator by the line chart's bottom offset plus 4 px.
        rangeView.setIndicatorOffset(matrix.offsetBottom() + 2 * 2f)
        // Puts the range view on the last 24 points to match the zoom and scroll above: with 96
        // points the left edge is 72/96 = 0.75 and the right edge is 1. With 24 or fewer points
        // the range view keeps its current values.
        if (nbhdRealFlowVO.xDataLists.size > 24) {
            rangeView.setCurrentValues(
                (nbhdRealFlowVO.xDataLists.size - 24).toFloat() / nbhdRealFlowVO.xDataLists.size,
                1f
            )
        }

    }

    /**
     * Turns a time in seconds, multiplied by 1000, into an hour:minute label. addEntry uses it for
     * new x labels, and the selection log uses it too.
     */
    val mFormat = SimpleDateFormat("HH:mm")

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        toolbar.apply {
            val params = toolbar.layoutParams
            // Makes the toolbar 12dp shorter than the measured countdown card.
            params.height = SizeUtils.getMeasuredHeight(realFlowCountDownMCV) - dip(12)
            layoutParams = params
        }

        // Collapse distance in pixels over which corners, text size and padding change gradually.
        // Once the app bar scrolls further than this, the else branches set fixed values.
        val maxOffset = dip(15)

        val maxHexOffset = dip(15)
        // White background with only the top-left and top-right corners rounded, because the first
        // four radii cover those two corners.
        val topCardBg = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(
                maxHexOffset.toFloat(), maxHexOffset.toFloat(),
                maxHexOffset.toFloat(), maxHexOffset.toFloat(),
                0f, 0f, 0f, 0f
            )
        }

        // Its radii are replaced by a full eight-value array in the offset listener below before
        // the drawable is first set as a background.
        val chartContainerBgDrawable = GradientDrawable().apply {
            val startColor = Color.parseColor("#fafafa")
            setColor(startColor)
            cornerRadii = floatArrayOf(
                maxHexOffset.toFloat(), maxHexOffset.toFloat(),
                0f, 0f
            )
        }
        appbar.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { p0, verticalOffset ->
                if (verticalOffset >= -maxOffset) {
                    // Scale corner radius, text size and padding by how far the app bar is collapsed
                    val percent = (verticalOffset + maxOffset) / maxOffset.toDouble()


                    // At verticalOffset 0 percent is 1, so the radius is 8dp; at -maxOffset it is
                    // 0. Setting cornerRadius rounds all four corners evenly in place of the
                    // top-only radii set above.
                    val realRadius = dip(8) * percent
                    topCardBg.cornerRadius = realRadius.toFloat()
                    topCountDownTimerCard.background = topCardBg

                    // The text shrinks from 23sp when expanded to 19sp at -maxOffset.
                    totalFlowNumTV.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        19f + (5 - 1) * percent.toFloat()

                    )

                    todayEffectiveFlowNumTV.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        19f + (5 - 1) * percent.toFloat()
                    )
                    // Halfway through the collapse, with percent 0.5, each side gets half of 15dp.
                    val padding = maxHexOffset * percent
                    // The horizontal padding is clamped to 0 should percent be negative.
                    if (padding >= 0) {
                        realFlowCountDownMCV.setPadding(padding.toInt(), 0, padding.toInt(), dip(15))
                    } else {
                        realFlowCountDownMCV.setPadding(0, 0, 0, dip(15))
                    }

                } else {
                    // Once the app bar is past maxOffset, the card loses its rounded corners, gets
                    // fixed 12dp vertical padding, and the countdown card's side padding drops to
                    // 0.
                    if (topCardBg.gradientRadius != 0F) {
                        topCardBg.cornerRadius = 0f
                        topCountDownTimerCard.background = topCardBg
                        topCountDownTimerCard.setPadding(0, dip(12), 0, dip(12))
                        realFlowCountDownMCV.setPadding(0, 0, 0, dip(15))

                    }
                }
                if (verticalOffset >= -maxOffset) {
                    // Because maxHexOffset equals maxOffset, this works out to maxOffset plus
                    // verticalOffset. If 15dp is 45 px, an offset of -20 gives a 25 px radius on
                    // the top corners.
                    val cornerRadius =
                        (maxHexOffset * (maxOffset + verticalOffset) / maxOffset.toDouble()).toFloat()
                    chartContainerBgDrawable.cornerRadii = floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        0f, 0f, 0f, 0f
                    )
                } else {
                    chartContainerBgDrawable.cornerRadii = floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        0f, 0f, 0f, 0f
                    )
                }
                // Set on every offset callback, whichever branch ran.
                chartContainerLL.background = chartContainerBgDrawable

            })
        }
        // Stays hidden until the full load arrives; the allRealData observer makes it visible.
        rootCL.visibility = View.GONE

        initChart()
        initPicRv()
        initCountDown()
        // Turns live refresh in the view model on or off. Selecting a bar also turns the switch
        // off.
        switchBtn.setOnCheckedChangeListener { view, isChecked ->
            viewModel.toggleRealRefresh(isChecked)
        }
        backIV.setOnClickListener {
            finish()
        }
    }

    private fun initCountDown() {
        // Divides the value by 1000 and adds one, so 4500 shows "5" and 0 shows "1"; the text
        // never reads 0.
        totalFlowCountDownPB.setQMUIProgressBarTextGenerator(object : QMUIProgressBar.QMUIProgressBarTextGenerator {
            override fun generateText(progressBar: QMUIProgressBar, value: Int, maxValue: Int): String {
                return (value / 1000 + 1).toString()
            }
        })
        todayEffectiveFlowCountDownPB.setQMUIProgressBarTextGenerator(object :
            QMUIProgressBar.QMUIProgressBarTextGenerator {
            override fun generateText(progressBar: QMUIProgressBar, value: Int, maxValue: Int): String {
                return (value / 1000 + 1).toString()
            }
        })
    }

    private fun showImg(item: LiftStatsRes) {
        if (useNew) {
            // Calls the "flow_detail" action of the "flow" component without waiting for it. It
            // passes the row, the neighbourhood guid, the time of the selected interval and the
            // lift name. Rows exist only after interval data has set flowDetailRequestTime.
            CC.obtainBuilder("flow")
                .setActionName("flow_detail")
                .addParam("LiftStatsRes", item)
                .addParam("KEY_GUID", viewModel.nbhd.guid)
                .addParam("KEY_TIME", nbhdRealFlowVo.flowDetailRequestTime)
                .addParam("KEY_NBHD", item.liftName)
                .build().callAsync()
        } else {
            // Gallery branch: the title view is inflated with flowPicRV as parent only for layout
            // params and is not attached. The item's image URLs then open in a Transferee viewer,
            // and the close icon dismisses it.
            val view = layoutInflater.inflate(
                R.layout.flow_pic_gallery_title,
                flowPicRV,
                false
            )
            view.findViewById<TextView>(R.id.liftNameTV).text = "${item.liftName}"
            val transferConfig = TransferConfig.build()
                .setSourceImageList(item.imageUrls)
                .setProgressIndicator(ProgressPieIndicator())
                .setIndexIndicator(
                    MyNumberIndexIndicator()
                )
                .setImageLoader(GlideImageLoader.with(applicationContext))
                .setJustLoadHitImage(true)
                .enableDragClose(true)
                .setCustomView(view)
                .create()


            val transferee = Transferee.getDefault(this).apply {
                apply(transferConfig)
                show()
            }
            view.findViewById<ImageView>(R.id.closeIV).setOnClickListener {
                transferee.dismiss()
            }
        }
    }

    private fun initPicRv() {
        // Rows slide in from the bottom, and only the first time each one is shown.
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        adapter.isAnimationFirstOnly = true
        adapter.animationEnable = true
        flowPicRV.adapter = adapter
    }

    private fun initChart() {
        totalFlowChart.apply {
            RealFlowUtil.initTotalChart(this)
        }
        lineChart.apply {
            RealFlowUtil.initLineChart(this)
        }
        // The range view cannot be dragged directly. Its listener scrolls the bar chart to the
        // left fraction times xChartMax, so 0.5 with an xChartMax of 96 moves to x 48.
        rangeView.apply {
            setToggleDragable(false)
            setRangeValueChangeListener(object : RangeView.OnRangeValueListener {
                override fun rangeChanged(
                    maxValue: Float,
                    minValue: Float,
                    currentLeftValue: Float,
                    currentRightValue: Float
                ) {
                    val chartWidth = totalFlowChart.xChartMax
                    LogUtils.d("Range View current :  min  $currentLeftValue")
                    totalFlowChart.apply {
                        postInvalidate()
                        moveViewToX(currentLeftValue * chartWidth)
                    }
                }
            })
        }
        // Panning and pinching keep the range view in step only while the first bar data set holds
        // fewer than 1000 entries; the end of a gesture always syncs it.
        totalFlowChart.setOnChartGestureListener(object : OnChartGestureListener {
            override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                if (totalFlowChart.data.dataSets[0].entryCount < 1000) {
                    refreshChart()
                }
            }

            override fun onChartGestureEnd(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                refreshChart()
                isUserGesture = false
            }

            override fun onChartFling(
                me1: MotionEvent?,
                me2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
            ) {
            }

            override fun onChartSingleTapped(me: MotionEvent?) {
            }

            override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
                if (totalFlowChart.data.dataSets[0].entryCount < 1000) {
                    refreshChart()
                }
            }

            override fun onChartDoubleTapped(me: MotionEvent?) {
            }

            override fun onChartLongPressed(me: MotionEvent?) {
            }

            override fun onChartGestureStart(
                me: MotionEvent?,
                lastPerformedGesture: ChartTouchListener.ChartGesture?
            ) {
                isUserGesture = true
            }
        })

        totalFlowChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // A tap on a bar turns off the switch and live refresh, then requests interval data
            // for that bar's x index. The result comes back through selectedTimeFLowData.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e?.also { entry ->
                    LogUtils.d(
                        "Selected time : " +
                            mFormat.format(viewModel.getAllRealDataVO()?.xDataLists?.getOrNull(entry.x.toInt())?.first?.let { it * 1000L }) +
                            "  xData Last : " +
                            mFormat.format(viewModel.getAllRealDataVO()?.xDataLists?.last()?.first?.let { it * 1000L })
                    )
                    switchBtn.setChecked(false)
                    viewModel.toggleRealRefresh(false)
                    viewModel.getIntervalFlowData(entry.x.toInt())
                }
            }

            override fun onNothingSelected() {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun bindModel() {
        // The success handler shows the root view. An empty xDataLists opens a dialog that cannot
        // be cancelled and whose button closes the activity; otherwise it builds the charts. The
        // error handler shows the resource's message, or a default one, in the same kind of
        // dialog.
        viewModel.allRealData.observe(this) { resource ->
            updateViewByData(
                resource,
                rootCL,
                {
                    rootCL.visibility = View.VISIBLE
                    it?.also {
                        if (it.xDataLists.isEmpty()) {
                            CommonDialogFragment.Builder(this)
                                .isCancelable(false)
                                .widthDp(260)
                                .setLayoutId(R.layout.common_notify_dialog_single_btn)
                                .setText(R.id.msgTV, "暂无数据")
                                .setText(R.id.centerTV, "知道了")
                                .addOnClickListener(R.id.centerTV) { builder, p1 ->
                                    builder.dismiss()
                                    finish()
                                }.build().show(supportFragmentManager, "errormsg")
                        } else {
                            setChartData(it)
                        }
                    }
                }, { t ->
                    CommonDialogFragment.Builder(this)
                        .isCancelable(false)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog_single_btn)
                        .setText(R.id.msgTV, resource.message ?: "数据异常")
                        .setText(R.id.centerTV, "知道了")
                        .addOnClickListener(R.id.centerTV) { builder, p1 ->
                            builder.dismiss()
                            finish()
                        }.build().show(supportFragmentManager, "errormsg")
                })
        }
        viewModel.todayTotalFlowNum.observe(this) {
            totalFlowNumTV.text = "$it"
        }
        viewModel.todayEffectFlowNum.observe(this) {
            todayEffectiveFlowNumTV.text = "$it"
        }
        // Both bars take the same value. Below 200 both bars are hidden and the increment labels
        // keep whatever their own observers set. From 200 up, the bars show and the increment
        // labels are hidden.
        viewModel.countDownTime.observe(this) {
            totalFlowCountDownPB.setProgress(it, false)
            todayEffectiveFlowCountDownPB.setProgress(it, false)
            if (it < 200) {
                totalFlowCountDownPB.visibility = View.GONE
                todayEffectiveFlowCountDownPB.visibility = View.GONE

            } else {
                totalFlowCountDownPB.visibility = View.VISIBLE
                totalFlowCountDownTV.visibility = View.GONE
                todayEffectiveFlowCountDownPB.visibility = View.VISIBLE
                todayEffectiveFlowCountDownTV.visibility = View.GONE
            }
        }
        viewModel.incrementNum.observe(this) {
            // Null is treated as -1, so a null or negative increment hides the label; 0 still
            // shows "+0".
            if ((it ?: -1) >= 0) {
                totalFlowCountDownTV.text = "+$it"
                totalFlowCountDownTV.visibility = View.VISIBLE
            } else {
                totalFlowCountDownTV.visibility = View.GONE
            }
        }
        viewModel.incrementReachPerson.observe(this) {
            if ((it ?: -1) >= 0) {
                todayEffectiveFlowCountDownTV.text = "+$it"
                todayEffectiveFlowCountDownTV.visibility = View.VISIBLE
            } else {
                todayEffectiveFlowCountDownTV.visibility = View.GONE
            }
        }
        // Successful updates append points to both charts. Among failures, only code 900702 opens
        // a dialog whose button closes the activity; other failures are ignored.
        viewModel.lastFlowData.observe(this) {
            if (it.succeed()) {
                it.data?.apply {
                    addEntry(this)
                }
            } else if (it.failed()) {
                if (it.code == 900702) {
                    CommonDialogFragment.Builder(this)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog_single_btn)
                        .setText(R.id.msgTV, it.message ?: "数据异常")
                        .setText(R.id.centerTV, "知道了")
                        .addOnClickListener(R.id.centerTV) { builder, p1 ->
                            builder.dismiss()
                            finish()
                        }.build().show(supportFragmentManager, "errormsgReal")
                }
            }
        }
        // Hour:minute:second format for the label of the selected time.
        val simpleDataFormat = SimpleDateFormat("HH:mm:ss")
        viewModel.selectedTimeFLowData.observe(this) {
            updateViewByData(
                it,
                flowPicRV,
                { res ->
                    res?.last()?.also { resi ->
                        nbhdRealFlowVo.flowDetailRequestTime = resi.time!!
                        imgListTimeTV.text = simpleDataFormat.format((resi.time ?: 0) * 1000L)
                        adapter.setNewInstance(resi.resList?.toMutableList())
                        if (!adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.flow_nbhd_real_flow_pic_list_empty)
                        }
                    }
                },
                {
                    CustomToast.error(it)
                    flowPicRV.loadSuccess()
                },
                {
                }
            )
        }
    }

    /**
     * Each new result gets the next x after the bar chart's current xMax: with an xMax of 95 and
     * three results, the new points go at 96, 97 and 98. Each label is appended to the view
     * model's xDataLists so both axis formatters can resolve the new indexes. Bar entries go to
     * every bar data set, line entries only to set 0.
     */
    private fun addEntry(resList: List<StatsIntervalRes>) {
        val lineDataSet = lineChart.data.getDataSetByIndex(0)
        var lastIndex = totalFlowChart.data.xMax.toInt()
        for (i in resList.indices) {
            val res = resList[i]
            lastIndex += 1
            viewModel.allRealData.value?.data?.xDataLists?.add(res.time!! to mFormat.format((res.time ?: 0) * 1000L))
            lineChart.data.addEntry(Entry(lastIndex.toFloat(), res.num?.toFloat() ?: 0F), 0)

            for (dataSet in totalFlowChart.data.dataSets) {
                dataSet.addEntry(BarEntry(lastIndex.toFloat(), res.num?.toFloat() ?: 0F))
            }
            LogUtils.d("index :$lastIndex time ${res.time} ${mFormat.format(res.time?.let { it * 1000L })}")
        }

        totalFlowChart.data.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        // Sets the smallest visible range to the full entry count and scrolls to the end, so the
        // line chart keeps every point in view.
        lineChart.setVisibleXRangeMinimum(lineDataSet.entryCount.toFloat())
        lineChart.moveViewToX(lineDataSet.entryCount.toFloat())
        totalFlowChart.notifyDataSetChanged()
        totalFlowChart.postInvalidate()

        // Scrolls to the newest bar only when the view model asks for it and no gesture is in
        // progress. The newest bar is highlighted only when at most 200 x units are visible.
        // Passing false does not call the selection listener, so live refresh is not switched off.
        if (viewModel.needMoveToLast() && !isUserGesture) {
            totalFlowChart.moveViewToX(totalFlowChart.data.xMax)
            if (totalFlowChart.highestVisibleX - totalFlowChart.lowestVisibleX <= 200f) {
                totalFlowChart.highlightValue(
                    Highlight(
                        totalFlowChart.barData.dataSets[0].xMax,
                        0,
                        -1
                    ).apply { dataIndex = 0 },
                    false
                )
            }
        }
        // Resyncs the range view after the data and scroll position change.
        refreshChart()
    }

    /**
     * Converts the bar chart's visible window into fractions of xChartMax. A window from 72 to 96
     * with an xChartMax of 96 sets the range view to 0.75 and 1.
     */
    private fun refreshChart() {

        val lowestVisibleX = totalFlowChart.lowestVisibleX
        val highestVisibleX = totalFlowChart.highestVisibleX
        rangeView.setCurrentValues(
            lowestVisibleX / totalFlowChart.xChartMax,
            highestVisibleX / totalFlowChart.xChartMax
        )

    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }
}
