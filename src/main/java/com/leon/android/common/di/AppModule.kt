/*
 * Builds the shared OkHttp clients and hands out Retrofit instances for network calls. Both
 * clients are created once, when the object is first used: one for the file server without the
 * token interceptor, one for all other servers with it. provideRetrofit picks a client by base
 * URL, then adds Gson parsing and an RxJava2 adapter that subscribes calls on the io scheduler.
 */
package com.leon.android.common.di

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.leon.android.common.app.BaseApp
import com.leon.android.common.net.HeaderInterceptor
import com.leon.android.common.net.TokenInterceptor
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.proxy.SpProperty
import com.leon.common.utils.SpUtils
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppModule {

    /**
     * Both logging interceptors start at level NONE, so nothing is logged until the level is
     * changed on these instances.
     */
    private val httpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    private val fileHttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * 云端环境读写
     */
    private val env: String by SpProperty(
            "url_env",
            String::class.java,
            SpUtils.getInstance().spFile
    )

    val okHttpFileClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(fileHttpLoggingInterceptor)
            .build()

    /**
     * Interceptors run in the order they are added: token, then headers, then logging, so the
     * logger sees the request after both have changed it.
     */
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(HeaderInterceptor())
            // 准备输出日志
            .addInterceptor(httpLoggingInterceptor)
            .build()

    fun provideRetrofit(baseUrl: String, timeOut: Long? = null): Retrofit {
        // The match is exact. A base URL equal to fileBase gets the file client, which has no
        // token interceptor. Any other value, even one that differs only by a trailing slash, gets
        // the token client.
        if (baseUrl == UrlServerManager.fileBase) {
            return Retrofit.Builder()
                    .client(okHttpFileClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
        } else {
            return Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())// 获取资源--解析json类
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
        }

    }
}
