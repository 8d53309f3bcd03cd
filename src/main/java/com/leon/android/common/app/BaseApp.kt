/*
 * Application base class that stores itself in a static holder when it is created and offers
 * helpers to tell which process the code runs in. isMainProcess looks up the package's declared
 * main process name and matches it against the running process entry for the current pid.
 */
package com.leon.android.common.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process

import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication

import com.apkfuns.logutils.LogUtils
import com.leon.android.common.utils.AppUtil

@SuppressLint("Registered")
open class BaseApp : MultiDexApplication() {

    /**
     * Set to true by InitService once its initializers have run, so a later init pass returns
     * early.
     */
    var isInit: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before anything calls getInstance, because the lateinit field throws
        // until it is set.
        app = this
        LogUtils.d("start Init")
        AppUtil.start(this)
    }

    fun getRunningAppProcessInfos(): MutableList<ActivityManager.RunningAppProcessInfo>? {
        return ContextCompat.getSystemService(this as Context, ActivityManager::class.java)?.runningAppProcesses
    }

    fun isPidOfProcessName(context: Context, pid: Int, p_name: String?): Boolean {
        if (p_name == null) {
            return false
        }
        //获取应用进程信息
        val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first entry whose pid matches decides the result; a pid absent from the list,
        // or a null name, gives false.
        for (info in manager.runningAppProcesses) {
            if (info.pid == pid) {
                //判断应用进程与传入进程名称是否一致
                return info.processName == p_name
            }
        }
        return false
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getMainProcessName(context: Context): String {
        return context.packageManager.getApplicationInfo(context.packageName, 0).processName
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun isMainProcess(context: Context): Boolean {
        return isPidOfProcessName(context, Process.myPid(), getMainProcessName(context))
    }

    companion object {
        private lateinit var app: BaseApp

        fun getInstance(): BaseApp {
            return app
        }

        val instance: BaseApp @JvmName("instance") get() = app
    }
}
