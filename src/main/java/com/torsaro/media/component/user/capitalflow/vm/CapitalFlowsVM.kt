/*
 * Holds the filters and request triggers for the capital-flow screen. Each trigger writes a
 * request into a MutableLiveData, and switchMap turns it into a repository call whose Resource
 * result the UI observes while active. Dates, account ids and optType are plain fields read when
 * refreshMonth or getMonthDetail build a request, so set them first. Triggers use setValue, so
 * they must run on the main thread.
 */
package com.torsaro.media.component.user.capitalflow.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.request.ReqMonthDetailCapitalFlows
import com.torsaro.media.component.user.capitalflow.data.model.vo.CapitalFlowsVO
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthItemVO
import com.torsaro.media.component.user.capitalflow.data.repo.CapitalFlowsRepo
import java.text.SimpleDateFormat

class CapitalFlowsVM(application: Application) :
    BaseViewModel(application) {
    /**
     * The yyyy-MM-dd pattern gives the same ten-character shape that is cut from createTime.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val repo: CapitalFlowsRepo

    var startDate: String
    var endDate: String

    /**
     * Selected account ids. When the list size equals accountIdMaxSize, requests send an empty
     * list instead.
     */
    var accountIds: ArrayList<Int> = ArrayList()
    var accountId: Int = 0
    var accountIdMaxSize: Int = 0
    var optType: Int = 0

    //月度资金流
    private val monthParam = MutableLiveData<ReqMonthCapitalFlows>()
    val monthCapitalFlows: LiveData<Resource<CapitalFlowsVO>>

    //月度详情
    val detailListParams = MutableLiveData<ReqMonthDetailCapitalFlows>()
    val detailRsp: LiveData<Resource<List<MonthDetailItemVO>>>


    var currentMonthItemVO: MutableLiveData<MonthItemVO?> = MutableLiveData()
    val enableLoadMore = MutableLiveData<Boolean>()

    //余额
    private val accountParam = MutableLiveData<Any>()
    val accountBalance: LiveData<Resource<List<AccountBalance>>>

    init {
        repo = CapitalFlowsRepo(viewModelScope)
        // Takes the first 10 characters of createTime. This throws if createTime is shorter. If
        // user info or createTime is null, the start date is empty.
        startDate =
            LocalUserDataSource.getUserInfo()?.createTime?.subSequence(0, 10)?.toString() ?: ""
        endDate = dateFormat.format(System.currentTimeMillis())

        monthCapitalFlows = monthParam.switchMap {
            repo.getMonthData(it)
        }
        detailRsp = detailListParams.switchMap {
            repo.getMonthDetail(it)
        }
        accountBalance = accountParam.switchMap {
            repo.getAccountBalance()
        }
    }

    /**
     * An empty argument resets that bound to its default: the account creation date for the start
     * and today for the end.
     */
    fun setDateDuration(start: String, end: String) {
        if (start.isEmpty()) {
            startDate = LocalUserDataSource.getUserInfo()?.createTime?.subSequence(0, 10)?.toString() ?: ""
        } else {
            startDate = start
        }
        if (end.isEmpty()) {
            endDate = dateFormat.format(System.currentTimeMillis())
        } else {
            endDate = end
        }
    }

    fun refreshMonth() {
        // With accountIdMaxSize 3 and ids [1, 2, 3], an empty list is sent. With [1, 2], the
        // accountIds list itself is passed. The default values (empty list and 0) also give an
        // empty list.
        val aIds = if (accountIds.size == accountIdMaxSize) ArrayList() else accountIds

        // Arguments are positional, with the end date placed before the start date. The value -1
        // is used when there is no login info.
        monthParam.value = ReqMonthCapitalFlows(
            accountId,
            aIds,
            endDate,
            startDate,
            optType,
            LocalUserDataSource.getLoginInfo()?.id ?: -1
        )
    }

    fun getMonthDetail(monthItemVO: MonthItemVO) {
        val aIds = if (accountIds.size == accountIdMaxSize) ArrayList() else accountIds

        // The month name selects the month, and the tapped MonthItemVO travels with the request.
        detailListParams.value = ReqMonthDetailCapitalFlows(
            accountId,
            aIds,
            endDate,
            monthItemVO.monthCapitalFlows.monthName,
            startDate,
            optType,
            LocalUserDataSource.getLoginInfo()?.id ?: -1,
            monthItemVO
        )
    }

    fun setExpendItem(monthItemVO: MonthItemVO?) {
        currentMonthItemVO.value = monthItemVO
        // Load more is enabled only while an open month reports hasNextPage, and clearing the item
        // turns it off.
        enableLoadMore.value = monthItemVO?.hasNextPage ?: false
    }

    fun getBalance() {
        // Assigning null still dispatches a change, so every call re-runs the switchMap and
        // fetches the balances again.
        accountParam.value = null
    }
}
