package com.torsaro.media

import android.app.Activity
import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.android.controller.ActivityController
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torsaro.media.component.login.login.LoginActivity
import org.robolectric.Robolectric
import com.torsaro.media.component.login.R.id as LoginR
import org.robolectric.shadows.ShadowToast
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonObject
import com.leon.android.common.app.AppManager
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.CommonErrorHandler
import com.google.gson.JsonParser
import com.leon.android.common.bean.RspLogin
import com.leon.android.common.extensions.toObject
import com.leon.android.common.utils.EncryptUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.test.core.app.ApplicationProvider
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.net.IUrlServer
import com.leon.android.common.net.UrlServerManager
import com.leon.common.utils.SpUtils
import org.robolectric.Shadows.shadowOf
import com.torsaro.media.component.placeorder.label.cache.LabelsCache
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.widget.NotifyDialog
import androidx.fragment.app.FragmentActivity
import butterknife.internal.DebouncingOnClickListener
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
        // a fresh install: the stores that outlive one test in this JVM (singletons) start empty
        LocalUserDataSource.clear()
        SlotModule.setInstance(SlotModule())
        // ButterKnife's clicks are off (a static flag) until a task it posted runs; Robolectric drops that task between tests
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        LabelsCache.rvNodesData.clear()
        LabelsCache.nbhdLabels.clear()
        LabelsCache.personLabels.clear()
        SPUtils.getInstance().clear()
        (AppManager.javaClass.getDeclaredField("activities").apply { isAccessible = true }.get(AppManager) as MutableList<*>).clear()
        CommonErrorHandler.javaClass.getDeclaredField("tokenError").apply { isAccessible = true }.setBoolean(CommonErrorHandler, false)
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

    private val http = OkHttpClient()

    /** A plain request to the local server, as a browser or another client would make it. */
    fun serverGet(path: String): JsonObject = JsonParser.parseString(
        http.newCall(Request.Builder().url("http://127.0.0.1:${server.port()}$path").build()).execute().body!!.string()
    ).asJsonObject

    /** A request that the user holding [token] makes from their own phone, past the app. */
    fun asUser(token: String, method: String, path: String, body: String): JsonObject = JsonParser.parseString(
        http.newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}$path").header("token", token)
                .method(method, if (method == "GET") null else body.toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
    ).asJsonObject

    /** The app started before each test, and the screens the test opened closed after it, so that they stop hearing the app's events. */
    class Screens : ExternalResource() {
        val opened = mutableListOf<ActivityController<*>>()

        override fun before() {
            startApp()
        }

        override fun after() {
            opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        }

        /** The screen [intent] starts (by default the one the app asked to start last), created and shown. */
        fun <T : Activity> open(type: Class<T>, intent: Intent = nextStarted()): ActivityController<T> =
            Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    /** A user registered on the server directly (SMS code, RSA password), as the register screen makes one. */
    fun registerOnServer(phone: String, password: String): RspLogin {
        serverGet("/customer/api/v3/sms/verify-code?phoneNumber=$phone&type=1")
        val key = serverGet("/customer/api/v3/public-key")["data"].asString
        val body = JsonObject().apply {
            addProperty("phoneNumber", phone)
            addProperty("password", EncryptUtils.getRsaString(key, password))
            addProperty("smsVerifyCode", server.smsCode(phone, 1))
        }
        val json = http.newCall(
            Request.Builder().url("http://127.0.0.1:${server.port()}/customer/api/v3/user")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().body!!.string()
        return JsonParser.parseString(json).asJsonObject["data"].toString().toObject(RspLogin::class.java)
    }

    /** The text of the app's latest toast (CustomToast's own layout, or a plain one). */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
        toast.view?.findViewById<TextView>(com.leon.android.common.R.id.tvMsg)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** The activity the app asked to start last, after running the main looper until it does. */
    fun nextStarted(): Intent {
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** A view laid out on a phone-sized area, so that a list binds its rows. */
    fun <T : View> laidOut(view: T): T = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** [group]'s own child of that id, where views deeper in it (a list's rows) hold the id too. */
    fun childWithId(group: ViewGroup, id: Int): View = (0 until group.childCount).map(group::getChildAt).first { it.id == id }

    /** Every text a view tree shows (its visible TextViews). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Logs a user in through the app's password login, started as the splash starts it (no caller). */
    fun logInThroughTheApp(phone: String, password: String): Intent {
        CC.obtainBuilder("login").setActionName("login_force").addParam("fromSplash", true).build().callAsync()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get()
        waitFor { login.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val form = login.supportFragmentManager.fragments.first().requireView()
        form.findViewById<EditText>(LoginR.phoneNumET).setText(phone)
        form.findViewById<EditText>(LoginR.pwdET).setText(password)
        form.findViewById<View>(LoginR.agreementTV).performClick()
        form.findViewById<View>(LoginR.loginButton).performClick()
        waitFor { login.isFinishing }
        return nextStarted()
    }

    /** What the splash does once the privacy notice is agreed: the cities cached, the put-in module started with its time slots. */
    fun afterTheSplash() {
        SPUtils.getInstance().put("privacyDisplayed", true)
        call("location", "location_refresh_city_list")
        SlotModule.getInstance().start()
        waitFor { SlotModule.getInstance().timeFrequency != null }
    }

    /** Answers the put-in confirm screen's question for the content its restricted communities ban: keep it. */
    fun keepRestrictedContent(confirm: FragmentActivity) {
        var keep: View? = null
        waitFor { confirm.supportFragmentManager.fragments.filterIsInstance<NotifyDialog>().firstOrNull()?.view?.findViewById<View>(R.id.tv_confirm)?.also { keep = it } != null }
        keep!!.performClick()
    }

    /** Runs the main looper, its clock going on with real time, until the condition holds (network and IO threads keep going meanwhile). */
    fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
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

    /**
     * Compose's main dispatcher is a static made in this JVM's first Compose test: the looper task and the frame it asked for
     * there were dropped between tests, and it waits on them for good. Its queue and a frame are run here, as the looper would,
     * and each Compose root measured and laid out (the main thread's frames stall the same way).
     */
    fun composeFrame() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        (callback as Runnable).run()
        (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
    }
}
