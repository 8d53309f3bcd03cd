/*
 * Keeps the month chosen on the present-record screen as a year-month string. It starts at the
 * current month, and setDate replaces it.
 */
package com.torsaro.media.component.cpr.give.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.base.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Date

class PresentRecordActVm constructor(application: Application): BaseViewModel(application) {
    val date = MutableLiveData<String?>()
    val dateFormat = SimpleDateFormat("yyyy-MM")
    init {
        date.value = dateFormat.format(System.currentTimeMillis())
    }

    fun setDate(date: Date) {
        this.date.value = dateFormat.format(date)
    }
}
