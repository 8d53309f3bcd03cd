/*
 * Handles "target_labels_apply_guide_labels" by passing the call to a cached SelectCityFragment
 * chosen by the locationId parameter. The fragment receives the call id and sends the reply
 * itself.
 */
package com.torsaro.media.component.location.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.location.selectcity.view.SelectCityFragment

class LocationGuideApplyAction : ILocationProcessor {

    override fun getActionName(): String? {
        return "target_labels_apply_guide_labels"
    }

    override fun onActionCall(cc: CC): Boolean {
        val locationId = cc.getParamItem<String>("locationId")
        val f = fragmentsCache[locationId]
        if (f != null) {
            // The fragment is handed the call id so that it can send the CC result later.
            f.applyLocation(cc.callId)
        } else {
            // An unknown or missing locationId gets an immediate error reply.
            CC.sendCCResult(cc.callId, CCResult.error("no fragment cached for locationId"))
        }
        return true
    }


    companion object {
        /**
         * Shared by every instance through the companion object and keyed by locationId.
         */
        val fragmentsCache: MutableMap<String, SelectCityFragment> = LinkedHashMap()
    }

}
