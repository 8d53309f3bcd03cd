/*
 * Content provider used only as a startup hook: its onCreate schedules, after a one second delay,
 * a single pass on the main thread over the registered component initializers. The pass collects
 * them into a map keyed by class, runs them from highest to lowest priority against the BaseApp
 * instance, posts the completion time on the "app_init_completed" bus channel and then marks the
 * app as initialized. The data operations return empty results.
 */
package com.leon.android.common.app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri

import com.apkfuns.logutils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.base.IComponentInitializer
import com.torsaro.media.MainInitializer
import com.torsaro.media.component.location.LocationInitializer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val ACTION_INIT = "com.leon.common.app.action.INIT"

/**
 * <pre>
 * 初始化Service
 * </pre>
 *
 */
class InitService : ContentProvider() {

    /**
     * Keyed by the initializer's class, so adding a second instance of the same class replaces the
     * first.
     */
    private val initializerMap = HashMap<Class<*>, IComponentInitializer>()

    override fun onCreate(): Boolean {
        GlobalScope.launch {
            delay(1000)
            // handleActionInit reads BaseApp through a lateinit field, so BaseApp.onCreate must
            // have run before this point.
            withContext(Dispatchers.Main) {
                handleActionInit()
            }
        }
        return true
    }

    /**
     * 添加
     */
    private fun collectInitializer() {
        addInitializer(LocationInitializer())
        addInitializer(MainInitializer())
        addInitializer(AppInitializer())
    }

    private fun addInitializer(initializer: IComponentInitializer) {
        initializerMap[initializer.javaClass] = initializer
    }

    private fun start() {

    }

    internal fun handleActionInit() {
        if (BaseApp.getInstance().isInit) {
            return
        }
        collectInitializer()
        // Sorted by descending priority, so an initializer with priority 10 runs before one with
        // 5, and AppInitializer at Int.MAX_VALUE comes ahead of any lower value.
        val iterator = initializerMap.values.sortedByDescending { it.priority() }.iterator()
        while (iterator.hasNext()) {
            val initializer = iterator.next()
            try {
                initializer.init(BaseApp.getInstance())
                LogUtils.d("${initializer.tag}  init Succeed")
            } catch (e: Exception) {
                LogUtils.e("${initializer.tag} init failed cause:${e.localizedMessage}")
                e.printStackTrace()
            }
        }
        LiveEventBus.get<Long>("app_init_completed").post(System.currentTimeMillis())
        LogUtils.d("init completed")
        BaseApp.getInstance().isInit = true
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    companion object {

        // Builds the init intent only; it is never sent.
        @JvmStatic
        fun startInit(context: Context) {
            val intent = Intent(context, InitService::class.java)
            intent.action = ACTION_INIT
        }
    }

}
