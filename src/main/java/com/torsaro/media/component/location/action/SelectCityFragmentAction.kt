/*
 * Handles location_select_city_fragment by building a SelectCityFragment for the call and storing
 * it in LocationGuideApplyAction.fragmentsCache under the callId. It then sends that fragment
 * straight back as the result.
 */
package com.torsaro.media.component.location.action

import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.location.selectcity.view.SelectCityFragment

class SelectCityFragmentAction : ILocationProcessor {
    override fun getActionName(): String {
        return "location_select_city_fragment"
    }

    override fun onActionCall(cc: CC): Boolean {
        LogUtils.d(cc.params)
        // The cast needs selectedCityId to be a String, so a missing or non-String value throws.
        LocationGuideApplyAction.fragmentsCache.put(
            cc.callId,
            SelectCityFragment.newInstance(cc.callId, cc.getParamItem("selectedCityId") as String)
        )

        LogUtils.d(LocationGuideApplyAction.fragmentsCache.get(cc.callId) == null)
        CC.sendCCResult(cc.callId, CCResult.success("fragment", LocationGuideApplyAction.fragmentsCache.get(cc.callId)))

        // Returns false because the result has already been sent synchronously above.
        return false
    }
}
