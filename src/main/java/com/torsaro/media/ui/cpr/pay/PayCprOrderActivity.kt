/*
 * Pays for a package order by taking a six-digit payment password on an in-app keyboard, then
 * swaps to a success panel. The launch extras set by start reach CprPayViewModel through setIntent
 * on every resume, followed by viewModel.start(). The view model gets this activity through init,
 * and the PayContract.View methods below update the screen: password dots, balance, amount,
 * dialogs and the success or failure result. Its loading LiveData shows or hides a shared,
 * non-cancelable loading dialog. When a callId extra is present, a CC success result is sent both
 * on payment success and in onDestroy.
 */
package com.torsaro.media.ui.cpr.pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.app.AppManager
import com.leon.android.common.extensions.callId
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.cpr.CprOrderDetailActivity
import com.torsaro.media.ui.cpr.CprPackageBuyActivity
import com.torsaro.media.ui.order.orderdetail.pay.PayContract
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.ui.setting.accountSecurity.AccountSecurityActivity
import com.torsaro.media.widget.NotifyDialog
import kotlinx.android.synthetic.main.order_activity_pay.*
import kotlinx.android.synthetic.main.order_layout_pay_success.*
import org.jetbrains.anko.startActivity

class PayCprOrderActivity : BaseActivity(), PayContract.View {
    private var inAnimation: Animation? = null
    private var outAnimation: Animation? = null
    /**
     * One instance is reused for every loading toggle, and isCancelable is false so back or an
     * outside touch can't close it while loading stays true.
     */
    private val loadingDialogFragment = LoadingDialogFragment().apply {
        isCancelable = false
    }
    val viewModel: CprPayViewModel by viewModels()
    /**
     * Holds pwd1..pwd6 in that order once onCreate has run; showPwdView indexes positions 0..5, so
     * all six must be added before it is called.
     */
    var pwds= ArrayList<View>()

    companion object {
        // Only fromCprCheck and callId are read in this activity. The whole intent, including
        // amount, packageOrderId, packageCode, num and totalPrice, goes to the view model in
        // onResume.
        fun start(
            context: Context,
            amount: String? = "0.0",
            packageOrderId: Int,
            packageCode: String? = "",
            num: Int = 0,
            callId: String? = "",
            fromCprCheck: Boolean = false,
            totalPrice: Int = 0
        ) {
            context.startActivity<PayCprOrderActivity>(
                "amount" to amount,
                "packageOrderId" to packageOrderId,
                "packageCode" to packageCode,
                "num" to num,
                "fromCprCheck" to fromCprCheck,
                "totalPrice" to totalPrice,
                "callId" to callId
            )
        }
    }

    override fun setPresenter(presenter: PayContract.Presenter) {}

