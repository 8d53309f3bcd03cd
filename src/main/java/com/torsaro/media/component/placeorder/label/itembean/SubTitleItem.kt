/*
 * A group node. Its init wraps each label of the group in a LabelItem, passing the label's index
 * within the group and the kind. A null label list leaves the node with no children.
 */
package com.torsaro.media.component.placeorder.label.itembean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.LabelGroup
import java.io.Serializable

class SubTitleItem(val labelGroup: LabelGroup, val groupIndex: Int, val kind: String) : BaseExpandNode(), MultiItemEntity, Serializable {
    /**
     * Declared above init because initializers run in order; if this came later, childNode would
     * still be null when init calls addAll.
     */
    private val children: MutableList<BaseNode> = mutableListOf()

    init {
        labelGroup.labels?.mapIndexed { index, label ->
            LabelItem(label, index, kind)
        }?.apply {
            childNode.addAll(this)
        }
    }

    override val childNode: MutableList<BaseNode> get() = children

    override val itemType: Int get() = 1
}
