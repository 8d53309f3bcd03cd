/*
 * Shows one age group's male and female split for each time slot. The companion launcher
 * serializes the response object to JSON in an Intent extra. start() parses it back, titles the
 * page with the group name, shows the summed male and female ratios, and hands the same object to
 * AgeDistributionAdapter for the rows.
 */
package com.torsaro.media.ui.count.distribution

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.app.TitleBar
import com.torsaro.media.network.http.api.dmp.dto.RspOrderCrowdByDay
import com.torsaro.media.ui.base.BaseActivity

class AgeDistributionActivity : BaseActivity() {
    companion object {
        /**
         * Gson round-trips the whole object as a string extra, so every field that start() and the
         * adapter read must survive JSON serialization of RspOrderCrowdByDay.
         */
        fun go(context: Context, data: RspOrderCrowdByDay) {
            val it = Intent(context, AgeDistributionActivity::class.java)
            it.putExtra("data", Gson().toJson(data))
            context.startActivity(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_age_distribution
    }

    override fun start() {
        // A missing or empty extra leaves nothing to parse, so the page shows a toast and closes
        // before fromJson is reached.
        if (intent.getStringExtra("data").isNullOrEmpty()) {
            CustomToast.showToast("获取数据失败!", 1)
            finish()
            return
        }

        val data = Gson().fromJson(intent.getStringExtra("data"), RspOrderCrowdByDay::class.java)

        findViewById<TitleBar>(R.id.titleBar).setTitle(data.ageName)

        // Each total is a plain sum of the slot ratios: slots of 0.1 and 0.25 give 0.35 before
        // formatting, and an empty timeList leaves 0.0.
        var maleAll = 0.0
        data.timeList.forEach {
            maleAll += it.maleRatio
        }
        findViewById<TextView>(R.id.malePercent).setText(NumUtils.formatPercent2(maleAll))

        var femaleAll = 0.0
        data.timeList.forEach {
            femaleAll += it.femaleRatio
        }
        findViewById<TextView>(R.id.femalePercent).setText(NumUtils.formatPercent2(femaleAll))

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = AgeDistributionAdapter(data)
    }
}
