package com.torsaro.media.component.cpr

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.latestToast
import com.torsaro.media.AppTestSupport.logInThroughTheApp
import com.torsaro.media.AppTestSupport.nextStarted
import com.torsaro.media.AppTestSupport.registerOnServer
import com.torsaro.media.AppTestSupport.server
import com.torsaro.media.AppTestSupport.texts
import com.torsaro.media.AppTestSupport.waitFor
import com.torsaro.media.R
import com.torsaro.media.component.cpr.give.view.GivePackageActivity
import com.torsaro.media.component.cpr.give.view.GiveRecordActivity
import com.torsaro.media.component.cpr.placeorder.CprPlaceOrderIndexActivity
import com.torsaro.media.component.cpr.submitorder.view.EnsureCprOrderActivity
import com.torsaro.media.component.order.detail.view.OrderDetailActivity
import com.torsaro.media.ui.cpr.CprOrderDetailActivity
import com.torsaro.media.ui.cpr.CprPackageBuyActivity
import com.torsaro.media.ui.cpr.CprPrivateAgreementActivity
import com.torsaro.media.ui.cpr.pay.PayCprOrderActivity
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.PutInScreenTest
import com.torsaro.media.widget.virtualkeyboard.VirtualKeyboardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.billy.cc.core.component.CC
import com.leon.android.common.repository.CommonRepository
import com.leon.common.utils.SpUtils
import kotlinx.coroutines.GlobalScope
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.torsaro.media.component.cpr.industry.view.IndustryActivity
import com.torsaro.media.component.cpr.placeorder.PlaceOrderSelectDateActivity
import com.torsaro.media.component.cpr.placeorder.view.fragment.PlayForbiddenLabelSelectActivity
import com.torsaro.media.component.cpr.submitorder.view.OrderCaseActivity

/** Flow packages (CPR): bought, paid, given away and spent on an order, as a certified user reaches them from the Home tab. */
@RunWith(RobolectricTestRunner::class)
class CprTest : PutInScreenTest() {

    /** A certified user, logged in through the app, on the main screen. */
    private fun home(phone: String, onServer: () -> Unit = {}): MainActivity {
        registerOnServer(phone, "Secret123")
        server.setCheckStatus(phone, 1)
        onServer()
        main = Robolectric.buildActivity(MainActivity::class.java, logInThroughTheApp(phone, "Secret123")).setup().also { opened.add(it) }
        return main.get()
    }

    /** The Home tab's function entry at the position: 0 buys packages, 1 places an order with codes. */
    private fun MainActivity.function(position: Int): View {
        val functions = findViewById<RecyclerView>(R.id.functionRV)
        waitFor { laidOut(functions).childCount == 3 }
        return functions.getChildAt(position)
    }

    private fun <T : Activity> controller(type: Class<T>, intent: Intent = nextStarted()): ActivityController<T> {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent = nextStarted()): T = controller(type, intent).get()

    /** The code list the Home tab's put-in entry opens, its first package picked with two of its codes. */
    private fun twoCodesPicked(main: MainActivity): CprPlaceOrderIndexActivity {
        main.function(1).findViewById<View>(R.id.functionIcon).performClick()
        val index = open(CprPlaceOrderIndexActivity::class.java)
        val codes = index.findViewById<RecyclerView>(R.id.codeListRV)
        waitFor { laidOut(codes).childCount > 0 }
        codes.getChildAt(0).performClick()
        laidOut(codes).getChildAt(0).findViewById<View>(R.id.increaseIV).performClick()
        return index
    }

    private fun Activity.typePayPassword(digits: String) {
        val keys = findViewById<VirtualKeyboardView>(R.id.virtualKeyboard).gridView
        digits.forEach { keys.performItemClick(null, if (it == '0') 10 else it - '1', 0L) }
    }

