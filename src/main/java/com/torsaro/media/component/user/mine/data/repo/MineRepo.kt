/*
 * Gathers the data behind the user's "mine" page: login state, profile, portrait upload, logout,
 * balances, brokerage summary, messages and activity details. Portrait upload, logout, user info
 * and the page refresh are handed to task objects that expose their own LiveData. The rest are
 * inline CoroutineDataResource subclasses that read nothing locally, call one remote API and turn
 * a failed ApiResponse into an ApiException. Each of those resources is built with the coroutine
 * scope given to the constructor and handed out through asLiveData, so callers observe a LiveData
 * rather than awaiting a value.
 */
package com.torsaro.media.component.user.mine.data.repo

import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.FileService
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.user.data.model.response.RspActivityDetail
import com.torsaro.media.component.user.data.model.response.RspMessage
import com.torsaro.media.component.user.data.model.response.RspSimpleBrokerageInfo
import com.torsaro.media.component.user.data.remote.AccountApi
import com.torsaro.media.component.user.data.remote.MessageApi
import com.torsaro.media.component.user.data.remote.UserApi
import com.torsaro.media.component.user.mine.task.GetUserInfoTask
import com.torsaro.media.component.user.mine.task.LogoutTask
import com.torsaro.media.component.user.mine.task.RefreshMinePageTask
import com.torsaro.media.component.user.mine.task.UpdatePortraitTask
import kotlinx.coroutines.CoroutineScope

/**
 * The scope goes to BaseRepository and is also passed to every resource object built in the
 * methods below.
 */
class MineRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {
    private val localUserData: LocalUserDataSource = LocalUserDataSource
    /**
     * The API handles are public shared instances from each API's companion, and tasks receive
     * them as constructor arguments.
     */
    val msgApi: MessageApi = MessageApi.api
    val userApi: UserApi = UserApi.api
    val accountApi: AccountApi = AccountApi.api
    private val fileService: FileService = FileService.api

    /**
     * Answers from local login data only; no network request is made.
     */
    fun isLogin() = localUserData.isLogin()

    /**
     * Each call builds a fresh UpdatePortraitTask and returns that task's LiveData, so callers
     * must observe the returned object rather than a shared one.
     */
    fun updatePortrait(filePath: String) = UpdatePortraitTask(filePath, fileService, userApi).liveData

    fun logout() = LogoutTask(userApi).liveData

    // -1 when nobody is logged in
    private fun getUserId(): Int = localUserData.getLoginInfo()?.id ?: -1

    /**
     * The default is evaluated on every call, not once, so with nobody logged in it becomes -1 and
     * customerInfo(-1) is what gets requested.
     */
    fun getCustomInfo(customerGuid: Int = getUserId()) =
        object : CoroutineDataResource<ApiResponse<RspCustomerInfo>, RspCustomerInfo>(coroutineScope) {
            // No local copy is kept, so the remote response is the only source of data.
            override suspend fun loadFromLocal(): RspCustomerInfo? {
                return null
            }

            override suspend fun createCall(): ApiResponse<RspCustomerInfo> {
                return userApi.customerInfo(customerGuid)
            }

            // True exactly when nothing was loaded; since loadFromLocal always returns null here,
            // the check always comes out true.
            override fun shouldFetch(data: RspCustomerInfo?): Boolean {
                return data == null
            }

            // A successful response passes its data through, which may itself be null; a failed
            // one throws with the server's message, or the fixed fallback text when that message
            // is null.
            override fun processResponse(response: ApiResponse<RspCustomerInfo>): RspCustomerInfo? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            // Left empty, so nothing is persisted and every new resource object has nothing local
            // to reuse.
            override fun saveCallResult(item: ApiResponse<RspCustomerInfo>) {
            }

        }.asLiveData()

    /**
     * Same value as getUserId, including -1 when nobody is logged in.
     */
    fun getCustomerGuid() = getUserId()

