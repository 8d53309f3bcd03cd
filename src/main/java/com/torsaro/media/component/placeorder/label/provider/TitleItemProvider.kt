/*
 * Binds a collapsible category header and toggles its expansion on click. The "用户画像" kind gets a
 * grey hint appended to its name. The arrow icon comes from the item's own getExpandImg, so it
 * follows the item's expanded state at bind time.
 */
package com.torsaro.media.component.placeorder.label.provider

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.itembean.TitleItem

/**
 * 标题
 */
class TitleItemProvider: BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.place_item_label_title

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Only the row at adapter position 0 hides its top divider.
        helper.setGone(R.id.topDiv, helper.adapterPosition == 0)
        item as TitleItem
        // The comparison ignores case. A null kindName falls through to the plain branch.
        if (item.labelKind.kindName?.equals("用户画像", true) == true) {
            // In SpanUtils the colour and size setters style the most recently appended text. Only
            // the hint becomes #999999 at 13sp, and the kind name keeps the default style.
            helper.setText(
                R.id.titleTV,
                SpanUtils()
                    .append(item.labelKind.kindName ?: "")
                    .append("（描述用户由哪些标签组成）")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .setFontSize(13, true)
                    .create()
            )
        } else {
            helper.setText(R.id.titleTV, item.labelKind.kindName)
        }

        helper.setImageResource(R.id.expandIV, item.getExpandImg())
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The holder's current position is used rather than the `position` argument.
        getAdapter()?.expandOrCollapse(helper.adapterPosition)
    }
}
