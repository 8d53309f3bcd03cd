/*
 * Shows a privacy consent dialog. showPrivacyDialog builds a styled message with SpanUtils in
 * which two bracketed titles are clickable links that open web pages through a CC component call.
 * It puts the message in a CommonDialogFragment with decline and accept buttons. Accepting calls
 * the login component with fromSplash set, while declining only dismisses the dialog.
 */
package com.torsaro.media.ui.home

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.R

object PrivacyDialog {

    fun showPrivacyDialog(activity: FragmentActivity) {
        val spanUtils = SpanUtils()
        // Each setForegroundColor or setClickSpan styles the segment appended just before it. The
        // link segments get colour #FF3973 and, through the true flag, an underline.
        spanUtils.append("      欢迎使用晨光传媒产品，在您使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。晨光公司非常重视您的隐私保护和个人信息保护，在您使用晨光传媒产品前，请认真阅读")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                // Page URLs are UrlServerManager.h5Link with a path appended, for example h5Link
                // followed by "agreement".
                goWebAct("用户协议", "${UrlServerManager.h5Link}agreement")
                hashMapOf<String, String>()["查看了用户注册协议"] = ""
            }
            .append("及")
            .setForegroundColor(Color.parseColor("#282729"))
            .append("《隐私条款》")
            .setClickSpan(Color.parseColor("#FF3973"), true) {
                goWebAct("隐私条款", "${UrlServerManager.h5Link}privacy")
            }
            .append("，协议条款适用于晨光提供的软件、网站、服务，包括但不限于电脑、移动端APP、小程序等产品。\n\n      本政策旨在帮助您了解我们会收集哪些数据、为什么收集这些数据、会利用这些数据做什么以及我们如何保护这些数据。在您同意并接受全部协议条款后，可使用我们的产品。\n\n      为方便您的查阅，可在用户注册界面、登录APP后“我的-设置-隐私政策”中查看完整版隐私条款内容。")
            .setForegroundColor(Color.parseColor("#282729"))
        CommonDialogFragment.Builder(activity)
            .setLayoutId(R.layout.common_notify_dialog)
            .setText(com.torsaro.media.component.flow.R.id.cancelTV, "不同意")
            .setText(R.id.confirmTV, "同意")
            .setText(R.id.titleTV, "温馨提醒")
            .setText(R.id.msgTV, spanUtils.create())
            .addOnClickListener(com.torsaro.media.component.flow.R.id.cancelTV) { fragment, _ ->
                fragment.dismiss()
            }
            .addOnClickListener(R.id.confirmTV) { fragment, _ ->
                fragment.dismiss()
                toJumpLoginView()
            }
            .build().also {
                it.show(activity.supportFragmentManager, "privacy")
                // Link spans only react to taps once LinkMovementMethod is set on the TextView,
                // and that view exists only after the dialog is showing, so the setting is applied
                // on ON_RESUME. It runs on every resume and re-applies the same settings each
                // time. The transparent highlight removes the tap background.
                it.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        (it.dialog!!.findViewById<View>(R.id.msgTV) as TextView).run {
                            this.gravity = Gravity.START
                            this.movementMethod = LinkMovementMethod.getInstance()
                            this.highlightColor = Color.TRANSPARENT
                        }
                    }
                })
            }
    }

    private fun goWebAct(title: String, url: String) {
        LogUtils.d("$title  $url")
        // Asks the "app" component to run app_open_web with the title and URL. callAsync does not
        // wait for the result.
        CC.obtainBuilder("app")
            .setActionName("app_open_web")
            .addParam("title", title)
            .addParam("url", url)
            .build()
            .callAsync()
    }

    private fun toJumpLoginView() {
        // Uses the same asynchronous CC pattern to call the login component's login_force action,
        // with fromSplash set to true.
        CC.obtainBuilder("login")
            .setActionName("login_force")
            .addParam("fromSplash", true)
            .build()
            .callAsync()
    }
}
