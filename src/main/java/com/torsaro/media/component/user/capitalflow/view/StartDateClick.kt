/*
 * Opens the start-date picker; when a temporary start date is set, it is parsed and loaded into
 * the picker first, so reopening shows the last choice.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.view.View

import com.leon.android.common.widgets.CommonDialogFragment

import java.util.Calendar

class StartDateClick(
    private val activity: CapitalFlowsDetailActivity
) : Function2<CommonDialogFragment, View, Unit> {
    override fun invoke(dialog: CommonDialogFragment, view: View) {
        if (activity.tempStartDate.value.isNullOrEmpty().not()){
            activity.startDatePicker.setDate(Calendar.getInstance().apply {
                timeInMillis = activity.dateFormat.parse(activity.tempStartDate.value!!)?.time!!
            })
        }
        activity.startDatePicker.show()
    }
}
