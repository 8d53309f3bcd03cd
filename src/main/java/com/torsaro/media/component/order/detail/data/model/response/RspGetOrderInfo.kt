/*
 * Holds one order's details as mutable fields and derives display strings from them: amounts with
 * two decimals, dates with dots instead of dashes, a shortened creation time and a joined
 * placement location. The neighbourhood lists are read and written through getNbhdList and
 * setNbhdList, keyed by a device type. Each derived value is computed again on every read, so it
 * follows later changes to its fields. Data-class equals, hashCode and copy use only the
 * constructor property, so they ignore all these fields.
 */
package com.torsaro.media.component.order.detail.data.model.response

import com.apkfuns.logutils.LogUtils
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.utils.NumUtils
import java.io.Serializable
import java.text.DecimalFormat

/**
 * 获取订单信息
 */
data class RspGetOrderInfo(
    private val unused: Int = -1
) : Serializable {
    var guid = 0
    var orderCode: String = ""
    var orderStatus: String = ""
    var addressInfo: String? = ""
    var showType = -1
    var contentCode: String = ""
    var amount = 0.0
    var valuationType = 0
    var amountSale = 0.0
    var timeSlots: String = ""
    var sexCodeName: String = ""
    var ageCodesName: String = ""
    var contactPhone: String = ""
    var startDate: String? = ""
    var endDate: String? = ""
    var orderType = 0
    var amountActivity = 0.0
    var dateNum = 0
    var vipReduce = 0
    var contentName: String = ""
    var amountPackage = 0.0
    var amountOri = 0.0
    var industryNames: String = ""
    var communitysName: String = ""
    var addressCodesName: String = ""
    var clienteleName: String = ""
    var orderStatusName: String = ""
    var payWayName: String = ""
    var timeSlotNames: String = ""
    /**
     * Holds the list for device type 1; twOrderNbhdResList below holds the list for device type 2.
     */
    var orderNbhdResList: List<OrderNbhdRes>? = emptyList()
    var twOrderNbhdResList: List<OrderNbhdRes>? = emptyList()
    var incomeLevelsName: String = ""
    var amountCoupon = 0.0
    var cancelDesc: String = ""
    var chainFlag = -1
    var chainFlagName: String = ""
    var createTime: String = ""
    var contractNo: String = "无"
    var contentTime = 0
    var execStatus = 0
    var deviceCount = 0
    var valiPeriodSec = 0
    var execStatusName: String = ""
    var nbhdCount = 0
    var creatorName: String = ""
    var dateList: List<String> = emptyList()
    var clienteleGuid = 0
    var appralId = 0
    var packageOrderId = 0
    var validDays = 0
    var packageInfo: OrderPackageInfo? = null
    var leftTimeStr: String = ""
    var labelList: List<LabelKind>? = emptyList()
    var searchLabelInfo: RspOrderSearchLabel? = null
    var noPlayingLabels: String? = ""
    var validStartDate: String? = ""
    var validEndDate: String? = ""
    var subtitle: String? = null
    var stopTypes: List<Int>? = ArrayList()

    /**
     * A null list counts as empty. Type 0 returns a new list with orderNbhdResList's items before
     * twOrderNbhdResList's. Any type other than 0, 1 or 2 returns an empty list.
     */
    fun getNbhdList(deviceType: Int): List<OrderNbhdRes> {
        return when (deviceType) {
            0 -> {
                val list1 = orderNbhdResList ?: emptyList()
                val list2 = twOrderNbhdResList ?: emptyList()
                list1 + list2
            }
            1 -> {
                orderNbhdResList ?: emptyList()
            }
            2 -> {
                twOrderNbhdResList ?: emptyList()
            }
            else -> emptyList()
        }
    }

    /**
     * Only types 1 and 2 store anything; type 0 and every other value are ignored, so the combined
     * view cannot be set here.
     */
    fun setNbhdList(nbhdResList: List<OrderNbhdRes>, deviceType: Int) {
        when (deviceType) {
            1 -> orderNbhdResList = nbhdResList
            2 -> twOrderNbhdResList = nbhdResList
        }
    }

    val displayAmount: String get() {
        // "#.00" has no integer digit, so 0.5 would show as ".50"; values up to 1 use "0.00" to
        // get "0.50" instead, while 12.3 gives "12.30" with either pattern.
        val pattern = if (amount > 1) "#.00" else "0.00"
        return DecimalFormat(pattern).format(amount)
    }

    val displayAmountSale: String get() {
        // Same choice as displayAmount: a sale amount of 0 gives "0.00", not ".00".
        val pattern = if (amountSale > 1) "#.00" else "0.00"
        return DecimalFormat(pattern).format(amountSale)
    }

    val displayAmountActivity: String get() {
        return NumUtils.formatNumber(amountActivity)
    }

    /**
     * Turns yyyy-MM-dd into yyyy.MM.dd and gives "" for a null date; the three getters below work
     * the same way on their own fields.
     */
    val displayEndDate: String get() {
        return endDate?.replace("-", ".") ?: ""
    }

    val displayStartDate: String get() {
        return startDate?.replace("-", ".") ?: ""
    }

    val displayValidEndDate: String get() {
        return validEndDate?.replace("-", ".") ?: ""
    }

    val displayValidStartDate: String get() {
        return validStartDate?.replace("-", ".") ?: ""
    }

    val displayCouponAmount: String get() {
        // The "0" before the point keeps a zero integer digit, so no coupon shows as "0.00".
        return DecimalFormat("#0.00").format(amountCoupon)
    }

    val displayAmountPackage: String get() {
        return NumUtils.formatNumber(amountPackage)
    }

    val displayAmountOri: String get() {
        return NumUtils.formatNumber(amountOri)
    }

    /**
     * createTime as shown, leaving the field itself as it is: yyyy-MM-dd HH:mm:ss gives
     * yyyy.MM.dd HH:mm. With no colon, substring(0, -1) throws and is caught, so only the dots are
     * applied.
     */
    val orderCreateTime: String get() {
        // Uses dots as date separators and drops everything after the last colon
        var time = createTime
        try {
            LogUtils.d("getOrderCreateTime $createTime")
            time = time.replace("-", ".")
            val index = time.lastIndexOf(":")
            time = time.substring(0, index)
        } catch (e: Exception) {
            LogUtils.d("getOrderCreateTime ${e.message}")
        }
        return time
    }

    /**
     * A null or empty addressInfo yields addressCodesName alone; otherwise both are joined with a
     * full-width comma.
     */
    val putinCity: String get() {
        return if (addressInfo.isNullOrEmpty()) {
            addressCodesName
        } else {
            "$addressCodesName，$addressInfo"
        }
    }

}
