/*
 * Takes a just-registered user from the Mine tab through settings into real-name certification,
 * for a company and for a person. Each page of the certification flow is reached through the
 * screen's nav host, and photos go through the camera option, whose output file the test writes
 * itself before handing back the result. After submitting, the Mine tab is paused and resumed to
 * reload the user's status, which the test server controls.
 */
package com.torsaro.media.ui.user

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torsaro.media.AppTestSupport.app
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.Screens
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.user.R.id as UserR
import com.torsaro.media.component.user.mine.view.MineFragment
import com.torsaro.media.component.user.mine.view.SettingsActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.user.authentication.AuthTypeFragment
import com.torsaro.media.ui.user.authentication.AuthViewModel
import com.torsaro.media.ui.user.authentication.AuthenticationInfoActivity
import com.torsaro.media.ui.user.authentication.CompanyAuthInfoFragment
import com.torsaro.media.ui.user.authentication.PersonalAuthInfoFragment
import com.torsaro.media.ui.user.authentication.UploadIdcardFragment
import com.torsaro.media.ui.user.authentication.UploadLicenseFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Real-name certification (app_real_name) from the settings' account info button, as a user who has just registered reaches it. */
@RunWith(RobolectricTestRunner::class)
class RealNameTest {

    /**
     * Activities are opened through this rule, which returns their controllers.
     */
    @get:Rule
    val screens = Screens()

