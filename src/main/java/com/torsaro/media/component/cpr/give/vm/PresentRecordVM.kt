/*
 * Loads present records for the current user, filtered by type and month. setDate builds a new
 * request and posts it to reqPresentRecord, and switchMap runs repo.presentRecord for each posted
 * request. refresh re-posts the current request to run the query again. Call init before setDate,
 * or the request carries type -1.
 */
package com.torsaro.media.component.cpr.give.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.give.data.model.request.ReqPresentRecord
import com.torsaro.media.component.cpr.give.data.model.response.RspPresentRecord
import com.torsaro.media.component.cpr.give.data.repo.GiveRepo

class PresentRecordVM constructor(application: Application): BaseViewModel(application) {
    private val repo = GiveRepo(viewModelScope)
    val reqPresentRecord = MutableLiveData<ReqPresentRecord>()
    val presentRecord: LiveData<Resource<RspPresentRecord>> = reqPresentRecord.switchMap {
        repo.presentRecord(it)
    }
    var type = -1
    var isFirst = true

    fun init(type: Int) {
        this.type = type
    }
    fun refresh() {
        // This is also false when no result exists yet, so refresh does nothing before the first
        // load or while one is running.
        if (presentRecord.value?.loading() == false) {
            val reqPresentRecord = this.reqPresentRecord
            // Setting the same request again still notifies the switchMap, which calls
            // repo.presentRecord again.
            reqPresentRecord.value = reqPresentRecord.value
        }
    }
    fun setDate(date: String?) {
        val reqPresentRecord = this.reqPresentRecord
        reqPresentRecord.value = ReqPresentRecord().also {
            it.type = type
            // This is null when no local user info is stored.
            it.creatorGuid = getCreatorGuid()
            it.date = date
        }
    }
    fun getCreatorGuid(): Int? {
        return LocalUserDataSource.getUserInfo()?.id
    }
}
