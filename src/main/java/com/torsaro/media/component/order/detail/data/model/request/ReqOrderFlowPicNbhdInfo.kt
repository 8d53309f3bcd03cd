/*
 * Request for one nbhd's flow pictures within an order. The transient parent position and
 * FlowPicNbhdItem travel with it but are skipped by transient-aware serializers.
 */
package com.torsaro.media.component.order.detail.data.model.request

import com.torsaro.media.component.order.detail.view.adapter.flow.item.FlowPicNbhdItem

class ReqOrderFlowPicNbhdInfo(val nbhdGuid:Int, val orderGuid:Int, val screenType:Int,
                              @Transient val parentPosition:Int,
                              @Transient val nbhdItem: FlowPicNbhdItem) {
}
