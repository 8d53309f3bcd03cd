/*
 * Exposes the current city as LiveData by calling the "location" component through CC inside an
 * anonymous CoroutineDataResource. createCall tries the current-location action first and, when
 * that fails, queries city info for fixed coordinates. processResponse then pulls the "city" item
 * out of whichever result came back.
 */
package com.fenveria

import androidx.lifecycle.LiveData
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.bean.City
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes

class GetLocationTask(val codes: PackageInfoAppRes) : Runnable {
    val liveData: LiveData<Resource<City>> = object : CoroutineDataResource<CCResult, City>() {
        // Returns true for any cached value, so no value is treated as fresh enough to skip the
        // component call.
        override fun shouldFetch(data: City?): Boolean = true

        override suspend fun loadFromLocal(): City? = null

        override suspend fun createCall(): CCResult {
            val result = CC.obtainBuilder("location").setActionName("location_current").build().call()
            if (result.isSuccess) {
                return result
            }
            // Current location unavailable: look up the city info for a fixed default position
            val result1 = CC.obtainBuilder("location").setActionName("location_query_city_info").
                addParam("type", "LatLon").addParam("lat", 30.287459).addParam("lon",120.153576).build().call()
            return result1

        }

        // A null "city" item becomes an ApiException carrying the component's error message, or
        // the built-in fallback text when that message is null.
        override fun processResponse(response: CCResult): City {
            return if (response.getDataItem<City>("city") == null) {
                throw ApiException(response.errorMessage?: "获取位置信息失败，请授予定位权限或检查网络连接是否正常")
            } else {
                response.getDataItem("city")
            }
        }

        override fun saveCallResult(item: CCResult) {

        }


    }.asLiveData()

    override fun run() {
    }
}
