/*
 * Binds a label group's subtitle row: it shows the group name and hides the top divider for the
 * first group, where groupIndex is 0.
 */
package com.torsaro.media.component.placeorder.label.provider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.itembean.SubTitleItem

/**
 * 子标题
 */
class SubtitleItemProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.place_item_label_subtitle

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val subtitleItem = item as SubTitleItem
        // Hiding the divider by groupIndex keeps the first group flush under its header.
        helper.setGone(R.id.topDiv, subtitleItem.groupIndex == 0)
        helper.setText(R.id.subtitleTV, subtitleItem.labelGroup.groupName)
    }
}
