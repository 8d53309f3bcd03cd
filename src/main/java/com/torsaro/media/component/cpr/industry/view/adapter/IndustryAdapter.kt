/*
 * Renders a sectioned industry list in which headers show parent industries and rows show
 * sub-industries, with all selection state kept in IndustryVM rather than in the adapter. Tapping
 * a row writes the new selection into the view model and then rebinds the whole list, so each row
 * works out its own highlight again from that shared state.
 */
package com.torsaro.media.component.cpr.industry.view.adapter

import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.industry.data.model.vo.IndustrySection
import com.torsaro.media.component.cpr.industry.vm.IndustryVM

class IndustryAdapter(val vm : IndustryVM,
                      sectionHeadResId : Int,
                  layoutResId: Int, data : MutableList<IndustrySection>?)
    : BaseSectionQuickAdapter<IndustrySection, BaseViewHolder>(sectionHeadResId,
    layoutResId, data){

    init {
        addChildClickViewIds(R.id.industryNameTV)
    }

    override fun convert(holder: BaseViewHolder, item: IndustrySection) {
        // The row is highlighted when its section equals the view model's current selection, so
        // exactly one row can appear selected.
        holder.itemView.findViewById<TextView>(R.id.industryNameTV).isSelected = vm.selectedIndustry == item
        holder.itemView.findViewById<TextView>(R.id.industryNameTV).text = item.subIndustry?.name

        holder.itemView.findViewById<TextView>(R.id.industryNameTV).setOnClickListener {
           // clicking the selected item again falls back to the "unlimited" section
           if(vm.selectedIndustry != item){
               vm.selectedIndustry = item
           }else{
               vm.setUnlimit()
           }
            // A full rebind is used because the previously selected row's position is not tracked,
            // yet that row must lose its highlight.
            notifyDataSetChanged()
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: IndustrySection) {
        // A header is bolded only when its industry matches the industry held in vm.typeSection.
        if(vm.typeSection?.industry == item.industry){
            helper.itemView.findViewById<TextView>(R.id.industryTypeTV).text =
                SpanUtils().append(item.industry.name ?: "").setBold().create()
        }else{
            helper.itemView.findViewById<TextView>(R.id.industryTypeTV).text = item.industry.name
        }
    }
}
