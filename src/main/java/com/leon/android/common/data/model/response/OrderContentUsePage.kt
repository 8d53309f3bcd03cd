package com.leon.android.common.data.model.response

import java.io.Serializable

/**
 * An order whose content can be picked for the flow statistics (app/order/v2/getOrderContentUsePage):
 * code, advert name, run dates and coverage; isSelected is the picker's own mark.
 */
class OrderContentUsePage : Serializable {
    var guid: Int = 0
    var orderCode: String? = null
    var contentName: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var nbhdCount: Int = 0
    /** 3 = 执行中 */
    var orderStatus: Int = 0
    var canSelect: Boolean = false
    var isSelected: Boolean = false
    var dataWareHouse: Boolean = false
}
