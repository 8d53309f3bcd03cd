/*
 * Serializable record of one entry: operation type and detail codes, a name, an optional decimal
 * amount and a creation time string.
 */
package com.torsaro.media.network.http.api.account.dto

import java.io.Serializable
import java.math.BigDecimal

class ItemBean : Serializable {
    var optType = 0
    var optDetailCode = 0
    var optDeatailName: String? = null
    var amount: BigDecimal? = null
    var createTime: String? = null
}
