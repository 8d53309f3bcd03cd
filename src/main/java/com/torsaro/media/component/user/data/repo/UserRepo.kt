/*
 * Exposes the activity detail as LiveData by wrapping one remote call in a CoroutineDataResource.
 * There is no local copy: loading returns nothing and saving does nothing. The raw ApiResponse is
 * unwrapped in processResponse.
 */
package com.torsaro.media.component.user.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.torsaro.media.component.user.data.model.response.RspActivityDetail
import com.torsaro.media.component.user.data.remote.UserApi
import kotlinx.coroutines.CoroutineScope

class UserRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private val api = UserApi.getApi()

    private val spUtils = SpUtils.getInstance()


    fun getActivitiesList(): LiveData<Resource<RspActivityDetail>> {
        return object : CoroutineDataResource<ApiResponse<RspActivityDetail>, RspActivityDetail>(coroutineScope) {


            /**
             * Always null, so shouldFetch sees no data and asks for a network fetch.
             */
            override suspend fun loadFromLocal(): RspActivityDetail? {
                return null
            }

            override fun shouldFetch(data: RspActivityDetail?): Boolean {
                return data == null
            }

            override suspend fun createCall(): ApiResponse<RspActivityDetail> {
                return api.getActivityDetail("2")
            }

            override fun saveCallResult(item: ApiResponse<RspActivityDetail>) {

            }

            /**
             * A failed response becomes an ApiException with the server message, or a fixed
             * fallback text when that message is null. A successful one yields its data, which may
             * itself be null.
             */
            override fun processResponse(response: ApiResponse<RspActivityDetail>): RspActivityDetail? {
                if (!response.succeed()) {
                    throw ApiException(response.message ?: "网络请求失败")
                }
                return response.data
            }

        }.asLiveData()
    }

}
