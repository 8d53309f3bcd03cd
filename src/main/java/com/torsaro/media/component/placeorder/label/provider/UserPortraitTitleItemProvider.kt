/*
 * Renders a label-kind title row in a node-tree list and handles taps on it. convert fills the
 * title text, hides the top divider on the first row and sets the expand icon from the item's
 * state. onClick asks the owning BaseNodeAdapter to expand or collapse the tapped node. The bound
 * node must be a UserPortraitTitleItem, or the cast fails.
 */
package com.torsaro.media.component.placeorder.label.provider

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitTitleItem

/**
 * 标签标题
 */
class UserPortraitTitleItemProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.place_item_label_title

    override fun convert(
        helper: BaseViewHolder,
        data: BaseNode
    ) {
        val adapterPos = helper.adapterPosition
        helper.setGone(R.id.topDiv, adapterPos == 0)
        val item = data as UserPortraitTitleItem
        // A kind named 用户画像, matched without regard to case, gets a grey 13sp hint appended after
        // its name; SpanUtils applies the color and size to that hint segment only.
        if (item.labelKind.kindName != null && item.labelKind.kindName
                ?.equals("用户画像", ignoreCase = true)!!
        ) {
            helper.setText(
                R.id.titleTV, SpanUtils()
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
        if (getAdapter() != null) {
            getAdapter()!!.expandOrCollapse(helper.adapterPosition)
        }
    }
}
