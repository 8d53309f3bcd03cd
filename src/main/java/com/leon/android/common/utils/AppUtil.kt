/*
 * Keeps one app-wide Handler on the main looper, created in start.
 */
package com.leon.android.common.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import kotlin.jvm.JvmStatic

object AppUtil {
    private const val TAG = "AppUtil "
    /**
     * Because this is lateinit, reading it before start throws
     * UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var sharedHandler: Handler
        private set
    private const val channelId = "com.infi.lift.notice"
    @JvmStatic
    fun start(application: Application) {
        sharedHandler = Handler(Looper.getMainLooper())
    }
    @JvmStatic
    fun stop() {

    }
}
