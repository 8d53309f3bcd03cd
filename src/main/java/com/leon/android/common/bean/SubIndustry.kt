/*
 * Industry sub-entry whose typeName is declared outside the constructor, so it is left out of
 * equals, hashCode and toString.
 */
package com.leon.android.common.bean

data class SubIndustry(
    var code: String?,
    var name: String?
){
    var typeName: String? = null

    /**
     * Returns code, or an empty string when code is null.
     */
    fun code(): String {
        return code?:""
    }
}
