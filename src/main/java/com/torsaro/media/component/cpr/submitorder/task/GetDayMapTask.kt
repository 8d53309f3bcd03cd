/*
 * Works out which days can be chosen for each key of the order. The selectable map comes from
 * PlaceOrderUtils for the given nbhds. When a date response is present, its own day lists are kept
 * but limited to keys that are selectable. Callers run the task, then read dayMap.
 */
package com.torsaro.media.component.cpr.submitorder.task

import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.ObjectUtils
import com.leon.android.common.utils.PlaceOrderUtils
import com.torsaro.media.component.cpr.bean.ReachPersonsDateResponse

class GetDayMapTask (
    val nbhds: List<Nbhd>,
    val dateResponse: ReachPersonsDateResponse?
) : Runnable {

    /**
     * Filled by run; because it is never cleared, keys left from an earlier run stay.
     */
    var dayMap: HashMap<String, List<String>> = HashMap()

    override fun run() {
        val canSelectDayMap = PlaceOrderUtils.getCanSelectDayMap(nbhds)
        if (dateResponse != null) {
            // The deep copy keeps dayMap from sharing value objects with dateResponse; a null copy
            // leaves dayMap empty.
            val finalDayMap = ObjectUtils.deepCopy(dateResponse.dayMap)?.toMutableMap()
            finalDayMap?.let {
                dayMap.putAll(it)
            }

            // Drop keys that are not selectable
            finalDayMap?.let {
                // Walks the copy while removing from dayMap, so the map being changed is not the
                // one being iterated. Response keys {a, b} with selectable keys {a, c} leave only
                // a, holding the response's list.
                for ((key, _) in it) {
                    if (!canSelectDayMap.containsKey(key)) {
                        dayMap.remove(key)
                    }
                }
            }
        } else {
            // Without a response, every selectable entry is used as is.
            dayMap.putAll(canSelectDayMap)
        }
    }
}
