/*
 * Collects label kinds from a list of recycler nodes, stores them in LabelsCache under the given
 * type, and builds a result map keyed by kind. run first gathers LabelKind objects. A TitleItem
 * contributes its labelKind directly. Each UserPortraitItem child of a UserPortraitTitleItem
 * becomes a new LabelKind that copies the title's id, name and kind and holds one group with that
 * child's selectedLabels. refreshLabels then updates the shared cache before result is filled, so
 * result is only complete after run returns.
 */
package com.torsaro.media.component.placeorder.label.task

import com.apkfuns.logutils.LogUtils
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.bean.LabelGroup
import com.leon.android.common.bean.LabelKind
import com.torsaro.media.component.placeorder.label.cache.LabelsCache
import com.torsaro.media.component.placeorder.label.itembean.TitleItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitTitleItem

class LabelsCacheRefreshTask(
    val type: String,
    private val labelsCache: LabelsCache,
    val rcNodes: MutableList<BaseExpandNode>,
) : Runnable {
    /**
     * Maps each kind (a null kind becomes "") to a list. For "person", each entry is a list of
     * codes from one non-empty group. For other kinds, each entry is a single code string. Keys
     * keep the order in which kinds first appear.
     */
    val result: LinkedHashMap<String, MutableList<Any>> = LinkedHashMap()
    override fun run() {
        val labels: MutableList<LabelKind> = ArrayList()
        for (node in rcNodes) {
            if (node is TitleItem) {
                labels.add(node.labelKind)
            }
            if (node is UserPortraitTitleItem) {
                val userPortraitTitleItem = node
                for (userPortraitItem in userPortraitTitleItem.childNode) {
                    if (userPortraitItem is UserPortraitItem) {
                        // A new LabelKind per portrait child keeps each child's selection in its
                        // own group instead of merging it into the title's labelKind.
                        val labelKind = LabelKind()
                        labelKind.id = userPortraitTitleItem.labelKind.id
                        labelKind.kindName = userPortraitTitleItem.labelKind.kindName
                        labelKind.kind = userPortraitTitleItem.labelKind.kind
                        val group = LabelGroup()
                        group.labels.addAll(userPortraitItem.selectedLabels)
                        labelKind.groups.add(group)
                        labels.add(labelKind)
                        LogUtils.d(labelKind)
                    }
                }
            }
        }


        refreshLabels(labels)
        for (label in labels) {
            // For example, kinds ["NBHD", null, "NBHD"] produce the keys "NBHD" and "", in that
            // order.
            if (!result.containsKey(label.kind ?: "")) {
                result[label.kind ?: ""] = mutableListOf()
            }
            // Matching ignores case, so "Person" also takes this branch; a null kind falls to the
            // else branch.
            if (label.kind.equals("person", ignoreCase = true)) {
                val currTop = result[label.kind ?: ""]
                for (labelGroup in label.groups) {
                    val selectedCodes: List<String> =
                        labelGroup.labels.toList().map { it.code ?: "" }
                    if (selectedCodes.isNotEmpty()) {
                        currTop?.add(selectedCodes.toMutableList())

                    }
                }
            } else {
                val currTop = result[label.kind ?: ""]
                for (labelGroup in label.groups) {
                    for (subLabel in labelGroup.labels) {
                        // Only selected labels whose name is not "不限" are added, and labels with a
                        // null code are skipped.
                        if (subLabel.selected && subLabel.name != "不限") {
                            subLabel.code?.let { currTop?.add(it) }
                        }
                    }
                }
            }
        }
    }

    private fun refreshLabels(labels: List<LabelKind>) {
        // Uses list equality. If the nodes differ from those cached for type, the whole type entry
        // is reset and the new nodes are stored; otherwise only the person and NBHD entries are
        // dropped.
        if (rcNodes != labelsCache.rvNodesData[type]) {
            labelsCache.reset(type)
            labelsCache.rvNodesData[type] = rcNodes
        } else {
            // Clears the entries for `type` in these maps before they are refilled below.
            LabelsCache.personLabels.remove(type)
            LabelsCache.nbhdLabels.remove(type)
        }
        for (label in labels) {
            // Only NBHD and Person kinds are cached, matched ignoring case; other kinds still
            // appear in result.
            if (label.kind.equals("NBHD", ignoreCase = true)) {
                if (LabelsCache.nbhdLabels[type] == null) {
                    LabelsCache.nbhdLabels[type] = ArrayList()
                }
                LabelsCache.nbhdLabels[type]?.add(label)
            }
            if (label.kind.equals("Person", ignoreCase = true)) {
                if (!LabelsCache.personLabels.containsKey(type)) {
                    LabelsCache.personLabels[type] = ArrayList()
                }
                LabelsCache.personLabels[type]?.add(label)
            }
        }
    }

}
