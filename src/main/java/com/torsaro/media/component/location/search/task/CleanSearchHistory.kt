/*
 * Clears the search history by writing an empty string under the key that the get and save tasks
 * read.
 */
package com.torsaro.media.component.location.search.task

import com.leon.common.utils.SpUtils

class CleanSearchHistory(val spUtils: SpUtils) : Runnable {

    private val saveKey = "location_search_history"

    override fun run() {
        spUtils.put(saveKey, "")
    }
}
