/*
 * Renders the label tree with one provider per row kind. Four providers span the full row, and
 * LabelItemProvider draws the individual label cells. Each node picks its provider through its
 * itemType.
 */
package com.torsaro.media.component.placeorder.label

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.placeorder.label.provider.LabelItemProvider
import com.torsaro.media.component.placeorder.label.provider.SubtitleItemProvider
import com.torsaro.media.component.placeorder.label.provider.TitleItemProvider
import com.torsaro.media.component.placeorder.label.provider.UserPortraitItemProvider
import com.torsaro.media.component.placeorder.label.provider.UserPortraitTitleItemProvider

class TargetLabelsAdapter(nodeList: MutableList<BaseNode>?) : BaseNodeAdapter(nodeList){

    init {
        // Full-span providers take the whole row when the list uses a grid layout.
        addFullSpanNodeProvider(TitleItemProvider())
        addFullSpanNodeProvider(SubtitleItemProvider())
        addFullSpanNodeProvider(UserPortraitItemProvider())
        addFullSpanNodeProvider(UserPortraitTitleItemProvider())
        addNodeProvider(LabelItemProvider())
    }

    /**
     * The view type comes from each node's own itemType, so the node class decides its provider.
     * Nodes that are not MultiItemEntity get -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is MultiItemEntity) {
            return node.itemType
        }
        return -1
    }
}
