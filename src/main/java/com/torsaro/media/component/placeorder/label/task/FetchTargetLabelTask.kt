/*
 * Loads the label-kind tree for one type as LiveData of expandable title nodes, built by a
 * CoroutineDataResource in init. Its hooks return a serialized copy of the LabelsCache entry or
 * rebuild nodes from JSON stored under two preference keys. They go to the network when reset is
 * set or the cache is empty, requesting person and nbhd kinds in one call. convertData maps each
 * LabelKind to a title node. run does nothing; all work goes through liveData.
 */
package com.torsaro.media.component.placeorder.label.task

import androidx.lifecycle.LiveData
import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.CommonApi
import com.leon.android.common.bean.Label
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.extensions.toObject
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.leon.common.utils.SpUtils
import com.google.gson.reflect.TypeToken
import com.torsaro.media.component.placeorder.label.cache.LabelsCache
import com.torsaro.media.component.placeorder.label.itembean.TitleItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitTitleItem
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * 获取目标信息
 */
class FetchTargetLabelTask(
    val type: String,
    internal val api: CommonApi,
    val reset: Boolean,
    internal val labelsCache: LabelsCache
) : Runnable {
    internal val kinds = listOf("common_slot_label_nbhd", "common_slot_label_person")

    val liveData: LiveData<Resource<MutableList<BaseExpandNode>>>

    override fun run() {
    }

    init {
        // Built in init so liveData is set as soon as the task is constructed; saveCallResult is
        // empty, so fetched lists are not written to LabelsCache or preferences here.
        liveData =
                object : CoroutineDataResource<
                        ApiResponse<MutableList<BaseExpandNode>>,
                        MutableList<BaseExpandNode>>() {
                    override fun saveCallResult(item: ApiResponse<MutableList<BaseExpandNode>>) {
                    }

                    override fun processResponse(response: ApiResponse<MutableList<BaseExpandNode>>): MutableList<BaseExpandNode>? {
                        return if (response.code == 0) {
                            response.data
                        } else {
                            throw ApiException(response.message ?: "获取数据失败")
                        }
                    }

                    override suspend fun createCall(): ApiResponse<MutableList<BaseExpandNode>> {
                        // One request fetches both person and nbhd kinds. On a non-zero code the
                        // result carries the server code and message with an empty list.
                        val response = api.getLabel("person,nbhd")
                        val result = ApiResponse<MutableList<BaseExpandNode>>()
                        result.code = response.code
                        result.msg = response.message
                        result.data = mutableListOf()
                        if (response.code == 0) {
                            val convertDataPerson = convertData(response.data)
                            if (convertDataPerson != null) {
                                result.data?.addAll(convertDataPerson)
                            }
                        }
                        return result
                    }

                    @Throws(IOException::class, ClassNotFoundException::class)
                    override suspend fun loadFromLocal(): MutableList<BaseExpandNode> {

                        val localTasks = mutableListOf<BaseExpandNode>()

                        // The cache entry is used only when reset is false and the list for this
                        // type is non-null and non-empty; it is returned as a deep copy so edits
                        // to the returned nodes leave the cached ones unchanged.
                        if (!reset && labelsCache.rvNodesData[type]?.isNotEmpty() == true) {
                            LogUtils.d("load label from cache")
                            return deepCopy(labelsCache.rvNodesData[type]!!)
                        }

                        // Each key's JSON is parsed into a LabelKind list and a null result is
                        // skipped; for example, two kinds under the nbhd key and three under the
                        // person key give five title nodes, nbhd ones first.
                        kinds.forEach {
                            val data = convertData(
                                SpUtils.getInstance().getString(it).toObject(
                                    object :
                                        TypeToken<MutableList<LabelKind>>() {}.type
                                )
                            )

                            if (data != null) {
                                localTasks.addAll(data)
                            }
                        }
                        return localTasks
                    }

                    override fun shouldFetch(data: MutableList<BaseExpandNode>?): Boolean {

                        // The data argument is ignored; without reset, a fetch happens only while
                        // the cache map holds no type at all, so an entry for any other type
                        // suppresses it.
                        return if (reset) {
                            true
                        } else {
                            labelsCache.rvNodesData.isEmpty()
                        }
                    }
                }.asLiveData()

    }

    internal fun convertData(originData: List<LabelKind>?): MutableList<BaseExpandNode>? {
        if (null == originData) {
            return null
        }
        // One title node per kind, even for a kind with null or empty groups; a null input returns
        // null rather than an empty list.
        val c = ArrayList<BaseExpandNode>(originData.size)
        originData.forEach {
            it.groups?.forEach { gp ->
                // 小区类标签组首位插入默认选中的“不限”
                if (it.kind.equals("NBHD", ignoreCase = true)) {
                    // Mutates the incoming groups in place, so converting the same LabelKind
                    // objects twice would add a second 不限 label.
                    gp.labels?.add(0, Label().apply {
                        name = "不限"
                        selected = true
                    })
                }
            }
            // Kind PERSON in any case becomes a UserPortraitTitleItem; any other value becomes a
            // TitleItem.
            val dataNode = if (it.kind.equals("PERSON", ignoreCase = true)) {
                UserPortraitTitleItem(it)
            } else {
                TitleItem(it)
            }
            c.add(dataNode)
        }
        return c
    }

    /**
     * 通过序列化深拷贝列表
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T> deepCopy(src: List<T>): MutableList<T> {
        // Round-trips the list through Java serialization, so every element and everything it
        // references must be Serializable or an exception is thrown; the result cast is unchecked.
        ByteArrayOutputStream().also {
            ObjectOutputStream(it).writeObject(src)
            val input = ByteArrayInputStream(it.toByteArray())
            return ObjectInputStream(input).readObject() as MutableList<T>
        }
    }
}
