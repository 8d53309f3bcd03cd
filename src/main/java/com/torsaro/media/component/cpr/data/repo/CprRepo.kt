/*
 * Loads the logged-in customer's valid packages, or just their count, from CprApi as LiveData of
 * Resource. With no user, each method returns an error Resource at once and makes no request.
 * Otherwise it builds an anonymous CoroutineDataResource in the repository's scope that keeps no
 * local copy: loadFromLocal yields null, saveCallResult stores nothing, and failed responses
 * become ApiException.
 */
package com.torsaro.media.component.cpr.data.repo

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.app.BaseApp
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.CprApi
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.bean.ReqValidCustomerPackages

import kotlinx.coroutines.CoroutineScope

class CprRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    /**
     * Read once when the repository is built; both requests use this reference.
     */
    val cprApi = CprApi.api
    fun getUserID(): Int {
        // Gives -1 when no login info is stored or its id is null; getValidCustomerPackages treats
        // -1 as logged out.
        return LocalUserDataSource.getLoginInfo()?.id ?: -1
    }

    private val spFile: SharedPreferences =
        BaseApp.instance.getSharedPreferences(BaseApp.instance.packageName, Context.MODE_PRIVATE)

    /**
     * 获取客户对应的包月单
     */
    fun getValidCustomerPackages(req: ReqValidCustomerPackages): LiveData<Resource<List<PackageInfoAppRes>>> {
        return if (getUserID() == -1) {
            MutableLiveData(Resource.error("请登录后重试！"))
        } else {
            object : CoroutineDataResource<ApiResponse<List<PackageInfoAppRes>>, List<PackageInfoAppRes>>(coroutineScope) {
                /**
                 * Returns data on success, which may itself be null; otherwise throws ApiException
                 * with the server message or the fallback text.
                 */
                override fun processResponse(response: ApiResponse<List<PackageInfoAppRes>>): List<PackageInfoAppRes>? {
                    if (response.succeed()) {
                        return response.data
                    } else throw ApiException(response.message ?: "网络请求失败")
                }

                override suspend fun createCall(): ApiResponse<List<PackageInfoAppRes>> {
                    // Reads the user id again when the call runs rather than reusing the value
                    // checked above.
                    return cprApi.getValidCustomerPackages(getUserID(), req.packageInfoCode)
                }

                override fun saveCallResult(item: ApiResponse<List<PackageInfoAppRes>>) {
                }

                /**
                 * Fetches only when the given data is null; no local data is ever supplied here.
                 */
                override fun shouldFetch(data: List<PackageInfoAppRes>?) = data == null

                override suspend fun loadFromLocal(): List<PackageInfoAppRes>? {
                    return null
                }
            }.asLiveData()
        }
    }


    fun getValidCustomerPackagesNum(): LiveData<Resource<Int>> {
        val loginInfo = LocalUserDataSource.getLoginInfo()
        return if (loginInfo == null) {
            // Carries 0 as data alongside the error, so observers still see a count.
            MutableLiveData(Resource.error("请登录后重试！", 0))
        } else {
            object : CoroutineDataResource<ApiResponse<Int>, Int>(coroutineScope) {
                override fun processResponse(response: ApiResponse<Int>): Int? {
                    if (response.succeed()) {
                        return response.data
                    } else throw ApiException(response.message ?: "网络请求失败")
                }

                override suspend fun createCall(): ApiResponse<Int> {
                    // Uses the login info captured above; a null id is sent as -1.
                    return cprApi.getValidCustomerPackagesNum(loginInfo.id ?: -1)
                }

                override fun saveCallResult(item: ApiResponse<Int>) {
                }

                override fun shouldFetch(data: Int?): Boolean {
                    return data == null
                }

                override suspend fun loadFromLocal(): Int? {
                    return null
                }
            }.asLiveData()
        }
    }

}
