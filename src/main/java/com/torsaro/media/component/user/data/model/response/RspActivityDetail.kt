/*
 * Every field is nullable. MineFragment shows only the first item and hides the banner when the
 * list is empty or null.
 */
package com.torsaro.media.component.user.data.model.response

/**
 * 活动列表（getActivityDetailList）：我的页横幅取第一项
 */
class RspActivityDetail {
    var activityDetailList: List<ActivityDetail>? = null

    class ActivityDetail {
        /**
         * 活动标题
         */
        var title: String? = null

        /**
         * 横幅图片地址
         */
        var pic: String? = null

        /**
         * 点击打开的 H5 地址
         */
        var url: String? = null
    }
}
