/*
 * Draws one row per time slot of a RspOrderCrowdByDay, showing the time name, the formatted male
 * and female ratios, and two bars whose widths scale against the largest ratio of either sex. The
 * scale is fixed once in init from the constructor data. If data is reassigned later, maxRatio is
 * not recomputed until a new adapter is built.
 */
package com.torsaro.media.ui.count.distribution

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.network.http.api.dmp.dto.RspOrderCrowdByDay

class AgeDistributionAdapter(var data: RspOrderCrowdByDay) :
    RecyclerView.Adapter<AgeDistributionViewHolder>() {
    /**
     * Both bars share this denominator, so male and female widths stay comparable across all rows.
     */
    var maxRatio = 1.0

    init {
        // An empty timeList makes maxByOrNull return null, which falls back to 1.0. When the two
        // maxima are equal, the female value is taken, which is the same number.
        val maleMax = data.timeList.maxByOrNull { it.maleRatio }?.maleRatio ?: 1.0
        val femaleMax = data.timeList.maxByOrNull { it.femaleRatio }?.femaleRatio ?: 1.0
        maxRatio = if (maleMax > femaleMax) {
            maleMax
        } else {
            femaleMax
        }

        if (maxRatio == 0.0) {
            //防止出现分母为零的 情况
            maxRatio = 1.0
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeDistributionViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.age_distribution_item_sex, parent, false)
        return AgeDistributionViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.timeList.size
    }

    override fun onBindViewHolder(holder: AgeDistributionViewHolder, position: Int) {
        val male = holder.itemView.findViewById<View>(R.id.malePercentView)
        val female = holder.itemView.findViewById<View>(R.id.femalePercentView)

        // Even and odd positions alternate backgrounds. Both branches set a colour, so a recycled
        // view never keeps a stale one.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.common_ui_bg_f5f5f5)
        } else {
            holder.itemView.setBackgroundResource(R.color.white)
        }

        val item = data.timeList[position]
        holder.itemView.findViewById<TextView>(R.id.targetTime).text = item.timeName
        holder.itemView.findViewById<TextView>(R.id.malePercent).text =
            NumUtils.formatPercent2(item.maleRatio)
        holder.itemView.findViewById<TextView>(R.id.femalePercent).text =
            NumUtils.formatPercent2(item.femaleRatio)
        // Widths are in pixels, and the largest ratio gets 100. For example, maleRatio 0.3 with
        // maxRatio 0.6 gives (0.5*100).toInt() = 50. A ratio that truncates to 0 still gets width
        // 1, so the bar stays visible.
        val maleLp = male.layoutParams
        if (maleLp != null) {
            val ratio = (item.maleRatio / maxRatio * 100).toInt()
            maleLp.width = if (ratio > 0) ratio else 1
        }
        val femaleLp = female.layoutParams
        if (femaleLp != null) {
            val ratio = (item.femaleRatio / maxRatio * 100).toInt()
            femaleLp.width = if (ratio > 0) ratio else 1
        }
    }
}
