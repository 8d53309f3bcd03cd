/*
 * Declares the Retrofit service for the order-placing flow, where each suspend function maps one
 * endpoint to a request body bean and an ApiResponse-wrapped result. The companion builds the
 * service against one of three base URLs from UrlServerManager. A caller therefore picks the
 * server by reading api, dspApi or linkApi, and the relative paths below are resolved against that
 * base. Callers such as the repository and the task classes hold or read one of these instances
 * and call the suspend functions from coroutines.
 */
package com.torsaro.media.component.cpr.placeorder.data.remote

import android.content.Context

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.bean.DictItem
import com.leon.android.common.bean.DistrictDeviceRsp
import com.leon.android.common.bean.OrderSaveRequest
import com.leon.android.common.bean.SubmitOrderDevicesRequest
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.torsaro.media.component.cpr.bean.OrderSimpleInfoResponse
import com.torsaro.media.component.cpr.bean.PlayForbiddenLabelReq
import com.torsaro.media.component.cpr.bean.ReachPersonsDateResponse
import com.torsaro.media.component.cpr.bean.ReachPersonsReq
import com.torsaro.media.component.cpr.bean.SelectDeviceRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PlaceOrderApi {

    companion object {
        private val env: String by SpProperty(
            "url_environment",
            String::class.java,
            BaseApp.getInstance().getSharedPreferences(
                BaseApp.getInstance().packageName, Context.MODE_PRIVATE
            )
        )

        // A new Retrofit service is created on every access
        val api: PlaceOrderApi
            get() = AppModule.provideRetrofit(UrlServerManager.boss)
                .create(PlaceOrderApi::class.java)

        /**
         * Built the same way as api but against UrlServerManager.dsp, so each read also yields a
         * fresh service.
         */
        val dspApi: PlaceOrderApi
            get() = AppModule.provideRetrofit(UrlServerManager.dsp)
                .create(PlaceOrderApi::class.java)

        /**
         * Built against UrlServerManager.link; a caller that needs several calls should keep the
         * returned instance rather than read this property repeatedly.
         */
        val linkApi: PlaceOrderApi
            get() = AppModule.provideRetrofit(UrlServerManager.link)
                .create(PlaceOrderApi::class.java)
    }

    /**
     * The dictionary type is fixed in the query string, so this call takes no parameters and
     * always asks for the same item list.
     */
    @GET("common/config/v2/getDictItemList?dictTypeCode=ADVERTPACKAGETYPE")
    suspend fun getAdvertPackageType(): ApiResponse<List<DictItem>>

    @POST("app/deviceSlot/v2/flow-package")
    suspend fun getDeviceByFlowPackage(@Body selectDeviceRequest: SelectDeviceRequest): ApiResponse<DistrictDeviceRsp>

    @POST("app/deviceSlot/v2/reach-persons-date")
    suspend fun changeReachPersonsDate(@Body reachPersonsReq: ReachPersonsReq): ApiResponse<ReachPersonsDateResponse>

    /**
     * The payload type is nullable, so a successful response may carry no confirmation body.
     */
    @POST("app/deviceSlot/v2/confirmNbhdsDevice")
    suspend fun confirmNbhdsDevice(@Body request: SubmitOrderDevicesRequest): ApiResponse<ConfirmOrderDevicesResponse?>

    /**
     * The declared result is a plain list of strings, with no wrapper bean around each label.
     */
    @POST("searchlite/app/search/noPlayingLabels/batch")
    suspend fun getPlayForbiddenLabel(@Body playForbiddenLabelReq: PlayForbiddenLabelReq): ApiResponse<List<String>>

    @POST("app/order/v2/saveOrderDevice")
    suspend fun saveOrderDevice(@Body request: OrderSaveRequest): ApiResponse<OrderSimpleInfoResponse>
}
