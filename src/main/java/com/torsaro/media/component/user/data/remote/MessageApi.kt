/*
 * Declares Retrofit suspend endpoints for user messages: fetching them, marking them read,
 * deleting them and loading them page by page. The read and delete calls take ids as one
 * comma-separated string in a query parameter, so callers must join the ids before calling. The
 * companion object creates the service against UrlServerManager.configBoss by default, which is a
 * different server from the one AccountApi uses.
 */
package com.torsaro.media.component.user.data.remote

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.user.data.model.request.ReqGetMessagePage
import com.torsaro.media.component.user.data.model.response.RspGetMessagePage
import com.torsaro.media.component.user.data.model.response.RspMessage

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MessageApi {

    /**
     * 获取消息
     */
    @GET("app/message/v2/receiveMessages")

    @Headers("Content-Type: application/json")
    suspend fun receiveMessages(): ApiResponse<List<RspMessage>>

    /**
     * 设置消息已读
     * @param ids 消息ID字符串组，','分隔
     */
    @GET("app/message/v2/viewMessages")

    @Headers("Content-Type: application/json")
    suspend fun viewMessages(@Query("ids") ids: String): ApiResponse<Any>

    /**
     * 删除消息
     * @param ids 消息ID字符串组，','分隔
     */
    @DELETE("app/message/v2/deleteMessages")
    @Headers("Content-Type: application/json")
    suspend fun deleteMessages(@Query("ids") ids: String): ApiResponse<Any>


    /**
     * 分页获取消息
     *
     */
    @Headers("Content-Type: application/json")
    @POST("app/message/v2/getMessagePage")
    suspend fun getMessagePage(@Body reqGetMessagePage: ReqGetMessagePage): ApiResponse<RspGetMessagePage>


    companion object {
        // Each read creates a new service. JvmName keeps this getter from clashing with the
        // getApi() overload.
        @get:JvmName("api") val api: MessageApi get() = getApi()

        @JvmOverloads
        fun getApi(baseUrl: String = UrlServerManager.configBoss): MessageApi {
            return AppModule.provideRetrofit(baseUrl).create(MessageApi::class.java)
        }
    }
}
