/*
 * Shows one time segment's flow breakdown as a pie chart header above a two-column list of labels.
 * Each label row shows a colour swatch, the label's share of the total and its count. Data enters
 * through updateHumanpropertyTime into a LiveData. The observer registered in initView then
 * redraws the header and replaces the list for each new value.
 */
package com.torsaro.media.components.analysis

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.R
import com.torsaro.media.components.analysis.entity.HumanpropertyLabel
import com.torsaro.media.components.analysis.entity.HumanpropertyTime
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.widget.itemdecoration.RecyclerViewDivider
import org.jetbrains.anko.dip

/**
 * 时段流量详情数据
 */
class PeriodFlowDetailFragment : BaseFragment() {

    /**
     * Holds the current segment. The observer reads it, and so does each row's convert, which
     * needs the total to work out percentages.
     */
    val humanpropertyTime = MutableLiveData<HumanpropertyTime>()

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.analysis_fragment_period_flow_detail
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.flowDetailRv)
                .addItemDecoration(
                        RecyclerViewDivider
                                .grid()
                                .color(Color.parseColor("#FFEEEEEE"))
                                .dividerSize(1)
                                .divPadding(requireActivity().dip(12))
                                .build()
                )

        val mAdapter = object : BaseQuickAdapter<HumanpropertyLabel, BaseViewHolder>(
                R.layout.analysis_item_humen_property_detail
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(helper: BaseViewHolder, item: HumanpropertyLabel) {
                // Draws a 12 by 8 dp rounded rectangle filled with the label's colour, placed left
                // of the name so the row matches its slice in the ring.
                val circleView = GradientDrawable()
                circleView.setColors(intArrayOf(item.color, item.color))
                circleView.cornerRadius = requireActivity().dip(1).toFloat()
                circleView.setSize(requireActivity().dip(12), requireActivity().dip(8))
                helper.itemView.findViewById<TextView>(R.id.tvPropertyLabel)
                        .setCompoundDrawablesWithIntrinsicBounds(circleView, null, null, null);

                helper.itemView.findViewById<TextView>(R.id.tvPropertyLabel).text = item.labelName

                // The percent is the label count over the segment total: 30 of 120 gives 0.25. A
                // missing value, or a total of zero or less, takes the else branch, so the
                // division never runs with a zero divisor.
                if ((humanpropertyTime.value?.humanpropertyNum ?: -1) > 0) {
                    helper.itemView.findViewById<CustomFontTextView>(R.id.tvPropertyPercent)
                            .text = NumUtils
                            .formatPercent(
                                    item.humanpropertyNum.toDouble()
                                            .div(
                                                    humanpropertyTime.value?.humanpropertyNum?.toDouble() ?: 0.0
                                            ),
                                    23,
                                    15
                            )
                } else {
                    helper.itemView.findViewById<CustomFontTextView>(R.id.tvPropertyPercent)
                            .text = NumUtils.formatPercent(0, 23, 15)
                }

                helper.itemView.findViewById<TextView>(R.id.tvPropertyValue).text = NumUtils.formatFlowNum(item.humanpropertyNum) + "人次"
            }
        }

        // The container is passed only so the header gets layout params; with attachToRoot false,
        // the adapter owns the view as its header at position 0.
        val header = layoutInflater.inflate(
                R.layout.analysis_period_flow_pie_chart,
                this.view?.findViewById<ViewGroup>(R.id.containerCl),
                false
        )
        //添加header
        mAdapter.addHeaderView(header)

        val manager = GridLayoutManager(requireContext(), 2)
        // Position 0 is the header and spans both columns. Label rows take one column each, so
        // they sit two to a row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        requireView().findViewById<RecyclerView>(R.id.flowDetailRv)
                .layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.flowDetailRv)
                .adapter = mAdapter


        // The observer is tied to the fragment view's lifecycle, so a value set before this point is
        // delivered once observing starts. Each update rebuilds the chart and the list together.
        humanpropertyTime.observe(viewLifecycleOwner, Observer {
            // Each update calls initChart again before setData, so the chart settings are
            // reapplied along with the data. The list is then swapped to the same label list the
            // slices came from.
            if (it != null) {
                // 初始化饼状图数据
                PeriodFlowDetailChartHelper.initChart(header.findViewById(R.id.pieChart))

                PeriodFlowDetailChartHelper.setCenterContent(
                        header.findViewById(R.id.centerTextTv),
                        it.humanpropertyNum,
                        requireContext()
                )

                PeriodFlowDetailChartHelper.setData(header.findViewById(R.id.pieChart), it)

                mAdapter.setNewData(it.humanpropertyLabelList)
            }
        })

    }

    /**
     * Returns null until a segment has been set.
     */
    fun getTitle(): String? {
        return humanpropertyTime.value?.timeSegmentName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                PeriodFlowDetailFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    fun updateHumanpropertyTime(humanpropertyTime: HumanpropertyTime) {
        // LiveData.setValue must be called on the main thread. The observer receives the value
        // only while the fragment's view lifecycle is at least started.
        this.humanpropertyTime.value = humanpropertyTime
    }

}
