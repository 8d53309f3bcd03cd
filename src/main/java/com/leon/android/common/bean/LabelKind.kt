package com.leon.android.common.bean

import java.io.Serializable

/**
 * One kind of slot label (person, neighbourhood, order) with its groups.
 */
class LabelKind : Serializable {
    var id: Long = 0
    var kind: String? = null
    var kindName: String? = null
    var groups: MutableList<LabelGroup> = mutableListOf()
}
