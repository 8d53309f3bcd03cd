/*
 * Fetches pages of orders matching a search keyword and optional status, publishing each page
 * through orderListData. The two-argument start must run first: it stores the query, builds
 * orderService and loads a page. start, onRefresh and onLoadMore then reuse that state through
 * getOrderPage, which advances pageIndex after each successful response.
 */
package com.torsaro.media.ui.order.searchorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.order.OrderService
import com.torsaro.media.network.http.api.order.dto.ReqOrderQuery
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.order.orderlist.OrderListContract

class SearchOrderViewModel(application: Application) : BaseViewModel(application),OrderListContract.Presenter{
    val orderListData = MutableLiveData<RspGetOrderPage>()


    var keyWords = ""
        private set
    var orderStatus = -1
        private set
    var pageIndex = 1
        private set
    private lateinit var orderService: OrderService


    fun start(
        key: String,
        orderStatus: String,
    ) {
        this.keyWords = key
        // A non-numeric status throws NumberFormatException; -1 means no status filter.
        this.orderStatus = orderStatus.toInt()
        orderService = RetrofitUtil.getRetrofit(UrlServerManager.dsp).create(OrderService::class.java)
        getOrderPage()
    }

    /**
     * Needs orderService from start(key, orderStatus) first, or the lateinit access throws.
     */
    override fun start() {
        getOrderPage()
    }

    private fun getOrderPage(){
        val reqOrderQuery = ReqOrderQuery()
        // With -1 the request's orderStatus is left unset.
        if(orderStatus!= -1){
            reqOrderQuery.orderStatus = orderStatus.toString()
        }
        reqOrderQuery.pageIndex = pageIndex
        reqOrderQuery.contentName = keyWords
        orderService.getOrderPage(reqOrderQuery).subscribe(object : CommonObserver<CodeMsg<RspGetOrderPage>>(){
            override fun onSuccess(rspGetOrderPageCodeMsg: CodeMsg<RspGetOrderPage>) {
                orderListData.value = rspGetOrderPageCodeMsg.data
                // Advanced only on success, so a failed load retries the same page; orderListData
                // holds only the latest page, not an accumulated list.
                pageIndex++
            }

        })
    }

    override fun onRefresh() {
        pageIndex = 1
        getOrderPage()
    }

    override fun onLoadMore() {
        getOrderPage()
    }

}
