/*
 * Sets up Bugly crash reporting and Beta in-app upgrades, behind the same "privacyDisplayed" flag
 * that gates analytics. initBugly runs initUpdate before Bugly.init, so Beta's static settings are
 * already in place when the SDK starts. checkUpgrade later chooses whether the check shows toasts,
 * then asks Beta to check.
 */
package com.torsaro.media.util

import android.app.Application
import android.os.Environment
import com.blankj.utilcode.util.SPUtils
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.torsaro.media.R
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.setting.AboutUsActivity

object BuglyUtils {
    var needCheckUpdate = true
    /**
     * Nothing here runs until the privacy flag is true, so crash reporting and upgrades stay off
     * until then.
     */
    fun initBugly(application: Application) {
        if (SPUtils.getInstance().getBoolean("privacyDisplayed", false)) {
            initUpdate()
            Bugly.setAppChannel(application, "umeng")
            Bugly.init(application, "YOUR_BUGLY_APP_ID", false)
            needCheckUpdate = true
        }
    }

    /**
     * If showMsg is true, the three toast texts are set. If false, they are set to null, so the
     * check runs with no feedback. Both choices write static fields, so they also apply to later
     * checks that Beta starts on its own.
     */
    fun checkUpgrade(showMsg: Boolean) {

        if (showMsg) {
            Beta.strToastYourAreTheLatestVersion = "你已经是最新版了"
            Beta.strToastCheckUpgradeError = "检查新版本失败，请稍后重试"
            Beta.strToastCheckingUpgrade = "正在检查，请稍候..."
        } else {
            // Null turns each toast off. Kotlin takes these constant-initialised Java fields as
            // non-null, so they are cleared through reflection.
            listOf("strToastYourAreTheLatestVersion", "strToastCheckUpgradeError", "strToastCheckingUpgrade")
                .forEach { Beta::class.java.getField(it).set(null, null) }
        }
        Beta.checkUpgrade()
    }


    /**
     * Only writes Beta's static configuration. It must run before Bugly.init in initBugly.
     */
    private fun initUpdate() {
        Beta.initDelay = 500
        Beta.autoInit = true // true表示app启动自动初始化升级模块; false不会自动初始化;开发者如果担心sdk初始化影响app启动速度,可以设置为false,在后面某个时刻手动调用Beta.init(getApplicationContext(),boolean);。
        Beta.autoCheckUpgrade = true // true表示初始化时自动检查升级; false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
        Beta.upgradeCheckPeriod = 1 * 60 * 1000L // 设置升级检查周期为1分钟,[单位：毫秒]
        Beta.largeIconId = R.mipmap.ic_launcher // 设置通知栏大图标，largeIconId为项目中的图片资源；
        Beta.smallIconId = R.mipmap.ic_launcher // 设置状态栏小图标，smallIconId为项目中的图片资源id;
        Beta.defaultBannerId = R.mipmap.ic_launcher // 设置更新弹窗默认展示的banner，defaultBannerId为项目中的图片资源Id;当后台配置的banner拉取失败时显示此banner，
        // Downloaded upgrade packages are stored in the shared public Downloads directory.
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        Beta.showInterruptedStrategy = true
        // The upgrade dialog may only appear on these two screens.
        Beta.canShowUpgradeActs.addAll(listOf(MainActivity::class.java, AboutUsActivity::class.java))
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog
        Beta.enableNotification = true
        Beta.autoDownloadOnWifi = true
        Beta.canShowApkInfo = false
        // The continue, upgrade and install buttons all use the same label.
        Beta.strUpgradeDialogContinueBtn = "立即更新"
        Beta.strUpgradeDialogUpgradeBtn = "立即更新"
        Beta.strUpgradeDialogCancelBtn = ""
        Beta.strUpgradeDialogInstallBtn = "立即更新"

    }


}
