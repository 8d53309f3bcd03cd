/*
 * Response wrapper carrying the industry list, which may be null.
 */
package com.leon.android.common.bean

data class RspIndustry(
    var industries: List<Industry>?
)
