/*
 * Answers "target_labels_cache_result" for one "type" by reading LabelsCache, sending the result
 * at once and returning false. Neighbourhood labels add the codes of selected labels, except any
 * named 不限, to a list per kind. Person labels add the list of all codes in each non-empty group
 * under the same kind key. The raw cached lists are also sent under "nbdh" and "person".
 */
package com.torsaro.media.component.placeorder.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.placeorder.label.cache.LabelsCache

class GetTargetLabelsResultAction : IPlaceOrderProcessor {
    override fun onActionCall(cc: CC): Boolean {

        val targetLabels = mutableMapOf<String, MutableList<Any>>()
        // Throws if the "type" param is missing or not a String.
        val type = cc.getParamItem("type") as String
        LabelsCache.nbhdLabels[type]?.forEach { labelKind ->
            val kindKey: String = labelKind.kind ?: ""
            // Kinds whose kind is null share the empty-string key.
            if (!targetLabels.containsKey(kindKey)) {
                val type2 = labelKind.kind ?: ""
                targetLabels.put(type2, mutableListOf())
            }
            val labels = targetLabels[labelKind.kind ?: ""]
            labelKind.groups.forEach { labelGroup ->
                labelGroup.labels.forEach { label ->
                    if (label.selected && !label.name.equals("不限", false)) {
                        label.code?.let { labels?.add(it) }
                    }
                }
            }
        }


        LabelsCache.personLabels[type]?.forEach { labelKind ->

            val kindKey: String = labelKind.kind ?: ""
            if (!targetLabels.containsKey(kindKey)) {
                val type2 = labelKind.kind ?: ""
                targetLabels.put(type2, mutableListOf())
            }

            val mutableList = targetLabels[kindKey]
            labelKind.groups.forEach {

                // Takes every label, selected or not, turning a null code into an empty string.
                val flatList: MutableList<String> = it.labels.fold(mutableListOf()) { acc, label ->
                    acc.apply {
                        val code: String = label.code ?: ""
                        add(code)
                    }
                }
                if (flatList.isNotEmpty()) {
                    mutableList?.add(flatList)
                }
            }
        }
        // Example: neighbourhood kind k with selected code X and person kind k with group [A, B]
        // give labels {k: [X, [A, B]]}.
        CC.sendCCResult(
            cc.callId,
            CCResult.success()
                .addData("labels", targetLabels)
                .addData("nbdh", LabelsCache.nbhdLabels[type])
                .addData("person", LabelsCache.personLabels[type])
        )
        return false
    }

    override fun getActionName(): String {
        return "target_labels_cache_result"
    }
}
