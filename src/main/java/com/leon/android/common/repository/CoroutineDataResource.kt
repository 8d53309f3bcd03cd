/*
 * Builds a result through coroutines. It first sets a loading state, then loads local data on the
 * IO dispatcher and asks shouldFetch whether to use that data or go to the network. On the network
 * path it calls createCall, processResponse and saveCallResult in that order, then posts success.
 * Any Exception on that path is turned into an error Resource by onFetchFailed. Subclasses supply
 * the five abstract hooks, and all of them except shouldFetch run on the IO dispatcher.
 */
package com.leon.android.common.repository

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.amap.api.services.core.AMapException
import com.apkfuns.logutils.LogUtils
import com.leon.android.common.net.ApiException
import com.leon.android.common.vo.Resource
import com.leon.common.datasource.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * 通过协程处理数据源
 */
abstract class CoroutineDataResource<ResponseType, ResultType> @JvmOverloads constructor(
    private val coroutineScope: CoroutineScope = GlobalScope
) : DataResource<ResultType>() {

    init {
        // Loading is posted before the coroutine is launched, so it is the first value set on
        // result.
        result.postValue(Resource.loading(null))

        coroutineScope.launch {
            // The work starts once the resource is handed out: launched from this constructor, it
            // could otherwise read a subclass's fields before they are set.
            handedOut()

            val localData = withContext(Dispatchers.IO) {
                try {
                    loadFromLocal()
                } catch (throwable: Throwable) {
                    LogUtils.e(throwable)
                    null
                }
            }

            if (shouldFetch(localData)) {
                fetchFromNetwork()
            } else {
                // For example, if shouldFetch returns false for null, success(null) is posted.
                postValue(Resource.success(localData))
            }
        }
    }

    private suspend fun fetchFromNetwork() {

        supervisorScope {

            withContext(Dispatchers.IO) {

                // The response is declared outside the try so the catch can see it. It stays null
                // if createCall throws, but holds the real response if processResponse or
                // saveCallResult throws.
                var response: ResponseType? = null

                try {
                    response = createCall()

                    val result = processResponse(response)

                    // Saving comes after processing, so an ApiException from processResponse means
                    // nothing is saved and no success is posted.
                    saveCallResult(response)

                    postValue(Resource.success(result))

                } catch (exception: Exception) {

                    supervisorScope {
                        postValue(onFetchFailed(response, exception))
                    }
                }
            }
        }
    }

    protected open fun onFetchFailed(
        response: ResponseType?,
        exception: Exception
    ): Resource<ResultType> {
        // An ApiException passes its own msg to the error. Any other exception, such as an
        // IOException, gets the fixed generic message.
        return if (exception is ApiException) {
            Resource.error(exception.msg)
        } else {
            Resource.error("获取数据失败")
        }
    }

    @Suppress("unused")
    @MainThread
    @WorkerThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @WorkerThread
    @Throws(IOException::class, ClassNotFoundException::class)
    protected abstract suspend fun loadFromLocal(): ResultType?

    @WorkerThread
    @Throws(AMapException::class, ApiException::class)
    protected abstract suspend fun createCall(): ResponseType

    @WorkerThread
    @Throws(ApiException::class)
    protected abstract fun processResponse(response: ResponseType): ResultType?

    @WorkerThread
    protected abstract fun saveCallResult(item: ResponseType)
}
