package com.torsaro.media.component.placeorder.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.placeorder.guide.TargetLabelsFragment

class TargetFragmentAction : IPlaceOrderProcessor {
    override fun onActionCall(cc: CC): Boolean {

        // The fragment is stored under this call's id, which later serves as targetLabelsId for
        // target_labels_apply_guide_labels. The fragment removes its entry when it is destroyed.
        TargetGuideLabelsApplyAction.fragmentsCache[cc.callId] = TargetLabelsFragment()
        CC.sendCCResult(
            cc.callId,
            CCResult.success("fragment", TargetGuideLabelsApplyAction.fragmentsCache[cc.callId])
        )

        return false
    }

    override fun getActionName(): String {
        return "target_labels_fragment"
    }
}
