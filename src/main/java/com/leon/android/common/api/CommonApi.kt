/*
 * Retrofit endpoints on the boss server for label lists by kind, all industries, and advert slot
 * durations. The advert slot call has its dictTypeCode fixed in the URL, so it takes no arguments.
 * Each suspend method returns the parsed ApiResponse body.
 */
package com.leon.android.common.api

import android.content.Context
import com.leon.android.common.app.BaseApp
import com.leon.android.common.bean.DictItem
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.bean.RspIndustry
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.leon.common.utils.SpUtils
import retrofit2.http.GET
import retrofit2.http.Query

interface CommonApi {

    companion object {

        private val env: String by SpProperty(
            "url_env",
            String::class.java,
            spFile = SpUtils.getInstance().spFile
        )

        /**
         * This is a getter, so provideRetrofit and create run again on every read of api.
         */
        val api: CommonApi get() = AppModule.provideRetrofit(UrlServerManager.boss).create(CommonApi::class.java)
    }

    @GET("deviceSlot/v2/labels")
    suspend fun getLabel(@Query("kind") kind: String): ApiResponse<List<LabelKind>>


    /**
     * 获取所有行业
     */
    @GET("app/search/v2/industries")
    suspend fun getIndustries(): ApiResponse<RspIndustry>

    /**
     * 获取 广告位，广告链接 时长
     * [DictItem]
     */
    @GET("common/config/v2/getDictItemList?dictTypeCode=ADVERTSLOTTIME")
    suspend fun getAdvertSlotTime(): ApiResponse<List<DictItem>?>

}