    fun getUserInfo(id: Int) = GetUserInfoTask(userApi, getUserId()).liveData

    /**
     * One task receives all three APIs; this repo only returns its LiveData.
     */
    fun getMineInfo() = RefreshMinePageTask(userApi, msgApi, accountApi).liveData

    /**
     * Same pattern as getCustomInfo (no local data, fetch when null, throw on failure), but the
     * user id is read from local login data inside createCall rather than taken as a parameter.
     */
    fun getAccountBalance() =
        object : CoroutineDataResource<ApiResponse<List<AccountBalance>>, List<AccountBalance>>(
            coroutineScope
        ) {
            override suspend fun loadFromLocal(): List<AccountBalance>? {
                return null
            }

            override suspend fun createCall(): ApiResponse<List<AccountBalance>> {
                return accountApi.accounts(localUserData.getLoginInfo()?.id!!)
            }

            override fun shouldFetch(data: List<AccountBalance>?): Boolean {
                return data == null
            }

            override fun processResponse(response: ApiResponse<List<AccountBalance>>): List<AccountBalance>? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            override fun saveCallResult(item: ApiResponse<List<AccountBalance>>) {
            }

        }.asLiveData()

    /**
     * The type argument is forwarded unchanged to the account API; this repo attaches no user id
     * to the request.
     */
    fun getSimpleBrokerageInfo(type: Int) =
        object : CoroutineDataResource<ApiResponse<RspSimpleBrokerageInfo>, RspSimpleBrokerageInfo>(
            coroutineScope
        ) {
            override suspend fun loadFromLocal(): RspSimpleBrokerageInfo? {
                return null
            }

            override suspend fun createCall(): ApiResponse<RspSimpleBrokerageInfo> {
                return accountApi.getSimpleBrokerageInfo(type)
            }

            override fun shouldFetch(data: RspSimpleBrokerageInfo?): Boolean {
                return data == null
            }

            override fun processResponse(response: ApiResponse<RspSimpleBrokerageInfo>): RspSimpleBrokerageInfo? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

            override fun saveCallResult(item: ApiResponse<RspSimpleBrokerageInfo>) {
            }

        }.asLiveData()

    /**
     * Same local-null, fetch-on-null pattern; the request carries no arguments from this repo.
     */
    fun getMsgCountInfo() =
        object : CoroutineDataResource<ApiResponse<List<RspMessage>>, List<RspMessage>>(coroutineScope) {
            override fun shouldFetch(data: List<RspMessage>?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): List<RspMessage>? {
                return null
            }

            override suspend fun createCall(): ApiResponse<List<RspMessage>> {
                return msgApi.receiveMessages()
            }

            override fun saveCallResult(item: ApiResponse<List<RspMessage>>) {
            }

            override fun processResponse(response: ApiResponse<List<RspMessage>>): List<RspMessage>? {
                if (response.succeed()) {
                    return response.data
                } else {
                    throw ApiException(response.message ?: "网络请求失败")
                }
            }

        }.asLiveData()

    /**
     * Here type is a String and is passed as-is to getActivityDetail.
     */
    fun getActivity(type: String) =
        object : CoroutineDataResource<ApiResponse<RspActivityDetail>, RspActivityDetail>(coroutineScope) {
            override fun shouldFetch(data: RspActivityDetail?): Boolean {
                return data == null
            }

            override suspend fun loadFromLocal(): RspActivityDetail? {
                return null
            }

            override suspend fun createCall(): ApiResponse<RspActivityDetail> {
                return userApi.getActivityDetail(type)
            }

            override fun saveCallResult(item: ApiResponse<RspActivityDetail>) {
            }

            override fun processResponse(response: ApiResponse<RspActivityDetail>): RspActivityDetail? {
                // Same success and failure split as the other resources, written as a single
                // if/else expression.
                if (response.succeed()) return response.data
                else throw ApiException(response.message ?: "网络请求失败")
            }

        }.asLiveData()
}
