/*
 * Shows a popup when a chart point is highlighted, listing each label of that time segment with
 * its name, count and color swatch. It rebuilds the sorted segment list without "整天", so an
 * entry's x value points to the same segment as in HumanPropertyChartHelper.setData.
 * refreshContent puts that segment's labels into the adapter bound to the layout's RecyclerView.
 */
package com.torsaro.media.components.analysis

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.torsaro.media.R
import com.torsaro.media.components.analysis.entity.Humanproperty
import com.torsaro.media.components.analysis.entity.HumanpropertyLabel
import org.jetbrains.anko.dip

class HumanPropertyMarkerView(context: Context, val data: Humanproperty) :
    MarkerView(context, R.layout.analysis_human_property_marker_view) {
    val dataList = data.humanpropertyTimeList?.sortedBy { it.timeSegment }?.filter {
        it.timeSegmentName != "整天"
    } ?: ArrayList()
    val adapter = object :
        BaseQuickAdapter<HumanpropertyLabel, BaseViewHolder>(R.layout.analysis_human_property_marker_view_item) {
        override fun convert(
            helper: BaseViewHolder,
            item: HumanpropertyLabel
        ) {
            helper.itemView.apply<View> {
                findViewById<TextView>(R.id.labelNameTv).text = item.labelName.toString()
                findViewById<TextView>(R.id.labelValueTv).text = item.humanpropertyNum.toString()
                // The swatch color comes from the label's color field, which setData fills in.
                findViewById<View>(R.id.label).background = createLabel(item.color)
            }
        }
    }

    init {
        findViewById<RecyclerView>(R.id.humanPropertyLabelRv).adapter = this@HumanPropertyMarkerView.adapter
    }

    /**
     * A null entry or a null label list keeps the previous rows. Otherwise x is cut to an index,
     * so x = 2.0 shows the third segment.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // 设置每个点更新的内容
        e?.let {
            dataList[e.x.toInt()].humanpropertyLabelList?.let { labels ->
                adapter.setNewData(labels.toMutableList())
            }
        }

        // This runs after the adapter update, so the base class measures the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Both gradient colors are the same, so the 10dp square is a solid fill with a translucent
     * white 1dp border.
     */
    fun createLabel(color: Int): Drawable {
        return GradientDrawable().apply {
            setSize(context.dip(10), context.dip(10))
            cornerRadius = context.dip(1).toFloat()
            shape = GradientDrawable.RECTANGLE
            colors = intArrayOf(color, color)
            setStroke(context.dip(1), Color.parseColor("#33ffffff"))
        }
    }
}