    override fun start() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE)
        viewModel.init(this)

        viewModel.loading.observe(this) {
            // Only a true value shows the dialog; false or null dismisses it.
            if (it == true) {
                loadingDialogFragment.show(supportFragmentManager, "payLoading")
            } else {
                loadingDialogFragment.dismiss()
            }
        }

        initAnimation()
        initView()
    }

    private fun onClick() {
        btnToOrderDetail.setOnClickListener {
            // When opened from the check flow, the button just closes this screen and opens no
            // detail page.
            if (intent.getBooleanExtra("fromCprCheck", false)) {
                finish()
                return@setOnClickListener
            }
            // If cprOrder is null, the tap does nothing and the activity stays open.
            viewModel.cprOrder?.run {
                CprOrderDetailActivity.start(this@PayCprOrderActivity, orderId)
                finish()
            }
        }

        btnUploadMaterial.setOnClickListener {
            startActivity<CprPackageBuyActivity>()
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_pay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pwds.add(pwd1)
        pwds.add(pwd2)
        pwds.add(pwd3)
        pwds.add(pwd4)
        pwds.add(pwd5)
        pwds.add(pwd6)
        flPaySuccess.visibility = View.GONE
        onClick()
        tbTitle.setBacklistener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // This runs again on each resume, so coming back from AccountSecurityActivity after the
        // password dialog restarts the view model with the same intent.
        viewModel.setIntent(intent)
        viewModel.start()
    }

    private fun initAnimation() {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.order_keyboard_in)
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.order_keyboard_out)
    }

    private fun initView() {
        // The keyboard's back area hides it with the out animation.
        virtualKeyboard.layoutBack.setOnClickListener {
            virtualKeyboard.startAnimation(outAnimation)
            virtualKeyboard.visibility = View.GONE
        }
        listenerKeyboardShow()
        keyboardListener()
        btnUploadMaterial.text = "继续购买"
    }


    private fun listenerKeyboardShow() {
        ll_pwd.setOnClickListener {
            // Taps are ignored while the keyboard is visible, so the in animation doesn't replay.
            if (virtualKeyboard.visibility == View.VISIBLE) return@setOnClickListener
            virtualKeyboard.startAnimation(inAnimation)
            virtualKeyboard.visibility = View.VISIBLE
        }
    }

    private fun keyboardListener() {
        // Only the grid position is passed on; the view model decides what each position means.
        virtualKeyboard.gridView.setOnItemClickListener { _, _, position, _ ->
            viewModel.clickKeyboard(position)

        }
    }

    /**
     * All dots are hidden first, then the first index dots are shown. For example, index 3 shows
     * dots 0–2 and hides 3–5, and index 0 clears all of them. An index above 6 overruns the
     * six-item list.
     */
    override fun showPwdView(index: Int) {
        for (i in 0..5)
            pwds[i].visibility = View.INVISIBLE
        for (i in 0 until index)
            pwds[i].visibility = View.VISIBLE

    }

    override fun showBalance(balance: String) {
        tvBalance.text = balance
    }

    override fun showOrderAmount(amount: String) {
        tvTotalAmount.text = amount
    }

    override fun showNeedSetPayPasswordDialog() {
        // The intent is built up front but is started only if the confirm button is tapped.
        val intent = Intent(this, AccountSecurityActivity::class.java)
        intent.putExtra("viewId", 4)
        intent.putExtra("from", "OrderDetailActivity")
        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        dialog.setTitle("提示").setMessage("您还没有设置支付密码，请先设置支付密码再继续").setBtnConfirm("前往设置").setBtnCancel("稍等")
            .setOnConfirmClickListener {
                startActivity(intent)
            }
        dialog.show()
    }

    override fun paySuccess(amount: String, clienteleName: String) {
        tbTitle.setBacklistener { finish() }
        // The payment and keyboard panels are replaced by the success panel filled with the paid
        // amount and client name.
        fl_pay.visibility = View.GONE
        fl_keyboard.visibility = View.GONE
        flPaySuccess.visibility = View.VISIBLE
        tvPayPrice.text = amount
        tvCompany.text = clienteleName
        // Any open CprPackageBuyActivity tracked by AppManager is finished.
        AppManager.getInstance().finishActivity(CprPackageBuyActivity::class.java)

        if (!intent.callId.isNullOrEmpty()){
            CC.sendCCResult(intent.callId, CCResult.success())
        }
    }

    override fun onDestroy() {
        // A success result is sent on every destroy that has a callId, whether or not paySuccess
        // already ran.
        if (!intent.callId.isNullOrEmpty()){
            CC.sendCCResult(intent.callId, CCResult.success())
        }
        super.onDestroy()
    }

    override fun payFailed(code: Int, msg: String) {
        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        // Only the confirm button remains; the code argument is not used.
        dialog.setTitle("支付失败").setMessage(msg).hideCancelBtn()
        dialog.show()
    }

    override fun showNeedRechargeDialog() {
        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        // Only a cancel button labelled 确定 is shown, and tapping it closes the whole payment
        // screen.
        dialog.setTitle("温馨提醒").setMessage("您的账户余额不足，请及时充值，以免影响套餐购买").hideConfirmBtn().setBtnCancel("确定")
        dialog.setOnCancelClickListener {
            finish()
        }
        dialog.show()
    }
}
