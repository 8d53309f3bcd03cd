/*
 * Opens OrderCommunitySearchActivity for app_order_detail_nbhd_search, converting the loosely
 * typed orderInfo parameter into an RsqGetOrderInfo.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.google.gson.reflect.TypeToken
import com.leon.android.common.extensions.gson
import com.leon.android.common.extensions.toJson
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.network.http.api.order.dto.RsqGetOrderInfo
import com.torsaro.media.ui.order.communitysearch.OrderCommunitySearchActivity

class OrderDetailNbhdSearchAction : IAppActionProcessor {
    override fun getActionName(): String
        = "app_order_detail_nbhd_search"

    override fun onActionCall(cc: CC): Boolean {
        // orderInfo is taken as Any, turned into JSON and then parsed back below with Gson, so any
        // object or map whose JSON fields match RsqGetOrderInfo can be passed.
        val json = cc.getParamItem<Any>("orderInfo").toJson()

        OrderCommunitySearchActivity.start(
            cc.context,
            cc.getParamItem<Int>("orderId"),
            gson.fromJson<RsqGetOrderInfo>(json, object : TypeToken<RsqGetOrderInfo>() {}.type),
            cc.getParamItem<String>("type")
        )

        return true
    }
}
