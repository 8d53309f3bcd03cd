/*
 * Serializable year grouping that holds a year number and an optional list of MonthBean entries.
 */
package com.torsaro.media.network.http.api.account.dto

import java.io.Serializable

class YearBean : Serializable {
    var year = 0
    var monthList: List<MonthBean>? = null
}
