package com.leon.android.common.bean

import java.io.Serializable

/**
 * A group of labels; selectType 1 allows one choice.
 */
class LabelGroup : Serializable {
    var groupName: String? = null
    var labels: MutableList<Label> = mutableListOf()
    var selectType: Int? = null
}
