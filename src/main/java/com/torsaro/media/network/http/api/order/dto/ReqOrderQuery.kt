/*
 * Paged order query: the string filters default to empty, and paging defaults to index 0 with 20
 * items per page.
 */
package com.torsaro.media.network.http.api.order.dto

/**
 * 订单查询参数
 */
class ReqOrderQuery {
    var pageIndex: Int = 0
    var contentName: String = "" // 内容名称
    var execStatus: String = "" // 执行状态码
    var orderBy: String = "" // 升序（asc）/降序(desc)
    var orderField: String = ""
    var orderStatus: String = "" // 订单状态码
    var pageSize: Int = 20
}
