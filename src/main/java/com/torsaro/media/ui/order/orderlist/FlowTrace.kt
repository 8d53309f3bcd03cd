package com.torsaro.media.ui.order.orderlist

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.billy.cc.core.component.CC

/**
 * True while a flow-source (流量溯源) request is on its way; shared by every order row so that
 * repeated taps start only one.
 */
var buttonTraceClicked = false

/** Opens the order's flow-source QR code screen (CC flow/flow_trace) and accepts taps again once the call returns. */
fun fetchQrCode(context: Context, fragmentManager: FragmentManager, orderId: Int) {
    CC.obtainBuilder("flow")
        .setContext(context)
        .setActionName("flow_trace")
        .addParam("orderId", orderId)
        .build()
        .callAsyncCallbackOnMainThread { _, _ -> buttonTraceClicked = false }
}
