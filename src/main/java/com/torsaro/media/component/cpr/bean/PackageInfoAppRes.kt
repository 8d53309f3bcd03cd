/*
 * Serializable package entry whose selectedCodeNum is clamped against packageInfoNum, taken as 1
 * when null, and canSelectCode checks that the count falls within 1 to that limit.
 */
package com.torsaro.media.component.cpr.bean

import java.io.Serializable

/**
 * 加载页-套餐信息列表-数据结构
 *
 */
data class PackageInfoAppRes(
    /**
     * 套餐名称
     */
    val packageName: String? = null,
    /**
     * 套餐类型Remark
     */
    val packageTypeRemark: String? = null,
    /**
     * 销售周期Remark
     */
    val saleTimeRemark: String? = null,
    /**
     * 资源槽位数
     */
    val slotNum: Int? = null,
    /**
     * 广告天数
     */
    val advertDays: Int = 0,
    /**
     * 到达人次
     */
    val reachPersons: Int = 0,
    /**
     * 套餐有效期起始时间
     */
    val startDate: String? = null,
    /**
     * 套餐有效期结束时间
     */
    val endDate: String? = null,
    /**
     * 服务地区（需要对行政code做值的转换）
     */
    val cityInfo: CityInfo? = null,
    /**
     * 楼宇码
     */
    var packageInfoCodes: MutableList<String>?,
    /**
     * 套餐编码数量
     */
    var packageInfoNum: Int?
) : Serializable {

    /**
     * 客户名称
     */
    var clienteleName: String? = null

    /**
     * 选中套餐数
     */
    var selectedCodeNum: Int = 1
        get() = if (field > 0) field else 1
        set(value) {
            // The limit is packageInfoNum, or 1 when null; any value at or below it, zero or
            // negative included, is stored as given, and the getter then reads a stored 0 as 1.
            if (value <= (packageInfoNum ?: 1)) {
                field = value
            } else if (value < 1) {
                field = 1
            } else {
                // A value above the limit is capped to it: with packageInfoNum 3, setting 5 stores
                // 3.
                field = packageInfoNum ?: 1
            }
        }

    /**
     * 是否可以选套餐
     */
    fun canSelectCode() =
        selectedCodeNum in 1..(packageInfoNum ?: 1)
}
