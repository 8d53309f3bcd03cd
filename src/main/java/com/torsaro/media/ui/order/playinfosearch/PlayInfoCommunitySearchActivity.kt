/*
 * Lets the user search the neighbourhoods in one order's play data by name and hands the matching
 * subset to PlayInfoCommunitySearchResultActivity. The full data arrives through the companion
 * field orderPlayNbhdInfo, which the companion start() must set before launching. The activity's
 * start() then merges the per-device-type lists into one row per neighbourhood guid in allData.
 * Typing filters allData into resultData and builds filterPlayNbhdInfo, the data that is passed
 * on; an empty box shows the search history instead. History is a JSON string list, newest first,
 * kept through ConfigManager under HISTORY_KEY and re-rendered after each change.
 */
package com.torsaro.media.ui.order.playinfosearch

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.network.http.api.order.dto.RspOrderPlayNbhdInfo
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.util.EditTextUtils
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.RecycleViewDivider
import java.util.regex.Pattern
import org.jetbrains.anko.startActivity


private const val SP_KEY = "play_info_community_search_history"

class PlayInfoCommunitySearchActivity : BaseActivity() {

    /**
     * One list row per neighbourhood. Screen and active-play counts for device type 1 go into the
     * tn fields and for type 2 into the tw fields, accumulated across the loop in start().
     */
    protected class ViewHolderVO {
        var name = ""
        var guid = -1
        var tnCount = 0
        var tnActCount = 0
        var twCount = 0
        var twActCount = 0
        var normalPlayCount = 0
        var price = 0.0
        /**
         * Active plays divided by expected plays, where expected is every screen times
         * normalPlayCount. Example: tnCount 2, twCount 1 and normalPlayCount 10 give 30; with
         * tnActCount 12 and twActCount 9 the rate is 21/30 = 0.7. A zero total, from no screens or
         * a zero play count, yields 0.0 instead of dividing by zero.
         */
        val succeedPercent: Double
            get() {
                val totalCount = tnCount * normalPlayCount + twCount * normalPlayCount
                return if (totalCount == 0) 0.0
                else (tnActCount + twActCount).toDouble() / totalCount
            }
    }

