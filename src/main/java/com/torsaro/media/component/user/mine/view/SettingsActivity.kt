/*
 * Settings screen that shows the cache size and push-notification status and hands taps off to
 * login, logout, cache clearing, system notification settings and other screens reached through CC
 * component actions. initView fills the cache label and wires every click listener. onResume
 * refreshes the login label and push status and posts the cache size into cacheSize, which
 * bindModel's observer writes to tvCacheSize. Logout runs from a confirmation dialog to
 * vm.logout(), and its outcome comes back through vm.logout, observed in bindModel.
 */
package com.torsaro.media.component.user.mine.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.content.Intent
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData

import com.billy.cc.core.component.CC
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.LoginHelper
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.mine.compose.PrivacyContainerActivity
import com.torsaro.media.component.user.mine.utils.DataCleanUtil
import com.torsaro.media.component.user.mine.vm.MineVM
import kotlinx.android.synthetic.main.user_activity_setting.*

class SettingsActivity : BaseActivity() {

    // Its logout() call and its logout LiveData together make up the sign-out flow; the result is
    // handled in bindModel, not at the call site.
    private val vm: MineVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.user_activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // Any exception from reading the cache size is only printed, so the label keeps
            // whatever text the layout gave it.
            tvCacheSize.text = DataCleanUtil.getTotalCacheSize(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }


        setListener()


    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        // Recomputed on every resume so that returning from the login screen flips the button to
        // the matching action.
        logoutBtn.text = if (LoginHelper.isLogin()) "退出登录" else "去登录"

        // 检查通知开关状态
        val notification = NotificationManagerCompat.from(application)
        // Re-read on each resume so the label reflects a change the user made in system settings
        // after leaving through the push button's dialog.
        val areNotificationsEnabled = notification.areNotificationsEnabled()
        if (areNotificationsEnabled) {
            tvPushStatus.text = "已开启"
        } else {
            tvPushStatus.text = "去开启"
        }

