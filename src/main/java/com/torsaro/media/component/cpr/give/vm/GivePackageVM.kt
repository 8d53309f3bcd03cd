/*
 * Holds the state for giving a selected package to another user, found by phone number. Phone
 * lookups and give requests go into private MutableLiveData triggers. switchMap turns each new
 * trigger value into a repository call, so observers of queryUserInfo and givePackage see the
 * Resource for the latest request. Call init before givePackage, or nothing is sent. Let the
 * lookup finish first so the request carries the user's name and id.
 */
package com.torsaro.media.component.cpr.give.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.give.data.model.request.ReqGivePackage
import com.torsaro.media.component.cpr.give.data.model.response.QueryUserInfo
import com.torsaro.media.component.cpr.give.data.repo.GiveRepo

class GivePackageVM constructor(application: Application): BaseViewModel(application) {
    val selectedPackageInfo = MutableLiveData<PackageInfoAppRes?>()
    private val repo = GiveRepo(viewModelScope)
    private val userPhone = MutableLiveData<String>()
    /**
     * Each phone assigned through queryUserInfo(phone) starts a new lookup, and observers follow
     * only the newest one.
     */
    val queryUserInfo: LiveData<Resource<QueryUserInfo>> = userPhone.switchMap {
        repo.queryUserInfo(it)
    }
    private val givePackageParam = MutableLiveData<ReqGivePackage>()
    val givePackage: LiveData<Resource<PackageInfoAppRes>> = givePackageParam.switchMap {
        repo.givePackage(it)
    }
    fun init(packageInfoAppRes: PackageInfoAppRes) {
        selectedPackageInfo.value = packageInfoAppRes
    }

    fun queryUserInfo(phone: String) {
        userPhone.value = phone
    }

    fun givePackage(phoneNum: String) {
        // If init was never called, selectedPackageInfo is null and no request is posted.
        selectedPackageInfo.value?.also {
            // Only the first selectedCodeNum codes are copied; subList throws if that count
            // exceeds the list size or is negative.
            givePackageParam.value = ReqGivePackage().also { rgp ->
                it.packageInfoCodes?.subList(0, it.selectedCodeNum)?.let { codes -> rgp.codes.addAll(codes) }
                rgp.phone = phoneNum
                rgp.userName = currentQueryUserInfo()?.userName ?: ""
                rgp.userId = currentQueryUserInfo()?.id.toString()
            }
        }
    }

    /**
     * This is only non-null once the lookup LiveData has been observed and has delivered data,
     * because switchMap runs only while observed.
     */
    private fun currentQueryUserInfo() = queryUserInfo.value?.data

    fun getRecord(type: Int, date: String) {

    }
}
