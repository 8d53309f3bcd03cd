/*
 * Builds LiveData streams of Resource values by wrapping a suspend block in an anonymous
 * CoroutineDataResource that is bound to the repository's coroutineScope. remoteSource passes the
 * block's ApiResponse through processResponse, which returns data on success and throws
 * ApiException otherwise. localSource reads its value through loadFromLocal, and its shouldFetch
 * returns false.
 */
package com.leon.android.common.repository

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.vo.Resource
import kotlinx.coroutines.CoroutineScope

abstract class BaseRepository(
    val coroutineScope: CoroutineScope
) {
    /**
     * 远程请求：数据为空时调用 block 获取，响应失败时抛出 ApiException
     */
    inline fun <reified T> remoteSource(
        noinline block: suspend CoroutineScope.() -> ApiResponse<T>
    ): LiveData<Resource<T>> {
        return object : CoroutineDataResource<ApiResponse<T>, T>(coroutineScope) {
            override fun processResponse(response: ApiResponse<T>): T? {
                // A failed response becomes an ApiException carrying the server message, or a
                // fixed fallback text when message is null.
                return if (response.succeed()) response.data
                else throw ApiException(response.message ?: "网络请求失败")
            }

            override fun saveCallResult(item: ApiResponse<T>) = Unit

            override suspend fun createCall(): ApiResponse<T> {
                // The block runs as an extension on the repository's own coroutineScope rather
                // than on a scope of its own.
                return block.invoke(coroutineScope)
            }

            override suspend fun loadFromLocal() = null

            override fun shouldFetch(data: T?): Boolean = data == null
        }.asLiveData()
    }


    /**
     * 本地数据：只通过 block 读取，从不发起远程请求
     */
    inline fun <reified T> localSource(noinline block: suspend CoroutineScope.() -> T): LiveData<Resource<T>> {
        return object : CoroutineDataResource<ApiResponse<T>, T>(coroutineScope) {
            override fun processResponse(response: ApiResponse<T>): T? = response.data

            override fun saveCallResult(item: ApiResponse<T>) = Unit

            override suspend fun createCall(): ApiResponse<T> = ApiResponse.toFailed()

            override suspend fun loadFromLocal(): T? = block(coroutineScope)

            override fun shouldFetch(data: T?): Boolean = false
        }.asLiveData()
    }

}
