/*
 * Runs a phone-number and SMS-captcha login page whose state lives in a LoginViewModel shared
 * through the host activity. Text watchers on the phone and captcha fields show or hide the clear
 * icons and recompute a local loginEnable flag, which an observer registered in bindModel copies
 * onto the login button. Requesting a code first checks the phone field, then opens a
 * picture-captcha dialog whose completion sends captcha, token and phone to viewModel.getCaptcha.
 * The view model's countdown, code-response and login LiveData then drive the button label and the
 * toasts, while the agreement text carries clickable spans that open web pages.
 */
package com.torsaro.media.component.login.login.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.login.R
import com.torsaro.media.component.login.login.vm.LoginViewModel
import com.torsaro.media.component.login.widgets.PictureCaptchaDialog

class CaptchaLoginFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so fragments of that activity that use activityViewModels share
     * this instance, including pageIndex and the agreement flag.
     */
    val viewModel by activityViewModels<LoginViewModel>()

    //是否允许登录
    private val loginEnable = MutableLiveData(false)

    /**
     * Built on first use from getCaptcha. The callback reads the phone field when the user
     * finishes the picture captcha, not when the dialog opens. If the view is gone, it returns
     * before calling getCaptcha and leaves the dialog open.
     */
    private val pictureCaptchaDialog by lazy {
        PictureCaptchaDialog.newInstance(childFragmentManager)
            .also { dia ->
                dia.onInputComplete = object : PictureCaptchaDialog.OnInputComplete {
                    override fun onComplete(captcha: String, token: String) {
                        val phone = view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.text?.toString() ?: return
                        viewModel.getCaptcha(captcha, token, phone)
                        dia.dismiss()
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun getLayoutID(): Int = R.layout.login_fragment_captcha

    override fun initView() {

        view?.findViewById<TextView>(R.id.phoneNumET)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                view?.findViewById<ImageView>(R.id.delPhoneIV)?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The button is enabled only with phone text and a countdown that is negative or
                // unset. An unset (null) value falls back to -1, so it is enabled; a value of
                // 30000 keeps it disabled.
                view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.isEnabled = !s.isNullOrEmpty() && (viewModel.phoneCaptchaCountDownTime.value
                    ?: -1) < 0
                updateLoginState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        view?.findViewById<ImageView>(R.id.delPhoneIV)?.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the icon and recomputes the
            // login state.
            view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.setText("")
        }

        view?.findViewById<TextView>(R.id.captchaET)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                view?.findViewById<ImageView>(R.id.delCaptchaIV)?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateLoginState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        view?.findViewById<ImageView>(R.id.delCaptchaIV)?.setOnClickListener {
            view?.findViewById<TextInputEditText>(R.id.captchaET)?.setText("")
        }
        view?.findViewById<MaterialButton>(R.id.toPwdLoginBTN)?.setOnClickListener {
            // Sets the shared pageIndex to 0; observers of that LiveData handle the page switch.
            viewModel.pageIndex.value = 0
        }
        view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.setOnClickListener {
            getCaptcha()
        }
        view?.findViewById<MaterialButton>(R.id.loginBTN)?.setOnClickListener {
            // Either field missing returns without logging in; both values are passed as typed,
            // with no trimming or length check.
            val captcha = view?.findViewById<TextInputEditText>(R.id.captchaET)?.text?.toString() ?: return@setOnClickListener
            val phone = view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.text?.toString() ?: return@setOnClickListener
            viewModel.login(captcha, phone)
        }
        view?.findViewById<MaterialButton>(R.id.registerBTN)?.setOnClickListener {
            // Sends action "login_register" to "login" through callAsync; this page's state is
            // left unchanged.
            CC.obtainBuilder("login")
                .setActionName("login_register")
                .build()
                .callAsync()
        }
        view?.findViewById<ImageView>(R.id.backIV)?.setOnClickListener {
            viewModel.pageIndex.value = 0
        }
        initAgreementTV()
    }

    /**
     * Checks run in order: empty or missing text gives an enter-number warning, exactly 11
     * characters opens the dialog, and any other length, such as 10 or 12, gives a format warning.
     * Only the length is tested, so any 11 characters pass.
     */
    private fun getCaptcha() {
        //请求验证码
        if (TextUtils.isEmpty(view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.text)) {
            CustomToast.warning("请输入手机号码")
        } else if (view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.text?.length == 11) {
            pictureCaptchaDialog.show(childFragmentManager, "loginWithCode")
        } else {
            CustomToast.warning("手机号码格式不正确")
        }
    }

    private fun updateLoginState() {
        // Both locals are true when their field has text, despite the names.
        val isPhoneEmpty = !view?.findViewById<TextInputEditText>(R.id.phoneNumET)?.text.isNullOrEmpty()
        val isCaptchaEmpty = !view?.findViewById<TextInputEditText>(R.id.captchaET)?.text.isNullOrEmpty()
        // Login is allowed only with both fields filled and the agreement flag exactly true; a
        // null flag counts as not agreed.
        loginEnable.value = isPhoneEmpty && isCaptchaEmpty && viewModel.agreementSelectedLiveData.value == true
    }

    override fun initData() {
    }


    override fun bindModel() {
        // Registered with the fragment as the lifecycle owner, so updates stop once the fragment
        // is destroyed.
        loginEnable.observe(this) {
            view?.findViewById<MaterialButton>(R.id.loginBTN)?.isEnabled = it
        }
        //验证码
        viewModel.rspVerifyCode.observe(this) { resource ->
            updateViewByData(resource, view?.findViewById<View>(R.id.llRoot),
                onSucceed = {
                    CustomToast.succeed("验证码发送成功!")
                },
                onError = {
                    view?.findViewById<View>(R.id.llRoot)?.loadSuccess()
                    CustomToast.error(it)
                })
        }
        //验证码倒计时
        viewModel.phoneCaptchaCountDownTime.observe(this) {
            // The value is divided by 1000 in whole numbers, so 59000 shows "59s" and 999 shows
            // "0s". Zero or below restores the label and enables the button.
            if (it > 0) {
                view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.text = "${it / 1000}s"
                view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.isEnabled = false
            } else {
                view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.text = "获取验证码"
                view?.findViewById<MaterialButton>(R.id.getCaptchaBTN)?.isEnabled = true
            }
        }
        // On error, loadSuccess is called on llRoot after the toast, as the code-response observer
        // does.
        viewModel.captchaLogin.observe(this) { resource ->
            updateViewByData(resource, view?.findViewById<View>(R.id.llRoot),
                onSucceed = {
                    CustomToast.succeed("登录成功！")
                },
                onError = {
                    CustomToast.error(it)
                    view?.findViewById<View>(R.id.llRoot)?.loadSuccess()
                })
        }
    }

    /**
     * 处理用户协议
     */
    private fun initAgreementTV() {
        // Each agreement change swaps the left drawable and recomputes loginEnable, so unticking
        // the agreement disables login even with both fields filled.
        viewModel.agreementSelectedLiveData.observe(this) {
            view?.findViewById<TextView>(R.id.agreementTV)?.setCompoundDrawablesWithIntrinsicBounds(
                if (it) R.mipmap.login_icon_checked_privacy else R.mipmap.login_icon_privacy_unchecked,
                0,
                0,
                0
            )
            updateLoginState()
        }
        // Without LinkMovementMethod, the ClickableSpans set in getPrivacyText would not receive
        // taps.
        view?.findViewById<TextView>(R.id.agreementTV)?.movementMethod = LinkMovementMethod.getInstance()
        view?.findViewById<TextView>(R.id.agreementTV)?.text = getPrivacyText()
        view?.findViewById<TextView>(R.id.agreementTV)?.setOnClickListener {
            // Toggles the agreement only when selectionStart and selectionEnd are both -1, meaning
            // no text selection is set on the view.
            if (view?.findViewById<TextView>(R.id.agreementTV)?.selectionStart == -1 && view?.findViewById<TextView>(R.id.agreementTV)?.selectionEnd == -1) {
                viewModel.clickLoginAgreement()
            }
        }
    }

    /**
     * Builds four segments: two plain ones in one colour and two clickable, underlined ones in
     * another. Each clickable segment opens a page built from UrlServerManager.h5Link plus a fixed
     * suffix.
     */
    private fun getPrivacyText(): SpannableStringBuilder {
        return SpanUtils()
            .append("我已阅读并同意")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#ff3973"), true) {
                val find = getString(R.string.login_user_agreement_title)
                goWebAct(find, UrlServerManager.h5Link + "agreement")
                HashMap<String, Any>().put("查看了用户注册协议", "")
            }
            .append("和")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《隐私条款》")
            .setClickSpan(Color.parseColor("#ff3973"), true) {
                val find = getString(R.string.login_about_us_privacy)
                goWebAct(find, UrlServerManager.h5Link + "privacy")
            }.create()
    }

    /**
     * Logs the title and URL, then sends action "app_open_web" with both as params to "app"
     * through callAsync, without waiting for a result.
     */
    private fun goWebAct(title: String, url: String) {
        LogUtils.d("$title  $url")
        CC.obtainBuilder("app")
            .setActionName("app_open_web")
            .addParam("title", title)
            .addParam("url", url)
            .build()
            .callAsync()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CaptchaLoginFragment {
            return CaptchaLoginFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
