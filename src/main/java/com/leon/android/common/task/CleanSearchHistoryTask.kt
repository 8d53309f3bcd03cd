/*
 * Clears a stored search history by writing an empty string to its key at construction.
 */
package com.leon.android.common.task

import com.leon.common.utils.SpUtils

class CleanSearchHistoryTask(
    val spUtils: SpUtils,
    val saveKey:String
) :
    Runnable {

    init {
        spUtils.put(saveKey, "")
    }

    override fun run() = Unit

}
