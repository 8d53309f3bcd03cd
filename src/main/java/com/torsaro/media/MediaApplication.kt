package com.torsaro.media

import android.os.Handler
import com.leon.android.common.app.BaseApp
import com.leon.android.common.utils.AppUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torsaro.media.widget.CommonLoadMoreFooter
import java.io.File

/**
 * The app's Application. InitService runs the initializers after it is created.
 */
class MediaApplication : BaseApp() {

    /**
     * The tab MainActivity shows.
     */
    var curIndex: Int = 0

    fun getHandler(): Handler = AppUtil.sharedHandler

    fun getAppCacheDir(): File = File(cacheDir, "images").apply { mkdirs() }

    companion object {
        init {
            // the lists' refresh layouts set no header of their own; autoRefresh() needs one
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            // and a footer, to load their next pages
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CommonLoadMoreFooter(context) }
        }

        @JvmStatic
        fun getIns(): MediaApplication = getInstance() as MediaApplication
    }
}
