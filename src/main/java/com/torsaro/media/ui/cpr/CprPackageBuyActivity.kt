/*
 * Shows a purchase screen for a traffic package, where a one-page pager hosts a CprPackageFragment
 * and a CprViewModel held at activity scope carries the selection, total amount and loading state.
 * start() wires click handlers, then observers, then the agreement text, then the pager, which
 * seeds currentType with "0". The flag stored in ConfigManager under "agreeCprAgreement" decides
 * both how the agreement line is drawn and whether the pay button proceeds. A "cpr_buy_agreement"
 * event on LiveEventBus re-renders that line, and paying forwards the chosen package and amount to
 * PayCprOrderActivity.
 */
package com.torsaro.media.ui.cpr

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.extensions.callId
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.cpr.pay.PayCprOrderActivity
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.Utils
import kotlinx.android.synthetic.main.activity_cpr_package_buy.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class CprPackageBuyActivity : BaseActivity() {

    /**
     * One dialog instance is reused for every show and dismiss that loadingLv drives.
     */
    private val loadingDialogFragment = LoadingDialogFragment()
    val viewModel by viewModels<CprViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.activity_cpr_package_buy
    }

    override fun start() {
        setListener()
        bindData()
        init()
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTranslucent(this)
        initVp()
    }

    fun init() {
        // Any payload is ignored; the text is rebuilt from the stored flag each time the event
        // fires.
        LiveEventBus.get<Any>("cpr_buy_agreement").observe(this) {
            setAgreeText()
        }
        // Called once directly so the line is correct before any event arrives.
        setAgreeText()
    }

    fun setAgreeText() {
        // Shared by both branches: tapping the agreement title opens the agreement screen, and
        // updateDrawState replaces the default link colour with the dark text colour.
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#282729")
            }
        }
        // A transparent highlight hides the press flash a ClickableSpan would otherwise draw over
        // the tapped text.
        cprPrivateAgreement.highlightColor = resources.getColor(android.R.color.transparent)
        // The agreed state adds a leading icon and a pink prefix, while the other state uses a
        // grey prompt.
        if (ConfigManager.getInstance().getBoolean("agreeCprAgreement", false)) {
            val spanUtils = SpanUtils.with(cprPrivateAgreement)
            spanUtils.append("  已阅读  ")
                .setForegroundColor(Color.parseColor("#FF3973"))
                .append("《").setForegroundColor(Color.parseColor("#282729"))
                .append("流量套餐购买协议").setClickSpan(agreementSpan)
                .setForegroundColor(Color.parseColor("#282729"))
                .append("》")
                .setForegroundColor(Color.parseColor("#282729"))
            cprPrivateAgreement.text = spanUtils.create()
            cprPrivateAgreement.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.cpr_agree_buy_agreement,
                0,
                0,
                0
            );
        } else {
            val spanUtils = SpanUtils.with(cprPrivateAgreement)
            spanUtils.append("请阅读  ")
                .setForegroundColor(Color.parseColor("#999999"))
                .append("《").setForegroundColor(Color.parseColor("#282729"))
                .append("流量套餐购买协议").setClickSpan(agreementSpan)
                .setForegroundColor(Color.parseColor("#282729"))
                .append("》")
                .setForegroundColor(Color.parseColor("#282729"))
            cprPrivateAgreement.text = spanUtils.create()
        }
    }

    private fun startAgreement() {
        this.startActivity<CprPrivateAgreementActivity>()
    }

    fun setListener() {
        ivBack.onClick { finish() }
        tvPayCpr.onClick {
            if (ConfigManager.getInstance().getBoolean("agreeCprAgreement", false)) {
                // A package must be chosen once the agreement is accepted; with no selection the
                // button only shows a toast.
                if (viewModel.selectPackage != null) {
                    // The amount is divided by 1000 and formatted without the currency sign, and
                    // toString drops the spans so a plain string is passed; for example, amountAll
                    // 12500.0 gives formatNumber(12.5). A null amount becomes 0.00, and null
                    // package fields become -1 and an empty code.
                    PayCprOrderActivity.start(
                        this@CprPackageBuyActivity,
                        getPrice(viewModel.amountAll.value?.div(1000) ?: 0.00, false).toString(),
                        viewModel.selectPackage?.id ?: -1,
                        viewModel.selectPackage?.packageCode ?: "",
                        viewModel.selectedNum,
                        intent.callId ?: ""
                    )
                } else {
                    CustomToast.showToast("请选择套餐", 1)
                }
            } else {
                // Without agreement the button opens the agreement screen instead of paying.
                startAgreement()
            }
        }
        vpContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // A page change only logs the current type and does not update currentType.
                LogUtils.d(viewModel.currentType.value)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initVp() {
        val fragmentList: List<CprPackageFragment> = listOf(
            CprPackageFragment.newInstance("0")
        )
        // Set before the adapter is attached so type "0" is current from the start.
        viewModel.currentType.value = "0"
        vpContainer.offscreenPageLimit = 3
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, off-screen pages stop at STARTED and only
        // the visible fragment reaches RESUMED.
        vpContainer.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // Fragments are created once in fragmentList and returned by index, so no new instance
            // is built per position.
            override fun getItem(position: Int): Fragment = fragmentList[position]

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return ""
            }
        }
    }

    fun bindData() {
        viewModel.amountAll.observe(this, Observer {
            // Uses the same divide-by-1000 as the pay path, but with the ¥ prefix, so the shown
            // total matches the amount sent to payment.
            tvPackageAmount.text = getPrice(it / 1000)

        })
        viewModel.loadingLv.observe(this, Observer {
            // Comparing with true treats null as not loading, so a null value dismisses the
            // dialog.
            if (it == true) {
                loadingDialogFragment.show(this)
            } else {
                loadingDialogFragment.dismiss()
            }
        })
    }

    /**
     * flagEnable only chooses whether the ¥ sign is prefixed; both branches pass the same size
     * arguments to Utils.getSpannableString.
     */
    private fun getPrice(amount: Double, flagEnable: Boolean = true): SpannableStringBuilder {
        return if (flagEnable)
            Utils.getSpannableString(
                "¥" + NumUtils.formatNumber(amount),
                23,
                15,
                15
            )
        else
            Utils.getSpannableString(
                NumUtils.formatNumber(amount),
                23,
                15,
                15
            )
    }

}
