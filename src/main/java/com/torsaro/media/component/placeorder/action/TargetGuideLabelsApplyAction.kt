/*
 * Answers "target_labels_apply_guide_labels" with the labels from the fragment cached under the
 * caller's "targetLabelsId". It sends null labels when no fragment is cached under that id.
 */
package com.torsaro.media.component.placeorder.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.placeorder.guide.TargetLabelsFragment
import java.util.HashMap

class TargetGuideLabelsApplyAction : IPlaceOrderProcessor {
    companion object {
        /**
         * Keyed by the callId of the "target_labels_fragment" call that created each fragment.
         */
        val fragmentsCache = HashMap<String, TargetLabelsFragment>()
    }

    override fun onActionCall(cc: CC): Boolean {
        val labels = fragmentsCache[cc.getParamItem<String>("targetLabelsId")]?.applyLabels()
        CC.sendCCResult(
            cc.callId,
            CCResult.success("labels", labels)
        )

        return false
    }

    override fun getActionName(): String {
        return "target_labels_apply_guide_labels"
    }
}
