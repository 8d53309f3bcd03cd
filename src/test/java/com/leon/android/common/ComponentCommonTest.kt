/*
 * Robolectric tests of the common component. They cover the industries and labels cached in SP at
 * startup, the "common" call route for industries, price formatting under a German locale, and the
 * refusal of unknown actions. Each test starts the app first, and asynchronous work is awaited
 * with waitFor until its condition holds.
 */
package com.leon.android.common

import com.leon.android.common.bean.Industry
import com.leon.android.common.bean.LabelKind
import com.leon.android.common.extensions.toObject
import com.leon.android.common.repository.CommonRepository
import com.leon.android.common.repository.task.LabelKindListTypeToken
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.common.utils.SpUtils
import com.torsaro.media.AppTestSupport.call
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ComponentCommonTest {

    @Before
    fun setUp() {
        startApp()
    }

    @Test
    fun industriesWarmedAtStartAreHandedToTheCaller() {
        val sp = SpUtils.getInstance()
        // initCommon runs on GlobalScope, so the test waits on the SP slots rather than on a job.
        CommonRepository(GlobalScope).initCommon()
        waitFor {
            // The test waits for all four slots to be filled: the industries and the person, nbhd
            // and order label kinds.
            sp.getString("common_slot_industries").isNotEmpty() &&
                listOf("person", "nbhd", "order").all { sp.getString("common_slot_label_$it").isNotEmpty() }
        }
        // The slot holds JSON, which is read back as a list with the type token. single() fails
        // unless the nbhd slot holds exactly one kind.
        val nbhd: List<LabelKind> = sp.getString("common_slot_label_nbhd").toObject(LabelKindListTypeToken().type)
        assertEquals("NBHD", nbhd.single().kind)
        assertTrue(nbhd.single().groups.isNotEmpty())

        // After warming, the call route returns the cached list without asking for a fetch.
        val result = call("common", "common_get_industries")
        assertTrue(result.isSuccess)
        val industries = result.getDataItem<List<Industry>>("data")
        assertEquals(listOf("餐饮美食", "教育培训", "房产家居", "生活服务"), industries.map { it.name })
        assertEquals(listOf("中餐", "西餐", "饮品甜点"), industries[0].subIndustries!!.map { it.name })
    }

    @Test
    fun fromRemoteFetchesWhatTheCacheLacks() {
        // This test never calls initCommon, so the cache is empty and the call returns null data.
        assertNull(call("common", "common_get_industries").getDataItem<List<Industry>>("data"))

        // With fromRemote set to true, the call fetches the list and returns all four industries.
        val result = call("common", "common_get_industries", "fromRemote" to true)
        assertEquals(4, result.getDataItem<List<Industry>>("data").size)
    }

    @Test
    fun aPriceKeepsItsDecimalsWhereTheLocaleWritesADecimalComma() {
        val locale = Locale.getDefault()
        // The German locale writes a decimal comma, so the assertion below fails if the price is
        // formatted with the default locale. The finally block restores the default so that other
        // tests keep their own locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals("¥12.50", PlaceOrderUtils.formatPrice(12.5, 15, 19, 15).toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun unknownActionIsRefused() {
        assertEquals(false, call("common", "common_no_such_action").isSuccess)
    }
}
