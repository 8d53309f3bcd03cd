/*
 * Loads the "person" label kinds from CommonApi and turns them into expandable tree nodes for a
 * label picker. createCall re-wraps the raw label response into an ApiResponse of BaseExpandNode.
 * processResponse then unwraps it, throwing on failure. Unlike the other tasks, the field is the
 * CoroutineDataResource itself, so the caller must convert it to LiveData.
 */
package com.torsaro.media.component.order.detail.task

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.torsaro.media.component.placeorder.label.itembean.TitleItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitTitleItem

class GetUserPortraitTask : Runnable {
    val liveData: CoroutineDataResource<ApiResponse<List<BaseExpandNode>>, List<BaseExpandNode>> = object: CoroutineDataResource<ApiResponse<List<BaseExpandNode>>, List<BaseExpandNode>>() {
        override fun processResponse(response: ApiResponse<List<BaseExpandNode>>): List<BaseExpandNode>? {
            if (!response.succeed()) {
                throw ApiException(response.message ?: "获取数据失败")
            }
            return response.data
        }

        override suspend fun loadFromLocal(): List<BaseExpandNode>? {
            return null
        }

        override suspend fun createCall(): ApiResponse<List<BaseExpandNode>> {
            val originData = CommonApi.api.getLabel("person")
            // Re-wrap the label response with its kinds converted to tree nodes
            return ApiResponse<List<BaseExpandNode>>().apply {
                // Success is decided by the original code being 0. The code is copied only when it
                // is non-zero, so failure keeps the server's code and message.
                success = originData.code == 0
                if (!succeed()) {
                    code = originData.code
                }
                val nodes = ArrayList<BaseExpandNode>()
                // data is always set to a list, even on failure, so processResponse returns an
                // empty list instead of null when conversion adds nothing.
                data = nodes

                msg = originData.message
                // On failure the copied code is non-zero, so conversion is skipped and the list
                // stays empty.
                if (code == 0) {
                    convertData(originData.data)?.let { nodes.addAll(it) }
                }
            }
        }

        // Returns null for null input. Otherwise it maps each kind one to one and keeps the input
        // order.
        private fun convertData(originData: List<LabelKind>?): List<BaseExpandNode>? {
            if (originData == null) {
                return null
            }
            return originData.map {
                // "person", "Person" and "PERSON" all become a UserPortraitTitleItem, and any
                // other kind becomes a plain TitleItem.
                if (it.kind.equals("PERSON", ignoreCase = true)) {
                    UserPortraitTitleItem(it)
                } else {
                    TitleItem(it)
                }
            }
        }

        override fun shouldFetch(data: List<BaseExpandNode>?): Boolean {
            return true
        }

        override fun saveCallResult(item: ApiResponse<List<BaseExpandNode>>) {

        }
    }

    override fun run() {

    }
}
