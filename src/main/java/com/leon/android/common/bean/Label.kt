package com.leon.android.common.bean

import java.io.Serializable

/**
 * A label, equal to another by name and code whatever its selection.
 */
class Label : Serializable {
    var name: String? = null
    var code: String? = null
    var selected: Boolean = false

    override fun equals(other: Any?): Boolean =
        other is Label && other.name == name && other.code == code

    override fun hashCode(): Int = (name?.hashCode() ?: 0) * 31 + (code?.hashCode() ?: 0)
}
