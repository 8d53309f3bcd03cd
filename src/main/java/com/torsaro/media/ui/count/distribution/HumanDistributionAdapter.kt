/*
 * Shows each age group of a crowd distribution as one row with its summed male and female ratios.
 * Construction totals the ratios over all groups and picks text colours from showMale.
 * exchangeMainContent flips the flag and swaps the colours, and rows pick these up only when they
 * are next bound. Binding stripes the rows, sums the row's time slots and opens
 * AgeDistributionActivity for the tapped group.
 */
package com.torsaro.media.ui.count.distribution

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.network.http.api.dmp.dto.RspOrderCrowdByDay

class HumanDistributionAdapter(val data: List<RspOrderCrowdByDay>,
                               var showMale:Boolean = false,
                               ) : RecyclerView.Adapter<HumanDistributionViewHolder>() {

    // Sum of the ratios over all age groups and time slots
    var malePercent:Double
    var femalePercent:Double

    /**
     * Text colours for the two percentage columns; the highlighted side gets its own colour and
     * the other side uses the shared dark one.
     */
    var femaleColor = 0
    var maleColor = 0

    init {
        // These totals are computed once from the list given at construction.
        malePercent = data.sumOf { item -> item.timeList.sumOf { it.maleRatio } }
        femalePercent = data.sumOf { item -> item.timeList.sumOf { it.femaleRatio } }

        if(showMale) {
            femaleColor = Color.parseColor("#282729")
            maleColor = Color.parseColor("#4559FF")
        }else{
            femaleColor = Color.parseColor("#FF3973")
            maleColor = Color.parseColor("#282729")
        }

    }

    /**
     * Toggles which gender is highlighted; rows already on screen keep their old colours until
     * onBindViewHolder runs for them again.
     */
    fun exchangeMainContent(){
        showMale = !showMale
        if(showMale) {
            femaleColor = Color.parseColor("#282729")
            maleColor = Color.parseColor("#4559FF")
        }else{
            femaleColor = Color.parseColor("#FF3973")
            maleColor = Color.parseColor("#282729")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): HumanDistributionViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.human_distribution_item_age_count, viewGroup, false)
        return HumanDistributionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: HumanDistributionViewHolder, position: Int) {
        // Even positions use the common background and odd positions white, so the rows alternate.
        if(position % 2 == 0){
            viewHolder.itemView.setBackgroundResource(R.color.common_ui_bg_f5f5f5)
        }else{
            viewHolder.itemView.setBackgroundResource(R.color.white)
        }

        viewHolder.itemView.findViewById<TextView>(R.id.ageName).text = data[position].ageName
        // These per-row sums shadow the whole-list fields; for example, slots with femaleRatio
        // 0.12 and 0.08 give 0.2 for this row.
        var malePercent = 0.0
        var femalePercent = 0.0

        for (item in data[position].timeList) {
            Log.d("SLDGLSALGDG","femalePercent : ${item.femaleRatio} ")
            femalePercent += item.femaleRatio

        }

        for (item in data[position].timeList) {
            Log.d("SLDGLSALGDG","malePercent = ${item.maleRatio} ")
            malePercent += item.maleRatio
        }


        viewHolder.itemView.findViewById<TextView>(R.id.man).apply {
            setTextColor(maleColor)
            text = NumUtils.formatPercent2(malePercent)
        }

        viewHolder.itemView.findViewById<TextView>(R.id.woman).apply {
            setTextColor(femaleColor)
            text = NumUtils.formatPercent2(femalePercent)
        }

        Log.d("SLDGLSALGDG","malePercent = ${malePercent}      femalePercent : ${femalePercent} ")

        // The listener captures the bound position, so a tap passes that row's item to
        // AgeDistributionActivity.
        viewHolder.itemView.setOnClickListener {
            AgeDistributionActivity.go(viewHolder.itemView.context, data[position])
        }
    }
}
