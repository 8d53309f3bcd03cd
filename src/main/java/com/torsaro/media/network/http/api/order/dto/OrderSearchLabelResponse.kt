/*
 * Nullable label sets for order search; nbhd labels are grouped through the nested NbhdLabelInfo.
 */
package com.torsaro.media.network.http.api.order.dto

class OrderSearchLabelResponse {
    /**
     * A list of lists, so person names arrive already split into groups.
     */
    var personNames: List<List<String>>? = null
    var incomeLevelNames: List<String>? = null
    var communityNames: List<String>? = null
    var nbhdNames: List<NbhdLabelInfo>? = null
    var costTypeName: String? = null
    var targetName: String? = null
    var labelDataChangeType: String? = null

    /**
     * One named group and the labels listed under it.
     */
    class NbhdLabelInfo {
        // 小区名
        var groupName: String? = null
        var labels: List<String>? = null
    }
}
