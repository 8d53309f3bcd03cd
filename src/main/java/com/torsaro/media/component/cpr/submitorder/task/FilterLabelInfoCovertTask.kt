/*
 * Builds the label and value rows shown on the order confirmation screen from the request and the
 * selected package: five fixed rows, then one row per voucher code up to the selected count. Call
 * run once before reading listData, because rows are appended and never cleared.
 */
package com.torsaro.media.component.cpr.submitorder.task

import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.submitorder.data.model.request.ReqConfirmOrderInfo

class FilterLabelInfoCovertTask(
    val reqConfirmOrderInfo: ReqConfirmOrderInfo,
    val codes: PackageInfoAppRes
) : Runnable {
    override fun run() {
        listData.add(Pair("单次曝光", "15秒"))
        listData.add(Pair("收费方式", "套餐兑换"))
        listData.add(Pair("套餐名称", codes.packageName ?: ""))
        // Target traffic is the product of the two counts: 2 codes at 500 reach persons each show
        // 1000.
        listData.add(Pair("目标流量", "${codes.selectedCodeNum * codes.reachPersons}人次"))
        listData.add(Pair("套餐数量", "${codes.selectedCodeNum}个"))

        // Only the first selectedCodeNum codes are listed, and only the first carries a label.
        // Codes [A, B, C] with selectedCodeNum 2 give rows (label, A) and (blank, B), and C is
        // skipped. A null code list adds no rows.
        reqConfirmOrderInfo.packageVoucherCodes?.forEachIndexed { index, code ->
            if (index < codes.selectedCodeNum) {
                if (index == 0) {
                    listData.add(Pair("套餐券码", code))
                } else {
                    listData.add(Pair("", code))

                }
            }
        }
    }

    val listData: MutableList<Pair<CharSequence, CharSequence>> = ArrayList()
}
