/*
 * Keeps one LiveData of community rows per device type and loads each community's daily device
 * data on demand. start fills types 1 and 2 from the search response, and getLiveData returns the
 * holder a fragment observes, creating it if needed, so either call may come first. A row click
 * triggers a network call whose result is written into the caller's binder, followed by an adapter
 * refresh.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.leon.android.common.app.AppManager
import com.leon.android.common.bean.ConfirmNbhdRe
import com.leon.android.common.bean.ConfirmOrderDailyReq
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.bean.ConfirmOrderDailyResponse
import com.torsaro.media.app.BaseObserver
import com.torsaro.media.app.HttpUtil
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.putin.AndroidThreadTransformer
import com.torsaro.media.ui.putin.BaseListResponse
import com.torsaro.media.ui.putin.binder.EnsureOrderContentItemViewBinder

class CommunitySearchResultViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Keyed by device type; entries are created lazily and never removed.
     */
    private val viewLiveDataMap: MutableMap<Int, MutableLiveData<List<ConfirmNbhdRe>>> = mutableMapOf()

    fun start(data: ConfirmOrderDevicesResponse?) {
        // A null response or null list becomes an empty list, so observers get the placeholder
        // state instead of no update.
        setTypeData(1, data?.getNbhdList(1) ?: listOf())
        setTypeData(2, data?.getNbhdList(2) ?: listOf())
    }

    private fun setTypeData(type: Int, value: List<ConfirmNbhdRe>) {
        if (!viewLiveDataMap.containsKey(type)) {
            viewLiveDataMap[type] = MutableLiveData()
        }
        // Setting value must happen on the main thread; start is called from the activity's start.
        viewLiveDataMap[type]?.value = value
    }

    fun getLiveData(type: Int): LiveData<List<ConfirmNbhdRe>> {
        if (!viewLiveDataMap.containsKey(type)) {
            viewLiveDataMap[type] =
                MutableLiveData()
        }
        // The key was ensured just above, so the !! cannot fail here.
        return viewLiveDataMap[type]!!
    }


    fun getNbhdConfirmAllDevice(
        confirmNbhdRe: ConfirmNbhdRe,
        binder: EnsureOrderContentItemViewBinder,
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        deviceType: Int
    ) {
        // The request carries the row's guid and nbhdDailyRes plus the page's device type.
        HttpUtil.getBossService().getNbhdConfirmAllDevice(
            ConfirmOrderDailyReq(
                confirmNbhdRe.guid,
                confirmNbhdRe.nbhdDailyRes, deviceType
            )
        )
            .compose(AndroidThreadTransformer())
            .subscribe(object :
                BaseObserver<BaseListResponse<ConfirmOrderDailyResponse>>(AppManager.getInstance().currentActivity()) {

                // Only success is handled here: results are cached in the binder under the clicked
                // row's guid, then the whole adapter is refreshed so that row rebinds with them.
                override fun onSuccess(t: BaseListResponse<ConfirmOrderDailyResponse>) {
                    binder.setCommunityDailyData(confirmNbhdRe.guid, t.data)
                    adapter.notifyDataSetChanged()
                }
            })
    }


}
