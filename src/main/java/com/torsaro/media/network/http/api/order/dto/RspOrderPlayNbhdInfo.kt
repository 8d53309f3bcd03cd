/*
 * Response with two nullable NbhdInfo lists, a playable count and a target date. Callers read and
 * replace the lists through a device-type code rather than directly.
 */
package com.torsaro.media.network.http.api.order.dto

data class RspOrderPlayNbhdInfo(
    // 对应 标准频率的小区
    private var nbhdInfoList: List<NbhdInfo>?,
    // 对应 特殊频率的小区
    private var twNbhdInfoList: List<NbhdInfo>?,

    // 可投放总数（包含 标准频率与特殊频率）
    val normalPlayCount: Int,
    // 目标时间
    val targetDate: String
) {

    fun getNbhdList(deviceType: Int): List<NbhdInfo> {
        return when(deviceType) {
            // Type 0 joins both lists with standard items first, and a null list counts as empty,
            // so the result is never null.
            0 -> (nbhdInfoList ?: emptyList()).plus(twNbhdInfoList ?: emptyList())
            1 -> nbhdInfoList ?: emptyList()
            2 -> twNbhdInfoList ?: emptyList()
            else -> emptyList()
        }
    }

    fun setNbhdList(nbhdInfoList: List<NbhdInfo>, deviceType: Int) {
        when(deviceType) {
            // Codes other than 1 and 2, including 0, change neither list.
            1 -> this.nbhdInfoList = nbhdInfoList
            2 -> twNbhdInfoList = nbhdInfoList
        }
    }

}
