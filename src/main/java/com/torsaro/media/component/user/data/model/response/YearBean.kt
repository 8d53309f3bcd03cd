/*
 * Serializable model pairing a year with its optional list of month entries.
 */
package com.torsaro.media.component.user.data.model.response

class YearBean : java.io.Serializable {
    var monthList: List<MonthBean>? = null
    var year: Int = 0
}
