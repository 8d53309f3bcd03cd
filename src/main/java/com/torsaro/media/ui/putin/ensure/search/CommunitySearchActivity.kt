/*
 * Lets the user search the neighborhoods in an order's device response by name. It shows one
 * merged row per neighborhood with screen counts and a summed price, and keeps a short search
 * history in ConfigManager as a JSON list of strings. The response comes through the companion's
 * static field, which start() sets; the intent carries only the type and an optional callId.
 * Typing, tapping a history entry and tapping a row all lead to filterData, which refills the
 * lazily copied data from the full response and rebuilds the adapter rows through
 * convert2ListData. Confirming a search opens CommunitySearchResultActivity with that filtered
 * copy.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.putin.OnItemClickListener
import com.torsaro.media.ui.putin.SearchHistoryAdapter
import com.torsaro.media.util.EditTextUtils
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.RecycleViewDivider

private const val SP_KEY = "community_search_history"

class CommunitySearchActivity : BaseActivity() {
    companion object {
        /**
         * Static, so it is shared by every instance and replaced by each later start(); the
         * activity reads it here instead of from an intent extra.
         */
        private var response: ConfirmOrderDevicesResponse? = null
        @JvmStatic
        fun start(context: Context,
            data: ConfirmOrderDevicesResponse,
            callId:String?=null,
            type:String="CPD") {
            response = data
            val intent = Intent(context, CommunitySearchActivity::class.java)
            // Starting an activity from a context that is not an Activity requires the new-task
            // flag.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            callId?.let {
                intent.putExtra("callId",it)
            }
            // start() always puts type, with CPD as the default; the handlers below open the
            // result activity only when this extra is present.
            intent.putExtra("type",type)
            context.startActivity(intent)
        }

    }

    val gson = Gson()


    override fun getLayoutId(): Int = R.layout.activity_community_search

    val historyAdapter = SearchHistoryAdapter()
    val communitySearchAdapter = CommunitySearchAdapter()

    /**
     * Copy of the response whose two neighborhood lists start empty; filterData refills them with
     * the matches, and this copy is what the result activity receives. The !! is reached only from
     * listeners, after start() has checked response for null.
     */
    val data by lazy { response!!.copy(confirmNbhdRes = ArrayList(), twConfirmNbhdRes = ArrayList()) }
    override fun start() {
        // Without the shared response there is nothing to list, so the screen closes before any
        // view setup.
        if (response == null) {
            CustomToast.showToast("获取小区列表数据失败！", 1)
            finish()
            return
        }
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setDarkMode(this)
        initView()
        setListener()
    }

    private fun initView() {
        EditTextUtils.setEditTextInhibitInputSpace(findViewById(R.id.etSearch))
        findViewById<RecyclerView>(R.id.searchHistoryList).addItemDecoration(
            FlowLayoutManager.SpaceItemDecoration(12)
        )
        findViewById<RecyclerView>(R.id.searchHistoryList).adapter = historyAdapter
        renderHistoryList()

        // The first rows come from the full response, not from the still empty data copy.
        response?.let {
            communitySearchAdapter.setData(convert2ListData(it))
        }


        findViewById<RecyclerView>(R.id.recyclerView).adapter = communitySearchAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, Color.parseColor("#D5D5D5")
            )
        )
    }

    /**
     * Merges neighborhoods from all non-zero device types into one row per guid, in first-seen
     * order. Example: guid 7 with slotAmount 10.0 and deviceCount 3 under type 1, plus slotAmount
     * 5.0 and deviceCount 2 under type 2, gives price 15.0, tnCount 3, twCount 2.
     */
    private fun convert2ListData(response: ConfirmOrderDevicesResponse): List<CommunitySearchAdapter.ViewHolderVO> {
        val map = LinkedHashMap<Int, CommunitySearchAdapter.ViewHolderVO>()
        deviceTypes().forEach { deviceType ->
            // 类型0不参与统计
            if (deviceType == 0) return@forEach
            val nbhdList = response.getNbhdList(deviceType)
            nbhdList.forEach { re ->
                if (!map.containsKey(re.guid)) {
                    map[re.guid] = CommunitySearchAdapter.ViewHolderVO();
                }
                map.get(re.guid)?.let {
                    it.guid = re.guid
                    it.name = re.name
                    // Price is summed for every non-zero type, but counts are summed only for
                    // types 1 and 2.
                    it.price += re.slotAmount
                    when (deviceType) {
                        1 -> {
                            it.tnCount += re.deviceCount
                        }
                        2 -> {
                            it.twCount += re.deviceCount
                        }
                        else -> {
                            //跳过其他类型数据，不做处理
                        }
                    }
                }
            }
        }
        return map.values.toList()
    }

    private fun renderHistoryList() {
        val history =
            ConfigManager.getInstance().getString(SP_KEY, "")
        // An empty stored string means there is no history; Gson would return null for it, so it
        // is not parsed.
        if (history.isNotEmpty()) {
            val historyList: List<String> = gson.fromJson(
                ConfigManager.getInstance()
                    .getString(SP_KEY, ""),
                object : TypeToken<List<String>>() {}.type
            )

            // Blank entries are hidden from the list but stay in storage.
            val filterData = historyList.filter {
                !it.isNullOrBlank()
            }
            historyAdapter.setData(filterData)
            findViewById<Group>(R.id.searchHistoryGroup).visibility =
                if (historyList.isEmpty()) View.GONE else View.VISIBLE
        } else {
            // Clearing the adapter here leaves the history group's visibility as it was.
            historyAdapter.setData(emptyList())
        }

        historyAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        findViewById<EditText>(R.id.etSearch)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                // Non-blank text filters the results; empty text hides the results and shows
                // history again. setText calls elsewhere in this activity also reach this
                // callback.
                override fun afterTextChanged(s: Editable?) {
                    findViewById<ImageView>(R.id.ivClearEdit).visibility =
                        if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                    if (!s.isNullOrBlank()) {
                        filterData(findViewById<EditText>(R.id.etSearch).text.toString())
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                        findViewById<Group>(R.id.searchHistoryGroup).visibility =
                            View.VISIBLE
                    }
                }
            })

        findViewById<ImageView>(R.id.ivClearEdit).setOnClickListener {
            findViewById<EditText>(R.id.etSearch).setText("")
        }

        findViewById<TextView>(R.id.tvClearHistory).setOnClickListener {
            val history =
                ConfigManager.getInstance().getString(SP_KEY, "")
            // With nothing stored, no confirmation dialog is shown.
            if (history.isNullOrBlank()) return@setOnClickListener

            val dialog = NotifyDialog.newInstance(supportFragmentManager)
            dialog.setTitle("温馨提醒").setBtnCancel("取消").setBtnConfirm("确定")
                .setMessage("确定清空搜索记录吗?")
            dialog.setOnConfirmClickListener {
                // Stores the empty string, which renderHistoryList treats as no history.
                ConfigManager.getInstance().put(SP_KEY, "")
                renderHistoryList()
            }
            dialog.show()
        }

        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            if (findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) return@setOnClickListener
            val keyWord = findViewById<EditText>(R.id.etSearch).text.toString()

            // History is saved and data filtered before the result activity is opened, so it
            // receives only the matches for this keyword.
            updateHistory(keyWord)
            filterData(keyWord)
            intent.getStringExtra("type")?.let {
                CommunitySearchResultActivity.go(this, data,it)
            }
        }

        communitySearchAdapter.itemClickListener = object :
            OnItemClickListener<CommunitySearchAdapter.ViewHolderVO> {
            override fun onClick(item: CommunitySearchAdapter.ViewHolderVO, position: Int) {
                updateHistory(item.name)
                filterData(item.name)
                // setText also fires afterTextChanged, which runs filterData again with the same
                // name.
                findViewById<EditText>(R.id.etSearch).setText(item.name)

                intent.getStringExtra("type")?.let {
                    CommunitySearchResultActivity.go(this@CommunitySearchActivity, data,it)
                }
            }
        }

        historyAdapter.listener = object : OnItemClickListener<String> {
            override fun onClick(item: String, position: Int) {
                // A history tap does not change the stored history. setText runs the TextWatcher
                // synchronously, so data is filtered to this entry before it is passed on.
                findViewById<EditText>(R.id.etSearch).setText(item)

                intent.getStringExtra("type")?.let {
                    CommunitySearchResultActivity.go(this@CommunitySearchActivity, data,it)
                }
            }
        }
    }

    /**
     * 记录搜索记录
     */
    private fun updateHistory(words: String) {
        // Nullable because Gson parses an empty stored string to null.
        val history: List<String>? = gson.fromJson(
            ConfigManager.getInstance()
                .getString(SP_KEY, ""),
            object : TypeToken<List<String>>() {}.type
        )

        val newRecords = mutableListOf<String>()
        if (!history.isNullOrEmpty()) {
            // 把历史记录限制到最近的10条
            if (history.size >= 10) {
                // Keeps the 9 newest entries so that adding one gives at most 10. Example: 10
                // stored plus a new word gives 9 + 1 = 10.
                newRecords.addAll(history.subList(0, 9))
            } else {
                newRecords.addAll(history)
            }
        }
        // Words are compared after trimming; a word already among the kept entries is not added
        // again and keeps its place.
        if (!newRecords.contains(words.trim())) {
            newRecords.add(0, words.trim())
        }
        ConfigManager.getInstance().put(SP_KEY, gson.toJson(newRecords))

        renderHistoryList()
    }

    /**
     * 列表操作: 搜索数据、更新列表数据、更新界面状态
     */
    private fun filterData(keyWords: String) {
        // The keyword is set before the rows are rebuilt, so each rebound row highlights it.
        communitySearchAdapter.setKeyWord(keyWords)
        deviceTypes().forEach { deviceType ->
            if (deviceType == 0) return@forEach
            // Always filters the full original response, so each keyword starts from every
            // neighborhood; the match is a case-sensitive substring test.
            val list = response?.getNbhdList(deviceType)?.filter {
                it.name.contains(keyWords)
            } ?: emptyList()

            data.setNbhdList(list, deviceType)
        }
        communitySearchAdapter.setData(convert2ListData(data))
        communitySearchAdapter.notifyDataSetChanged()

        // Results and history are never shown together: when nothing matches, history is shown
        // instead.
        findViewById<RecyclerView>(R.id.recyclerView).visibility =
            if (data.getNbhdList().isEmpty()) View.GONE else View.VISIBLE
        findViewById<Group>(R.id.searchHistoryGroup).visibility =
            if (data.getNbhdList().isEmpty()) View.VISIBLE else View.GONE
    }

}
