/*
 * Fills the about screen with the app's version name, lets a tap on it start an upgrade check
 * through BuglyUtils, and switches between two content panes with two buttons. start wires both
 * buttons to showPage and opens on the about pane.
 */
package com.torsaro.media.ui.setting

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.AppUtils
import com.torsaro.media.databinding.ActivityAboutUsBinding
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.util.BuglyUtils

/** 关于我们：版本号（点按检查更新），“关于我们”与“关注我们”两页切换 */
class AboutUsActivity : BaseActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun getLayoutId(): Int = 0

    override fun getBinding(): ViewBinding {
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        return binding
    }

    override fun start() {
        // The version name is read from the installed package and prefixed with V.
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
        binding.tvVersion.setOnClickListener { BuglyUtils.checkUpgrade(true) }
        binding.btnAboutUsDetail.setOnClickListener { showPage(true) }
        binding.btnAttentionUs.setOnClickListener { showPage(false) }
        showPage(true)
    }

    /** Shows the about-us page or the follow-us page, and marks its button. */
    private fun showPage(aboutUs: Boolean) {
        binding.flAboutUs.isVisible = aboutUs
        binding.flAttentionUs.isVisible = !aboutUs
        binding.btnAboutUsDetail.isSelected = aboutUs
        binding.btnAttentionUs.isSelected = !aboutUs
    }
}
