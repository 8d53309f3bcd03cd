/*
 * Top tree node for one label kind, which builds FilterSection children from its groups and can be
 * expanded or collapsed.
 */
package com.torsaro.media.ui.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.LabelKind

class FilterType(
    val labelTypeResponse: LabelKind
) : BaseExpandNode(), MultiItemEntity {
    /**
     * Null when the kind has no groups, which also makes childNode null.
     */
    val nextNodes: MutableList<FilterSection>? = labelTypeResponse.groups?.map { FilterSection(it, this) }?.toMutableList()

    override val childNode: MutableList<BaseNode>?
        get() {
            return nextNodes as MutableList<BaseNode>?
        }

    override val itemType: Int
        get() {
            return 0
        }
}
