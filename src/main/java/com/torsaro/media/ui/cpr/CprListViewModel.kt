/*
 * Loads the package list and tracks the chosen package, its quantity and the resulting total. A
 * MediatorLiveData observed in init acts as a trigger: assigning it a value makes the observer
 * call getPackageList_2, which posts the result to packageList and sets loading around the
 * request. Choosing a package resets the quantity to 1, and every change of quantity recomputes
 * amoutnAllLV.
 */
package com.torsaro.media.ui.cpr

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.leon.android.common.base.BaseViewModel
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.cpr.entity.CprPackage
import com.torsaro.media.ui.cpr.net.CprApi

class CprListViewModel(application: Application) : BaseViewModel(application) {
    private val cprLinkApi = RetrofitUtil.getLinkRetrofit().create(CprApi::class.java)

    val loading = MutableLiveData<Boolean>()

    private val packageListParams: MediatorLiveData<Any> = MediatorLiveData()

    val packageList = MutableLiveData<List<CprPackage>>()
    var typeCodeLv  :  MutableLiveData<String> = MutableLiveData("")

    private val packageListTrigger: Observer<Any> = Observer { _ ->

        getPackageList_2()
    }

    init {
        // 监听变化
        packageListParams.observe(this, packageListTrigger)
        // Assigning a value, even null, makes the observer fire, so the first package load runs
        // once the owner is active.
        packageListParams.value = null
    }

    fun init(typeCode: String) {
        typeCodeLv.value = typeCode
    }


    /**
     * 套餐列表
     */
    fun getPackageList_2() {
        loading()


        cprLinkApi.getPackageList()
            .subscribe(object : CommonObserver<CodeMsg<List<CprPackage>>>() {
                override fun onSuccess(t: CodeMsg<List<CprPackage>>?) {
                    // A response without data sets packageList to null rather than leaving it
                    // unchanged.
                    packageList.value = t?.data

                    complete()
                }

                override fun onFailed(message: String?) {
                    super.onFailed(message)

                    // Success and failure both end in complete, so the loading flag is reset after
                    // every reply.
                    complete()
                }

            })
    }


    var selectedNum = 1
        set(selectedNum) {
            field = selectedNum
            caculateAmount()
        }

    val amoutnAllLV = MutableLiveData<Double>()

    var selectPackage: CprPackage? = null
        set(selectPackage) {
            field = selectPackage
            /**
             * 设置默认数量 1
             */
            selectedNum = 1

            /**
             * 计算价格
             */
            caculateAmount()
        }





    fun caculateAmount() {
        // A missing package counts as price 0; for example, a price of 199 with selectedNum 3
        // gives 597.0.
        amoutnAllLV.value = ((selectPackage?.packagePrice ?: 0) * selectedNum).toDouble()
    }


    var hotPackage: CprPackage? = null

    fun loading() {

        loading.value = true
    }

    fun complete() {

        loading.value = false
    }
}
