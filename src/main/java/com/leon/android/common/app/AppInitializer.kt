/*
 * Runs the shared startup setup for the common module: it points both preference helpers at one
 * private preferences file, hooks activity-result tracking into the activity lifecycle, and
 * configures the loading-status adapter, the event bus and the CC component framework.
 */
package com.leon.android.common.app

import android.app.Application
import android.content.Context

import com.billy.android.loading.Gloading
import com.billy.cc.core.component.CC
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.base.IComponentInitializer
import com.leon.android.common.extensions.activityResultLifecycleCallbacks
import com.leon.android.common.proxy.SpProperty
import com.leon.android.common.view.GlobalAdapter
import com.leon.common.utils.SpUtils

class AppInitializer : IComponentInitializer {

    override fun init(application: Application) {
        SpUtils.init(application, application.packageName + "common")
        SpProperty.init(application.getSharedPreferences(application.packageName + "common", Context.MODE_PRIVATE))

        application.registerActivityLifecycleCallbacks(activityResultLifecycleCallbacks)

        AppManager.init(application)

        // Initialize with default status adapter
        Gloading.initDefault(GlobalAdapter())

        // config the bus
        LiveEventBus.config().lifecycleObserverAlwaysActive(true).autoClear(false)

        // config the CC
        CC.enableDebug(false)
        CC.enableRemoteCC(false)
        CC.init(application)
    }

    /**
     * Int.MAX_VALUE puts this initializer ahead of every one with a lower priority when
     * InitService sorts them in descending order.
     */
    override fun priority(): Int {
        return Int.MAX_VALUE
    }

}
