package com.leon.android.common.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class AbsBaseNode : BaseExpandNode(), MultiItemEntity {

    /**
     * One list per node, so childNode is never null.
     */
    private val children: MutableList<BaseNode> = arrayListOf()

    override val childNode: MutableList<BaseNode> = children

}
