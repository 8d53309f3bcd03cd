/*
 * Serializable order-detail record whose only constructor parameter is unused, so the generated
 * equals, hashCode and toString cover just that parameter and none of the body properties. Two
 * nullable neighbourhood-resource lists are read and replaced through getNbhdList and setNbhdList,
 * chosen by device code 1 or 2.
 */
package com.torsaro.media.network.http.api.order.dto

import com.leon.android.common.bean.LabelKind
import java.io.Serializable

data class RsqGetOrderInfo(
    private val unused: Int = -1
): Serializable {
    var addressCodesName = ""
    var ageCodesName = ""
    var amount = 0.0
    var amountActivity = 0.0
    var amountCoupon = 0.0
    var amountOri = 0.0
    var amountPackage = 0.0
    var amountSale = 0.0
    var appralId = 0
    var cancelDesc = ""
    var clienteleGuid = 0
    var clienteleName = ""
    var communitysName = ""
    var contactPhone = ""
    var contentCode = ""
    var contentName = ""
    var subtitle = ""
    var createTime = ""
    var creatorName = ""
    var dateList = emptyList<String>()
    var deviceCount = 0  // Current media device count
    var endDate = ""
    var execStatus = 0
    var execStatusName = ""
    var incomeLevelsName = ""
    var industryNames = ""
    var leftTimeStr = ""
    var labelList: List<LabelKind>? = emptyList()
    var guid = 0
    var orderCode = ""
    /**
     * The default is empty, but the type is nullable and may be null, so read it through
     * getNbhdList, which turns null into an empty list.
     */
    var orderNbhdResList: List<OrderNbhdRes>? = emptyList()
    var twOrderNbhdResList: List<OrderNbhdRes>? = emptyList()

    /**
     * Code 1 replaces the standard list and 2 the tw list. Any other code, including 0, is
     * ignored, although getNbhdList treats 0 as both lists.
     */
    fun setNbhdList(nbhdResList: List<OrderNbhdRes>, deviceType: Int) {
        when(deviceType) {
            1 ->  orderNbhdResList = nbhdResList
            2 -> twOrderNbhdResList = nbhdResList
        }
    }

    fun getNbhdList(deviceType: Int): List<OrderNbhdRes> {
        return when (deviceType) {
            // Example: 3 standard items and a null tw list give 3 items. 3 and 2 give 5, with the
            // standard ones first.
            0 -> (orderNbhdResList ?: emptyList()).plus(twOrderNbhdResList ?: emptyList())
            1 -> orderNbhdResList ?: emptyList()
            2 -> twOrderNbhdResList ?: emptyList()
            else -> emptyList()
        }
    }

    var orderStatus = ""
    var orderStatusName = ""
    var packageInfo: OrderPackageInfo? = null
    var payWayName = ""
    var sexCodeName = ""
    var startDate = ""
    var searchLabelInfo: OrderSearchLabelResponse? = null
    var showType = -1
    var timeSlotNames = ""
    var timeSlots = ""
    var valiPeriodSec = 0
    var validDays = 0
    var vipReduce = 0
    var nbhdCount = 0
}
