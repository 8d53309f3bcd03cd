/*
 * Selects or clears all neighbourhoods as the body of an async task: the view model is updated on
 * the background thread, then the UI thread clears markers, redraws lists and selection state, and
 * closes the loading indicator.
 */
package com.torsaro.media.ui.putin

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.leon.android.common.bean.DistrictDeviceRsp
import com.torsaro.media.R
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * 全选或取消全选小区任务。
 */
class SelectAllTask(
    private val rsp: DistrictDeviceRsp?,
    private val activity: PutInActivity
) : Function1<AnkoAsyncContext<PutInActivity>, Unit> {
    override fun invoke(task: AnkoAsyncContext<PutInActivity>) {
        // Selects all unless the response is missing or its chooseStatus is 2; for example, status
        // 1 selects all, while null or 2 clears.
        if (rsp != null && rsp.chooseStatus != 2) {
            activity.viewModel.selectAll(true)
        } else {
            activity.viewModel.selectAll(false)
        }
        task.uiThread {
            if (activity.isMapMode) {
                activity.findViewById<View>(R.id.view_red_point).visibility =
                    View.VISIBLE
            }
            activity.findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
            // Markers drawn for the previous selection are removed before the lists are
            // re-rendered.
            for (marker in activity.markerList) {
                marker.remove()
            }
            activity.renderAllNbhds()
            activity.resolveSelectedData()
            activity.findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
            // The shortage notice shows only when a response exists, reports a lack and has at
            // least one device.
            activity.findViewById<LinearLayout>(R.id.ll_shortage).visibility =
                if (rsp != null && rsp.hasLack && rsp.deviceCount > 0) View.VISIBLE else View.INVISIBLE
            activity.renderBottomChooseStatus()
            activity.viewModel.dismissLoading()
        }
    }
}
