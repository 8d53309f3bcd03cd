/*
 * Sends custom analytics events to the Umeng agent only after the stored "privacyDisplayed" flag
 * is true, and turns a null parameter map into an empty one.
 */
package com.torsaro.media.util

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.umeng.analytics.MobclickAgent

object AnalyticsUtils {
    val pagerNameCache:MutableMap<String,String> = mutableMapOf()

    /**
     * 根据条件判断是否上报自定义埋点事件
     */
    fun onPageEvent(context: Context, eventId: String, eventParam: Map<String, String> ?) {
        //友盟统计
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            // This is reached only once the privacy flag is set; before that, events are dropped,
            // not queued.
            if (eventParam == null) {
                MobclickAgent.onEvent(context, eventId, emptyMap())
            } else {
                MobclickAgent.onEvent(context, eventId, eventParam)
            }
        }
    }

}
