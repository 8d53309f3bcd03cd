/*
 * Keeps a process-wide map from id to PlaceOrderVO objects for the order page. Callers create or
 * look up entries by id, and entries live until clearCache empties the map.
 */
package com.leon.android.common.repository

import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.vo.PutinDataHelper
import java.util.UUID

/**
 * 下单页PlaceOrder补充数据源
 */
object PlaceOrderVORepo {

    private val helperCache = mutableMapOf<Long, PlaceOrderVO>()

    @JvmStatic
    fun getPutinDataHelper(id: Long): PutinDataHelper {
        if (!helperCache.containsKey(id)) {
            val putinDataHelper = PutinDataHelper()
            putinDataHelper.setId(id)
            helperCache[id] = putinDataHelper
        }
        // If the id already holds an entry that is not a PutinDataHelper, this cast throws
        // ClassCastException.
        return helperCache[id] as PutinDataHelper
    }

    @JvmStatic
    fun getNewInstance(): PlaceOrderVO {
        // The id is the Int hash of a random UUID, widened to Long. If it matches an existing key,
        // that existing entry is returned instead of a new one.
        val id = UUID.randomUUID().hashCode().toLong()
        if (!helperCache.containsKey(id)) {
            val vo = PlaceOrderVO()
            vo.setId(id)
            helperCache[id] = vo
        }
        return helperCache[id] as PlaceOrderVO
    }

    @JvmStatic
    fun <T : PlaceOrderVO> get(id: Long): T {
        // A missing id throws NullPointerException. The cast to T is unchecked.
        return helperCache[id]!! as T
    }

    @Suppress("unused")
    fun clearCache() {
        helperCache.clear()
    }
}
