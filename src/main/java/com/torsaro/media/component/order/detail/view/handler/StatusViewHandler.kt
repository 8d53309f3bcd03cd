/*
 * Declares the contract each order-status view handler follows. apply fills the detail page for
 * one status, and the shared switchView shows the one status layout under root that matches that
 * status and hides the other four.
 */
package com.torsaro.media.component.order.detail.view.handler

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

interface StatusViewHandler {
    fun apply(viewModel: OrderDetailVM, context: FragmentActivity, root: View)

    /**
     * Callers pass the status their handler owns, and any status other than these five leaves all
     * five layouts GONE. Each layout id must exist under root, because the findViewById results
     * are dereferenced with no null check.
     */
    fun switchView(orderStatus: OrderStatus, root: View) {
        root.findViewById<View>(R.id.orderStatusWaitPayLayout).visibility = if (orderStatus == OrderStatus.WAIT_PAY) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.orderStatusWaitPublishLayout).visibility = if (orderStatus == OrderStatus.WAIT_PUBLISH) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.orderStatusExecutingLayout).visibility = if (orderStatus == OrderStatus.EXECUTING) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.orderStatusCompletedLayout).visibility = if (orderStatus == OrderStatus.COMPLETED) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.orderStatusCanceledLayout).visibility = if (orderStatus == OrderStatus.CANCELED) View.VISIBLE else View.GONE
    }
}
