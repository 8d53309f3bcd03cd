package com.torsaro.media.component.placeorder.label.itembean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.LabelKind
import com.torsaro.media.component.placeorder.R
import java.io.Serializable

/**
 * A top-level node for a label kind. Each of its groups becomes a SubTitleItem with the group's
 * index, and a null kind is passed down as "".
 */
class TitleItem(val labelKind: LabelKind) : BaseExpandNode(), MultiItemEntity, Serializable {
    private val children: MutableList<BaseNode> = mutableListOf()

    init {
        // A null groups list gives a title with no children.
        labelKind.groups?.mapIndexed { index, labelGroup ->
            SubTitleItem(labelGroup, index, labelKind.kind ?: "")
        }?.apply {
            childNode.addAll(this)
        }
    }

    override val childNode: MutableList<BaseNode> get() = children

    /**
     * Returns the opened icon while the node is expanded and the closed icon otherwise, so it has
     * to be re-read after each expand or collapse.
     */
    fun getExpandImg() =
        R.mipmap.commom_sub_opened_ic.takeIf { isExpanded } ?: R.mipmap.commom_sub_closed_ic

    override val itemType: Int get() = 0
}
