/*
 * Response payload of GiveApi.presentRecord: inflow and outflow totals plus the per-gift record
 * list.
 */
package com.torsaro.media.component.cpr.give.data.model.response

data class RspPresentRecord(
    var inFlowCount: Int?, // 流入总次数
    var outFlowCount: Int?, // 流出总次数
    var packagePresentRes: List<PackagePresentRe>? // 套餐赠送记录
)
