/*
 * Tests the three search-history tasks that share one SP key. Saving puts the newest word first
 * and keeps at most ten words. Saving a word that is already stored moves it to the front,
 * cleaning empties the list, and an empty word is refused. The save and get tasks report through
 * LiveData, which is awaited until it succeeds.
 */
package com.leon.android.common

import com.leon.android.common.task.CleanSearchHistoryTask
import com.leon.android.common.task.GetSearchHistoryTask
import com.leon.android.common.task.SaveSearchHistoryTask
import com.leon.common.utils.SpUtils
import com.torsaro.media.AppTestSupport.startApp
import com.torsaro.media.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTaskTest {
    private val key = "flow_select_order_search_history"
    private lateinit var sp: SpUtils

    @Before
    fun setUp() {
        startApp()
        sp = SpUtils.getInstance()
    }

    /**
     * Returns the save task's data, which is false for an empty word.
     */
    private fun save(word: String): Boolean? {
        val data = SaveSearchHistoryTask(sp, word, key).liveData
        waitFor { data.value?.succeed() == true }
        return data.value!!.data
    }

    private fun history(): List<String> {
        val data = GetSearchHistoryTask(sp, key).liveData
        waitFor { data.value?.succeed() == true }
        return data.value!!.data!!
    }

    @Test
    fun savedWordsComeBackNewestFirstAtMostTenAndCleanEmptiesThem() {
        (1..12).forEach { save("word$it") }
        // After twelve saves the list holds word12 down to word3, because word1 and word2 were
        // pushed out of the ten.
        assertEquals((12 downTo 3).map { "word$it" }, history())

        // word5 is already stored, so it moves to the front instead of being added twice, and the
        // size stays at 10.
        save("word5")
        assertEquals(listOf("word5", "word12", "word11"), history().take(3))
        assertEquals(10, history().size)

        // The clean task is run directly, with no LiveData to wait on; the history then reads back
        // empty.
        CleanSearchHistoryTask(sp, key).run()
        assertEquals(emptyList<String>(), history())
    }

    @Test
    fun emptyWordIsNotStored() {
        assertEquals(false, save(""))
        assertEquals(emptyList<String>(), history())
    }
}
