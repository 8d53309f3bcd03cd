/*
 * Serializable detail entry held in MonthBean.list: an amount with its creation time, operation
 * detail name and code, and operation type.
 */
package com.torsaro.media.component.user.data.model.response

import java.io.Serializable
import java.math.BigDecimal

class ItemBean : Serializable {
    /**
     * 金额
     */
    var amount: BigDecimal? = null

    var createTime: String? = null

    /**
     * 操作明细名本
     */
    var optDeatailName: String? = null

    /**
     * 操作明细码
     */
    var optDetailCode = 0

    /**
     * 操作类型
     */
    var optType = 0
}
