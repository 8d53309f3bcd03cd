/*
 * Opens the end-date picker, first loading the temporary end date into it when one is set so the
 * picker starts on that day; otherwise it opens without setting a date.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.view.View

import com.leon.android.common.widgets.CommonDialogFragment

import java.util.Calendar

class EndDateClick(
    private val activity: CapitalFlowsDetailActivity
) : Function2<CommonDialogFragment, View, Unit> {
    override fun invoke(dialog: CommonDialogFragment, view: View) {
        if (activity.tempEndDate.value.isNullOrEmpty().not()){
            activity.endDatePicker.setDate(Calendar.getInstance().apply {
                timeInMillis = activity.dateFormat.parse(activity.tempEndDate.value!!)?.time!!
            })
        }
        activity.endDatePicker.show()
    }
}
