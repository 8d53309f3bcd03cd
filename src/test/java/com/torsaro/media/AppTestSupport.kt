package com.torsaro.media

import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.net.IUrlServer
import com.leon.android.common.net.UrlServerManager
import com.leon.common.utils.SpUtils
import org.robolectric.Shadows.shadowOf
import server.LocalServer

/**
 * The app as its start leaves it, pointed at the local server (stubs/server) through its own
 * server setting: an environment "local" on 127.0.0.1 chosen by the stored "url_env".
 */
object AppTestSupport {
    val server: LocalServer by lazy { LocalServer.start(0) }

    val app: MediaApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * The app as Android starts it: its content providers (InitService) created, as a process start
     * does and Robolectric does only on first use, then every initializer run (a second later).
     */
    fun startApp(): MediaApplication {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        waitFor { app.isInit }
        val base = "http://127.0.0.1:${server.port()}/"
        UrlServerManager.addEnv(object : IUrlServer {
            override fun getEnvName() = "local"
            override fun getLink() = base
            override fun getH5Link() = base + "h5/"
            override fun getBoss() = base + "boss/"
            override fun getFileBase() = base + "afs/file/"
            override fun getDsp() = base + "dsp/"
        })
        SpUtils.getInstance().put("url_env", "local", true)
        return app
    }

    /** Runs the main looper until the condition holds (network and IO threads keep going meanwhile). */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** An asynchronous CC call, as the app makes them, waited for on the main looper. */
    fun call(component: String, action: String, vararg params: Pair<String, Any?>): CCResult {
        var result: CCResult? = null
        val builder = CC.obtainBuilder(component).setActionName(action)
        params.forEach { builder.addParam(it.first, it.second) }
        builder.build().callAsyncCallbackOnMainThread { _, r -> result = r }
        waitFor { result != null }
        return result!!
    }
}
