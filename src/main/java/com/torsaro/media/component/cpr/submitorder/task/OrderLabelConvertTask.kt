/*
 * Turns selected label codes, grouped by label kind, into display pairs of a heading and joined
 * label names. For each key of idMap, run reads that kind's saved label definitions as JSON from
 * SpUtils and matches their codes against the key's values. The person key holds one code list per
 * audience profile, and each profile gives a pair titled from nameMap. Other keys hold flat codes
 * and give one pair per matching group. Results build up in labelsPair, which is never cleared, so
 * calling run again appends more pairs.
 */
package com.torsaro.media.component.cpr.submitorder.task

import com.apkfuns.logutils.LogUtils
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.extensions.gson
import com.leon.common.utils.SpUtils

/**
 * @desc 订单标签数据
 */
class OrderLabelConvertTask(val idMap: Map<String, List<Any>>) : Runnable {

    // 所选标签
    val labelsPair: MutableList<Pair<String, String>> = mutableListOf()

    override fun run() {
        idMap.forEach { entry ->
            val localSpKey = "common_slot_label_${entry.key.lowercase()}"
            val localSpJson = SpUtils.getInstance().getString(localSpKey, "")
            val labelList = gson.fromJson<List<LabelKind>>(localSpJson, object : TypeToken<List<LabelKind>>() {}.type)
            // Profile headings by position, where index 6 wraps to 画像B through index % 5.
            val nameMap = mapOf<Int, String>(Pair(0, "画像A"), Pair(1, "画像B"), Pair(2, "画像C"),
                    Pair(3, "画像D"), Pair(4, "画像E"))
            // A null parse result skips this kind entirely.
            labelList?.forEach { labelKind ->
                // 受众人群 只有人的种类下出现了数组
                if (entry.key.equals("person", ignoreCase = true)) {
                    LogUtils.d(entry.value)
                    entry.value.forEachIndexed { index, label ->
                        val localLabelCodes = label as List<String>
                        val targetNames: MutableList<String> = mutableListOf()
                        labelKind.groups.forEach { group ->
                            group.labels.forEach { kindLabel ->
                                if (kindLabel.code != null) {
                                    if (localLabelCodes.contains(kindLabel.code)) {
                                        val name = kindLabel.name ?: ""
                                        targetNames.add(name)
                                    }
                                }
                            }
                        }
                        if (targetNames.isNotEmpty()) {
                            // Names are joined with 、, so A, B, C becomes A、B、C; reduce needs a
                            // non-empty list, hence the check above.
                            labelsPair.add(Pair(nameMap[index % nameMap.size]!!, targetNames.reduce { acc, s -> "$acc、$s" }))
                        }
                    }
                } else {
                    val labelCodes = entry.value
                    // 找出所有匹配的标签名称
                    labelKind.groups.forEach { labelGroup ->
                        val targetLabelName = arrayListOf<String>()
                        labelGroup.labels.forEach { inLabel ->
                            if (inLabel.code != null) {
                                // Values are compared as Any, so an entry matches only if it
                                // equals the code.
                                if (labelCodes.contains<Any?>(inLabel.code)) {
                                    val inLabelName = inLabel.name ?: ""
                                    targetLabelName.add(inLabelName)
                                }
                            }
                        }
                        if (targetLabelName.isNotEmpty()) {
                            // A group without a name gets an empty heading.
                            labelsPair.add(Pair(labelGroup.groupName ?: "", targetLabelName.reduce { acc, s -> "$acc、$s" }))
                        }
                    }
                }
            }
        }
        // Headings are collected before the defaults are inserted, so each default is added only
        // when its heading is absent.
        labelsPair.map {
            it.first
        }.let {
            val areaTypeKey = "社区类型"
            val areaIncomeKey = "社区收入"
            if (!it.contains(areaTypeKey)) {
                // Both inserts go to index 0, so when neither heading is present the list starts
                // with income, then type, each set to 不限.
                labelsPair.add(0, Pair(areaTypeKey, "不限"))
            }
            if (!it.contains(areaIncomeKey)) {
                labelsPair.add(0, Pair(areaIncomeKey, "不限"))
            }
        }
    }
}