    @Before
    fun setUp() {
        // Camera and storage are granted up front so the photo steps start the camera without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The Mine tab of a user without a customer record yet (just registered), logged in through the app. */
    private fun mineTab(phone: String): ActivityController<MainActivity> {
        // withoutCustomer leaves the account with no customer record, the state of a fresh
        // registration.
        registerOnServer(phone, "Secret123")
        server.withoutCustomer(phone)
        val main = screens.open(MainActivity::class.java, logInThroughTheApp(phone, "Secret123"))
        main.get().findViewById<View>(R.id.rbMine).performClick()
        return main
    }

    /**
     * The Mine tab's view, found among the main screen's fragments by type.
     */
    private val ActivityController<MainActivity>.mine: View
        get() = get().supportFragmentManager.fragments.first { it is MineFragment }.requireView()

    private fun ActivityController<MainActivity>.status() = mine.findViewById<TextView>(UserR.tvStatus).text.toString()

    /** Settings' account info button: the real-name screen. */
    private fun realName(main: ActivityController<MainActivity>): AuthenticationInfoActivity {
        // The settings icon opens settings, whose account info button opens the real-name screen.
        main.mine.findViewById<View>(UserR.settingsIV).performClick()
        screens.open(SettingsActivity::class.java).get().findViewById<View>(UserR.accountInfoButton).performClick()
        return screens.open(AuthenticationInfoActivity::class.java).get()
    }

    /** The destination the screen's nav host shows. */
    private fun AuthenticationInfoActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.auth_nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Waits until the nav host shows a fragment of type F with its view created, then returns it.
     */
    private inline fun <reified F : Fragment> AuthenticationInfoActivity.page(): F {
        waitFor { (shown() as? F)?.view != null }
        return shown() as F
    }

    /**
     * The looper is idled after each tap so that the click's navigation or dialog has run before
     * the next step.
     */
    private fun Fragment.tap(id: Int) {
        requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A camera photo for the image view [id] of [page]: its choice sheet, then the file the camera writes. */
    private fun AuthenticationInfoActivity.photo(page: Fragment, id: Int) {
        // FileProvider's static roots were filled from the data dir of the JVM's first test
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The tap opens a sheet of ways to get the photo; tv_method picks the camera.
        page.tap(id)
        waitFor { page.childFragmentManager.findFragmentByTag("methodDialog")?.view != null }
        page.childFragmentManager.findFragmentByTag("methodDialog")!!.requireView().findViewById<View>(R.id.tv_method).performClick()
        val camera = shadowOf(this).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The photo file sits in the app's cache dir under the last segment of the URI the camera
        // intent was given to write to.
        val shot = File(app.getAppCacheDir(), camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!)
        // A small 64x40 blue JPEG is written, as the camera would write it.
        shot.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // RESULT_OK with no data: the screen is expected to read the file it named in the intent.
        shadowOf(this).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    /**
     * A company photographs its licence, types its names, and waits in review.
     */
    @Test
    fun aCompanyGivesItsLicenceAndNamesAndWaitsForReview() {
        val main = mineTab("13900000501")
        waitFor { main.status() == "未认证" }
        val auth = realName(main)
        auth.page<AuthTypeFragment>().tap(R.id.companyAuth)
        val upload = auth.page<UploadLicenseFragment>()
        val next = upload.requireView().findViewById<View>(R.id.btnNextStep)
        // Next stays disabled until the licence photo is in.
        assertFalse(next.isEnabled)
        auth.photo(upload, R.id.licenseIV)
        waitFor { next.isEnabled }
        next.performClick()
        // the OCR stand-in recognises nothing: the names are typed in
        val info = auth.page<CompanyAuthInfoFragment>()
        // The company name field starts empty, so the names are typed in by hand.
        assertEquals("", info.requireView().findViewById<EditText>(R.id.etCompanyName).text.toString())
        info.requireView().findViewById<EditText>(R.id.etCompanyName).setText("杭州晨光广告有限公司")
        info.requireView().findViewById<EditText>(R.id.etCompanyOwnerName).setText("王晨")
        info.tap(R.id.btnSubmit)
        waitFor { auth.isFinishing }
        // back on the Mine tab: the company's name, in review
        main.pause().resume()
        waitFor { main.status() == "审核中" }
        assertEquals("杭州晨光广告有限公司", main.mine.findViewById<TextView>(UserR.tvUsername).text.toString())
        // the real-name screen now shows the company's record and its state
        val again = realName(main)
        // On a second visit the nav host goes straight to the company's saved record.
        val record = again.page<CompanyAuthInfoFragment>().requireView()
        assertEquals("审核中", record.findViewById<TextView>(R.id.tvStatus).text.toString())
        assertEquals("王晨", record.findViewById<EditText>(R.id.etCompanyOwnerName).text.toString())
    }

    /**
     * A person gives both sides of the ID card and a name, then gets certified.
     */
    @Test
    fun aPersonGivesBothSidesOfTheIdCardAndTheName() {
        val main = mineTab("13900000502")
        val auth = realName(main)
        auth.page<AuthTypeFragment>().tap(R.id.personalAuth)
        val upload = auth.page<UploadIdcardFragment>()
        // The view model is scoped to the activity, so the test sees the same upload state the
        // pages use.
        val vm = ViewModelProvider(auth).get(AuthViewModel::class.java)
        auth.photo(upload, R.id.idCard1IV)
        // The first side must finish uploading before the second photo is taken; next is still
        // disabled with one side only.
        waitFor { !vm.idcard1UrlValue.isNullOrEmpty() && vm.loading.value == false }
        val next = upload.requireView().findViewById<View>(R.id.btnNextStep)
        assertFalse(next.isEnabled)
        auth.photo(upload, R.id.idCard2IV)
        waitFor { next.isEnabled }
        next.performClick()
        val info = auth.page<PersonalAuthInfoFragment>()
        info.requireView().findViewById<EditText>(R.id.etName).setText("李明")
        info.tap(R.id.btnSubmit)
        waitFor { auth.isFinishing }
        main.pause().resume()
        waitFor { main.status() == "审核中" }
        assertEquals("李明", main.mine.findViewById<TextView>(UserR.tvUsername).text.toString())
        // the back office certifies the person
        server.setCheckStatus("13900000502", 1)
        main.pause().resume()
        waitFor { main.status() == "已认证" }
    }
}
