/*
 * Lets the user pick a search radius from preset options or type it in kilometres. The chosen
 * radius, in metres, answers the CC call named by callId. The starting radius comes from the
 * intent, and the presets are text views tagged with their metre values and coloured by selection.
 * Confirm sends a success result, and leaving any other way sends a cancel error from onDestroy.
 */
package com.torsaro.media.ui.putin

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.databinding.ActivitySearchRadiusBinding
import com.torsaro.media.ui.base.BaseActivity

/**
 * 投放附近-设置范围：常用范围或自定义公里数，以米为单位的字符串回传（空串为范围不限）。
 */
class SearchRadiusActivity : BaseActivity() {

    private val radiusBinding by lazy { ActivitySearchRadiusBinding.inflate(layoutInflater) }
    private val callId by lazy { intent.getStringExtra("callId") }
    /**
     * Holds the selected preset's tag or, after confirm, the typed value converted to metres.
     */
    private var radius: String = ""
    /**
     * Set only on confirm, so onDestroy knows whether a result was already sent and each call gets
     * one answer.
     */
    private var answered = false

    override fun getLayoutId() = 0

    override fun getBinding() = radiusBinding

    override fun start() {
        radius = intent.getStringExtra("radius") ?: ""
        addOptions(radiusBinding.ll1, "", "1000", "3000")
        addOptions(radiusBinding.ll2, "5000", "10000", "20000")
        radiusBinding.fl1.setOnClickListener { showTab(false) }
        radiusBinding.fl2.setOnClickListener { showTab(true) }
        radiusBinding.tvCancel.setOnClickListener { finish() }
        radiusBinding.tvOk.setOnClickListener { confirm() }
        val preset = radius in PRESETS
        // A radius that is not a preset, such as "7000", fills the custom field with 7 and opens
        // the custom tab.
        if (!preset) radiusBinding.etCustomize.setText((radius.toInt() / 1000).toString())
        showTab(!preset)
    }

    private fun addOptions(row: LinearLayout, vararg values: String) {
        for (value in values) {
            val option = TextView(this)
            option.tag = value
            // The tag holds the metre value and the text shows kilometres, so "3000" reads "3公里".
            option.text = if (value.isEmpty()) "范围不限" else "${value.toInt() / 1000}公里"
            option.setPadding(24, 16, 24, 16)
            option.setOnClickListener {
                radius = value
                renderOptions()
            }
            row.addView(option)
        }
    }

    private fun renderOptions() {
        for (row in listOf(radiusBinding.ll1, radiusBinding.ll2)) {
            for (i in 0 until row.childCount) {
                val option = row.getChildAt(i) as TextView
                // Options are matched by tag against radius, so a custom value colours none of
                // them.
                option.setTextColor(if (option.tag == radius) Color.parseColor("#FF6A00") else Color.parseColor("#333333"))
            }
        }
    }

    private fun showTab(customize: Boolean) {
        radiusBinding.llDefine.visibility = if (customize) View.GONE else View.VISIBLE
        radiusBinding.llCustomize.visibility = if (customize) View.VISIBLE else View.GONE
        radiusBinding.viewLeft.visibility = if (customize) View.INVISIBLE else View.VISIBLE
        radiusBinding.viewRight.visibility = if (customize) View.VISIBLE else View.INVISIBLE
        renderOptions()
    }

    private fun confirm() {
        // The visible tab decides the source. On the custom tab, the typed kilometres replace any
        // preset picked earlier.
        if (radiusBinding.llCustomize.visibility == View.VISIBLE) {
            val km = radiusBinding.etCustomize.text.toString().trim().toIntOrNull()
            if (km == null || km <= 0) {
                Toast.makeText(this, "请输入正确的范围", Toast.LENGTH_SHORT).show()
                return
            }
            // For example, typing 7 sends "7000".
            radius = (km * 1000).toString()
        }
        answered = true
        CC.sendCCResult(callId, CCResult.success("radius", radius))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!answered) CC.sendCCResult(callId, CCResult.error("cancel"))
    }

    companion object {
        private val PRESETS = listOf("", "1000", "3000", "5000", "10000", "20000")
    }
}
