/*
 * Starts the app the way a process start does and opens the launcher activity that the manifest
 * names. It then waits on the main looper for the "privacy" dialog fragment to show and for the
 * init-completed event. It checks that the event fires exactly once and that the notice's words
 * are among the visible texts of both windows. The activity window and the dialog window are then
 * drawn into one PNG, with the dialog centred over the activity.
 */
package com.torsaro.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, as the README's start command runs it: the local server, then the Application
 * and the launcher activity that the manifest names. It prints what the screen shows and saves a
 * screenshot to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun appStartsAtTheSplashWithThePrivacyNotice() {
        var initCompleted = 0
        // The observer is registered before startApp so that an event posted during initialization
        // is counted; counting, rather than a flag, lets the later assertion catch a second
        // firing.
        LiveEventBus.get<Long>("app_init_completed").observeForever { initCompleted++ }
        startApp()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        var notice: DialogFragment? = null
        waitFor {
            // The assignment inside the condition keeps the latest lookup, so notice holds the
            // shown dialog once waitFor returns.
            notice = (screen.get() as FragmentActivity).supportFragmentManager.findFragmentByTag("privacy") as DialogFragment?
            notice?.dialog?.isShowing == true
        }
        waitFor { initCompleted > 0 }
        assertEquals(1, initCompleted)
        assertTrue(app.isInit)

        // The dialog has its own window, so its texts and pixels are not part of the activity's
        // decor view and are gathered separately.
        val views = listOf(screen.get().window.decorView, notice!!.requireDialog().window!!.decorView)
        val texts = views.flatMap { texts(it) }
        println("The screen shows:\n" + texts.joinToString("\n") { "  $it" })
        assertTrue(texts.containsAll(listOf("温馨提醒", "不同意", "同意")))
        save(views, File("target/screenshots/start.png"))
    }

    /** The activity's window with the dialog's window drawn over its middle. */
    private fun save(windows: List<View>, file: File) {
        val base = windows.first()
        // coerceAtLeast(1) keeps createBitmap from getting a zero width or height when the window
        // was never laid out.
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { window ->
            canvas.save()
            // The base window gets an offset of 0; a 900-wide dialog over a 1080-wide base gets
            // (1080 - 900) / 2 = 90. save and restore undo the translation before the next window.
            canvas.translate((base.width - window.width) / 2f, (base.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        // mkdirs creates target/screenshots on a first run and does nothing when it already
        // exists.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
