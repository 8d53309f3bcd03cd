/*
 * Process-wide maps keyed by a type string hold person label kinds, neighbourhood label kinds and
 * built tree nodes; reset empties the lists for one key but keeps the keys.
 */
package com.torsaro.media.component.placeorder.label.cache

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.bean.LabelKind

object LabelsCache {
    val personLabels = hashMapOf<String, MutableList<LabelKind>>()
    val nbhdLabels = hashMapOf<String, MutableList<LabelKind>>()

    val rvNodesData = hashMapOf<String, MutableList<BaseExpandNode>>()

    fun reset(type: String) {
        rvNodesData[type]?.clear()
        personLabels[type]?.clear()
        nbhdLabels[type]?.clear()
    }
}
