/*
 * Clears saved order search history by overwriting its preferences key when run.
 */
package com.torsaro.media.component.order.detail.task

import com.leon.common.utils.SpUtils

class CleanSearchHistoryTask(val spUtils: SpUtils) : Runnable {

    private val saveKey = "order_search_history"

    override fun run() {
        spUtils.put(saveKey, "")
    }
}
