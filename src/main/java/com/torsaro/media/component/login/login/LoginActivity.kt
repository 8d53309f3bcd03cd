/*
 * Shows the password and SMS-code login pages in a ViewPager2 that only moves when the view
 * model's pageIndex changes. When either login succeeds, the activity marks the privacy prompt as
 * shown and closes. If it was not started with a "callId" extra, it first opens the main screen
 * through a component call. If it was, onDestroy reports the outcome to that caller. Back presses
 * are ignored while the password login is loading.
 */
package com.torsaro.media.component.login.login

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.vo.Status
import com.torsaro.media.component.login.R
import com.torsaro.media.component.login.login.view.CaptchaLoginFragment
import com.torsaro.media.component.login.login.view.CardFlipPageTransformer2
import com.torsaro.media.component.login.login.view.LoginFragment
import com.torsaro.media.component.login.login.vm.LoginViewModel
import kotlinx.android.synthetic.main.login_activity_login.*

/**
 * @description 登录
 */
class LoginActivity : BaseActivity() {

    /*ViewModel*/
    private val viewModel: LoginViewModel by viewModels()

    /*fragments*/
    val fragments: List<BaseFragment> =
        listOf(LoginFragment.newInstance(), CaptchaLoginFragment.newInstance())

    /**
     * 设置布局
     */
    override fun getLayoutId(): Int = R.layout.login_activity_login

    override fun initView(savedInstanceState: Bundle?) {
        // CardFlipPageTransformer2 animates each page change that pageIndex triggers.
        viewPager2.setPageTransformer(CardFlipPageTransformer2())
        // Swiping is turned off, so only the pageIndex observer in bindModel changes the page.
        viewPager2.isUserInputEnabled = false
        viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // This returns the two fragments built with the activity. Since getItemCount
                // equals the list size, the modulo keeps each position as it is (1 % 2 = 1).
                return fragments[position % fragments.size]
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun bindModel() {

        //切换页面
        viewModel.pageIndex.observe(this) { integer ->
            viewPager2.currentItem = integer
        }
        //密码登录结果
        viewModel.rspLogin.observe(this) {
            // Both login observers do the same steps on success, so any change to this flow must
            // be made in both.
            if (it.succeed()) {
                agreePrivacy()
                // A "callId" means a component caller started this screen and is waiting for a
                // result, which onDestroy sends. So the main screen is opened only when there is
                // no caller.
                if (!intent.hasExtra("callId")) {
                    CC.obtainBuilder("app").setActionName("app_main_act").build().callAsync()
                }
                finish()
            }
        }

        viewModel.captchaLogin.observe(this) {
            if (it.succeed()) {
                agreePrivacy()
                if (!intent.hasExtra("callId")) {
                    CC.obtainBuilder("app").setActionName("app_main_act").build().callAsync()
                }
                finish()
            }
        }
    }

    // Stores true under "privacyDisplayed" in the default SPUtils preferences, marking the privacy
    // prompt as shown.
    private fun agreePrivacy() {
        Log.i("LoginActivity", "agreePrivacy: ")
        val sp = SPUtils.getInstance()
        sp.put("privacyDisplayed", true)
    }

    override fun onBackPressed() {
        // Only the password login's LOADING status blocks leaving. A null value, meaning no
        // attempt yet, lets back through.
        if (viewModel.rspLogin.value?.status !== Status.LOADING) {
            super.onBackPressed()
        }
    }

    // The caller is answered on destroy: success after a successful SMS login, else by the password
    // login status (null, no attempt, is a cancel; loading sends no result).
    override fun onDestroy() {
        if (intent.hasExtra("callId")) {
            when (if (viewModel.captchaLogin.value?.succeed() == true) Status.SUCCESS else viewModel.rspLogin.value?.status) {
                null -> CC.sendCCResult(intent.getStringExtra("callId"), CCResult.error("取消登录！"))
                Status.SUCCESS -> CC.sendCCResult(intent.getStringExtra("callId"), CCResult.success())
                Status.ERROR -> CC.sendCCResult(intent.getStringExtra("callId"), CCResult.error("登陆失败！"))
                else -> {}
            }
        }
        // The result is sent before super.onDestroy, while intent and the view model's values can
        // still be read.
        super.onDestroy()
    }

    // 状态栏不使用深色模式
    override fun isStatusBarDarkMode(): Boolean = false
}
