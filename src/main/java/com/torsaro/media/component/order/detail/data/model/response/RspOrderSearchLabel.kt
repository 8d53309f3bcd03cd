/*
 * Carries the label data for an order search: nested person name and code lists, income level and
 * community names, and neighbourhood labels grouped by name, all null until filled.
 */
package com.torsaro.media.component.order.detail.data.model.response

class RspOrderSearchLabel {

    //关联人名称列表
    var personNames: List<MutableList<String>>? = null

    //关联人标签列表
    var personCodes: List<MutableList<String>>?=null

    //收入标签
    var incomeLevelNames: List<String>? = null

    //小区列表
    var communityNames: List<String>? = null

    //点位，归属小区列表
    var nbhdNames: List<NbhdLabelInfo>? = null

    var costTypeName: String? = null

    var industryName: String? = null

    var labelDataChangeType: String? = null

    var targetName: String? = null

    class NbhdLabelInfo {

        var groupName: String? = null
        var labels: List<String>? = null
    }

}
