/*
 * Password login screen. It reads a phone number and a password, and sends them as a ReqPwdLogin
 * to a LoginViewModel shared with the host activity. The login button's enabled state sits in
 * loginEnable. It is recomputed after every edit to either field and every change of the agreement
 * flag, then pushed to the button by an observer set up in bindModel. Other buttons open
 * registration, the forgot-password page and the agreement web pages through named CC component
 * calls, or switch the shared pageIndex to the captcha page. The login result is observed from the
 * view model and shown as a toast.
 */
package com.torsaro.media.component.login.login.view

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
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
import com.torsaro.media.component.login.DebugActivity
import com.torsaro.media.component.login.R
import com.torsaro.media.component.login.login.data.model.request.ReqPwdLogin
import com.torsaro.media.component.login.login.vm.LoginViewModel
import org.jetbrains.anko.startActivity
import java.util.HashMap

/**
 * 密码登录
 */
class LoginFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same pageIndex,
     * agreement flag and login result.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Only updateLoginState writes this value and only the observer in bindModel reads it;
     * starting at false keeps the button disabled until both fields have text and the agreement is
     * selected.
     */
    private val loginEnable = MutableLiveData<Boolean>(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.login_fragment
    }

    private fun openDebugActivity(view: View) {
        this.requireActivity().startActivity<DebugActivity>()
    }

    override fun initView() {
        // Finishes the whole host activity instead of popping this fragment.
        this.requireView().findViewById<ImageView>(R.id.backIV).setOnClickListener {
            activity?.finish()
        }

        this.requireView().findViewById<MaterialButton>(R.id.loginButton).setOnClickListener {
            // Both fields are read when the button is clicked; if a field's text is null, that
            // field is passed to the request as null.
            viewModel.login(ReqPwdLogin(requireView().findViewById<TextInputEditText>(R.id.phoneNumET).text?.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.pwdET).text?.toString()))
        }

        // After each edit, the clear icon is shown only while the field has text, and the login
        // state is recomputed; typing the first digit makes delPhoneIV visible.
        this.requireView().findViewById<TextView>(R.id.phoneNumET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<ImageView>(R.id.delPhoneIV).visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateLoginState()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        this.requireView().findViewById<ImageView>(R.id.delPhoneIV).setOnClickListener {
            // setText fires the watcher above, which hides the icon and disables login again.
            requireView().findViewById<TextInputEditText>(R.id.phoneNumET).setText("")
        }

        this.requireView().findViewById<TextView>(R.id.pwdET).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<ImageView>(R.id.delPwdIV).visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateLoginState()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        this.requireView().findViewById<ImageView>(R.id.delPwdIV).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.pwdET).setText("")
        }

        this.requireView().findViewById<MaterialButton>(R.id.toCaptchaBTN).setOnClickListener {
            // Only writes 1 to the shared pageIndex; the page switch happens wherever that value
            // is observed.
            viewModel.pageIndex.value = 1
        }

        this.requireView().findViewById<MaterialButton>(R.id.toRegisterBTN).setOnClickListener {
            // Fire-and-forget component call; its result is ignored.
            CC.obtainBuilder("login").setActionName("login_register").build().callAsync()
        }

        this.requireView().findViewById<TextView>(R.id.forgetPwdTV).setOnClickListener {
            // Passes the current phone number, or an empty string if the text is null.
            CC.obtainBuilder("app").setActionName("app_forget_pwd_act").addParam("phoneNumber", requireView().findViewById<TextInputEditText>(R.id.phoneNumET).text?.toString()
                    ?: "").build().callAsync()
        }

        initAgreementTV()

    }

    private fun updateLoginState()  {
        // All three must hold, for example phone "138" with an empty password gives false, and an
        // agreement value that is null counts as not selected because it is compared with == true.
        var state = !requireView().findViewById<TextInputEditText>(R.id.phoneNumET).text.isNullOrEmpty()
                && !requireView().findViewById<TextInputEditText>(R.id.pwdET).text.isNullOrEmpty()
                && viewModel.agreementSelectedLiveData.value  == true

        loginEnable.value = state
    }

    /**登录协议文本**/
    private fun initAgreementTV() {
        // Swaps the left drawable between checked and unchecked icons and re-evaluates the button,
        // so toggling the agreement alone can enable or disable login.
        viewModel.agreementSelectedLiveData.observe(this) {
            requireView().findViewById<TextView>(R.id.agreementTV).setCompoundDrawablesWithIntrinsicBounds(
                if (it) R.mipmap.login_icon_checked_privacy else R.mipmap.login_icon_privacy_unchecked, 0, 0, 0)
            updateLoginState()
        }
        // Without LinkMovementMethod the click spans below would not receive taps.
        requireView().findViewById<TextView>(R.id.agreementTV).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.agreementTV).text = getPrivacyText()
        requireView().findViewById<TextView>(R.id.agreementTV).setOnClickListener {
            val spanEnd = requireView().findViewById<TextView>(R.id.agreementTV).selectionEnd
            val spanStart = requireView().findViewById<TextView>(R.id.agreementTV).selectionStart

            // A tap on a link makes LinkMovementMethod select that span, so the selection is not
            // -1 and only the link opens; a tap elsewhere leaves no selection and goes to
            // clickLoginAgreement.
            if (spanStart == -1 && spanEnd == -1) {
                viewModel.clickLoginAgreement()
            }
        }
    }

    private fun getPrivacyText(): SpannableStringBuilder {

        // Two colored, clickable spans, each opening a web page at the H5 base link plus a path
        // suffix, between plain dark text.
        return SpanUtils()
            .append("我已阅读并同意").setForegroundColor(Color.parseColor("#282729"))
            .append("《用户协议》").setClickSpan(Color.parseColor("#ff3973"), true) {
                goWebAct(getString(R.string.login_user_agreement_title), UrlServerManager.getH5Link() + "agreement")

                HashMap<String, String>().put("查看了用户注册协议", "")

            }
            .append("和").setForegroundColor(Color.parseColor("#282729"))
            .append("《隐私条款》").setClickSpan(Color.parseColor("#ff3973"), true) {
                goWebAct(getString(R.string.login_about_us_privacy), UrlServerManager.getH5Link() + "privacy")
            }.create()

    }

    /**
     * Logs the title and URL, then asks the "app" component to open the page asynchronously
     * without waiting for a result.
     */
    private fun goWebAct(title: String, url: String) {
        LogUtils.d("$title  $url")
        CC.obtainBuilder ("app")
            .setActionName("app_open_web")
            .addParam("title", title).addParam("url", url)
            .build().callAsync()
    }

    override fun initData() {

    }

    override fun bindModel() {
        // Keeps the button's isEnabled equal to loginEnable; the initial false disables it at
        // once.
        loginEnable.observe(this) { enable ->
            requireView().findViewById<MaterialButton>(R.id.loginButton).isEnabled = enable
        }

        viewModel.rspLogin.observe(this) {
            // On success a toast is shown; on failure the error text is toasted and loadSuccess is
            // called on llRoot.
            updateViewByData(it, requireView().findViewById(R.id.llRoot), {
                CustomToast.succeed("登录成功")
            },  {
                CustomToast.error(it)
                requireView().findViewById<View>(R.id.llRoot).loadSuccess()
            })

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
