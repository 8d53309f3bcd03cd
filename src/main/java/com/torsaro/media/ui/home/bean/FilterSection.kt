/*
 * Middle tree node for one label group, built under a FilterType and owning one FilterLabel per
 * label in the group.
 */
package com.torsaro.media.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.LabelGroup

class FilterSection(
    val labelResponse: LabelGroup,
    val filterType: FilterType
) : BaseExpandNode(), MultiItemEntity {
    /**
     * Built once at construction, so labels added to the group later get no node.
     */
    val nextNodes: MutableList<FilterLabel> = labelResponse.labels.map { FilterLabel(it, this) }.toMutableList()

    override val childNode: MutableList<BaseNode>
        get() {
            return nextNodes as MutableList<BaseNode>
        }

    override val itemType: Int
        get() {
            return 1
        }
}
