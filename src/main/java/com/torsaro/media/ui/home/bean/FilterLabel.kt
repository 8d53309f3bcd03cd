/*
 * Leaf node for one selectable label, keeping a back reference to its section so click handlers
 * can reach its sibling labels.
 */
package com.torsaro.media.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.Label

class FilterLabel(
    val labelDetailResponse: Label,
    val filterSection: FilterSection
) : BaseNode(), MultiItemEntity {
    val nextNodes: MutableList<BaseNode> = mutableListOf()

    /**
     * Routes these rows to ThirdNodeProvider.
     */
    override val itemType: Int
        get() {
            return 2
        }

    override val childNode: MutableList<BaseNode>?
        get() {
            return nextNodes
        }
}
