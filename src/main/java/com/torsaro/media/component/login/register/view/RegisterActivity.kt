/*
 * Runs a phone-number registration screen with three inputs (phone, SMS captcha, password) and a
 * consent checkbox. The phone number must pass a picture-captcha dialog before an SMS code is
 * requested. User actions write into RegisterVM LiveData (visiblePwd, agreePrivacy) or call its
 * getCaptcha and register methods. The observers set up in bindModel read those values and results
 * back to redraw the password toggle, the countdown button, the consent icon and the outcome
 * dialogs. Agreement links, both inline and in the consent dialog shown at startup, open web pages
 * through goWebAct.
 */
package com.torsaro.media.component.login.register.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.leon.android.common.app.AppManager
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.login.R
import com.torsaro.media.component.login.login.LoginActivity
import com.torsaro.media.component.login.register.vm.RegisterVM
import com.torsaro.media.component.login.widgets.PictureCaptchaDialog

class RegisterActivity : BaseActivity() {

    /**
     * Obtained with viewModels(), so the LiveData state, such as a running captcha countdown,
     * outlives configuration changes of this activity.
     */
    private val viewModel: RegisterVM by viewModels()

    /**
     * Built lazily, so the dialog is first created when getCaptcha has accepted an 11-character
     * phone number.
     */
    private val pictureCaptchaDialog: PictureCaptchaDialog by lazy {
        PictureCaptchaDialog.newInstance(supportFragmentManager).apply {
            onInputComplete = object : PictureCaptchaDialog.OnInputComplete {
                override fun onComplete(captcha: String, token: String) {
                    // If the phone text is null the callback returns early, so no SMS request is
                    // made and the picture dialog stays open.
                    val phone = findViewById<TextInputEditText>(R.id.phoneNumET).text?.toString() ?: return
                    // The solved picture captcha, its token and the current phone text go to the
                    // view model together, and the SMS countdown result flows back through
                    // phoneCaptchaCountDownTime.
                    viewModel.getCaptcha(captcha, token, phone)
                    this@apply.dismiss()
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_register
    }

    /**
     * Sets up the screen in a fixed order: static spans, phone prefill from the intent, agreement
     * links, listeners, the consent dialog, then focus on the phone field.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 底部去登录文案
        val spanUtils = SpanUtils()
            .append("已有账号？")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("去登录")
            .setForegroundColor(Color.parseColor("#ff3973"))
        // Each setForegroundColor styles only the segment appended just before it, so the two
        // halves get different colours.
        findViewById<TextView>(R.id.toLoginBTN).text = spanUtils.create()

        // 回显手机号码
        if (intent != null) {
            val phoneNumber = intent.getStringExtra("phoneNumber")
            if (!phoneNumber.isNullOrEmpty()) {
                findViewById<TextInputEditText>(R.id.phoneNumET).setText(phoneNumber)
                // Moves the caret past the last prefilled character, e.g. an 11-digit number puts
                // the selection at 11.
                findViewById<TextInputEditText>(R.id.phoneNumET).text?.length?.let {
                    findViewById<TextInputEditText>(R.id.phoneNumET).setSelection(
                        it
                    )
                }
            }
        }


        // LinkMovementMethod lets the click spans below receive taps, and a transparent highlight
        // stops a tapped link from showing a coloured background.
        findViewById<TextView>(R.id.agreementRegisterTV).movementMethod=LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.agreementRegisterTV).highlightColor = Color.TRANSPARENT
        // combine string
        val spanUtils2 = SpanUtils()
        spanUtils2
            .append("我已阅读并同意")
            .setForegroundColor(Color.parseColor("#999999"))
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#282729"), true) {
                val title = getString(R.string.login_user_agreement_title)
                goWebAct(title, UrlServerManager.h5Link + "agreement")
                mapOf("查看了用户注册协议" to "")
            }
            .append("和")
            .setForegroundColor(Color.parseColor("#999999"))
            .append("《隐私条款》")
            .setClickSpan(Color.parseColor("#282729"), true) {
                val title = getString(R.string.login_about_us_privacy)
                goWebAct(title, UrlServerManager.h5Link + "privacy")
            }
        findViewById<TextView>(R.id.agreementRegisterTV).text = spanUtils2.create()

        // The phone prefill above runs before these watchers are attached, so it does not go
        // through afterTextChanged.
        setListener()


        showPrivacyDialog()


        findViewById<TextInputEditText>(R.id.phoneNumET).requestFocus()

    }

    private fun setListener() {


        findViewById<ImageView>(R.id.showPwdSwitchIV).setOnClickListener {
            // The non-null assertion throws if visiblePwd holds null. The observer in bindModel
            // applies the new value to the icon and the field.
            viewModel.visiblePwd.value = !viewModel.visiblePwd.value!!
        }

        findViewById<TextView>(R.id.agreementRegisterTV).setOnClickListener {

            // Toggles consent only when the tap did not land on a link span. LinkMovementMethod
            // keeps a selection around a touched link and removes it otherwise, so both ends read
            // -1 only for a plain tap.
            if (findViewById<TextView>(R.id.agreementRegisterTV).selectionStart == -1 && findViewById<TextView>(R.id.agreementRegisterTV).selectionEnd == -1) {
                viewModel.agreePrivacy.value = !viewModel.agreePrivacy.value!!
            }
        }



        findViewById<TextInputEditText>(R.id.phoneNumET).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.delPhoneNumIV).visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Enabled only when the phone is non-empty and no countdown is running. For
                // example, a remaining 30000 ms keeps it disabled, and a missing value counts as
                // 0.
                findViewById<MaterialButton>(R.id.getCaptchaBTN).isEnabled = run {
                    if (s.isNullOrEmpty()) {
                        false
                    } else {
                        (viewModel.phoneCaptchaCountDownTime.value ?: 0L) <= 0L
                    }
                }
                // Re-checks all three fields, not just this one, on every edit.
                enableRegister()
            }
        })
        findViewById<ImageView>(R.id.delPhoneNumIV).setOnClickListener {
            // Clearing the text fires the watcher, which hides this icon and disables both
            // buttons.
            findViewById<TextInputEditText>(R.id.phoneNumET).setText("")
        }

        findViewById<TextInputEditText>(R.id.captchaET).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.delCaptchaIV).visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                enableRegister()
            }
        })

        findViewById<ImageView>(R.id.delCaptchaIV).setOnClickListener {
            findViewById<TextInputEditText>(R.id.captchaET).setText("")
        }

        findViewById<TextInputEditText>(R.id.pwdET).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.delPwdIV).visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                enableRegister()
            }
        })

        findViewById<ImageView>(R.id.delPwdIV).setOnClickListener {
            findViewById<TextInputEditText>(R.id.pwdET).setText("")
        }

        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            finish()
        }

        // 去登录
        findViewById<TextView>(R.id.toLoginBTN).setOnClickListener {
            // Both back and "go to login" just close this screen, returning to whatever is beneath
            // it in the task.
            finish()
        }

        findViewById<MaterialButton>(R.id.getCaptchaBTN).setOnClickListener {
            getCaptcha()
        }


        // 注册
        findViewById<MaterialButton>(R.id.registerBTN).setOnClickListener {

            // Only an explicit false blocks registration. A null agreePrivacy value passes this
            // check.
            if (viewModel.agreePrivacy.value == false) {
                CustomToast.warning("请勾选《用户协议》和《隐私条款》")
                return@setOnClickListener
            }

            // Any null field text aborts silently. Emptiness is already ruled out by
            // enableRegister keeping the button disabled.
            val captcha = findViewById<TextInputEditText>(R.id.captchaET).text?.toString() ?: return@setOnClickListener
            val phone = findViewById<TextInputEditText>(R.id.phoneNumET).text?.toString() ?: return@setOnClickListener
            val pwd = findViewById<TextInputEditText>(R.id.pwdET).text?.toString() ?: return@setOnClickListener

            // The outcome arrives asynchronously through the registerResult observer in bindModel.
            viewModel.register(captcha, phone, pwd)
        }




    }

    private fun getCaptcha() {
        // Only the length is checked, so any 11 characters pass and, for example, a 10-digit entry
        // shows the format warning.
        if (findViewById<TextInputEditText>(R.id.phoneNumET).text?.length != 11) {
            CustomToast.warning("手机号码格式不正确")
            return
        }
        pictureCaptchaDialog.show(supportFragmentManager, "picCaptcha")
    }

    /**
     * 是否可以注册
     */
    private fun enableRegister() {
        // Requires all three fields to be non-empty. Consent is checked separately when the button
        // is tapped.
        findViewById<MaterialButton>(R.id.registerBTN).isEnabled =
            !findViewById<TextInputEditText>(R.id.phoneNumET).text.isNullOrEmpty() && !findViewById<TextInputEditText>(R.id.captchaET).text.isNullOrEmpty() && !findViewById<TextInputEditText>(R.id.pwdET).text.isNullOrEmpty()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun bindModel() {

        // Switches between a visible and a masked transformation, then moves the caret to the end,
        // because replacing the transformation method otherwise leaves it elsewhere.
        viewModel.visiblePwd.observe(this) {
            findViewById<ImageView>(R.id.showPwdSwitchIV).setImageResource(if (it == true) R.mipmap.login_register_pwd_visible else R.mipmap.login_register_pwd_invisible)
            findViewById<TextInputEditText>(R.id.pwdET).transformationMethod = if (it == true) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            findViewById<TextInputEditText>(R.id.pwdET).setSelection(findViewById<TextInputEditText>(R.id.pwdET).text?.length ?: 0)
            findViewById<TextInputEditText>(R.id.pwdET).postInvalidate()
        }

        viewModel.registerResult.observe(this) {
            // On success, shows a choice dialog. Both buttons launch a screen of the "app"
            // component asynchronously through CC, close LoginActivity through AppManager, and
            // finish this activity.
            updateViewByData(it, findViewById<MaterialCardView>(R.id.rootCard), onSucceed = {
                CommonDialogFragment.Builder(this@RegisterActivity).apply {
                    widthDp(260)
                    setLayoutId(R.layout.common_notify_dialog)
                    setText(R.id.cancelTV, "跳过")
                    setText(R.id.confirmTV, "完善信息")
                    setText(R.id.titleTV, "注册完成")
                    setText(R.id.msgTV, "是否完善账号信息？")
                    addOnClickListener(R.id.cancelTV) { _, _ ->
                        CC.obtainBuilder("app").setActionName("app_main_act").build().callAsync()
                        AppManager.finishActivity(LoginActivity::class.java);
                        finish()
                    }
                    addOnClickListener(R.id.confirmTV) { dialog, _ ->
                        dialog.dismiss()
                        // "Complete info" opens the real-name screen with a single parameter whose
                        // key is empty and whose value is "mine".
                        CC.obtainBuilder("app").setActionName("app_real_name").addParam("", "mine").build().callAsync()
                        AppManager.finishActivity(LoginActivity::class.java);
                        dialog.dismiss()
                        finish()
                    }
                }.build().show(supportFragmentManager, "RealNameTips")
                CustomToast.succeed("注册成功！")
            }, onError = {
                CustomToast.error(it ?: "注册失败,请稍后重试")
                findViewById<MaterialCardView>(R.id.rootCard).loadSuccess()
            })
        }

        viewModel.phoneCaptchaCountDownTime.observe(this) {
            if (it > 0) {
                // The value is in milliseconds and integer division truncates, e.g. 59999 shows
                // "59s".
                findViewById<MaterialButton>(R.id.getCaptchaBTN).text = "${it / 1000}s"
                findViewById<MaterialButton>(R.id.getCaptchaBTN).isEnabled = false
            } else {
                // At zero or below, the label is restored and the button is enabled, whether or
                // not the phone field currently has text.
                findViewById<MaterialButton>(R.id.getCaptchaBTN).setText(R.string.login_get_verify_code)
                findViewById<MaterialButton>(R.id.getCaptchaBTN).isEnabled = true
            }
        }

        viewModel.agreePrivacy.observe(this) {
            if (it) {
                findViewById<TextView>(R.id.agreementRegisterTV).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.login_icon_checked_privacy, 0, 0, 0)
            } else {
                findViewById<TextView>(R.id.agreementRegisterTV).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.login_icon_privacy_unchecked, 0, 0, 0)
            }
        }

        viewModel.rspVerifyCode.observe(this) {
            // Only failed SMS code responses are surfaced. Success is reflected solely by the
            // countdown.
            if (it.failed()) {
                CustomToast.error(it.message)
            }
        }

    }

    /**
     * Builds the consent dialog from a long span with two clickable links. Declining finishes this
     * activity, and agreeing sets agreePrivacy to true, which ticks the inline checkbox through
     * its observer.
     */
    private fun showPrivacyDialog() {

        val spanUtils2 = SpanUtils()
        spanUtils2.append("      欢迎使用示例传媒产品，在您使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。示例公司非常重视您的隐私保护和个人信息保护，在您使用示例传媒产品前，请认真阅读")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                val title = getString(R.string.login_user_agreement_title)
                goWebAct(title, UrlServerManager.h5Link + "agreement")
                mapOf("查看了用户注册协议" to "")
            }
            .append("及")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《隐私条款》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                val title = getString(R.string.login_about_us_privacy)
                goWebAct(title, UrlServerManager.h5Link + "privacy")
            }
            .append("，协议条款适用于示例提供的软件、网站、服务，包括但不限于电脑、移动端APP、小程序等产品。${"\n\n"}      本政策旨在帮助您了解我们会收集哪些数据、为什么收集这些数据、会利用这些数据做什么以及我们如何保护这些数据。在您同意并接受全部协议条款后，可使用我们的产品。${"\n\n"}      为方便您的查阅，可在用户注册界面、登录APP后“我的-设置-隐私政策”中查看完整版隐私条款内容。")
            .setForegroundColor(Color.parseColor("#282729"))
        val fragment = CommonDialogFragment.Builder(this@RegisterActivity)
            .setLayoutId(R.layout.common_notify_dialog)
            .setText(R.id.cancelTV, "不同意")
            .setText(R.id.confirmTV, "同意")
            .setText(R.id.titleTV, "温馨提醒")
            .setText(R.id.msgTV, spanUtils2.create())
            .addOnClickListener(R.id.cancelTV) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .addOnClickListener(R.id.confirmTV) { dialog, _ ->
                dialog.dismiss()
                viewModel.agreePrivacy.value = true
            }
            .build()
        // Removes any earlier fragment under the "privacy" tag before showing a new one under the
        // same tag.
        supportFragmentManager.findFragmentByTag("privacy")?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        fragment.show(supportFragmentManager, "privacy")

        // The dialog's views exist only once the fragment is running, so on each ON_RESUME the
        // message view gets start gravity and LinkMovementMethod to make its links clickable. The
        // non-null assertion throws if the fragment has no dialog at that point.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_RESUME) {
                val dialog: Dialog = fragment.dialog!!
                dialog.findViewById<TextView>(R.id.msgTV).apply {
                    gravity = Gravity.START
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                }
            }
        })
    }

    override fun isStatusBarDarkMode(): Boolean = false

    /**
     * Logs the title and URL, then asks the "app" component through CC to open them in a web page,
     * without waiting for the result.
     */
    private fun goWebAct(title: String, url: String) {
        LogUtils.d("$title  $url")
        CC.obtainBuilder("app").setActionName("app_open_web").addParam("title", title).addParam("url", url).build().callAsync()
    }
}
