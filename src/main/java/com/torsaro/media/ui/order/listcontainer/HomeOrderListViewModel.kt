/*
 * Loads the order-status dictionary and exposes it as tab data for the order list screen.
 * getOrderTypeList sets loading to true, queries the base platform service for dictionary type
 * ADVORDERSTATE, and on success publishes a map that starts with the all-orders entry under key
 * "-1". Loading is set back to false after success or failure. start requests only when a token is
 * stored.
 */
package com.torsaro.media.ui.order.listcontainer

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.baseplatform.BasePlatformService
import com.torsaro.media.network.http.api.baseplatform.dto.RspDictItem
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.util.DataHelper

/**
 * 订单列表界面
 */
class HomeOrderListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Keys are dictItemCode values and values are dictItemName values, in response order after the
     * leading "-1" entry.
     */
    val tabs: MutableLiveData<LinkedHashMap<String, String>> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    fun getOrderTypeList() {
        showDialog()
        val map = HashMap<String, String>()
        map["dictTypeCode"] = "ADVORDERSTATE"
        RetrofitUtil.getBaseRetrofit()
            .create<BasePlatformService>(BasePlatformService::class.java)
            .getDictItemList(map)
            .subscribe(object : CommonObserver<CodeMsg<MutableList<RspDictItem>>>() {
                override fun onSuccess(t: CodeMsg<MutableList<RspDictItem>>?) {
                    val hashMap = LinkedHashMap<String, String>()
                    hashMap["-1"] = "全部订单"
                    t?.data?.forEach {
                        // A null code or name becomes an empty string; a repeated code overwrites
                        // its value but keeps its first position, and a null data list still
                        // yields the single "-1" tab.
                        hashMap[it.dictItemCode ?: ""] = it.dictItemName ?: ""
                    }
                    tabs.value = hashMap
                    dismissDialog()
                }

                override fun onFailed(message: String?) {
                    super.onFailed(message)
                    // Tabs are not updated on failure, so the fragment's cache stays empty and the
                    // next time the page becomes visible with a token it requests them again.
                    CustomToast.error(message)
                    dismissDialog()
                }
            })
    }

    fun start() {
        if (!TextUtils.isEmpty(DataHelper.getToken())) {
            getOrderTypeList()
        }
    }

    fun showDialog() {
        loading.value = true
    }

    fun dismissDialog() {
        loading.value = false
    }
}
