/*
 * A header node for a portrait group. Its init creates exactly one UserPortraitItem that points
 * back to this header. getExpandImg switches the icon according to isExpanded.
 */
package com.torsaro.media.component.placeorder.label.itembean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.LabelKind
import com.torsaro.media.component.placeorder.R
import java.io.Serializable

class UserPortraitTitleItem(val labelKind: LabelKind) : BaseExpandNode(), MultiItemEntity, Serializable {
    private val children: MutableList<BaseNode> = mutableListOf()

    init {
        // The back-reference lets UserPortraitItem.title find its own position, which is 0 for
        // this first child and gives "画像A".
        listOf(UserPortraitItem(labelKind, this)).apply {
            childNode.addAll(this)
        }
    }

    override val childNode: MutableList<BaseNode> get() = children

    fun getExpandImg() =
        R.mipmap.commom_sub_opened_ic.takeIf { isExpanded } ?: R.mipmap.commom_sub_closed_ic

    override val itemType: Int get() = 4
}
