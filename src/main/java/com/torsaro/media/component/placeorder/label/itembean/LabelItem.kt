/*
 * A leaf node for a single label. When the kind is "Person", compared ignoring case, the label
 * gets select type 1 and the single-choice selector background; any other kind gives type 0 and
 * the default selector.
 */
package com.torsaro.media.component.placeorder.label.itembean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.bean.Label
import com.torsaro.media.component.placeorder.R
import java.io.Serializable

class LabelItem(val label: Label, val labelGroupIndex: Int, val kind: String) : BaseExpandNode(), MultiItemEntity, Serializable {
    val backagroundRes: Int
    var selectType: Int

    init {
        selectType = 1.takeIf { kind.equals("Person", true) } ?: 0
        backagroundRes = R.drawable.place_selector_label_single.takeIf { selectType == 1 }
            ?: R.drawable.place_selector_label
    }

    /**
     * No children, so the tree adapter treats this node as a leaf.
     */
    override val childNode: MutableList<BaseNode>? get() = null

    override val itemType: Int get() = 2
}
