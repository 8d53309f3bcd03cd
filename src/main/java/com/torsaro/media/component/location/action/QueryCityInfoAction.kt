/*
 * Looks up a city through CityRepo, either by city code or by latitude and longitude, and reports
 * it to the caller of location_query_city_info. Each lookup runs on the main thread and observes
 * the repository's LiveData under a temporary lifecycle owner. On success or failure it sends a
 * CCResult for the call's callId, then removes its observers.
 */
package com.torsaro.media.component.location.action

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.location.selectcity.repo.CityRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueryCityInfoAction : ILocationProcessor {
    override fun getActionName(): String {
        return "location_query_city_info"
    }

    override fun onActionCall(cc: CC): Boolean {
        // A missing type parameter is treated as CityCode.
        val queryType = cc.getParamItem("type", "CityCode")
        when (queryType) {
            "CityCode" -> {
                queryCityInfoByCode(cc)
            }

            "LatLon" -> {
                queryCityInfoByLatLon(cc)
            }

            else -> {
                // Any unrecognised type, for example "Name", falls back to the city-code lookup
                // rather than failing.
                queryCityInfoByCode(cc)
            }
        }
        // Returns true before the lookup finishes, because the result is delivered later by the
        // observer.
        return true
    }

    private fun queryCityInfoByCode(cc: CC) {
        // Uses the Main dispatcher because LiveData.observe must be called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner: LifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val cityItemLiveData =
                CityRepo(GlobalScope).queryCityInfoByCode(
                    cc.getParamItem("cityCode")
                )
            cityItemLiveData.observe(lifecycleOwner, Observer { resource ->
                LogUtils.d(resource)
                // Other resource states send nothing, so observation continues until success or
                // failure.
                if (resource.succeed()) {
                    CC.sendCCResult(
                        cc.callId,
                        CCResult.success("city", resource.data)
                    )
                    // Removing the observers stops a later emission from sending a second result
                    // for this callId.
                    cityItemLiveData.removeObservers(lifecycleOwner)
                }
                if (resource.failed()) {
                    CC.sendCCResult(
                        cc.callId,
                        CCResult.error(resource.message).addData("city", resource.data)
                    )
                    cityItemLiveData.removeObservers(lifecycleOwner)
                }
            })
        }
    }

    private fun queryCityInfoByLatLon(cc: CC) {
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner: LifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            // A missing lat or lon becomes 0.0, so a call without coordinates still runs a query
            // at 0.0, 0.0.
            val cityItemLiveData = CityRepo(GlobalScope).queryCityInfo(
                cc.getParamItem("lat", 0.0),
                cc.getParamItem("lon", 0.0)
            )
            cityItemLiveData.observe(lifecycleOwner, Observer { resource ->
                if (resource.succeed()) {
                    CC.sendCCResult(
                        cc.callId,
                        CCResult.success("city", resource.data)
                    )
                    cityItemLiveData.removeObservers(lifecycleOwner)
                }
                if (resource.failed()) {
                    CC.sendCCResult(
                        cc.callId,
                        CCResult.error(resource.message).addData("city", resource.data)
                    )
                    cityItemLiveData.removeObservers(lifecycleOwner)
                }
            })
        }
    }
}
