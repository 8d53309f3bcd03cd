/*
 * Base node-tree adapter that takes each row's view type from the node at that position.
 */
package com.leon.android.common.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class AbsNodeAdapter(nodeList: MutableList<BaseNode>) : BaseNodeAdapter(nodeList) {

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Nodes implementing MultiItemEntity give their own itemType, and any other node maps to
        // -1.
        return when (val node = data[position]) {
            is MultiItemEntity -> {
                node.itemType
            }
            else -> -1
        }
    }
}
