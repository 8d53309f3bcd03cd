/*
 * Holds the state of the package purchase screen and loads the package type tabs from CprApi.
 * selectedNum and selectPackage are plain properties that the activity reads when paying, while
 * amountAll, loadingLv and currentType are LiveData it observes or sets. Requests are bracketed by
 * loading() and completed(), so loadingLv drives the activity's loading dialog.
 */
package com.torsaro.media.ui.cpr

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.cpr.entity.CprPackage
import com.torsaro.media.ui.cpr.entity.ServerDictItem
import com.torsaro.media.ui.cpr.net.CprApi
import com.torsaro.media.util.DataHelper

class CprViewModel(application: Application) : AndroidViewModel(application) {
    private val cprApi: CprApi = RetrofitUtil.getBaseRetrofit().create(CprApi::class.java)
    val accountPhoneNumber = MutableLiveData<String>()
    val loadingLv = MutableLiveData<Boolean>()
    val tabType = MutableLiveData<List<ServerDictItem>>()
    val amountAll = MediatorLiveData<Double>()
    var selectedNum = 1
    var selectPackage: CprPackage? = null
    val currentType = MutableLiveData<String>()

    /**
     * The phone number is read once at creation and is null when DataHelper has no user info.
     */
    init {
        accountPhoneNumber.value = DataHelper.getUserInfo()?.phone
    }

    fun getTabType_2() {
        loading()
        cprApi.getAdvertPackageType().subscribe(object : CommonObserver<CodeMsg<List<ServerDictItem>>>() {
            override fun onSuccess(t: CodeMsg<List<ServerDictItem>>?) {
                t?.let { codeMsg ->
                    codeMsg.data?.let {
                        // Null entries are dropped, and a missing body or data leaves tabType
                        // unchanged.
                        tabType.value = it.filterNotNull()
                    }
                }
                // completed() runs in both the success and failure callbacks, so the dialog opened
                // by loading() closes either way.
                completed()
            }

            override fun onFailed(message: String?) {
                super.onFailed(message)
                CustomToast.error(message)
                completed()
            }
        })
    }

    fun loading() {
        loadingLv.value = true
    }

    fun completed() {
        loadingLv.value = false
    }
}
