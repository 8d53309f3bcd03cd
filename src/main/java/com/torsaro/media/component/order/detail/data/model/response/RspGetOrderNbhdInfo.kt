/*
 * Holds one neighbourhood's order data from a response and derives two display values: the slot
 * amount as styled price text, and the schedule date rewritten in year, month and day form.
 */
package com.torsaro.media.component.order.detail.data.model.response

import android.text.SpannableStringBuilder

import com.leon.android.common.bean.NhbdDeviceInfo
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.component.order.detail.utils.OrderDetailUtil

data class RspGetOrderNbhdInfo(private val unused : Int = -1) {
    //设备信息
    var nhbdDeviceInfo: List<NhbdDeviceInfo> = emptyList()
    //预定效果量
    var slotAmount: Double = 0.toDouble()
    //排期时间
    var targetDate: String = ""
    //小区id
    var nbhdGuid: Int = -1
    //是否显示投放列表
    var isShowList: Boolean = false

    val displaySlotAmount: SpannableStringBuilder get() {
        // Prefixes the yuan sign to the number as NumUtils formats it, then hands it to
        // OrderDetailUtil for styling.
        val slotAmount = "¥" + NumUtils.formatNumber(this.slotAmount)
        return OrderDetailUtil.getSpannableString(slotAmount, 15,15,15)
    }

    val displayTargetDate: String get() {
        var targetDate = this.targetDate
        if (targetDate.contains("-")) {
            val srcDataArray = targetDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Only an exact three-part split is rewritten, so "a-b-c" becomes "a年b月c日" and
            // "a-b-c-" does too, because trailing empty parts are dropped; any other count keeps
            // the raw text.
            if (srcDataArray.size == 3) {
                targetDate = srcDataArray[0] + "年" + srcDataArray[1] + "月" + srcDataArray[2] + "日"
            }
        }
        return targetDate
    }
}
