/*
 * Declares the Retrofit endpoints for customer package orders, the package catalogue and two
 * dictionary lists. Each one returns an RxJava Observable of a CodeMsg envelope around its
 * payload. Callers build an implementation from a Retrofit instance, as CprPayViewModel does with
 * getLinkRetrofit(), and paths resolve against that instance's base URL.
 */
package com.torsaro.media.ui.cpr.net

import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.ui.cpr.entity.CprPackage
import com.torsaro.media.ui.cpr.entity.ReqPayCprFromCheckMessage
import com.torsaro.media.ui.cpr.entity.ReqPayCprOrder
import com.torsaro.media.ui.cpr.entity.RspCprOrder
import com.torsaro.media.ui.cpr.entity.ServerDictItem

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CprApi {
    @POST("package/api/app/v2/customer-packages")
    fun payCprOrder(@Body reqPayCprOrder: ReqPayCprOrder): Observable<CodeMsg<CprOrder>>

    @POST("package/api/app/v3/customer-packages/")
    fun payCprCheckOrder(@Body req: ReqPayCprFromCheckMessage): Observable<CodeMsg<Any>>

    /**
     * Paged query: creatorGuid, pageIndex, pageSize and status all travel as query parameters, and
     * the page comes back wrapped in RspCprOrder.
     */
    @GET("package/api/app/v2/customer-packages")
    fun getCprOrder(
        @Query("creatorGuid") creatorGuid: Int, @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int, @Query("status") status: Int,
    ): Observable<CodeMsg<RspCprOrder>>

    @GET("package/api/app/v3/customer-packages/{orderId}")
    fun getCprDetail(@Path("orderId") orderId: Int): Observable<CodeMsg<CprOrder>>

    /**
     * The order to delete is identified by a query parameter here, whereas getCprDetail puts the
     * id into the path.
     */
    @DELETE("package/api/app/v3/customer-packages/")
    fun deleteCpr(@Query("orderId") orderId: Int): Observable<CodeMsg<Any>>

    @GET("package/api/common/v3/packages")
    fun getPackageList(): Observable<CodeMsg<List<CprPackage>>>

    /**
     * The dictionary type code is fixed inside the path string, so this call and
     * getPackageOrderType differ only in that query value.
     */
    @GET("common/config/v2/getDictItemList?dictTypeCode=ADVERTPACKAGETYPE")
    fun getAdvertPackageType(): Observable<CodeMsg<List<ServerDictItem>>>

    @GET("common/config/v2/getDictItemList?dictTypeCode=ADVERCUSTORDERSTATUS")
    fun getPackageOrderType(): Observable<CodeMsg<List<ServerDictItem>>>
}
