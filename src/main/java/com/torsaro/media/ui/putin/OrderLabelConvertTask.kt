/*
 * Turns selected label ids into display pairs of group name and joined label names, filling
 * labelsPair when run. For each idMap key, label definitions are parsed from JSON stored in
 * SpUtils, and ids are matched against label codes. Missing core groups get a "不限" placeholder.
 * The list is then rebuilt to hold only the nine target group names, in that order. Callers read
 * labelsPair after run returns.
 */
package com.torsaro.media.ui.putin

import android.util.Log
import com.apkfuns.logutils.LogUtils
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.extensions.gson
import com.leon.common.utils.SpUtils

class OrderLabelConvertTask(val idMap: Map<String, List<Any>>) : Runnable {

    val labelsPair = mutableListOf<Pair<String, String>>()

    override fun run() {
        try {
            idMap.forEach { entry ->
                val spKey = "common_slot_label_" + entry.key.lowercase()
                Log.i("dev_log", "run: spKey $spKey")
                var labels =
                    SpUtils.getInstance().getString(spKey, "")
                val labelKinds: List<LabelKind>? = gson.fromJson(
                    labels, object : TypeToken<List<LabelKind>>() {
                    }.type
                )
                val index2Tag =
                    mapOf(0 to "画像A", 1 to "画像B", 2 to "画像C", 3 to "画像D", 4 to "画像E")
                // If the stored JSON yields no list, this key adds no pairs.
                labelKinds?.forEach { labelKind ->

                    if (entry.key.equals("person", true)) {
                        LogUtils.d(entry.value)
                        // For "person", each element is its own id list, and its index picks a tag
                        // modulo five, e.g. index 6 gives "画像B". Names matched across all groups
                        // are joined with " + ".
                        entry.value.forEachIndexed { index, idSet ->
                            val currlabelsName = mutableListOf<String>()
                            // An element that is not a List throws ClassCastException. The catch
                            // below then ends the whole run.
                            idSet as List<String>
                            labelKind.groups.forEach {
                                it.labels.forEach {
                                    if (it.code?.let { code -> idSet.contains(code) } == true) {
                                        currlabelsName.add(it.name ?: "")
                                    }
                                }
                            }
                            if (currlabelsName.isNotEmpty())
                                labelsPair.add(
                                    index2Tag[index % index2Tag.size]!! to currlabelsName.reduce(
                                        { acc, s -> "$acc + $s" })
                                )

                        }
                    } else {
                        // Other keys hold a flat list of codes. Each group with a match adds one
                        // pair, with names joined by "、" and a null groupName becoming "".
                        labelKind.groups.forEach {
                            val currlabelsName = mutableListOf<String>()
                            it.labels.forEach {
                                if (it.code?.let { code -> entry.value.contains(code) } == true) {
                                    currlabelsName.add(it.name ?: "")
                                }
                            }
                            if (currlabelsName.isNotEmpty())
                                labelsPair.add(
                                    (it.groupName
                                        ?: "") to currlabelsName.reduce { acc, s -> "$acc、$s" })

                        }
                    }


                }
            }

            // Taken before the defaults are inserted, so the checks see only converted pairs.
            val groupNames = labelsPair.map {
                it.first
            }
            // Each default goes to index 0, so before sorting the front reads 点位特征, 社区收入, 社区类型,
            // 用户画像.
            if (!groupNames.contains("画像A")) {
                labelsPair.add(0, "用户画像" to "不限")
            }
            if (!groupNames.contains("社区类型")) {
                labelsPair.add(0, "社区类型" to "不限")
            }
            if (!groupNames.contains("社区收入")) {
                labelsPair.add(0, "社区收入" to "不限")
            }
            if (!groupNames.contains("点位特征")) {
                labelsPair.add(0, "点位特征" to "不限")
            }

            // Keep only the known label groups, ordered as in targetGrouhNames
            val otherPair = mutableListOf<Pair<String, String>>()
            val it = labelsPair.iterator()
            val targetGrouhNames = listOf(
                "社区收入", "社区类型", "点位特征", "画像A", "画像B", "画像C", "画像D",
                "画像E", "用户画像"
            )
            // Every pair is removed from labelsPair. Those whose names contain a core group name
            // are prepended to otherPair, which reverses their order.
            while (it.hasNext()) {
                val pair = it.next()
                if (pair.first.contains("社区类型") ||
                    pair.first.contains("社区收入") ||
                    pair.first.contains("点位特征") ||
                    pair.first.contains("画像")
                ) {
                    otherPair.add(0,pair)
                }
                it.remove()
            }
            val sortedOtherPair = mutableListOf<Pair<String, String>>()
            // This uses an exact name match. A name that only contains "画像", such as "画像F", passes
            // the filter above but is dropped here. Duplicate names stay together, in reversed
            // order.
            targetGrouhNames.forEach { tagetName ->
                otherPair.forEach{ op->
                    if(op.first == tagetName){
                        sortedOtherPair.add(op)
                    }
                }
            }
            // labelsPair is empty at this point, so it ends up holding just the sorted pairs.
            sortedOtherPair.forEach{
                labelsPair.add(it)
            }
        } catch (e: Exception) {
            // After a failure, labelsPair keeps whatever it held at that moment, which may be
            // partial, or even empty if the failure came during the rebuild.
            e.printStackTrace()
        }


    }

}
