/*
 * Mutable request body for saving an order, holding targeting maps, the date range, content length
 * (default 15), frequencies, time slots and label lists. Most fields stay null until they are set.
 */
package com.leon.android.common.bean

class OrderSaveRequest {
    var clienteleName: String? = null

    var nbhdMap: Map<String, List<String>>? = null

    var labelList: List<Map<String, List<String>>>? = null

    var addressCodes: List<String>? = null

    var startDate: String? = null

    var searchTime: String? = null

    var endDate: String? = null

    // 内容时长
    var contentTime = 15

    // 投放频率
    var frequencyList: List<Frequency>? = null

    // 投放时段
    var dayMap: Map<String, List<String>>? = null

    // 社区标签列表
    var nbhdLabels: List<Any>? = null

    /**
     * Starts as the one-item list "L1" rather than null, so it is still sent when nothing assigns
     * it.
     */
    var orderLabels: List<Any>? = listOf("L1")

    var personsLabels: List<Any>? = null

    //套餐内产品code列表
    val packageInfoCodes: List<String> = arrayListOf()

    var couponGuid: String? = null

    var chainFlag: Int? = null

    var freeMark: Boolean = false
}
