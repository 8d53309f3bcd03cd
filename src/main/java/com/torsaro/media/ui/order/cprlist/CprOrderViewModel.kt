/*
 * Loads one user's orders page by page and publishes them on two LiveData streams. onRefresh posts
 * page 1 to cprOrdersListLV, and onLoadMore posts later pages to cprOrdersLoadMoreListLV. init
 * sets the status filter sent with every request. A missing user or a failed request goes through
 * getOrderListError.
 */
package com.torsaro.media.ui.order.cprlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.ui.cpr.entity.RspCprOrder
import com.torsaro.media.ui.cpr.net.CprApi
import com.torsaro.media.util.DataHelper

class CprOrderViewModel(application: Application) : AndroidViewModel(application) {

    val cprOrdersListLV: MutableLiveData<List<CprOrder>> = MutableLiveData()
    val cprOrdersLoadMoreListLV: MutableLiveData<List<CprOrder>> = MutableLiveData()


    /**
     * Holds the status filter from init; requests send 0 while it is unset.
     */
    private val orderStatusType: MutableLiveData<Int> = MutableLiveData()

    /**
     * One-based page number. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting, so a refresh followed by two load-mores fetches pages 1, 2 and 3.
     */
    private var pageIndex = 1
    private val pageSize = 10






    fun init(orderStatus: Int) {

        orderStatusType.value = orderStatus

    }

    fun onRefresh() {

        pageIndex = 1

        val userInfo = DataHelper.getUserInfo()

        // run yields Unit from both the normal path and return@run, so the trailing elvis fires
        // only when userInfo itself is null.
        userInfo?.run {
            // Without a user or user id, no request is sent and the error state is posted.
            val userId = userInfo.id ?: return@run getOrderListError()
            val mCprApi = RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)
            mCprApi.getCprOrder(userId, pageIndex, pageSize, orderStatusType.value ?: 0)
                .subscribe(object : CommonObserver<CodeMsg<RspCprOrder>>() {
                    override fun onSuccess(t: CodeMsg<RspCprOrder>?) {
                        // A null body or list is posted as null, which the fragment treats as an
                        // empty result.
                        cprOrdersListLV.value = t?.data?.list
                    }

                    override fun onFailed(errorMsg: String?) {
                        super.onFailed(errorMsg)
                        CustomToast.error(errorMsg)
                        getOrderListError()
                    }
                })

        } ?: getOrderListError()


    }

    fun onLoadMore() {
        // The index advances even if the request later fails; only the next onRefresh resets it.
        pageIndex++
        val userInfo = DataHelper.getUserInfo()

        userInfo?.run {
            val userId = userInfo.id ?: return@run getOrderListError()
            val mCprApi = RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)
            mCprApi.getCprOrder(userId, pageIndex, pageSize, orderStatusType.value ?: 0)
                .subscribe(object : CommonObserver<CodeMsg<RspCprOrder>>() {
                    override fun onSuccess(t: CodeMsg<RspCprOrder>?) {
                        cprOrdersLoadMoreListLV.value = t?.data?.list


                    }

                    override fun onFailed(errorMsg: String?) {
                        super.onFailed(errorMsg)
                        CustomToast.error(errorMsg)
                        getOrderListError()
                    }
                })

        } ?: getOrderListError()

    }

    /**
     * Posts empty lists to both streams, so the fragment clears its list and also marks that there
     * is no more data.
     */
    fun getOrderListError() {
        cprOrdersListLV.value = emptyList()
        cprOrdersLoadMoreListLV.value = emptyList()
    }
}
