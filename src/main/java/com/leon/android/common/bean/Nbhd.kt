/*
 * Models one residential area as a serializable tree node of item type 1, holding location, reach
 * figures, prices, device counts, selected days and two separate lists of building devices. The
 * list getters merge or pick those two lists and treat a null list as empty, so callers get a list
 * without null checks.
 */
package com.leon.android.common.bean

import com.leon.android.common.adapter.AbsBaseNode
import java.io.Serializable
import java.math.BigDecimal

class Nbhd : AbsBaseNode(), Serializable {
    var guid: String = ""
    var name: String = ""
    var lat: String = ""
    var lon: String = ""

    //小区
    var audienceNumber = 0
    var match: Double = 0.toDouble()
    var buildDeviceList: List<BuildDevice>? = null
    var twBuildDeviceList: List<BuildDevice>? = null
    var reachPersons = 0 //小区里设备覆盖总人数（昨日）
    var avgReachPersons = 0 //小区里每台设备平均覆盖人数（昨日）
    var url: String? = null
    var place_type: String? = null
    var location: String? = null
    var remark: String? = null
    var slotAmount: BigDecimal = BigDecimal.valueOf(0)
    var price: BigDecimal = BigDecimal.valueOf(0)
    var twPrice: BigDecimal? = null
    var tnDeviceCount: Int = 0
    var deviceCount: Int = 0
    var twDeviceCount: Int = 0
    var flag: Boolean = false
    var deviceGuids: String? = null
    var limitList: List<String>? = null //不投放行业列表
    var addresCode: String? = null
    var days: List<String> = mutableListOf() //已选日期
    var chooseStatus: Int = 2 //1选中，2不选中
    var jczlGuid: Int? = null

    var isShowBelow: Boolean = true

    // 0: both lists combined, 1: buildDeviceList, 2: twBuildDeviceList
    fun getBuildList(type: Int = 0): List<BuildDevice> {
        // Type 0 puts buildDeviceList items before twBuildDeviceList items; for example, three
        // items plus a null second list gives those three.
        return when (type) {
            0 -> {
                (buildDeviceList ?: emptyList()) + (twBuildDeviceList ?: emptyList())
            }
            1 -> {
                (buildDeviceList ?: emptyList())
            }
            2 -> {
                (twBuildDeviceList ?: emptyList())
            }
            else -> {
                // Any type other than 0, 1 or 2 gives an empty list rather than failing.
                emptyList()
            }
        }
    }

    /**
     * Gives the same combined list as getBuildList(0).
     */
    fun getAllBuildList(): List<BuildDevice> {
        return (buildDeviceList ?: emptyList()) + (twBuildDeviceList ?: emptyList())
    }

    override val itemType: Int get() {
        return 1
    }
}
