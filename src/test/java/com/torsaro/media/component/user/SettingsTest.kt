/*
 * Robolectric tests follow a logged-in user from the Mine tab into settings, the invite QR code,
 * About us, account security, feedback, the portrait, recharge, coupons and the message centre.
 * `mineTab` registers the phone on the fake server, logs in through the app and leaves
 * `MainActivity` on its Mine tab. The `mine` property looks up `MineFragment`'s view again on
 * every read, so it follows the fragment across pause and resume. Dialog fragments are found by
 * tag through `confirm`, which polls until the requested button exists. Outcomes are checked
 * against the fake server's records, `LoginHelper` and `LocalUserDataSource`.
 */
package com.torsaro.media.component.user

import com.torsaro.media.ui.web.MyWebActivity
import com.torsaro.media.ui.message.messageList.MessageListActivity
import com.torsaro.media.ui.message.MessageActivity
import com.torsaro.media.AppTestSupport.laidOut
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import android.widget.EditText
import com.leon.android.common.bean.UserInfo
import com.leon.android.common.utils.LoginHelper
import com.leon.android.common.widgets.PicCodeDialog
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.ui.setting.accountSecurity.AccountSecurityActivity
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.component.user.mine.view.QRCodeActivity
import com.torsaro.media.component.user.mine.view.SettingsActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.coupon.CouponActivity
import com.torsaro.media.ui.feedback.FeedbackActivity
import com.torsaro.media.ui.recharge.CancelRechargeDialog
import com.torsaro.media.ui.recharge.OnlineRechargeFragment
import com.torsaro.media.ui.recharge.RechargeActivity
import com.torsaro.media.ui.setting.AboutUsActivity
import java.io.File
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The Mine tab's settings, invite QR code, About us, account security, feedback, recharge, coupons and messages, as a logged-in user reaches them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule
    val screens = Screens()

    /** The main screen of a user logged in through the app, on its Mine tab. */
    private fun mineTab(phone: String): ActivityController<MainActivity> {
        registerOnServer(phone, "Secret123")
        // The login result is passed as `MainActivity`'s starting intent, so the screen opens
        // logged in with the same password that was registered.
        val main = screens.open(MainActivity::class.java, logInThroughTheApp(phone, "Secret123"))
        // The Mine tab click attaches `MineFragment`, which the `mine` property depends on.
        main.get().findViewById<View>(R.id.rbMine).performClick()
        return main
    }

    /**
     * `first { }` throws `NoSuchElementException` when `MineFragment` is not attached, for example
     * if `mineTab` did not select the tab.
     */
    private val ActivityController<MainActivity>.mine: View
        get() = get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    /** Taps a view that ButterKnife binds (one tap per frame, its debounce) and runs the frame. */
    private fun tap(view: View) {
        view.performClick()
        // Idling after each click lets the click's posted work run, so two taps in a row land in
        // separate frames.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [button] of the dialog the screen shows under [tag]. */
    private fun AppCompatActivity.confirm(tag: String, button: Int = R.id.confirmTV) {
        // Idling first commits pending fragment transactions, so the dialog fragment can be found
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        lateinit var target: View
        // Polls until the dialog under `tag` has a view containing `button`, which defaults to
        // `confirmTV`.
        waitFor { supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(button)?.also { target = it } != null }
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun settingsClearTheCacheOpenTheNotificationSettingsAndLogOut() {
        val main = mineTab("13800000131")
        // An 8 KiB file in the cache directory makes the shown cache size something other than
        // "0K" before clearing.
        File(app.cacheDir, "picture.tmp").writeBytes(ByteArray(8 * 1024))
        // With notifications off, the push row shows its enable label, and its dialog leads to
        // system settings instead of toggling anything.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        val settings = screens.open(SettingsActivity::class.java).get()
        val size = settings.findViewById<TextView>(UserR.tvCacheSize)
        assertNotEquals("0K", size.text.toString())
        settings.findViewById<View>(UserR.clearCacheBtn).performClick()
        // Clearing the cache asks for confirmation in a dialog tagged "ntf", the same tag the
        // notification dialog uses.
        settings.confirm("ntf")
        assertEquals("0K", size.text.toString())
        // notifications off: the dialog leads to the app's page of the system settings
        assertEquals("去开启", settings.findViewById<TextView>(UserR.tvPushStatus).text.toString())
        settings.findViewById<View>(UserR.msgPushBtn).performClick()
        settings.confirm("ntf")
        val system = nextStarted()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", system.action)
        // The system-settings intent targets this app through a "package:" URI.
        assertEquals("package:" + app.packageName, system.dataString)
        // logout: the screen closes and the main screen comes back logged out
        settings.findViewById<View>(UserR.logoutBtn).performClick()
        settings.confirm("logout")
        // Logging out finishes the settings screen asynchronously, so the test polls
        // `isFinishing`.
        waitFor { settings.isFinishing }
        assertFalse(LoginHelper.isLogin())
        // Pausing and resuming `MainActivity` makes the Mine tab re-read the login state. Only
        // then does the login prompt become visible.
        main.pause().resume()
        waitFor { main.mine.findViewById<View>(UserR.tvLogin).visibility == View.VISIBLE }
    }

    @Test
    fun theInviteQrCodeCarriesTheUsersCodeAndAboutUsSwitchesItsPages() {
        val main = mineTab("13800000132")
        main.mine.findViewById<View>(UserR.qrCodeIV).performClick()
        val qr = screens.open(QRCodeActivity::class.java).get()
        val code = qr.findViewById<TextView>(UserR.tvInviteCode).text.toString()
        // The cast throws `ClassCastException` if the QR image is not a `BitmapDrawable`.
        val bitmap = (qr.findViewById<ImageView>(UserR.qrCodeIV).drawable as BitmapDrawable).bitmap
        // Copies the ARGB pixels row by row with a stride of `width` into an array of `width *
        // height`, which is the layout `RGBLuminanceSource` expects.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing decodes the rendered image and throws if no QR code is found, so this line also
        // checks that the image really is one.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(code.isNotEmpty())
        // The decoded link must carry both the shown invite code and the stored user's id.
        assertTrue(read.endsWith("h5/share.html?inviteCode=$code&guid=${LocalUserDataSource.getUserInfo()!!.id}"))
        // About us, from the settings: the version, and the follow-us page
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        val settings = screens.open(SettingsActivity::class.java).get()
        settings.findViewById<View>(UserR.aboutUsBTn).performClick()
        val about = screens.open(AboutUsActivity::class.java).get()
        // The version label is checked as the literal "V1.0".
        assertEquals("V1.0", about.findViewById<TextView>(R.id.tvVersion).text.toString())
        about.findViewById<View>(R.id.btnAttentionUs).performClick()
        // The follow-us button shows its page and hides the about page, as this assertion and the
        // next check.
        assertEquals(View.VISIBLE, about.findViewById<View>(R.id.flAttentionUs).visibility)
        assertEquals(View.GONE, about.findViewById<View>(R.id.flAboutUs).visibility)
    }

    @Test
    fun accountSecuritySetsThePayPasswordAndChangesTheLoginPassword() {
        val phone = "13800000133"
        val main = mineTab(phone)
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        screens.open(SettingsActivity::class.java).get().findViewById<View>(UserR.accountSecurityBtn).performClick()
        val security = screens.open(AccountSecurityActivity::class.java).get()
        // Sets the text directly, without idling.
        fun type(id: Int, text: String) = security.findViewById<EditText>(id).setText(text)
        // the pay password: an SMS code after the picture code, and a confirmation that must match
        tap(security.findViewById(R.id.flSetPayPwd))
        tap(security.findViewById(R.id.btnPayCode))
        lateinit var pic: PicCodeDialog
        // The picture-code dialog is a fragment tagged "accountSecurity" on this activity. The
        // test waits until its token starts with "cap" so `captchaCode` can answer for it.
        waitFor { (security.supportFragmentManager.findFragmentByTag("accountSecurity") as PicCodeDialog?)?.also { pic = it }?.token?.startsWith("cap") == true }
        pic.requireDialog().findViewById<EditText>(com.leon.android.common.R.id.inputEditView).setText(server.captchaCode(pic.token))
        pic.requireDialog().findViewById<View>(com.leon.android.common.R.id.ensureTV).performClick()
        // The success toast is the only sign that the SMS code was sent, so it is polled before
        // the code is read from the server.
        waitFor { latestToast() == security.getString(R.string.send_sms_success_note) }
        type(R.id.etPayCode, server.smsCode(phone, 5))
        type(R.id.etPayPwd, "135790")
        // The confirmation differs from the password by one digit.
        type(R.id.etPayPwd2, "135791")
        tap(security.findViewById(R.id.btnSetPayPwd))
        // Read without waiting, so the mismatch is rejected within the click itself.
        assertEquals("再次输入的密码不一致", latestToast())
        type(R.id.etPayPwd2, "135790")
        tap(security.findViewById(R.id.btnSetPayPwd))
        waitFor { latestToast() == security.getString(R.string.account_security_set_pay_pwd_success) }
        // Refreshes the user through the component call and checks that the server now reports a
        // pay password.
        assertEquals(true, call("user", "user_refresh_data").getDataItem<UserInfo>("userInfo").payPassword)
        // the login password: a wrong old one is refused; once changed, the new one logs in
        tap(security.findViewById(R.id.flModifyLoginPwd))
        type(R.id.etOldPwd, "Wrong1234")
        type(R.id.etNewPwd, "Changed99")
        type(R.id.etNewPwd2, "Changed99")
        tap(security.findViewById(R.id.btnModifyLoginPwd))
        // Changing the login password asks for confirmation in a "notifyDialog" fragment. Its
        // button is `tv_confirm`, not the default `confirmTV`.
        security.confirm("notifyDialog", R.id.tv_confirm)
        // A wrong old password is refused by the server with this toast, and the user stays logged
        // in.
        waitFor { latestToast() == "原密码错误" }
        type(R.id.etOldPwd, "Secret123")
        tap(security.findViewById(R.id.btnModifyLoginPwd))
        security.confirm("notifyDialog", R.id.tv_confirm)
        // A successful change logs the user out, which is why the new password is then tried
        // through a fresh app login.
        waitFor { !LoginHelper.isLogin() }
        logInThroughTheApp(phone, "Changed99")
        assertTrue(LoginHelper.isLogin())
    }

    @Test
    fun feedbackOfAtMost200CharactersWithAPhotoIsSaved() {
        val phone = "13800000134"
        val main = mineTab(phone)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.mine.findViewById<View>(UserR.tvFeedback).performClick()
        val feedback = screens.open(FeedbackActivity::class.java).get()
        // The submit button comes from the common library's layout, hence its `R.id`.
        val submit = feedback.findViewById<View>(com.leon.android.common.R.id.btnSubmit)
        val text = feedback.findViewById<EditText>(R.id.etMsg)
        // an empty text can't be sent; a longer one stops at 200 characters
        assertFalse(submit.isEnabled)
        text.setText("卡".repeat(201))
        // The field caps input at 200 characters, so setting 201 leaves 200.
        assertEquals(200, text.text.length)
        assertTrue(submit.isEnabled)
        // Choosing this type is what stores `feedbackType` 2 on the server, as asserted below.
        feedback.findViewById<View>(R.id.rbBug).performClick()
        // one photo, from the camera (FileProvider's static roots were filled from the data dir of the JVM's first test)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        feedback.findViewById<View>(R.id.ivPhoto).performClick()
        // Picking `tv_method` in the "methodDialog" leads to the camera, as the captured intent's
        // action shows.
        feedback.confirm("methodDialog", R.id.tv_method)
        // The shadow records the capture intent instead of launching a camera.
        val camera = shadowOf(feedback).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The output file is resolved by the URI's last path segment inside `getAppCacheDir()`.
        // The test writes the "photo" there itself.
        val shot = File(app.getAppCacheDir(), camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        // A real 64×48 JPEG gives the upload actual image bytes.
        shot.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivering `RESULT_OK` makes the screen load the file it asked the camera to fill.
        shadowOf(feedback).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The delete icon appears once a photo is attached.
        assertEquals(View.VISIBLE, feedback.findViewById<View>(R.id.ivDel).visibility)
        submit.performClick()
        waitFor { feedback.findViewById<View>(R.id.flResult).visibility == View.VISIBLE }
        // `single()` fails unless exactly one feedback was saved for this phone.
        val saved = server.feedbacks(phone).single()
        assertEquals(2, saved["feedbackType"])
        assertEquals("卡".repeat(200), saved["feedbackMsg"])
        // One photo was attached, so one URL was stored with the feedback.
        assertEquals(1, (saved["feedbackUrls"] as List<*>).size)
    }

    @Test
    fun thePortraitIsAPhotoTakenNowUploadedAndShownOnTheMineTab() {
        val main = mineTab("13800000142")
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        main.mine.findViewById<View>(UserR.ivPortrait).performClick()
        // The portrait click shows a plain dialog rather than a tagged fragment, so the dialog is
        // taken from `ShadowDialog`.
        ShadowDialog.getLatestDialog().findViewById<View>(UserR.takePicTV).performClick()
        val camera = shadowOf(main.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The portrait capture writes under cache/images, which differs from the feedback path.
        val shot = File(File(app.cacheDir, "images"), camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        shot.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main.get()).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // uploaded, set as the user's head image, and the tab reloaded with it
        waitFor { LocalUserDataSource.getUserInfo()?.headImageUrl != null }
        // Fetches the stored URL synchronously. `body!!` fails the test on a missing body.
        val served = OkHttpClient().newCall(Request.Builder().url(LocalUserDataSource.getUserInfo()!!.headImageUrl!!).build()).execute().body!!.bytes()
        // The served bytes must equal the written JPEG byte for byte, so the upload was stored
        // unchanged.
        assertTrue(served.contentEquals(shot.readBytes()))
    }

    @Test
    fun aRechargeThatAlipayLeavesUnpaidShowsTheUnpaidDialogAndKeepsTheBalance() {
        val phone = "13800000135"
        val main = mineTab(phone)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val balance = main.mine.findViewById<TextView>(UserR.tvAvailableBalance)
        // The balance loads asynchronously, and an empty text means it is not loaded yet.
        waitFor { balance.text.isNotEmpty() }
        val before = balance.text.toString()
        lateinit var online: OnlineRechargeFragment
        // Each call opens a new `RechargeActivity` and confirms a payment of 100 by Alipay. It
        // also reassigns `online` to the new page's fragment.
        fun payWithAlipay(): ActivityController<RechargeActivity> {
            main.mine.findViewById<View>(UserR.ivRecharge).performClick()
            val recharge = screens.open(RechargeActivity::class.java)
            // Polls until an attached `OnlineRechargeFragment` has its view, because the page is
            // built after the activity opens.
            waitFor { (recharge.get().supportFragmentManager.fragments.firstOrNull { it is OnlineRechargeFragment && it.view != null } as OnlineRechargeFragment?)?.also { online = it } != null }
            val page = online.requireView()
            page.findViewById<EditText>(R.id.etCount).setText("100")
            // Going through `tap` lets the method selection run before the pay click.
            tap(page.findViewById(R.id.flAliPay))
            page.findViewById<View>(R.id.btnPay).performClick()
            lateinit var ok: View
            // The confirm dialog is tagged "notifyDialog" on the fragment's child fragment
            // manager, not on the activity's.
            waitFor { online.childFragmentManager.findFragmentByTag("notifyDialog")?.view?.findViewById<View>(R.id.tv_confirm)?.also { ok = it } != null }
            ok.performClick()
            return recharge
        }
        val recharge = payWithAlipay()
        // Alipay leaves it unpaid: the code's unpaid branch (its dialog, or its toast when the page isn't marked visible)
        waitFor {
            online.childFragmentManager.fragments.any { it is CancelRechargeDialog } ||
                latestToast() == online.getString(R.string.notify_recharge_result_msg)
        }
        recharge.pause().stop().destroy()
        // Destroying the recharge page and resuming the main screen makes the Mine tab fetch the
        // balance again.
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { balance.text.isNotEmpty() }
        // An unpaid recharge leaves the balance text exactly as it was before.
        assertEquals(before, balance.text.toString())
        // paid again, and the page closed before Alipay answers: the answer comes as a toast
        ShadowToast.reset()
        // The page is destroyed right after the payment is confirmed, before any answer arrives.
        payWithAlipay().pause().stop().destroy()
        // Uses `app.getString`, since the fragment is detached by now.
        waitFor { latestToast() == app.getString(R.string.notify_recharge_result_msg) }
    }

    @Test
    fun theUsersCouponsAreListedByState() {
        val main = mineTab("13800000136")
        main.mine.findViewById<View>(UserR.tvCoupon).performClick()
        val coupons = screens.open(CouponActivity::class.java).get()
        val tabs = coupons.findViewById<TabLayout>(R.id.tlCoupon)
        // Tabs are added after the counts load, so the test waits for all three.
        waitFor { tabs.tabCount == 3 }
        // The user has two unused coupons and no used or expired ones, and each tab label carries
        // its count.
        assertEquals(listOf("未使用(2)", "已使用(0)", "已失效(0)"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        lateinit var rows: RecyclerView
        // The list is inside whichever fragment first has a view with `rvCoupon`, so it is polled.
        waitFor { coupons.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rvCoupon) }?.also { rows = it } != null }
        // Names are compared as a set, so the row order does not matter. `laidOut` is applied
        // before the child rows are read.
        assertEquals(setOf("新客立减券", "投放满减券"), (0 until laidOut(rows).childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvCouponName).text.toString() }.toSet())
    }

    @Test
    fun theMessageCentreCountsOpensMarksReadAndDeletesMessages() {
        val phone = "13800000141"
        val main = mineTab(phone)
        // Sends this user one personal letter. Its last argument is the link the row opens, which
        // the `CouponActivity` assertion below confirms.
        server.sendMessage(phone, "10", "优惠券到账", "您获得一张新人优惠券", "01", "#coupons")
        main.mine.findViewById<View>(UserR.msgIV).performClick()
        val centreController = screens.open(MessageActivity::class.java)
        val centre = centreController.get()
        // unread per category: the letter and the welcome message
        val personal = centre.findViewById<TextView>(R.id.tvPersonalCount)
        // Both category counts load asynchronously and stay hidden until they are nonzero.
        waitFor { personal.visibility == View.VISIBLE && centre.findViewById<View>(R.id.tvSystemCount).visibility == View.VISIBLE }
        // The personal count is "1", for the one letter just sent.
        assertEquals("1", personal.text.toString())
        // the letter's link opens its screen, and the letter is read
        tap(centre.findViewById(R.id.flPersonal))
        val listController = screens.open(MessageListActivity::class.java)
        val list = listController.get()
        // The list screen titles itself by category.
        assertEquals("个人信件", list.findViewById<TextView>(R.id.tv_title).text.toString())
        val rows = list.findViewById<RecyclerView>(R.id.rvMessage)
        waitFor { laidOut(rows).childCount == 1 }
        assertEquals("优惠券到账", rows.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // Opening the row follows its link and marks the letter read.
        rows.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        assertEquals(CouponActivity::class.java.name, nextStarted().component!!.className)
        // back in the centre, which refetches its counts each time it comes back, until the read has reached the server
        waitFor { centreController.pause().resume(); shadowOf(Looper.getMainLooper()).idle(); personal.visibility == View.GONE }
        // deleted, all of them at once
        tap(list.findViewById(R.id.tvBatchDel))
        tap(list.findViewById(R.id.ivChooseAll))
        tap(list.findViewById(R.id.btnBatchDel))
        // Batch deletion is confirmed in a "notifyDialog" whose button is `tv_confirm`.
        list.confirm("notifyDialog", R.id.tv_confirm)
        // The empty view appears only after every selected message is gone.
        waitFor { list.findViewById<View>(R.id.emptyView).visibility == View.VISIBLE }
        // the welcome message's detail is its rich text
        listController.pause().stop().destroy()
        tap(centre.findViewById(R.id.flSystem))
        val system = screens.open(MessageListActivity::class.java).get().findViewById<RecyclerView>(R.id.rvMessage)
        // The system category holds one welcome message.
        waitFor { laidOut(system).childCount == 1 }
        system.getChildAt(0).findViewById<View>(R.id.llItem).performClick()
        val detail = nextStarted()
        assertEquals(MyWebActivity::class.java.name, detail.component!!.className)
        // A system message opens the web screen with its rich text in the `CONTENT` extra instead
        // of a URL.
        assertEquals(true, detail.getStringExtra("CONTENT")?.startsWith("欢迎加入社区屏"))
        // Opened with that intent, the web screen stays open, so the `CONTENT` extra is enough for
        // it.
        assertFalse(screens.open(MyWebActivity::class.java, detail).get().isFinishing)
    }
}
