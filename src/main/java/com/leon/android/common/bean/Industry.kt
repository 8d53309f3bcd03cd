/*
 * Describes an industry by code and name, with optional sub-industries.
 */
package com.leon.android.common.bean

data class Industry(var code: String?,
                    var name: String?,
                    var subIndustries: List<SubIndustry>? //二级行业
)
