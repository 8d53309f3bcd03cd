package com.torsaro.media.ui.order.orderlist

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.billy.cc.core.component.CC
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.app.FlowApi
import com.torsaro.media.ui.putin.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * True while a flow-source (流量溯源) request is on its way; shared by every order row so that
 * repeated taps start only one.
 */
var buttonTraceClicked = false

/**
 * Fetches the order's flow-source QR code (its picture's address) and opens it in the trace
 * screen (CC flow/flow_trace); taps are accepted again once that call returns or the fetch fails.
 */
fun fetchQrCode(context: Context, fragmentManager: FragmentManager, orderId: Int) {
    val loading = LoadingDialogFragment()
    loading.show(fragmentManager, "fetchQrCode")
    GlobalScope.launch(Dispatchers.Main) {
        val response = runCatching { withContext(Dispatchers.IO) { FlowApi.api.getQRCode(orderId, 0) } }.getOrNull()
        val url = (response?.data as? Map<*, *>)?.get("picture") as? String
        loading.dismissAllowingStateLoss()
        if (response?.succeed() != true || url == null) {
            CustomToast.error(response?.message ?: "获取二维码失败")
            buttonTraceClicked = false
            return@launch
        }
        CC.obtainBuilder("flow")
            .setContext(context)
            .setActionName("flow_trace")
            .addParam("orderId", orderId)
            .addParam("url", url)
            .build()
            .callAsyncCallbackOnMainThread { _, _ -> buttonTraceClicked = false }
    }
}
