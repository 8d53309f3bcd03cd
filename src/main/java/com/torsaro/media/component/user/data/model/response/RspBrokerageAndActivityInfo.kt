/*
 * Response holding a total commission that defaults to zero, plus an optional list of
 * AmountActivityBean entries.
 */
package com.torsaro.media.component.user.data.model.response

import com.torsaro.media.component.user.data.model.dto.AmountActivityBean
import java.math.BigDecimal

class RspBrokerageAndActivityInfo {
    /**
     * 总佣金
     */
    var totalAmount: BigDecimal = 0.toBigDecimal()

    /**
     * 活动信息
     */
    var activities: List<AmountActivityBean>? = null
}
