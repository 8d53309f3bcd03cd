package com.torsaro.media.ui.count.select

/** Page query for the orders whose content can be picked for statistics (app/order/v2/getOrderContentUsePage). */
class OCUseQueryRequest {
    var pageIndex: Int = 1
    var pageSize: Int = 20
}
