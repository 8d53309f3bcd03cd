/*
 * Data class for one dictionary item entry with all-nullable fields, so equality, hashing and copy
 * cover every listed property.
 */
package com.torsaro.media.components.analysis.entity

data class ProLabelDic (
        var appCodes: String?,
        var desc: String?,
        var dictItemCode: String?,
        var dictItemDesc: String?,
        var dictItemName: String?,
        var dictItemOrder: String?,
        var dictTypeCode: String?,
        var extent1: String?,
        var extent2: String?,
        var guid: Int?,
        var order: String?
) {
}