        try {
            // Posted through cacheSize instead of set directly; the observer registered in
            // bindModel copies it into tvCacheSize.
            cacheSize.value = DataCleanUtil.getTotalCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun setListener() {

        logoutBtn.setOnClickListener {
            logout()
        }

        msgPushBtn.setOnClickListener {

            val notification = NotificationManagerCompat.from(application)
            val areNotificationsEnabled = notification.areNotificationsEnabled()
            // The dialog appears only while notifications are off; a tap while they are enabled
            // does nothing.
            if (!areNotificationsEnabled) {
                // 打开通知设置
                CommonDialogFragment.Builder(this)
                    .setLayoutId(R.layout.common_notify_dialog)
                    .widthDp(260)
                    .setText(R.id.cancelTV, "取消")
                    .setText(R.id.msgTV, "即将前往[系统设置]\n请点击[通知权限] -> 打开[允许通知]开关")
                    .setText(R.id.confirmTV, "确定")
                    .addOnClickListener(R.id.confirmTV) { dialog, _ ->
                        val intent = Intent()
                        // The package-scheme Uri built from this app's package name selects which
                        // app's details page the system settings open.
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts("package", application.packageName, null)
                        startActivity(intent)
                        dialog.dismiss()
                    }
                    .addOnClickListener(R.id.cancelTV) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build().show(supportFragmentManager, "ntf")
            }

        }

        sendLogTV.setOnClickListener {

        }

        clearCacheBtn.setOnClickListener {
            clearCache()
        }

        policyTV.setOnClickListener {
            startActivity(Intent(this, PrivacyContainerActivity::class.java))
        }

        accountSecurityBtn.setOnClickListener {
            // Both account actions need a logged-in user; when logged out the tap is silently
            // ignored rather than redirected to login.
            if (LoginHelper.isLogin(this)) {
                // callAsync dispatches the named action on the "app" component without waiting for
                // its result.
                CC.obtainBuilder("app").setActionName("app_account_security").build().callAsync()
            }
        }

        accountInfoButton.setOnClickListener {
            if (LoginHelper.isLogin(this)) {
                CC.obtainBuilder("app").setActionName("app_real_name").build().callAsync()
            }
        }

        aboutUsBTn.setOnClickListener {
            CC.obtainBuilder("app").setActionName("app_about_us_act").build().callAsync()
        }


        backIV.setOnClickListener {
            finish()
        }
    }


    private fun logout() {
        // While logged out the button works as a login entry, matching the "去登录" label set in
        // onResume.
        if (!LoginHelper.isLogin()) {
            LoginHelper.navigateToLoginActivity(this)
            return
        }

        // 退出登录
        CommonDialogFragment.Builder(this)
            .widthDp(260)
            .setLayoutId(R.layout.common_notify_dialog)
            .setText(R.id.cancelTV, "取消")
            .setText(R.id.confirmTV, "退出登录")
            .setText(R.id.msgTV, "是否确认要退出登录？")
            .addOnClickListener(R.id.cancelTV) { dialog, _ ->
                dialog.dismiss()
            }
            .addOnClickListener(R.id.confirmTV) { dialog, _ ->

                val map = mapOf("是否退出登录" to "否")
                // This event is sent with value "否" as soon as the user confirms; the "是" event is
                // sent only from bindModel once logout succeeds.
                onPageEvent("logout", map)

                // Nothing is cleared here; local data is cleared only after vm.logout reports
                // success.
                vm.logout()
                dialog.dismiss()
            }
            .build().show(supportFragmentManager, "logout")

    }

    private fun clearCache() {

        CommonDialogFragment.Builder(this)
            .setLayoutId(R.layout.common_notify_dialog)
            .setText(R.id.titleTV, "提示")
            .setText(R.id.cancelTV, "取消")
            .setText(R.id.msgTV, "是否确定要清除缓存？")
            .widthDp(260)
            .setText(R.id.confirmTV, "确定")
            .addOnClickListener(R.id.confirmTV) { dialog, _ ->

                val doClear: Boolean = DataCleanUtil.clearAllCache(this)
                // When clearAllCache returns false there is no toast and no event, but the dialog
                // is still dismissed.
                if (doClear) {
                    try {
                        // Set directly on the view here rather than through cacheSize.
                        tvCacheSize.text = DataCleanUtil.getTotalCacheSize(this)
                        CustomToast.showToast("清理完成", Toast.LENGTH_SHORT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val map = HashMap<String, String>()
                    map["是否清除缓存"] = "是"
                    onPageEvent("clear_cache", map)
                }
                dialog.dismiss()
            }
            .addOnClickListener(R.id.cancelTV) { dialog, _ ->
                val map = HashMap<String, String>()
                map["是否清除缓存"] = "否"
                onPageEvent("clear_cache", map)
                dialog.dismiss()
            }
            .build().show(supportFragmentManager, "ntf")
    }

    // Holds the formatted cache size text; it is written in onResume and observed in bindModel,
    // and it is initialised when the activity is constructed, before either runs.
    private val cacheSize: MutableLiveData<String> = MutableLiveData()

    override fun setStatusBar() {
        super.setStatusBar()
        // Runs after the base setup so that this fixed colour is what the status bar ends up with.
        StatusBarUtil.setColor(this, Color.parseColor("#FF48474A"))
    }

    override fun isStatusBarDarkMode(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun bindModel() {
        // Both observers use this activity as lifecycle owner, so they deliver only while it is
        // started and are removed when it is destroyed.
        cacheSize.observe(this) { cacheSize -> tvCacheSize.text = cacheSize }
        // On success the local user data is cleared, the screen finishes, an empty "logout" event
        // is posted on LiveEventBus for other listeners, the "是" event is logged and a toast is
        // shown; on error the root layout is put back to its loaded state and the message is
        // toasted.
        vm.logout.observe(this) { resource ->
            updateViewByData(resource, rootLL, onSucceed = {

                // 清除用户数据
                LocalUserDataSource.clear()


                finish()

                // 同步通知
                LiveEventBus.get<String>("logout").post("")

                val map = HashMap<String, String>()
                map["是否退出登录"] = "是"
                onPageEvent("logout", map)

                // 退出登录成功
                CustomToast.succeed("已退出登录")

            }, onError = { message ->
                rootLL.loadSuccess()
                CustomToast.error(message)
            })
        }

    }
}
