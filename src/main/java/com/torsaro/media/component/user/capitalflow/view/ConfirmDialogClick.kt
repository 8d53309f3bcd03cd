/*
 * Confirms the filter dialog: a start date after the end date gets a warning and leaves the dialog
 * open; otherwise the temporary choices are copied into the view model before refreshing and
 * dismissing.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.view.View

import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.CommonDialogFragment

class ConfirmDialogClick(
    private val activity: CapitalFlowsDetailActivity
) : Function2<CommonDialogFragment, View, Unit> {
    override fun invoke(dialog: CommonDialogFragment, view: View) {
        if (activity.dateFormat.parse(activity.tempStartDate.value ?: "").after(
                activity.dateFormat.parse(
                    activity.tempEndDate.value!!
                )
            )
        ) {
            CustomToast.warning("起始日期不能大于截止日期，请重新选择日期")
            return
        }
        activity.vm.setDateDuration(
            activity.tempStartDate.value ?: "",
            activity.tempEndDate.value ?: ""
        )

        // A null type falls back to 0, which the type list shows as both types selected.
        activity.vm.optType = activity.tempOptType.value ?: 0

        activity.vm.refreshMonth()
        dialog.dismiss()
    }
}
