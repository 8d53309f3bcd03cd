/*
 * Holds order info for one nbhd: its guid, slot amount, target date, a list-visibility flag and
 * device entries. Two computed properties are rebuilt on every read: one formats the amount with a
 * yuan sign as a spannable, and the other writes the date with year, month and day characters.
 */
package com.torsaro.media.network.http.api.order.dto

import android.text.SpannableStringBuilder
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.util.Utils

data class RspGetOrderNbhdInfo(private val unused: Int = -1) {

    var nbhdGuid: Int = -1
    var slotAmount: Double = 0.0
    var targetDate: String = ""
    var isShowList: Boolean = false
    var nhbdDeviceInfo: List<NhbdDeviceInfo> = emptyList()

    val displaySlotAmount: SpannableStringBuilder
        get() {
            val text = "¥" + NumUtils.formatNumber(slotAmount)
            return Utils.getSpannableString(text, 15 , 15, 15)
        }

    // Turns "yyyy-M-d" into "yyyy年M月d日"; anything else is returned unchanged
    val displayTargetDate: String
        get() {
            // Trailing empty pieces are dropped, so "a-b-" gives two parts and stays unchanged,
            // while "a-b-c" becomes "a年b月c日".
            val strs = targetDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var result = targetDate

            if (strs.size == 3) {
                result = "${strs[0]}年${strs[1]}月${strs[2]}日"
            }

            return result
        }

}
