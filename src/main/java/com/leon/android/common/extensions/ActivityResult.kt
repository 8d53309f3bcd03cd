/*
 * Passes parameters to an activity and results back from it in memory instead of as intent extras.
 * startForResult stores a Pending entry, holding the params and the callback, in a process-wide
 * map under a random UUID, and puts only that key into the intent. The started activity reads its
 * params with getParam and records its answer with sendResult; both find the entry through the key
 * in its own intent. Once registered with the application, activityResultLifecycleCallbacks
 * removes the entry when that activity is destroyed while finishing, and calls the callback with
 * the recorded result or a failed one.
 */
package com.leon.android.common.extensions

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.UUID

/**
 * What an activity started with startForResult hands back. Parameters and results are objects
 * (view models, lists), so they stay in memory under a key the intent carries.
 */
class ActivityResult<T>(val isSucceed: Boolean, val data: T?) {
    /**
     * Extra values the returning activity attaches beside data, read back by the caller with
     * getParam.
     */
    private val params = HashMap<String, Any?>()

    fun addParam(key: String, value: Any?) {
        params[key] = value
    }

    /**
     * A stored null and a missing key both give default; the cast is unchecked, so a value of
     * another type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> getParam(key: String, default: R): R = (params[key] ?: default) as R

    companion object {
        @JvmStatic
        fun <T> toSucceed(data: T?): ActivityResult<T> = ActivityResult(true, data)

        @JvmStatic
        fun <T> toFailed(): ActivityResult<T> = ActivityResult(false, null)
    }
}

private const val RESULT_KEY = "activity_result_key"

/**
 * What one call waits on: the params handed to the started activity, the caller's callback, and
 * the result, which stays null until the activity calls sendResult.
 */
private class Pending(val params: Map<String, Any?>, val callback: (ActivityResult<Any?>) -> Unit) {
    var result: ActivityResult<*>? = null
}

/**
 * Keyed by the UUID put into the intent; an entry is added by startForResult and removed when its
 * activity finishes.
 */
private val pendings = HashMap<String, Pending>()

/**
 * Null when the activity was not started through startForResult, or when its entry has already
 * been delivered.
 */
private fun Activity.pending(): Pending? = intent?.getStringExtra(RESULT_KEY)?.let { pendings[it] }

/**
 * Delivers each result when its activity finishes: the one it sent, else a failed one.
 */
val activityResultLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
    object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(activity: Activity) {
            // A destroy without finishing, such as on a configuration change, keeps the entry, so
            // the recreated activity, whose intent has the same key, still finds it.
            if (!activity.isFinishing) return
            val key = activity.intent?.getStringExtra(RESULT_KEY) ?: return
            // Removing the entry before the callback runs delivers each key at most once.
            val pending = pendings.remove(key) ?: return
            @Suppress("UNCHECKED_CAST")
            pending.callback((pending.result ?: ActivityResult.toFailed<Any?>()) as ActivityResult<Any?>)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

@Suppress("UNCHECKED_CAST")
fun <T> FragmentActivity.startForResult(intent: Intent, params: Map<String, Any?>, callback: (ActivityResult<T>) -> Unit) {
    val key = UUID.randomUUID().toString()
    // The wrapper casts back to T, so the untyped Pending can hold callbacks of any result type.
    pendings[key] = Pending(params) { callback(it as ActivityResult<T>) }
    startActivity(intent.putExtra(RESULT_KEY, key))
}

/**
 * The LiveData gets a value only when the started activity finishes, set by the callback above.
 */
fun <T> FragmentActivity.startForResult(intent: Intent, params: Map<String, Any?>): LiveData<ActivityResult<T>> =
    MutableLiveData<ActivityResult<T>>().also { liveData -> startForResult<T>(intent, params) { liveData.value = it } }

fun <T> Fragment.startForResult(intent: Intent, params: Map<String, Any?>): LiveData<ActivityResult<T>> =
    requireActivity().startForResult(intent, params)

@JvmName("startActivityForResult")
fun <T> startForResult(activity: FragmentActivity, intent: Intent, params: Map<String, Any?>, callback: (ActivityResult<T>) -> Unit) =
    activity.startForResult(intent, params, callback)

@JvmName("startActivityForResult")
fun <T> startForResult(activity: FragmentActivity, intent: Intent, params: Map<String, Any?>): LiveData<ActivityResult<T>> =
    activity.startForResult(intent, params)

/**
 * Returns null both for a missing key and for a stored null; the overload with a default uses
 * containsKey, so a stored null comes back as null, not as the default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Activity.getParam(key: String): T? = pending()?.params?.get(key) as T?

fun <T> Activity.getParam(key: String, default: T): T? = if (pending()?.params?.containsKey(key) == true) getParam(key) else default

@JvmName("getActivityParam")
fun <T> getParam(activity: Activity, key: String, default: T): T? = activity.getParam(key, default)

/**
 * Throws NullPointerException when the key is missing or holds null.
 */
fun <T> Activity.getParamNotNull(key: String): T = getParam<T>(key)!!

fun Activity.sendResult(result: ActivityResult<*>) {
    // Only the last call counts; without a pending entry the result is dropped.
    pending()?.result = result
}

/**
 * True once sendResult has been called while this activity's entry is still pending.
 */
val Activity.isSendResult: Boolean
    get() = pending()?.result != null
