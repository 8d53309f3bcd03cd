/*
 * Holds an order's info with two maps keyed by an Int: adapter nodes built for the video
 * neighbourhood list, and the neighbourhood search results.
 */
package com.torsaro.media.component.order.detail.data.model.vo

import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.component.order.detail.data.model.response.OrderNbhdRes
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo

class FlowPicSearchResultVO {

    var orderInfo: RspGetOrderInfo? = null


    /**
     * 点位封装list 视频
     */
    var flowPicNbhdsListDataMap: HashMap<Int, List<BaseNode>> = HashMap()

    /**
     * 存放搜索点位结果
     */
    val searchNbhdsResultMap = HashMap<Int, List<OrderNbhdRes>>()

}
