/*
 * Decides where an app launch goes. Once the application is initialised, either directly or after
 * the "app_init_completed" bus event, it runs doInit if the privacy notice was shown before;
 * otherwise it shows the privacy dialog, and both of that dialog's buttons lead to doInit. doInit
 * starts common loading and refreshes the city list through the "location" component, and its
 * callback asks for the selected city, starts SlotModule and calls toJumpView. The agree field
 * carries the dialog choice into toJumpView, which opens login, the welcome guide or MainActivity
 * and then finishes this activity.
 */
package com.torsaro.media.ui.splash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.bean.City
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.repository.CommonRepository
import com.leon.android.common.utils.LoginHelper
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.MediaApplication
import com.torsaro.media.R
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.util.BuglyUtils
import com.torsaro.media.util.DataHelper

class SplashActivity : AppCompatActivity() {

    /**
     * Set only by the privacy dialog buttons; true sends toJumpView to the forced login flow.
     */
    private var agree = false
    /**
     * Any dialog posted here is shown by the observer in onCreate and dismissed by doInit.
     */
    private val dialogLV = MutableLiveData<CommonDialogFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch through the "torsaro" scheme restarts this splash as the only activity in a
        // new task. This instance finishes without ever setting its layout.
        if ("torsaro".equals(intent.scheme, ignoreCase = true)) {
            with(Intent(this, SplashActivity::class.java)) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(this)
                finish()
            }
            return
        }

        // A splash opened on top of an existing task closes at once, without running any of the
        // startup below.
        if (!isTaskRoot) {
            finish()
            return
        }

        setContentView(R.layout.activity_splash)

        // 设置状态栏为白色
        StatusBarUtil.setColor(this, Color.WHITE)
        StatusBarUtil.setDarkMode(this)

        // A failed preference read counts as not displayed, so the privacy dialog is shown.
        val displayed = try {
            SPUtils.getInstance().getBoolean("privacyDisplayed", false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (MediaApplication.getIns().isInit) {
            if (displayed) {
                doInit()
            } else {
                showPrivacyDialog()
            }
        } else {
            // The same decision runs when the app posts init completion; the observer is tied to
            // this activity's lifecycle.
            LiveEventBus.get<Any>("app_init_completed").observe(this) {
                if (displayed) {
                    doInit()
                } else {
                    showPrivacyDialog()
                }
            }
        }

        dialogLV.observe(this) { dialog ->
            dialog?.show(supportFragmentManager, "my dialog")
        }
    }

    private fun showPrivacyDialog() {

        val spanUtils = SpanUtils()
        spanUtils.append("      欢迎使用云帆传媒产品，在您使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。云帆公司非常重视您的隐私保护和个人信息保护，在您使用云帆传媒产品前，请认真阅读")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                goWebAct("用户协议", UrlServerManager.getH5Link() + "agreement")
                HashMap<String, String>()["查看了用户注册协议"] = ""
            }
            .append("及")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《隐私条款》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                goWebAct("隐私条款", UrlServerManager.getH5Link() + "privacy")
            }
            .append("，协议条款适用于云帆提供的软件、网站、服务，包括但不限于电脑、移动端APP、小程序等产品。\n\n      本政策旨在帮助您了解我们会收集哪些数据、为什么收集这些数据、会利用这些数据做什么以及我们如何保护这些数据。在您同意并接受全部协议条款后，可使用我们的产品。\n\n      为方便您的查阅，可在用户注册界面、登录APP后“我的-设置-隐私政策”中查看完整版隐私条款内容。")
            .setForegroundColor(Color.parseColor("#282729"))

        val dialog = CommonDialogFragment.Builder(this)
            .setLayoutId(R.layout.common_notify_dialog)
            .setText(R.id.cancelTV, "不同意")
            .setText(R.id.confirmTV, "同意")
            .setText(R.id.titleTV, "温馨提醒")
            .setText(R.id.msgTV, spanUtils.create())
            .addOnClickListener(R.id.cancelTV) { commonDialogFragment: CommonDialogFragment, _: View? ->
                commonDialogFragment.dismiss()
                // Declining still proceeds to doInit, but storing false makes the dialog appear
                // again on the next launch.
                agree = false
                SPUtils.getInstance().put("privacyDisplayed", false)
                doInit()
            }
            .addOnClickListener(R.id.confirmTV) { commonDialogFragment: CommonDialogFragment, _: View? ->
                commonDialogFragment.dismiss()
                // Accepting stores true, so later launches skip the dialog and go straight to
                // doInit.
                agree = true
                SPUtils.getInstance().put("privacyDisplayed", true)
                doInit()
            }
            .build()
        dialog.show(supportFragmentManager, "privacy")
        // The message view is reachable only after the dialog is created, so its link setup waits
        // for ON_RESUME. LinkMovementMethod makes the two click spans respond to taps, and the
        // transparent highlight hides the tap tint.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val msgTV = dialog.dialog!!.findViewById<TextView>(R.id.msgTV)
                msgTV.gravity = Gravity.START
                msgTV.movementMethod = LinkMovementMethod.getInstance()
                msgTV.highlightColor = Color.TRANSPARENT
            }
        })
    }

    /**
     * Asks the "app" component asynchronously to open a web page with this title and URL; the
     * result is not used.
     */
    private fun goWebAct(title: String?, url: String?) {
        LogUtils.d("$title  $url")
        CC.obtainBuilder("app")
            .setActionName("app_open_web")
            .addParam("title", title)
            .addParam("url", url)
            .build()
            .callAsync()
    }

    private fun doInit() {
        BuglyUtils.needCheckUpdate = true
        // Allowing state loss lets the dismiss go through even if the activity state was already
        // saved.
        dialogLV.value?.dismissAllowingStateLoss()

        CommonRepository(lifecycleScope).initCommon()
        // Uses a 15,000 ms timeout; whatever the result, the main-thread callback moves on to
        // initCityInfo.
        CC.obtainBuilder("location")
            .setTimeout((15 * 1000).toLong())
            .setActionName("location_refresh_city_list")
            .build()
            .callAsyncCallbackOnMainThread { _: CC?, _: CCResult? ->
                initCityInfo()
            }
    }

    private fun initCityInfo() {
        CC.obtainBuilder("location")
            .setActionName("location_current_selected_city")
            .setTimeout((15 * 1000).toLong())
            .build()
            .callAsyncCallbackOnMainThread { _: CC?, result: CCResult ->
                Log.i("SplashActivity", "initCityInfo: ")
                // Startup never stops here: both branches reach toJumpView. SlotModule starts on
                // failure too, but on success only when a city is returned.
                if (result.isSuccess) {
                    Log.i("SplashActivity", "initCityInfo: success")
                    val city = result.getDataItem<City?>("city")
                    if (city != null) {
                        SlotModule.getInstance().start()
                    }
                    toJumpView()
                } else {
                    Log.i("SplashActivity", "initCityInfo: failed")
                    SlotModule.getInstance().start()
                    toJumpView()
                }
                LogUtils.d(result)
            }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun toJumpLoginView() {
        CC.obtainBuilder("login")
            .setActionName("login_force")
            .addParam("fromSplash", true)
            .build()
            .callAsync { _: CC?, _: CCResult? ->
                finish()
            }
        // Independent of the login call's callback, this finishes the splash about 100 ms later on
        // the UI thread.
        Thread {
            Thread.sleep(100)
            runOnUiThread { finish() }
        }.start()
    }

    private fun toJumpView() {
        // Example: on a first launch the user taps 同意, so privacyDisplayed is stored true, agree
        // is true, and startup ends in the forced login flow whatever the login state.
        if (agree) {
            toJumpLoginView()
            return
        }
        // A logged-in user is marked as having seen the notice, so even a declined dialog is not
        // shown again.
        if (LoginHelper.isLogin()) {
            SPUtils.getInstance().put("privacyDisplayed", true)
        }
        // A false isFirstOpen result opens WelcomeGuideActivity and true opens MainActivity; both
        // finish the splash.
        if (!DataHelper.isFirstOpen()) {
            startActivity(Intent(this, WelcomeGuideActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }
    }
}