    /**
     * Set by filterData and passed to the result screen; it stays null until the first filter
     * runs, or when the source data is null.
     */
    var filterPlayNbhdInfo: RspOrderPlayNbhdInfo? = null
    var orderId: Int = 0
    /**
     * Last filter key; the adapter reads it to decide which part of each name to highlight.
     */
    var keyWords: String = ""
    private val communitySearchAdapter = object : BaseQuickAdapter<ViewHolderVO, BaseViewHolder>(
        R.layout.layout_play_info_community_search_item, arrayListOf()
    ) {
        override fun convert(helper: BaseViewHolder, item: ViewHolderVO) {
            LogUtils.d(item)
            val tmpStr = item.name
            if (ObjectUtils.isNotEmpty(keyWords)) {
                // highlight the first occurrence of the search keyword
                val ss = SpannableString(tmpStr)
                // Pattern.quote makes the keyword match literally, so characters such as '.' or
                // '(' typed by the user are not treated as regex syntax.
                val p = Pattern.compile(Pattern.quote(keyWords))
                val m = p.matcher(ss)
                if (m.find()) {
                    val startIndex = m.start()
                    val endIndex = m.end()
                    ss.setSpan(
                        ForegroundColorSpan(-0xc68d), startIndex, endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                helper.setText(R.id.tv_community_name, ss)
            } else {
                helper.setText(R.id.tv_community_name, tmpStr)
            }
            helper.setText(R.id.tv_screen_number, "${item.tnCount}个屏")
            helper.setText(R.id.tv_twscreen_number, "${item.twCount}个屏")
            // Each screen-type group hides when its count is zero or less, so a row with only TW
            // screens shows no TN line.
            helper.setGone(R.id.tnGroup, item.tnCount <= 0)
            helper.setGone(R.id.twGroup, item.twCount <= 0)
            // The rate line is only filled when the row has at least one screen; otherwise it is cleared.
            if (item.twCount + item.tnCount > 0) {
                helper.setText(
                    R.id.nbhdSucceedPercentTV,
                    "成功率：" + NumUtils.formatPercent2(item.succeedPercent, withSymbol = false)
                )
            } else {
                helper.setText(R.id.nbhdSucceedPercentTV, "")
            }
        }
    }
    /**
     * allData holds every merged row and is rebuilt only in start(). resultData is the current
     * filtered subset, and the item-click handler indexes it by position.
     */
    private val allData: MutableList<ViewHolderVO> = mutableListOf()
    private val resultData: MutableList<ViewHolderVO> = mutableListOf()
    var targetDate: String = ""
    val historyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_community_search_history_item, arrayListOf()) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tvSearchHistoryItem, item)
            // Tapping a history term records it in history, then setText fires the TextWatcher,
            // which runs filterData with that term before the result screen opens with the
            // refreshed filterPlayNbhdInfo.
            helper.itemView.setOnClickListener {
                updateHistory(item)
                findViewById<EditText>(R.id.etSearch).setText(item)
                // The launching type is forwarded unchanged and defaults to "CPD" when absent; the
                // result screen adds its second page only for "CPD".
                PlayInfoCommunitySearchResultActivity.start(
                    helper.itemView.context,
                    orderId,
                    targetDate,
                    filterPlayNbhdInfo,
                    intent.getStringExtra("type") ?: "CPD"
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_community_search

    override fun start() {
        // Both extras are required; without either one the screen reports failure and closes
        // before any view setup.
        if (!intent.hasExtra("orderId") || !intent.hasExtra("targetDate")) {
            CustomToast.showToast("获取订单数据失败！", Toast.LENGTH_LONG)
            finish()
            return
        } else {
            orderId = intent.getIntExtra("orderId", 0)
            targetDate = intent.getStringExtra("targetDate") ?: ""
            // Keyed by nbhdGuid, so a neighbourhood listed under both device types becomes one row
            // whose TN and TW counts sit side by side instead of two rows.
            val dataSet: MutableMap<Int, ViewHolderVO> = mutableMapOf()
            allData.clear()
            for (type in deviceTypes()) {
                // Type 0 is skipped here and in filterData; a type whose list is null, or whose
                // source data is null, is also skipped through continue.
                if (type == 0) continue
                val rspOrderPlayNbhInfoDTO =
                    orderPlayNbhdInfo?.getNbhdList(type) ?: continue
                rspOrderPlayNbhInfoDTO.forEach {
                    if (!dataSet.containsKey(it.nbhdGuid)) {
                        dataSet[it.nbhdGuid] = ViewHolderVO()
                    }
                    dataSet[it.nbhdGuid]?.let { item ->
                        item.name = it.nbhdName
                        item.guid = it.nbhdGuid
                        // normalPlayCount is order-wide, so every row gets the same value; it is
                        // rewritten with that same number each time a guid is visited.
                        item.normalPlayCount = orderPlayNbhdInfo?.normalPlayCount ?: 0
                        // device type 1 is counted as TN, type 2 as TW
                        if (type == 1) {
                            item.tnCount += it.deviceCount
                            item.tnActCount += it.activePlayCount
                        }
                        if (type == 2) {
                            item.twCount += it.deviceCount
                            item.twActCount += it.activePlayCount
                        }
                    }
                }
            }
            // mutableMapOf keeps insertion order, so neighbourhoods appear in the order they were
            // first met.
            allData.addAll(dataSet.values.toList())
        }

        // initView runs before setListener, so the history list is rendered before any watcher or
        // click handler can change it.
        initView()
        setListener()
    }

    private fun initView() {
        EditTextUtils.setEditTextInhibitInputSpace(findViewById(R.id.etSearch))
        findViewById<RecyclerView>(R.id.searchHistoryList).addItemDecoration(
            FlowLayoutManager.SpaceItemDecoration(
                12
            )
        )
        findViewById<RecyclerView>(R.id.searchHistoryList).adapter = historyAdapter
        renderHistoryList()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = communitySearchAdapter
        }
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            RecycleViewDivider(
                this,
                0,
                1,
                Color.parseColor("#D5D5D5")
            )
        )
    }

    private fun renderHistoryList() {
        // The stored value is a JSON array of strings. An empty string means no history, and the
        // group is then hidden without any parsing.
        val configContent = ConfigManager.getInstance().getString(HISTORY_KEY, "")
        if (configContent.isNotEmpty()) {
            val list: List<String?> = gson.fromJson(
                ConfigManager.getInstance().getString(HISTORY_KEY, ""),
                object : TypeToken<List<String?>?>() {}.type
            )
            // Null and blank entries are dropped for display, but the visibility below follows the
            // parsed list before that filtering.
            historyAdapter.setNewData(list.filterNotNull().filter { it.isNotBlank() }.toMutableList())
            findViewById<Group>(R.id.searchHistoryGroup).visibility = if (list.isEmpty()) View.GONE else
                View.VISIBLE
        } else {
            historyAdapter.setNewData(arrayListOf())
            findViewById<Group>(R.id.searchHistoryGroup).visibility = View.GONE
        }
        historyAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank text, including text that is only whitespace, hides the clear icon and the
                // results list and brings history back. Any other text re-filters on each change.
                findViewById<ImageView>(R.id.ivClearEdit).visibility = if (s.isNullOrBlank()) View.GONE
                else View.VISIBLE
                if (!s.isNullOrBlank()) {
                    filterData(findViewById<EditText>(R.id.etSearch).text.toString())
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    findViewById<Group>(R.id.searchHistoryGroup).visibility =
                        View.VISIBLE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        findViewById<ImageView>(R.id.ivClearEdit).setOnClickListener {
            // Clearing the box goes through the TextWatcher, which switches back to the history
            // view.
            findViewById<EditText>(R.id.etSearch).setText("")
        }
        findViewById<TextView>(R.id.tvClearHistory).setOnClickListener {
            val str = ConfigManager.getInstance().getString(
                HISTORY_KEY,
                ""
            )
            // With no stored history there is nothing to clear, so no dialog is shown.
            if (str.isNullOrBlank()) {
                return@setOnClickListener
            }
            val dialog = NotifyDialog.newInstance(supportFragmentManager).apply {
                setTitle("温馨提醒")
                    .setBtnCancel("取消")
                    .setBtnConfirm("确定")
                    .setMessage("确定清空搜索记录吗?")
            }
            dialog.setOnConfirmClickListener {
                // renderHistoryList treats an empty string as no history, so the history group
                // hides right after this call.
                ConfigManager.getInstance().put(
                    HISTORY_KEY,
                    ""
                )
                renderHistoryList()
            }
            dialog.show()
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // A blank query is ignored. Otherwise the term is saved, filterData rebuilds
            // filterPlayNbhdInfo, and that result is passed to the next screen.
            if (findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) {
                return@setOnClickListener
            }
            findViewById<EditText>(R.id.etSearch).text.toString().let {
                updateHistory(it)
                filterData(it)
                PlayInfoCommunitySearchResultActivity.start(
                    this,
                    orderId,
                    targetDate,
                    filterPlayNbhdInfo,
                    intent.getStringExtra("type") ?: "CPD"
                )
            }
        }
        communitySearchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = resultData[position]
            updateHistory(item.name)
            findViewById<EditText>(R.id.etSearch).setText(item.name)
            filterData(item.name)
            PlayInfoCommunitySearchResultActivity.start(
                this,
                orderId,
                targetDate,
                filterPlayNbhdInfo,
                intent.getStringExtra("type") ?: "CPD"
            )
        }
    }

