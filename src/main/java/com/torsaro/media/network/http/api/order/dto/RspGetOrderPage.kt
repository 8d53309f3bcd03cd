/*
 * Models one page of an order list: paging counters and page-number navigation fields, plus a list
 * of ListBean orders. Each ListBean holds one order's amounts, dates, status and stop types, and
 * derives display text from them: a yuan-prefixed amount, a planned date range with a day count,
 * and a validity range. The private date helpers shorten dashed dates and feed both description
 * methods.
 */
package com.torsaro.media.network.http.api.order.dto

import java.text.DecimalFormat

/**
 * Only the constructor property takes part in the generated equals, hashCode and toString, so
 * pages whose var fields differ still compare equal.
 */
data class RspGetOrderPage(
    private val unused: Int = -1,
) {

    var endRow: Int = 0
    var firstPage: Int = 0
    var hasNextPage: Boolean = false
    var hasPreviousPage: Boolean = false
    var isFirstPage: Boolean = false
    var isLastPage: Boolean = false
    var lastPage: Int = 0
    var navigateFirstPage: Int = 0
    var navigateLastPage: Int = 0
    var navigatePages: Int = 0
    var nextPage: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 0
    var pages: Int = 0

    var list: List<ListBean> = listOf()
    var navigatepageNums: List<Int> = listOf()
    var prePage: Int = 0
    var size: Int = 0
    var startRow: Int = 0
    var total: Int = 0

    /**
     * As with the page, equality ignores every var field below.
     */
    data class ListBean(
        private val unused: Int = -1
    ) {
        var amount = 0.0
        var amountActivity = 0.0
        var amountCoupon = 0.0
        var amountOri = 0.0
        var amountSale = 0.0
        var contentTime = 0
        var dateNum = 0
        var deviceCount = 0
        var deviceGuids = 0
        var execStatus = 0
        var guid = 0
        var orderType = 0
        var valiPeriodSec = 0
        var validDays = 0

        var addressCodes: String = ""
        var clienteleName: String = ""
        var contentCode: String = ""
        var contentName: String = ""
        var createTime: String = ""
        var creatorName: String = ""
        var endDate: String? = ""
        var orderCode: String = ""
        var orderStatus: String = ""
        var orderStatusName: String = ""
        var startDate: String? = ""
        var timeSlots: String = ""
        var timeSlotNames: String = ""
        var validStartDate: String? = ""
        var validEndDate: String? = ""
        var stopTypes: MutableList<Int>? = ArrayList<Int>() as MutableList<Int>?
        var dateList: MutableList<String>? = ArrayList<String>() as MutableList<String>?

        val displayAmount: String get() {
            // With amount above 1, "#.00" turns 12.5 into "12.50"; otherwise "0.00" keeps the
            // leading zero, so 0.5 becomes "0.50" rather than ".50".
            val format = if (amount > 1) "#.00" else "0.00"
            val formatter = DecimalFormat(format)
            return "¥${formatter.format(amount)}"
        }

        // Turns a "yyyy-MM-dd" date into "MM.dd"; other non-empty values are returned unchanged
        private fun getDisplayStartDate(isValid: Boolean = false): String {
            val date = if (isValid) this.validStartDate else this.startDate
            // Null and empty dates both yield an empty string.
            return if (date.isNullOrEmpty().not()) {
                if (date!!.contains("-")) {
                    val split = date.split("-")
                    if (split.size == 3) {
                        split[1] + "." + split[2]
                    } else date
                } else date
            } else ""
        }

        /**
         * Mirrors the start helper, reading validEndDate when isValid is true and endDate
         * otherwise.
         */
        private fun getDisplayEndDate(isValid: Boolean = false): String {
            val date = if (isValid) this.validEndDate else this.endDate
            return if (date.isNullOrEmpty().not()) {
                if (date!!.contains("-")) {
                    val split = date.split("-")
                    if (split.size == 3) {
                        split[1] + "." + split[2]
                    } else date
                } else date
            } else ""
        }

        /**
         * Reads the passed item, not this instance; the text depends on its stopTypes, orderType
         * and dateNum.
         */
        fun getDisplayPreDayDesc(item: ListBean): String {
            val start = item.getDisplayStartDate()
            val end = item.getDisplayEndDate()

            // Kept as the result when stopTypes is null.
            var preDay = start + "-" + end + "（共%d天）".format(item.dateNum)
            item.stopTypes?.let {
                preDay = if (it.contains(2)) {
                    // With stop type 2 and order type 6002 only the start date is shown, so
                    // dateNum 5 gives the start plus "(预计5天)".
                    if (item.orderType == 6002) {
                        start + " (预计%d天)".format(item.dateNum)
                    } else {
                        // Other orders with stop type 2 split the count, so dateNum 5 shows
                        // "共3+2天".
                        start + "-" + end + "（共%d+2天）".format(item.dateNum - 2)
                    }
                } else {
                    start + "-" + end + "（共%d天）".format(item.dateNum)
                }
            }
            return preDay
        }

        fun getDisplayValidDayDesc(item: ListBean): String {
            // Shows the validity range only when orderStatus parses to 4 and both valid dates are
            // non-empty; a non-numeric status or a missing date gives "--".
            return if (item.orderStatus.toIntOrNull() == 4 &&
                item.getDisplayStartDate(true).isNotEmpty() &&
                item.getDisplayEndDate(true).isNotEmpty()
            ) {
                item.getDisplayStartDate(true) +
                        "-" +
                        item.getDisplayEndDate(true) +
                        "（共%d天）".format(item.validDays)
            } else "--"
        }
    }
}
