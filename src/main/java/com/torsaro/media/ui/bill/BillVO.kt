/*
 * Holds one bill entry: a type code, a year, optional month and account-history data, and a title.
 */
package com.torsaro.media.ui.bill

import com.torsaro.media.network.http.api.account.dto.MonthBean
import com.torsaro.media.network.http.api.account.dto.RspAccountHistory

class BillVO(
        val type: Int,
        val year: Int,
        val monthBean: MonthBean?,
        val accountHistory: RspAccountHistory?
) {
    /**
     * Starts empty and is set after the entry is built.
     */
    var title : String = ""
}
