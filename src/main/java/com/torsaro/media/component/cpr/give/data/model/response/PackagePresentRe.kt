/*
 * One gift record entry, nested in RspPresentRecord.packagePresentRes; every field is nullable.
 */
package com.torsaro.media.component.cpr.give.data.model.response

data class PackagePresentRe(
    var countDesc: String?,
    var createTime: String?,
    var desc: String?,
    var name: String?,
    var packageName: String?,
    var phone: String?
)