    /**
     * Matching uses String.contains, which is case-sensitive and needs the key as a contiguous
     * substring. Example: the key "Park" keeps "North Park" but not "north park". The row list and
     * the per-type lists inside filterPlayNbhdInfo use the same test on the neighbourhood name, so
     * the result screen gets the neighbourhoods this list shows.
     */
    private fun filterData(key: String) {
        keyWords = key
        resultData.clear()
        resultData.addAll(allData.filter {
            it.name.contains(key)
        })
        // The list for each non-zero type on the result of copy() is replaced with the filtered
        // one; a type with no source list gets an empty list.
        filterPlayNbhdInfo = orderPlayNbhdInfo?.copy()
        deviceTypes().forEach { type ->
            if (type == 0) return@forEach
            filterPlayNbhdInfo?.setNbhdList(
                orderPlayNbhdInfo?.getNbhdList(type)
                    ?.filter { it.nbhdName.contains(key) } ?: emptyList(), type
            )
        }
        communitySearchAdapter.setNewData(
            resultData
        )
        communitySearchAdapter.notifyDataSetChanged()
        // An empty result hides the list and shows history again; any match does the reverse.
        findViewById<RecyclerView>(R.id.recyclerView).visibility =
            if (resultData.isEmpty()) View.GONE else View.VISIBLE
        findViewById<Group>(R.id.searchHistoryGroup).visibility =
            if (resultData.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateHistory(words: String) {
        // The stored history is read fresh each time; the null check below covers a parse that
        // yields no list.
        val tmpList = gson.fromJson<List<String?>>(
            ConfigManager.getInstance().getString(
                HISTORY_KEY,
                ""
            ),
            object : TypeToken<List<String?>?>() {}.type
        )
        val tmpArray = arrayListOf<String?>()
        // With ten or more stored terms only the first nine are kept, which leaves room for one
        // new term at the front. Example: ten stored terms plus a new one keep terms 1 to 9 and
        // put the new one first, giving ten again.
        if (!tmpList.isNullOrEmpty() && tmpList.size >= 10) {
            tmpArray.addAll(tmpList.subList(0, 9))
        } else if (!tmpList.isNullOrEmpty()) {
            tmpArray.addAll(tmpList)
        }
        // The term is trimmed before both the check and the insert. A term already among the kept
        // entries is not added again and keeps its place.
        if (!tmpArray.contains(words.trim())) {
            tmpArray.add(0, words.trim())
        }
        ConfigManager.getInstance()
            .put(
                HISTORY_KEY,
                gson.toJson(tmpArray)
            )
        renderHistoryList()
    }


    companion object {
        private val gson = Gson()
        private const val HISTORY_KEY = "play_info_community_search_history"
        /**
         * Static holder for the full data, read in start() and filterData, so it must be set
         * through start() below before the activity launches.
         */
        var orderPlayNbhdInfo: RspOrderPlayNbhdInfo? = null
        fun start(
            context: Context,
            orderId: Int,
            targetDate: String,
            rspOrderPlayNbhdInfo: RspOrderPlayNbhdInfo,
            type: String
        ) {
            orderPlayNbhdInfo = rspOrderPlayNbhdInfo
            context.startActivity<PlayInfoCommunitySearchActivity>(
                "orderId" to orderId,
                "targetDate" to targetDate,
                "type" to type
            )
        }
    }
}