    @Test
    fun buyingAPackageNeedsTheAgreementAndThePayPasswordThenShowsItsCodes() {
        val phone = "13800000111"
        val main = home(phone) {
            server.creditContract(phone, 50000.0)
            server.setPayPassword(phone, "135790")
        }
        main.function(0).findViewById<View>(R.id.functionIcon).performClick()
        val buy = open(CprPackageBuyActivity::class.java)
        val packages = buy.findViewById<RecyclerView>(R.id.cprPackageRv)
        waitFor { laidOut(packages).childCount > 0 }
        packages.getChildAt(0).findViewById<View>(R.id.rootCprPackageItem).performClick()
        waitFor { laidOut(packages).getChildAt(0).findViewById<View>(R.id.ivIncreaseCprP).visibility == View.VISIBLE }
        packages.getChildAt(0).findViewById<View>(R.id.ivIncreaseCprP).performClick()
        waitFor { texts(laidOut(packages).getChildAt(0)).any { it.startsWith("2/") } }
        // not agreed yet: paying opens the agreement
        buy.findViewById<View>(R.id.tvPayCpr).performClick()
        waitFor { true }
        open(CprPrivateAgreementActivity::class.java).findViewById<View>(R.id.tvCprAgree).performClick()
        waitFor { texts(buy.findViewById(R.id.cprPrivateAgreement)).any { it.contains("已阅读") } }
        buy.findViewById<View>(R.id.tvPayCpr).performClick()
        waitFor { true }
        val pay = open(PayCprOrderActivity::class.java)
        pay.typePayPassword("135790")
        waitFor { pay.findViewById<View>(R.id.flPaySuccess).visibility == View.VISIBLE }
        pay.findViewById<View>(R.id.btnToOrderDetail).performClick()
        waitFor { true }
        val detail = open(CprOrderDetailActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tvCprCodeCount).text == "2个可用" }
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.rvCprCodesList).adapter!!.itemCount)
    }

    @Test
    fun theHomeTabCountsTheCodesTheUserHolds() {
        val phone = "13800000115"
        val main = home(phone) { server.addPackageOrder(phone, "PKG_HZ_A", 3, true) }
        val tips = { main.function(1).findViewById<TextView>(R.id.functionTipsTV) }
        waitFor { tips().visibility == View.VISIBLE && tips().text.endsWith("个待使用") }
        val held = tips().text.removeSuffix("个待使用").toString().toInt()
        assertTrue(held >= 3)
        server.addPackageOrder(phone, "PKG_HZ_A", 2, true)
        main.findViewById<View>(R.id.rbOder).performClick()
        main.findViewById<View>(R.id.rbHome).performClick()
        waitFor { tips().text == "${held + 2}个待使用" }
    }

    @Test
    fun givingCodesToAUserFoundByPhoneShowsInBothUsersRecords() {
        val giver = "13800000116"
        val taker = "13800000117"
        registerOnServer(taker, "Secret123")
        val main = home(giver) { server.addPackageOrder(giver, "PKG_HZ_A", 3, true) }
        val index = twoCodesPicked(main)
        fun held() = index.fragments[0].third.viewModel.packages.value?.data?.sumOf { it.packageInfoNum ?: 0 }
        val before = held()!!
        index.findViewById<View>(R.id.giveCprPackageTV).performClick()
        val giveController = controller(GivePackageActivity::class.java)
        val give = giveController.get()
        assertEquals(2, give.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        give.findViewById<EditText>(R.id.phoneNumET).setText("13899999999")
        give.findViewById<View>(R.id.queryUserBtn).performClick()
        waitFor { latestToast() == "用户不存在" }
        assertTrue(!give.findViewById<View>(R.id.submitBtn).isEnabled)
        give.findViewById<EditText>(R.id.phoneNumET).setText(taker)
        give.findViewById<View>(R.id.queryUserBtn).performClick()
        waitFor { give.findViewById<View>(R.id.submitBtn).isEnabled }
        assertEquals("用户0117", give.findViewById<EditText>(R.id.userNameET).text.toString())
        give.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { give.isFinishing }
        giveController.pause().stop().destroy()
        // the list reloads without the two given
        waitFor { held() == before - 2 }
        fun records(): List<String> {
            CC.obtainBuilder("cpr").setActionName("cpr_package_give_record").build().callAsync()
            val records = open(GiveRecordActivity::class.java)
            lateinit var list: RecyclerView
            waitFor {
                list = records.supportFragmentManager.fragments.firstOrNull { it.isResumed }?.view?.findViewById(R.id.packageRecordRV) ?: return@waitFor false
                laidOut(list).childCount > 0
            }
            return texts(list)
        }
        // this month's gift records, for the giver and then for the user who took the codes
        assertTrue(records().containsAll(listOf("${taker}（用户0117）", "赠出（杭州社区流量包A）", "-2")))
        logInThroughTheApp(taker, "Secret123")
        assertTrue(records().containsAll(listOf("${giver}（用户0116）", "转入（杭州社区流量包A）", "+2")))
    }
}
