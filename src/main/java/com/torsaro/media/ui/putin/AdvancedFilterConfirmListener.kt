/*
 * Applies the chosen advanced filter off the main thread, then refreshes the activity's views from
 * the filtered view model state.
 */
package com.torsaro.media.ui.putin

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * 高级筛选确认监听器。
 */
class AdvancedFilterConfirmListener(private val activity: PutInActivity) :
    ScreenAdvanceFilterPopWindow.OnConfirmListener {
    override fun onConfirm(filterType: Int) {
        doAsync {
            activity.viewModel.advancedFilter(filterType)
            // Rendering waits until advancedFilter has returned, and Android views may only be
            // touched on the UI thread.
            uiThread {
                activity.renderAllNbhds()
                activity.renderAdvancedFilter()
                activity.renderBottomChooseStatus()
                activity.resolveSelectedData()
            }
        }
    }
}
