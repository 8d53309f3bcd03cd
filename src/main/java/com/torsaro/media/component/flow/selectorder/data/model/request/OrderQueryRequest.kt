/*
 * Request body for the paged order query: status filter, search text, page index and page size.
 */
package com.torsaro.media.component.flow.selectorder.data.model.request

class OrderQueryRequest {
    var orderStatus: String = "3,4"
    var queryString = ""
    var pageIndex = 1
    var pageSize = 20

}
