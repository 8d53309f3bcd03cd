/*
 * Drives the Compose login screen under Robolectric only through its semantics tree. Each helper
 * rebuilds the full node list from the activity window, picks a node by the text or content
 * description it shows and by the action it supports, and then invokes that action directly. type
 * and tap end with settle(), so the next lookup sees the recomposed tree. setUp must run before
 * any helper, because nodes() reads the window of the activity built there.
 */
package com.torsaro.media.component.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.composeFrame
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The Compose login screen (component/compose), read and worked through its semantics: the
 * password form and, switched in place, the SMS-code form. The first commit wires no request to
 * their buttons (the view model is empty), so nothing reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeLoginTest {

    /**
     * Built fresh for each test in setUp. Every lookup reads this controller's current activity
     * window.
     */
    private lateinit var screen: ActivityController<LoginActivity>

    @Before
    fun setUp() {
        startApp()
        // setup() takes the activity through create, start and resume, so the Compose content is
        // attached before the first lookup.
        screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        settle()
    }

    @After
    fun tearDown() {
        // Only an activity that is not yet destroyed is paused, stopped and destroyed. The final
        // idle runs whatever those callbacks posted to the main looper.
        if (!screen.get().isDestroyed) screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Ten rounds of one frame plus 20 ms of main-looper time, 200 ms in all. This lets chained
     * recompositions and posted work after a state change finish before the next lookup.
     */
    private fun settle() = repeat(10) { composeFrame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun nodes(): List<SemanticsNode> {
        // Depth-first search for the first view that implements ViewRootForTest, that is the
        // Compose host. It yields null when there is none, which makes the !! below throw.
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // Flattens the tree in pre-order: the node itself, then each child's subtree in turn.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        composeFrame()
        // measureAndLayout is called by reflection so the semantics tree matches the latest layout
        // before it is read.
        val root = root(screen.get().window.decorView)!!.also { it.javaClass.getMethod("measureAndLayout").invoke(it) }
        return all(root.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Joins the Text entries and content descriptions with "|", so a label matches whether it is
     * shown as text or given as a description. A node with neither gives an empty string.
     */
    private fun SemanticsNode.text() = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { AnnotatedString(it) }).joinToString("|") { it.text }

    /** The clickable node (button or text field) that shows [label]. */
    private fun node(label: String) = nodes().first { it.config.contains(SemanticsActions.OnClick) && label in it.text() }

    /**
     * Fields are picked by their SetText action, so a placeholder label matches the text field
     * rather than a button. first throws NoSuchElementException when nothing matches.
     */
    private fun field(label: String) = nodes().first { it.config.contains(SemanticsActions.SetText) && label in it.text() }

    /**
     * Null when the field exposes no EditableText.
     */
    private fun value(label: String) = field(label).config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun masked(label: String) = field(label).config.contains(SemanticsProperties.Password)

    /**
     * Because node() requires OnClick, a label with no clickable node throws instead of reading as
     * disabled.
     */
    private fun enabled(label: String) = !node(label).config.contains(SemanticsProperties.Disabled)

    private fun type(label: String, text: String) {
        // Replaces the whole content, as an IME would. The screen's own handling decides whether
        // the new value is kept.
        field(label).config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle()
    }

    private fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** The icon button inside a text field (the phone's clear icon, the password's eye). */
    private fun iconOf(label: String) = field(label).children.first { it.config.contains(SemanticsActions.OnClick) }

    @Test
    fun passwordFormEnablesLoginWithPhoneAndPasswordAndShowsThePassword() {
        // Login stays disabled with only the phone filled in and is enabled once the password is
        // filled too.
        assertFalse(enabled("立即登录"))
        type("输入手机号", "13900001401")
        assertFalse(enabled("立即登录"))
        type("8-20位", "Secret123")
        assertTrue(enabled("立即登录"))
        assertTrue(masked("8-20位"))
        tap(iconOf("8-20位"))
        assertFalse(masked("8-20位"))
        // at most 20 characters: a longer edit is dropped whole
        type("8-20位", "Secret123Secret123abc")
        assertEquals("Secret123", value("8-20位"))

        // Tapping login must not leave the user marked as logged in locally.
        tap(node("立即登录"))
        assertFalse(LocalUserDataSource.isLogin())

        // Clearing the phone disables login again, even though the password is still filled in.
        tap(iconOf("输入手机号"))
        assertEquals("", value("输入手机号"))
        assertFalse(enabled("立即登录"))

        tap(node("返回按钮"))
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun smsCodeFormKeepsThePhoneAndTakesAFourDigitCode() {
        // The phone typed on the password form must carry over to the SMS-code form.
        type("输入手机号", "13900001402")
        tap(node("验证码登录"))
        assertEquals("13900001402", value("输入手机号"))
        assertTrue(enabled("获取验证码"))
        assertFalse(enabled("立即登录"))
        // A five-digit code is dropped whole, which leaves the field empty. Four digits are kept
        // and enable login.
        type("验证码", "12345")
        assertEquals("", value("验证码"))
        type("验证码", "1234")
        assertTrue(enabled("立即登录"))

        tap(node("获取验证码"))
        // After 获取验证码 is tapped, server.smsCode is expected to return null for this phone.
        assertNull(server.smsCode("13900001402", 4))

        // Switching back keeps the phone, and login is disabled again.
        tap(node("密码登录"))
        assertEquals("13900001402", value("输入手机号"))
        assertFalse(enabled("立即登录"))
    }
}
