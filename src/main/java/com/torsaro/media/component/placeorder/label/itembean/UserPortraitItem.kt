/*
 * One portrait row under a UserPortraitTitleItem. It holds the labels chosen for that row, and its
 * display text and colour are derived from them. setSelectedLabels replaces both the label list
 * and the list of codes.
 */
package com.torsaro.media.component.placeorder.label.itembean

import android.graphics.Color
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.Label
import com.leon.android.common.bean.LabelKind
import java.io.Serializable

class UserPortraitItem(val labelKind: LabelKind, val titleItem: UserPortraitTitleItem) : BaseExpandNode(), MultiItemEntity, Serializable {
    private val children: MutableList<BaseNode> = mutableListOf()
    val selectedLabels = mutableListOf<Label>()
    open val selectedCode = mutableListOf<String>()

    override val childNode: MutableList<BaseNode>? get() = children

    /**
     * 初始化
     */
    fun setSelectedLabels(labels: List<Label>) {
        // Clears both lists first, so each call replaces the previous selection instead of adding
        // to it.
        this.selectedLabels.clear()
        this.selectedLabels.addAll(labels)
        this.selectedCode.clear()
        for (label in labels) {
            // A label named "不限" adds no code, and a label with a null code is skipped; each label
            // still enters selectedLabels.
            if (label.name.equals("不限").not()) {
                label.code?.apply { this@UserPortraitItem.selectedCode.add(this) }
            }
            // The flags are reset so the shared Label objects carry no selection state until the
            // sheet sets them again.
            label.selected = false
        }
    }

    private val titles = listOf("画像A", "画像B", "画像C", "画像D", "画像E")
    /**
     * Uses the row's position in its parent modulo five; for example, position 6 gives titles[1],
     * "画像B". The row must already be in the parent's childNode.
     */
    open val title: String
        get():String =
            titles[titleItem.childNode?.indexOf(this)!! % titles.size]

    open val content: String
        get() = if (selectedLabels.isEmpty()) {
            "选择标签"
        } else {
            // Joins names with "+", so ["A", "B"] gives "A+B", and a null name becomes "". reduce
            // only runs on a non-empty list.
            selectedLabels.map { it.name ?: "" }.reduce { acc, tag -> "$acc+$tag" }
        }


    open val contentColor: Int
        get() = if (selectedLabels.isEmpty()) {
            Color.parseColor("#FFD5D5D5")
        } else {
            Color.parseColor("#FF282729")
        }

    override val itemType: Int get() = 3
}
