/*
 * Request listing label code groups and order codes, both empty by default.
 */
package com.torsaro.media.component.order.detail.data.model.request

class ReqOrderTargetInfo{
    var labelCodes:List<List<String>> = ArrayList()
    var orderCodes:List<String> = ArrayList()
}
