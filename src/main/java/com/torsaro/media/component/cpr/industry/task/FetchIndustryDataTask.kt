/*
 * Exposes industry data as LiveData: each load skips local data, calls the "common_get_industries"
 * action of the "common" component through CC, and flattens the returned industries into header
 * rows followed by their sub-industries. Nothing is saved, and run() is empty, so results come
 * only from observing liveData.
 */
package com.torsaro.media.component.cpr.industry.task

import androidx.lifecycle.LiveData
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.bean.Industry
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.industry.data.model.vo.IndustrySection

/**
 * 获取行业信息
 */
class FetchIndustryDataTask : Runnable {

    val liveData: LiveData<Resource<List<IndustrySection>>> = object : CoroutineDataResource<CCResult, List<IndustrySection>>() {

        override suspend fun loadFromLocal(): List<IndustrySection>? = null

        // With loadFromLocal returning null and this always true, every load depends on the remote
        // call.
        override fun shouldFetch(data: List<IndustrySection>?): Boolean = true

        override suspend fun createCall(): CCResult {
            return CC.obtainBuilder("common")
                    .setActionName("common_get_industries")
                    .build()
                    .call()
        }

        // 将行业列表展开为分组表头和子行业条目
        override fun processResponse(result: CCResult): List<IndustrySection> {
            // A failed call becomes an ApiException, with a fixed message when errorMessage is
            // null.
            if (!result.isSuccess) {
                throw ApiException(result.errorMessage ?: "获取行业信息失败")
            }
            val industrySectionList: MutableList<IndustrySection> = ArrayList()
            val industries = result.getDataItem<List<Industry>>("data")
            // Industries A (subs a1, a2) and B (null subs) give [A header, A/a1, A/a2, B header].
            industries.forEach { industry ->
                industrySectionList.add(IndustrySection(true, industry, null))
                industry.subIndustries?.forEach {
                    industrySectionList.add(IndustrySection(false, industry, it))
                }
            }
            return industrySectionList
        }

        override fun saveCallResult(item: CCResult) {
        }
    }.asLiveData()

    override fun run() {
    }
}
