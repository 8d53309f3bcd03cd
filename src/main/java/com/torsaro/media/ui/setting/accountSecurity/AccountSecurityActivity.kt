/*
 * Shows one account-security screen that swaps among five panels in a single layout: overview,
 * bound phone, change phone, change login password and set pay password. initView hides every
 * panel and shows the one picked by the "viewId" extra or by a tap. Each action checks its input
 * here and then calls the presenter. The presenter answers through the View methods, and it reads
 * the fields by number through getTextString. A code request first goes through the
 * picture-captcha dialog, whose callback passes type 0 (change phone) or 5 (pay password); the
 * same numbers choose the countdown timer to start or stop. Back navigation reads the visible
 * panel from the title text, and the change-phone step from the button label; a "callId" extra
 * makes the screen report back through CC.
 */
package com.torsaro.media.ui.setting.accountSecurity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import butterknife.OnClick
import butterknife.OnTextChanged

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.PicCodeDialog
import com.torsaro.media.R
import com.torsaro.media.databinding.ActivityAccountSecurityBinding
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.CountDownTimerUtil
import com.torsaro.media.util.DataHelper
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.widget.NotifyDialog

import java.util.HashMap
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_account_security.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** 账号安全 界面 */
class AccountSecurityActivity : BaseActivity(), AccountSecurityContract.View {

    /**
     * Assigned only in getBinding; the click listeners use it, while most other views are reached
     * through the synthetic layout properties.
     */
    private lateinit var binding: ActivityAccountSecurityBinding

    /**
     * Created in start, or replaced through setPresenter; several actions dereference it with !!,
     * so they need start to have run first.
     */
    private var presenter: AccountSecurityContract.Presenter? = null

    /**
     * Looked up lazily on first use. Its text also acts as state, since back and onBackPressed
     * compare it with the overview title to tell which panel is showing.
     */
    val tv_title: TextView by lazy {
        findViewById(R.id.tv_title)
    }

    /**
     * One dialog is shared by both code buttons; verifyCode replaces its onInputComplete on each
     * tap, so the callback carries the type of the last button pressed.
     */
    var picCodeDialog = PicCodeDialog.newInstance()

    /** 验证码倒计时 */
    private var cdCode: CountDownTimerUtil? = null

    /** 支付密码验证码倒计时 */
    private var cdPayCode: CountDownTimerUtil? = null

    //加载中弹窗
    private var dialogFragment: LoadingDialogFragment? = null

