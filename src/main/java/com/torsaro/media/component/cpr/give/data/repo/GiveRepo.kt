/*
 * Gathers the give feature's network calls behind one repository. Each public method builds a
 * fresh single-use resource for its request and exposes it as LiveData of Resource. The two API
 * instances are created once per repository, and every resource reads them through its repo
 * reference.
 */
package com.torsaro.media.component.cpr.give.data.repo

import androidx.lifecycle.LiveData
import com.leon.android.common.repository.BaseRepository
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.give.data.model.request.ReqGivePackage
import com.torsaro.media.component.cpr.give.data.model.request.ReqPresentRecord
import com.torsaro.media.component.cpr.give.data.model.response.QueryUserInfo
import com.torsaro.media.component.cpr.give.data.model.response.RspPresentRecord
import com.torsaro.media.component.cpr.give.data.remote.GiveApi
import com.torsaro.media.component.cpr.give.data.remote.UserQueryApi
import kotlinx.coroutines.CoroutineScope

class GiveRepo(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    val userQueryApi = UserQueryApi.getApi()
    val giveApi = GiveApi.getApi()

    fun queryUserInfo(phone: String): LiveData<Resource<QueryUserInfo>> {
        // The repository is passed twice: once as the base type and once as GiveRepo, so the
        // resource can reach the API fields.
        return QueryUserInfoResource(this, coroutineScope, this, phone).asLiveData()
    }

    fun givePackage(reqGivePackage: ReqGivePackage): LiveData<Resource<PackageInfoAppRes>> {
        return GivePackageResource(this, coroutineScope, this, reqGivePackage).asLiveData()
    }

    fun presentRecord(reqPresentRecord: ReqPresentRecord): LiveData<Resource<RspPresentRecord>> {
        return PresentRecordResource(this, coroutineScope, this, reqPresentRecord).asLiveData()
    }
}
