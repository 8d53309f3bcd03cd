/*
 * Request body naming the order to cancel and an optional reason.
 */
package com.torsaro.media.component.order.detail.data.model.request

class ReqCancelOrder{
    var orderGuid = 0;
    var cancelDesc:String? = null;
}
