/*
 * Tracks the app's live activities in a stack fed by lifecycle callbacks. Each created activity is
 * pushed and each destroyed one removed, so the top is the newest activity still alive. Every read
 * and write locks on the stack. The finish methods copy the entries they need under the lock and
 * then call finish on that copy, so the stack is not iterated while onActivityDestroyed removes
 * from it.
 */
package com.leon.android.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Keeps the stack of open activities, from the lifecycle callbacks that init() registers.
 */
object AppManager : Application.ActivityLifecycleCallbacks {

    private val activities = Stack<Activity>()

    @JvmStatic
    fun getInstance(): AppManager = this

    @JvmStatic
    fun init(app: Application) {
        // Unregistering first means a second init call does not register the callbacks twice,
        // which would push each activity twice.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Null when no activity has been created yet or all of them have been destroyed.
     */
    fun currentActivity(): Activity? = synchronized(activities) { activities.lastOrNull() }

    @JvmStatic
    fun finishActivity(cls: Class<*>) {
        synchronized(activities) { activities.filter { it.javaClass == cls } }.forEach { it.finish() }
    }

    @JvmStatic
    fun finishAllActivity() {
        synchronized(activities) { activities.toList() }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.push(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
