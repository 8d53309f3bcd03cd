/*
 * Holds the state of an order detail screen: the order and customer info, label pairs, person name
 * and code lists, and two maps of adapter nodes keyed by an Int, one for the video list.
 */
package com.torsaro.media.component.order.detail.data.model.vo

import android.content.Context
import android.content.SharedPreferences

import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo

class OrderDetailVO {
    /**
     * Opened when each instance is built, in private mode, under a file named after the app's
     * package.
     */
    private val spFile: SharedPreferences = BaseApp.instance.getSharedPreferences(
        BaseApp.instance.packageName, Context.MODE_PRIVATE
    )

    //控制点位展示个数
    var defaultExpandSize = 0
    var orderInfo: RspGetOrderInfo? = null

    /**
     * Read once from local user data when the object is created.
     */
    var customerInfo: RspCustomerInfo? = LocalUserDataSource.getCustomerInfo()

    /**
     * 标签列表
     */
    var labelList: MutableList<Pair<CharSequence, CharSequence>> = ArrayList()

    var personNameLabelList: MutableList<List<String>> = ArrayList()

    var personCodeLabelList: MutableList<List<String>> = ArrayList()

    /**
     * data listdata
     */
    val nbhdListMap = HashMap<Int, List<BaseNode>>()

    /**
     * data listdata 视频
     */
    val flowNbhdListMap = HashMap<Int, List<BaseNode>>()

}
