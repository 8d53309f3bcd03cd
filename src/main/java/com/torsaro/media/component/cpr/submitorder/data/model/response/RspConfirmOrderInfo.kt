/*
 * Data class of nullable, mutable properties that nests CprNbhd entries and Frequency time
 * segments beside scalar values, so every field needs a null check.
 */
package com.torsaro.media.component.cpr.submitorder.data.model.response

import com.leon.android.common.bean.Frequency

data class RspConfirmOrderInfo(
    var amount: Double?,
    var checkedNbhdNum: Int?,
    var checkedPointNum: Int?,
    var dayNum: Int?,
    var endDate: String?,
    var nbhds: List<CprNbhd>?,
    var radius: Int?,
    var reachPersons: Int?,
    var startDate: String?,
    var noticeMessage: String?,
    var timeSegments: List<Frequency>?
)