    /**
     * The presenter and both timers are created before the user-info check, and initView runs only
     * after it, because every panel reads DataHelper.getUserInfo().phone.
     */
    override fun start() {

        presenter = AccountSecurityPresenter(this)

        // Bound to the change-phone code button; startCountDown(0) starts it and stopCountDown(0)
        // cancels it.
        cdCode = CountDownTimerUtil(
            60000,
            1000,
            findViewById<Button>(R.id.btnCode)
        )
        // Bound to the pay-password code button and driven by type 5 in startCountDown and
        // stopCountDown.
        cdPayCode = CountDownTimerUtil(
            60000,
            1000,
            findViewById<Button>(R.id.btnPayCode)
        )

        //获得要显示的界面
        val viewId: Int = intent.getIntExtra("viewId", VIEW_SECURITY)

        //获取用户信息
        if (DataHelper.getUserInfo() == null) {
            CustomToast.error("获取用户信息失败！")
            finish()
            return
        }

        initView(viewId)

        setOnClickListener()

    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBinding(): ViewBinding {
        // Stores the binding as well as returning it, because setOnClickListener later reads the
        // field.
        binding = ActivityAccountSecurityBinding.inflate(layoutInflater)
        return binding
    }

    private fun setOnClickListener() {
        //切换到手机号绑定界面
        binding.flPhone.setOnClickListener {
            initView(VIEW_PHONE)
        }


        //切换到账号注销界面
        binding.flSetAccountCancellation.setOnClickListener {
            // 1.账号注销
            System.out.println("caoj 0 flSetAccountCancellation")
            // Hands account cancellation to the "user" component as an async CC call; this screen
            // does not wait for a result.
            CC.obtainBuilder("user").setActionName("user_mine_account_cancellation").build().callAsync()
        }
    }

    /**
     * 功能：返回按钮
     */
    @OnClick(R.id.ivBack)
    fun back(){
        // When opened from OrderDetailActivity, back leaves the screen at once instead of first
        // returning to the overview panel.
        if (intent.hasExtra("from") && intent.getStringExtra("from") == "OrderDetailActivity") {
            super.onBackPressed()
            return
        }
        // Any title other than the overview title means a sub-panel is open, so back returns to
        // the overview instead of leaving.
        if (getTitleString() != getString(R.string.account_security_title)) {
            initView(VIEW_SECURITY)
        } else {
            super.onBackPressed()
        }
    }

    override fun setPresenter(presenter: AccountSecurityContract.Presenter) {
        this.presenter = presenter
    }

    override fun onBackPressed() {
        if (intent.hasExtra("from") && intent.getStringExtra("from") == "OrderDetailActivity") {
            super.onBackPressed()
            return
        }
        if (getTitleString() != getString(R.string.account_security_title)) {
            initView(VIEW_SECURITY)
        } else {
            //取消按要求变成返回到重新绑定界面
            if (btnModifyPhone.text == getString(R.string.account_security_change_phone)) {
                initView(VIEW_MODIFY_PHONE)
            }
            super.onBackPressed()
        }
    }

    /**
     * 显示页面
     * @param vId 页面代码
     */
    fun initView(vId: Int) {
        // All five panels are hidden first, so exactly one is visible afterwards; the else branch
        // covers VIEW_SECURITY and any unknown id.
        llSecurity.visibility = View.GONE
        llPhone.visibility = View.GONE
        llModifyPhone.visibility = View.GONE
        llModifyLoginPwd.visibility = View.GONE
        llSetPayPwd.visibility = View.GONE
        when (vId) {
            VIEW_MODIFY_PHONE -> {
                //重发倒计时tips
                modifyPhoneCodeCountDownTipsJob?.cancel()
                tv_title.text =getString(R.string.account_security_modify_phone)
                llModifyPhone.visibility = View.VISIBLE
                btnModifyPhone.text = getString(R.string.common_next_step)
                // The first step verifies the current number, so the field is filled with it and
                // disabled; checkVerifySuccess clears and enables it for the new number.
                etPhone.setText(DataHelper.getUserInfo().phone)
                etPhone.setSelection(etPhone.text.length)
                etPhone.isEnabled = false
                codeTipsTV.text = "验证通过后，请在5分钟内完成新手机绑定"
            }
            VIEW_MODIFY_LOGIN_PWD -> {
                tv_title.text =getString(R.string.account_security_modify_pwd)
                llModifyLoginPwd.visibility = View.VISIBLE
            }
            VIEW_SET_PAY_PWD -> {
                tv_title.text =getString(R.string.account_security_set_pay_pwd)
                etPayPhone.setText(DataHelper.getUserInfo().phone)
                llSetPayPwd.visibility = View.VISIBLE
            }
            VIEW_PHONE -> {
                tv_title.text = "手机号"
                llPhone.visibility = View.VISIBLE
                tvBindPhone.text = DataHelper.getUserInfo().phone
            }
            else -> {
                tv_title.text =getString(R.string.account_security_title)
                llSecurity.visibility = View.VISIBLE
                tvPhone.text = DataHelper.getUserInfo().phone
            }
        }
        // Refreshes the button states for the panel just shown, since no text change happens when
        // panels switch.
        setBtnEnable()
    }

    /**
     * 启动修改手机号码入口的过期tips
     */
    var modifyPhoneCodeCountDownTipsJob: Job? = null
    /**
     * Records start time t, then once a second shows the seconds left as 300 minus the whole
     * seconds elapsed (e.g. 42 000 ms elapsed shows "258s"). Once 300 000 ms have passed, the loop
     * ends, resets the panel to its first step and shows the expiry dialog. The job runs in
     * lifecycleScope and replaces any earlier job, so only one countdown updates the tip.
     */
    fun startTips() {
        val t = System.currentTimeMillis()
        modifyPhoneCodeCountDownTipsJob?.cancel()
        modifyPhoneCodeCountDownTipsJob = lifecycleScope.launch(Dispatchers.Main) {
            if (System.currentTimeMillis() - t < 5 * 60 * 1000) {
                delay(1000)
                while (true) {
                    codeTipsTV.text = "${300 - (System.currentTimeMillis() - t) / 1000}s 后验证失效，需重新验证"
                    if (System.currentTimeMillis() - t >= 5 * 60 * 1000) {
                        break
                    }
                    delay(1000)
                }
            }
            // Reached only when the loop ends normally; a cancelled job stops at its delay and
            // never reaches this reset or the dialog.
            initView(VIEW_MODIFY_PHONE)
            CommonDialogFragment.Builder(this@AccountSecurityActivity)
                .widthDp(260)
                .setLayoutId(R.layout.common_notify_dialog_single_btn)
                .setText(R.id.centerTV, "知道了")
                .setText(R.id.msgTV, "您的验证码已过期，请重新获取")
                .addOnClickListener(R.id.centerTV) { dialogFragment, view ->
                    dialogFragment.dismiss()
                }
                .build()
                .show(supportFragmentManager, "modify_code_tips")
        }
    }


    /**
     * Butter Knife calls this on text changes in eight inputs; initView also calls it directly.
     */
    @OnTextChanged(
            R.id.etPhone,R.id.etCode,R.id.etOldPwd,
            R.id.etNewPwd,R.id.etNewPwd2,
            R.id.etPayCode,R.id.etPayPwd,R.id.etPayPwd2)
    /**
     * Each visible panel enables its submit button only when every field it needs is non-empty,
     * using getTextString's numbering.
     */
    fun setBtnEnable() {
        //修改手机界面
        if (llModifyPhone.visibility == View.VISIBLE) {
            //下一步 提交按钮
            btnModifyPhone.isEnabled = !(TextUtils.isEmpty(getTextString(0)) || TextUtils.isEmpty(getTextString(1)))

            //发送验证码按钮
            //待获取状态需要手机不为空
            if (getString(R.string.user_get_verify_code) == btnCode.text.toString()) {
                // Updated only while the button shows the get-code label, so typing cannot
                // re-enable it during a running countdown.
                btnCode.isEnabled = !TextUtils.isEmpty(getTextString(0))
            }
        }
        //修改登录密码界面
        if (llModifyLoginPwd.visibility == View.VISIBLE) {
            //提交按钮
            btnModifyLoginPwd.isEnabled = !(TextUtils.isEmpty(getTextString(2)) || TextUtils.isEmpty(getTextString(3)) || TextUtils.isEmpty(getTextString(4)))
        }
        //设置支付密码界面
        if (llSetPayPwd.visibility == View.VISIBLE) {
            //提交按钮
            btnSetPayPwd.isEnabled = !(TextUtils.isEmpty(getTextString(6)) || TextUtils.isEmpty(getTextString(7)) || TextUtils.isEmpty(getTextString(8)))


            //发送验证码按钮
            //待获取状态需要手机不为空
            if (getString(R.string.user_get_verify_code) == btnPayCode.text.toString()) {
                // Index 5 is the pay panel's phone field, which initView fills from the user info.
                btnPayCode.isEnabled = !TextUtils.isEmpty(getTextString(5))
            }
        }
    }

    /**
     * 修改密码
     */
    @OnClick(R.id.flModifyLoginPwd)
    fun go2ModifyLoginPwd() {
        initView(VIEW_MODIFY_LOGIN_PWD)
    }

    /**
     * 设置支付密码
     */
    @OnClick(R.id.flSetPayPwd)
    fun go2SetPayPwd() {
        initView(VIEW_SET_PAY_PWD)

    }

    @OnClick(R.id.btnGo2ModifyPhone)
    fun go2ModifyPhone() {
        initView(VIEW_MODIFY_PHONE)

        val map = HashMap<String, String>()
        map["修改手机号"] = ""
        // Records the page event with the Chinese key and an empty value.
        onPageEvent("change_phone_number", map)
    }

    //获取验证码
    @OnClick(R.id.btnCode, R.id.btnPayCode)
    fun verifyCode(view: View) {
        // Only the change-phone button checks the number here; a non-empty input must have a
        // length of 11, and its characters are not checked.
        if (view.id != R.id.btnPayCode) {
            if (TextUtils.isEmpty(etPhone.text)) {
                CustomToast.warning("请输入手机号码")
                return
            } else if (etPhone.text.length != 11) {
                CustomToast.warning("手机号码格式不正确")
                return
            }
        }
        // Types 0 and 5 match getTextString's phone-field indices and the cases in startCountDown
        // and stopCountDown.
        var type = 0
        when(view.id) {
            R.id.btnCode -> {
                type = 0
            }
            R.id.btnPayCode -> {
                type = 5
            }
        }
        val finalId = type
        picCodeDialog.onInputComplete = object : PicCodeDialog.OnInputComplete {
            override fun onComplete(captcha: String, token: String) {
                presenter?.verifyCode(finalId, captcha, token)
            }
        }
        // The captcha dialog collects a captcha and token, and its callback asks the presenter for
        // a code; startCountDown dismisses the dialog.
        picCodeDialog.show(supportFragmentManager,"accountSecurity")
    }

    /**
     * 修改手机号
     */
    @OnClick(R.id.btnModifyPhone)
    fun modifyPhone() {
        // The label tells the step. "Next step" sends the current number's code for checkVerify.
        // After checkVerifySuccess relabels the button, a tap asks for confirmation and then calls
        // modifyPhone.
        if (btnModifyPhone.text.toString() == (getString(R.string.common_next_step))) {
            presenter!!.checkVerify()
        } else {
            val dialog = NotifyDialog.newInstance(supportFragmentManager)
            dialog.setTitle(getString(R.string.notify_title))
                .setMessage(getString(R.string.notify_modify_phone_msg))
                .setBtnCancel(getString(R.string.notify_recharge_note_cancel))
                .setBtnConfirm(getString(R.string.common_submit))
                .setOnConfirmClickListener { presenter!!.modifyPhone() }
            dialog.show()
        }
    }

    /**
     * 修改登录密码
     */
    @OnClick(R.id.btnModifyLoginPwd)
    fun modifyLoginPwd() {
        val newPwd: String = getTextString(3)
        // The lookaheads require at least one digit, one lowercase letter and one uppercase
        // letter, with 8 to 20 characters in total; e.g. "Abcdefg1" passes and "abcdefg1" fails.
        if (!Pattern.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{8,20}\$", newPwd)) {
            CustomToast.showToast("请输入8～20位含有大小写字母和数字的密码", 2)
            return
        }

        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        dialog.setTitle(getString(R.string.notify_title))
            .setMessage(getString(R.string.notify_modify_phone_msg))
            .setBtnCancel(getString(R.string.notify_recharge_note_cancel))
            .setBtnConfirm(getString(R.string.common_submit))
        dialog.setOnConfirmClickListener { presenter!!.modifyPassword() }
        dialog.show()
    }

    /**
     * 设置支付密码
     */
    @OnClick(R.id.btnSetPayPwd)
    fun setPayPwd() {
        // Only the length of 6 is checked here, then equality with the repeat field, before the
        // presenter is called.
        if (etPayPwd.text.toString().length != 6) {
            CustomToast.warning("请输入6位数字新密码")
            return
        }
        if (etPayPwd.text.toString() != etPayPwd2.text.toString()) {
            CustomToast.warning("再次输入的密码不一致")
            return
        }

        presenter!!.setPayPwd()
    }

    /**
     * The presenter reads the inputs by these indices through the View interface; any unknown
     * index gives an empty string.
     */
    override fun getTextString(i: Int): String {
        return when (i) {
            //手机号码
            0 -> etPhone.text.toString()
            //验证码
            1 -> etCode.text.toString()
            //旧密码
            2 -> etOldPwd.text.toString()
            //新密码
            3 -> etNewPwd.text.toString()
            //再次输入的新密码
            4 -> etNewPwd2.text.toString()
            //支付界面获取验证码的手机号码
            5 -> etPayPhone.text.toString()
            //验证码
            6 -> etPayCode.text.toString()
            //支付密码
            7 -> etPayPwd.text.toString()
            //再次输入的支付密码
            8 -> etPayPwd2.text.toString()
            else -> ""
        }
    }

    /**
     * Gets the same type that verifyCode passed to the presenter; the captcha dialog is dismissed
     * for any value, and a timer starts only for 0 or 5.
     */
    override fun startCountDown(i: Int) {
        picCodeDialog.dismiss()
        when(i) {
            0 -> cdCode!!.start()
            5 -> cdPayCode!!.start()
        }
    }


    /**
     * Restoring the get-code label lets setBtnEnable manage the button again; the change-phone
     * button comes back only with a non-empty phone, and the pay button always.
     */
    override fun stopCountDown(i: Int) {
        when(i){
            0 -> {
                cdCode!!.cancel()
                btnCode.setText(R.string.user_get_verify_code)
                btnCode!!.setEnabled(!TextUtils.isEmpty(getTextString(0)))
            }
            5 -> {
                cdPayCode!!.cancel()
                btnPayCode.setText(R.string.user_get_verify_code)
                btnPayCode.setEnabled(true)
            }
        }
    }

    /**
     * 修改登录密码成功
     */
    override fun modifyPasswordSuccess() {
        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        dialog.setTitle(getString(R.string.notify_title))
            .setMessage(getString(R.string.notify_modify_pwd_msg))
            .setBtnCancel(getString(R.string.notify_modify_pwd_cancel))
            .setBtnConfirm(getString(R.string.dialog_home_to_login))
        // Confirm asks the login component for a forced login and closes this screen.
        dialog.setOnConfirmClickListener {
            CC.obtainBuilder("login").setActionName("login_force").build()
                .callAsync()
            finish()
        }
        // Cancel clears the stored user data and restarts MainActivity in a new, cleared task,
        // passing "mine" under an empty key.
        dialog.setOnCancelClickListener { //清除个人信息
            LocalUserDataSource.clear()

            //跳转到主界面
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("", "mine")
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * 修改手机号码成功
     */
    override fun modifyPhoneSuccess(phoneNumber: String) {
        val dialog = NotifyDialog.newInstance(supportFragmentManager)
        dialog.setTitle(getString(R.string.notify_title))
            .setMessage("手机号码已修改\n需要重新登录，是否现在登录？")
            .setBtnCancel(getString(R.string.notify_modify_pwd_cancel))
            .setBtnConfirm(getString(R.string.dialog_home_to_login))
        dialog.setOnConfirmClickListener {
            // Same as after a password change, but also gives the login component the new phone
            // number.
            CC.obtainBuilder("login").setActionName("login_force")
                .addParam("phoneNumber", phoneNumber)
                .addParam("", "mine")
                .build().callAsync()
            finish()
        }
        dialog.setOnCancelClickListener { //清除个人信息
            LocalUserDataSource.clear()
            //跳转到主界面
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("", "mine")
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * 验证手机号验证码成功
     */
    override fun checkVerifySuccess() {
        // Moves to the second step: the hint now asks for the new phone, both fields are cleared
        // and enabled, and the code timer is reset so a new code can be requested. The new button
        // label sends modifyPhone to its confirm branch, and startTips begins the five-minute
        // window.
        tilPhone.hint = getString(R.string.account_security_change_phone_new)
        //先清空手机号和验证码输入框
        etPhone.setText("")
        etPhone.isEnabled = true
        etPhone.isFocusable = true
        etCode.setText("")
        stopCountDown(0)
        etPhone.requestFocus()
        btnModifyPhone.setText(R.string.account_security_change_phone)
        startTips()
    }

    /**
     * 设置支付密码成功
     */
    override fun setPayPwdSuccess() {
        CustomToast.showToast(R.string.account_security_set_pay_pwd_success, 0)
        clearPayPwdView()
        // If the screen was opened straight onto the pay-password panel it closes; otherwise it
        // returns to the overview.
        val viewId: Int = intent.getIntExtra("viewId", VIEW_SECURITY)
        if (viewId == VIEW_SET_PAY_PWD) {
            finish()
        } else {
            initView(VIEW_SECURITY)
        }
    }

    private fun clearPayPwdView() {
        //清空支付界面信息
        etPayCode.setText("")
        etPayPwd.setText("")
        etPayPwd2.setText("")
    }

    /**
     * The loading dialog is created once and reused by later calls.
     */
    override fun showDialog() {
        if (dialogFragment == null) {
            dialogFragment = LoadingDialogFragment()
        }
        dialogFragment!!.show(supportFragmentManager, null)
    }

    override fun dismissDialog() {
        dialogFragment?.dismiss();
    }

    /**
     * Types 2, 3 and 4 match VIEW_MODIFY_PHONE, VIEW_MODIFY_LOGIN_PWD and VIEW_SET_PAY_PWD. Each
     * one logs its own event, and the type goes back to a CC caller as "viewId" only on success.
     */
    override fun setModifyResult(type: Int, isOk: Boolean) {
        val map = HashMap<String, String>()
        when (type) {
            2 -> {
                map["修改手机号是否成功"] = if (isOk) "是" else "否"
                onPageEvent("change_phone_number", map)
            }
            3 -> {
                map["修改登录密码是否成功"] = if (isOk) "是" else "否"
                onPageEvent("change_login_pwd", map)
            }
            4 -> {
                map["修改支付密码是否成功"] = if (isOk) "是" else "否"
                onPageEvent("change_pay_pwd", map)
            }
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("callId")) && isOk) {
            val ccResult = CCResult.success()
            ccResult.addData("viewId", type)
            CC.sendCCResult(intent.getStringExtra("callId"), ccResult)
        }
    }

    override fun onDestroy() {
        // Whenever a callId was passed, the caller gets an error result when the activity is
        // destroyed; on a successful change setModifyResult has already sent a success.
        if (!TextUtils.isEmpty(intent.getStringExtra("callId"))) {
            val ccResult = CCResult.error("")
            CC.sendCCResult(intent.getStringExtra("callId"), ccResult)
        }
        super.onDestroy()
    }

    private fun getTitleString(): String {
        return tv_title.text.toString()
    }

    /**
     * Values passed in the "viewId" extra and to initView; 2 to 4 are also the types used in
     * setModifyResult.
     */
    companion object {
        /*******需要页面跳转时使用的参数******/
        //账号安全页面
        const val VIEW_SECURITY = 0

        //手机号绑定页面
        const val VIEW_PHONE = 1

        //修改手机号 页面
        const val VIEW_MODIFY_PHONE = 2

        //修改登录密码 页面
        const val VIEW_MODIFY_LOGIN_PWD = 3

        //设置支付密码 页面
        const val VIEW_SET_PAY_PWD = 4
    }
}
