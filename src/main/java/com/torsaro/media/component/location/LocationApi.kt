/*
 * Declares the Retrofit call that fetches the district tree as a list of City. The companion
 * builds a new service every time api is read, using UrlServerManager.link as the base URL.
 */
package com.torsaro.media.component.location

import android.content.Context
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.City
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    /**
     * putStatusCode defaults to "0" and levelNum to 3; each argument is sent as a query parameter.
     */
    @GET("config/api/v3/region/district-list")
    suspend fun queryTownTree(
        @Query("deviceCode")
        deviceCode:String = "33554688",
        @Query("putStatusCode")
        putStatusCode:String = "0",
        @Query("levelNum")
        levelNum:Int = 3): ApiResponse<List<City>>

    companion object{
        // Read through SpProperty under the key url_environment, from the shared preferences named
        // after the app's package.
        private val env: String by SpProperty("url_environment",String::class.java, BaseApp.getInstance().getSharedPreferences(BaseApp.getInstance().packageName, Context.MODE_PRIVATE))

        val api:LocationApi
            get(){
                val link = UrlServerManager.link
                return AppModule.provideRetrofit(link).create(LocationApi::class.java)
            }
    }
}
