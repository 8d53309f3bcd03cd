package com.leon.android.common.view

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.R

/**
 * One tab per screen type (icon and name, text in [textSize] sp); the tab at [selectedPostion] is
 * drawn selected, and a type without devices is dimmed.
 */
class ScreenTypeAdapter(data: MutableList<ScreenTypeVO>, private val textSize: Int = 15) :
    BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>(R.layout.common_tab_item_screen_type, data) {

    var selectedPostion = 0

    override fun convert(holder: BaseViewHolder, item: ScreenTypeVO) {
        val selected = holder.adapterPosition == selectedPostion
        holder.setImageResource(R.id.screenTypeIconIV, item.typeIcon)
            .setText(R.id.screenTypeNameTV, item.typeName)
            .setTextColor(R.id.screenTypeNameTV, if (selected) Color.parseColor("#FFFF3973") else Color.parseColor("#FF282729"))
        holder.getView<TextView>(R.id.screenTypeNameTV).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.itemView.isSelected = selected
        holder.itemView.alpha = if (item.hasItems) 1f else 0.5f
    }
}
