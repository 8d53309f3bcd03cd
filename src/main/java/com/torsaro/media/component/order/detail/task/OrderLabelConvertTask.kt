/*
 * Builds an ordered list of label/value pairs describing one order for a detail screen, reading a
 * possibly null RspGetOrderInfo and styling some values with SpanUtils. run appends entries in a
 * fixed order: name, subtitle, dates, time slot, city, exposure and pay mode, then industry,
 * material tags, package codes, area groups and user portraits. defaultExpandSize is counted up
 * alongside for only some entries. Both fields are filled only by run and are read by the caller
 * afterwards.
 */
package com.torsaro.media.component.order.detail.task

import android.graphics.Color
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo

class OrderLabelConvertTask(val orderInfo: RspGetOrderInfo?) : Runnable {

    /**
     * Display order matters; the second value may be null, e.g. when timeSlotNames or putinCity is
     * null.
     */
    val labelResult = mutableListOf<Pair<CharSequence?, CharSequence?>>()
    /**
     * Not equal to the entry count. A package order with two packages, no material tags and no
     * search info gets 9 here but 12 entries.
     */
    var defaultExpandSize = 0

    /**
     * Nothing is cleared first, so a second call appends a duplicate set and keeps adding to the
     * counter.
     */
    override fun run() {
        val contentName = SpanUtils().apply {
            val content = orderInfo?.contentName ?: "虚位以待"
            append(content).setBold().setForegroundColor(Color.parseColor("#282729"))
        }.create()
        labelResult.add("广告名称" to contentName)

        defaultExpandSize++

        val subtitle = SpanUtils().apply {
            val content = orderInfo?.subtitle ?: "暂无字幕"
            append(content).setBold().setForegroundColor(Color.parseColor("#282729"))
        }.create()
        labelResult.add("广告字幕" to subtitle)
        defaultExpandSize++

        var dateTitle = "投放日期"
        // stopTypes containing 2 gives underlined dates. For other order types, a dateNum of 7
        // shows as "(共5+2天)".
        val date = if (orderInfo != null && orderInfo.stopTypes?.contains(2) == true) {
            if (orderInfo.orderType == 6002) {
                dateTitle = "起始日期"
                SpanUtils().append("${orderInfo.displayStartDate}(预计${orderInfo.dateNum}天)")
                    .setBold().setUnderline()
            } else {
                SpanUtils().append("${orderInfo.displayStartDate}-${orderInfo.displayEndDate}(共${orderInfo.dateNum - 2}+2天)")
                    .setBold().setUnderline()
            }
        } else {
            // With a null orderInfo the string interpolation prints "null" for each date.
            SpanUtils().append("${orderInfo?.displayStartDate}-${orderInfo?.displayEndDate}").setBold()
                .append("    共${orderInfo?.validDays}天")
        }
        labelResult.add(dateTitle to date.create())

        // Package orders skip the time slot entry and its counter increment.
        if (orderInfo?.packageInfo == null) {
            labelResult.add("投放时段" to orderInfo?.timeSlotNames)
            defaultExpandSize++
        }
        labelResult.add("投放城市" to orderInfo?.putinCity)
        labelResult.add("单次曝光" to "${orderInfo?.contentTime}秒")

        val payMode = if (isPackageOrder()) {
            "套餐兑换"
        } else {
            "CPD"
        }
        labelResult.add("收费方式" to payMode)
        // One increment each for the date, city, exposure and pay mode entries added above.
        defaultExpandSize += 4

        // Adds the industry entry only for the "indus" change type and does not count it in
        // defaultExpandSize.
        orderInfo?.searchLabelInfo?.let { info ->
            if (info.labelDataChangeType == "indus") {
                info.industryName?.let { name ->
                    labelResult.add("我的行业" to name)
                } ?: labelResult.add("我的行业" to "不限")
            }
        }

        if (isPackageOrder()) {
            val tag = orderInfo?.noPlayingLabels
            if (tag.isNullOrEmpty()) {
                labelResult.add("素材标签" to "不限")
            } else {
                labelResult.add("素材标签" to tag)
            }
        }

        // Only the first package adds its name, target flow, package count and code. Later
        // packages add just their code under an empty label, so they line up beneath the first.
        orderInfo?.packageInfo?.let { pack ->
            pack.packageInfos?.forEachIndexed { index, packageInfo ->
                if (index == 0) {
                    labelResult.add("套餐名称" to packageInfo.packageInfoName)
                    pack.packageInfos?.let { infos ->
                        val count = infos.size
                        labelResult.add("目标流量" to "${pack.packageFlow}人次")
                        labelResult.add("套餐数量" to "${count}个")
                    }
                    // Together with the increment below, the first package adds 2 to the counter
                    // for its 4 entries.
                    defaultExpandSize++
                    labelResult.add("套餐券码" to packageInfo.packageInfoCode)
                } else {
                    labelResult.add("" to packageInfo.packageInfoCode)
                }
                defaultExpandSize++
            }
        }

        // Because let is inline, the return below exits run itself, so the "indus" type never gets
        // area or portrait entries.
        orderInfo?.searchLabelInfo?.let {
            if (it.labelDataChangeType == "indus") {
                LogUtils.d("this is industry")
                return
            }

            if (it.nbhdNames != null) {
                it.nbhdNames?.forEach { searchInfo ->
                    val s = if (searchInfo.labels.isNullOrEmpty()) {
                        searchInfo.groupName.toString() to "不限"
                    } else {
                        // Labels are non-empty here, so reduce joins them without throwing, e.g.
                        // ["a","b","c"] becomes "a、b、c".
                        searchInfo.groupName.toString() to searchInfo.labels?.reduce { acc, s ->
                            "$acc、$s"
                        }
                    }
                    labelResult.add(s)
                }
            }

            val personDesc = mapOf(0 to "画像A", 1 to "画像B", 2 to "画像C", 3 to "画像D", 4 to "画像E")
            // With no portraits, a single "用户画像" entry carries the blue add prompt.
            if (it.personNames.isNullOrEmpty()) {
                labelResult.add("用户画像" to SpanUtils().append("不限，").append("点击新增")
                    .setForegroundColor(Color.parseColor("#2D2CB6")).create())
            }

            // Portrait names repeat cyclically when there are more entries than names
            it.personNames?.forEachIndexed { index, strings ->
                labelResult.add(
                    personDesc[index % personDesc.size]!! to strings.reduce { acc, s ->
                        "$acc + $s"
                    }
                )
            }

            // For 1 to 4 portraits, an add prompt goes under the next unused name. For example, 2
            // portraits fill A and B, then the prompt goes under C.
            if (!it.personNames.isNullOrEmpty() && (it.personNames?.size ?: 0) < personDesc.size) {
                personDesc[it.personNames?.size]?.let { index ->
                    labelResult.add(index to SpanUtils().append("点击新增")
                        .setForegroundColor(Color.parseColor("#2D2CB6")).create())
                } ?: error("")
            }
        }
    }

    /**
     * True exactly when packageInfo is non-null, matching the null check used for the time slot
     * entry.
     */
    private fun isPackageOrder() : Boolean {
        orderInfo?.packageInfo?.let {
            return true
        }
        return false
    }
}
