/*
 * Searches the communities already selected in the PlaceOrderVO keyed by the "id" extra,
 * highlights the matched text, and opens a result screen. Typing into etSearch runs filterData,
 * which fills the shared data list from selectedLimitNbhds keys by name and feeds the adapter.
 * Blank text hides the results and shows the history group. History is a JSON list of strings
 * stored under SP_KEY through ConfigManager: updateHistory rewrites it and renderHistoryList reads
 * it back. filterData must run before goResult so the repository receives the current matches.
 */
package com.torsaro.media.ui.putin.limit

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.repository.PlaceOrderVORepo
import com.leon.android.common.vo.PlaceOrderVO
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
import kotlinx.android.synthetic.main.activity_limit_community_search.*
import org.jetbrains.anko.internals.AnkoInternals
import java.util.regex.Pattern

/**
 * Key for the history JSON array; an empty stored string means no history.
 */
private const val SP_KEY = "limit_community_search_history"

/**
 * 概述: 搜索限投小区
 */
class LimitCommunitySearchActivity : BaseActivity() {

    companion object {
        /**
         * The id goes in as a Long extra named "id", which the activity reads lazily.
         */
        fun start(context: Context, id: Long) {
            val intent = Intent(context, LimitCommunitySearchActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to -1 when the extra is missing; used as the repository key and forwarded to the
     * result screen.
     */
    val id: Long by lazy { intent.getLongExtra("id", -1L) }

    val gson: Gson = Gson()

    /**
     * Last filter text, set in filterData before the adapter refreshes, so convert highlights
     * against the list being shown.
     */
    var keyWords: String = ""

    val historyAdapter = SearchHistoryAdapter()

    /**
     * Each row shows the community name with the keyword coloured, plus its location.
     */
    val adapter: BaseQuickAdapter<Nbhd, BaseViewHolder> = object : BaseQuickAdapter<Nbhd, BaseViewHolder>(
        R.layout.layout_limit_community_search_item,
        mutableListOf()
    ) {
        override fun convert(holder: BaseViewHolder, item: Nbhd) {
            var text = item.name
            if (ObjectUtils.isNotEmpty(keyWords)) {
                val spannableString = SpannableString(text)
                // Pattern.quote makes the keyword literal, so characters such as "." or "(" match
                // only themselves.
                val pattern = Pattern.compile(Pattern.quote(keyWords))
                val matcher = pattern.matcher(spannableString)
                // Only the first occurrence is coloured; for name "Park Park" and keyword "Park"
                // the span covers 0..4.
                if (matcher.find()) {//查找符合条件的数据
                    val indexStart = matcher.start()//开始位置
                    val indexEnd = matcher.end()//结束位置
                    spannableString.setSpan( //需要的效果
                        ForegroundColorSpan(0xFFFF3973.toInt()),
                        indexStart,
                        indexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.setText(R.id.tvCommunitysName, spannableString)
            }
            holder.setText(R.id.tvCommunitysAddress, item.location)
        }

    }
    /**
     * Current matches, passed to the adapter, to the repository in goResult, and indexed by
     * position on item click.
     */
    val data = mutableListOf<Nbhd>()
    override fun start() {
        setStatusbar()
        initView()
        setListener()
    }


    fun setStatusbar() {
        // 设置为沉浸式状态栏
        StatusBarUtil.setTranslucent(this)
        // 设置状态栏深色模式
        StatusBarUtil.setDarkMode(this)
        // 设置通用状态栏颜色
        StatusBarUtil.setColor(this, Color.WHITE)
    }

    private fun initView() {
        EditTextUtils.setEditTextInhibitInputSpace(findViewById(R.id.etSearch))
        searchHistoryList.addItemDecoration(FlowLayoutManager.SpaceItemDecoration(12))
        searchHistoryList.adapter = historyAdapter
        // Loads stored history as soon as the view opens.
        renderHistoryList()
        recyclerView.adapter = adapter
        // Adds a 1-unit light-grey divider between result rows.
        recyclerView.addItemDecoration(RecycleViewDivider(this, LinearLayout.HORIZONTAL, 1, Color.parseColor("#D5D5D5")))
    }

    /**
     * 绘制历史
     */
    private fun renderHistoryList() {
        // An empty stored value skips parsing and clears the history adapter.
        val string = ConfigManager.getInstance().getString(SP_KEY, "")
        if (string.isNotEmpty()){
            val searchHistory =
                    gson.fromJson<List<String>>(ConfigManager.getInstance().getString(SP_KEY, ""),
                            object : TypeToken<List<String>>() {}.getType())
            // Blank entries are dropped for display, but group visibility is decided by the
            // unfiltered list's size.
            val list = searchHistory.filter {
                !it.isNullOrBlank()
            }
            historyAdapter.setData(list)
            searchHistoryGroup.visibility = if (searchHistory.isEmpty()) View.GONE else View.VISIBLE
        }else{
            // On this branch the history group's visibility is left as it was.
            historyAdapter.setData(emptyList<String>())
        }
        historyAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        back.setOnClickListener { finish() }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon appears only for non-blank text.
                ivClearEdit.visibility = if (s == null || s.isBlank()) View.GONE else View.VISIBLE
                // Every non-blank edit re-filters, so results follow typing without pressing
                // search.
                if (s!=null&&!s.isBlank()) {
                    filterData(etSearch.text.toString())
                } else {
                    recyclerView.visibility = View.GONE
                    searchHistoryGroup.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Setting empty text fires afterTextChanged, which hides results and shows history.
        ivClearEdit.setOnClickListener { etSearch.setText("") }
        tvClearHistory.setOnClickListener {
            // No confirmation dialog is shown when nothing is stored.
            if (ConfigManager.getInstance().getString(SP_KEY, "").isNullOrBlank()) return@setOnClickListener
            val dialog =  NotifyDialog.newInstance(supportFragmentManager)
            dialog.setTitle("温馨提醒")
                    .setBtnCancel("取消").setBtnConfirm("确定").setMessage("确定清空搜索记录吗?")
            dialog.setOnConfirmClickListener {
                // Storing an empty string is what renderHistoryList treats as no history.
                ConfigManager.getInstance().put(SP_KEY, "")
                renderHistoryList()
            }
            dialog.show()

        }
        tvSearch.setOnClickListener {
            // Blank input is ignored. Otherwise the word is saved, data is filtered and goResult
            // sends those matches.
            if (etSearch.text.isNullOrBlank()) return@setOnClickListener
            val text = etSearch.text.toString()
            updateHistory(text)
            filterData(text)
            goResult()
        }

        adapter.setOnItemClickListener { _, _, position ->
            val nbhd = data[position]
            updateHistory(nbhd.name)
            filterData(nbhd.name)
            goResult()
            // Setting the text after goResult fires the watcher, which filters again with the same
            // name.
            etSearch.setText(nbhd.name)
        }

        historyAdapter.listener = object : OnItemClickListener<String> {
            // Choosing a history entry does not update or reorder the stored history.
            override fun onClick(item: String, position: Int) {
                filterData(item)
                goResult()
                etSearch.setText(item)
            }

        }


    }

    /**
     * 跳转结果页面
     */
    private fun goResult() {
        // Stores the filtered list in the shared PlaceOrderVO, then starts the result screen with
        // the same id.
        PlaceOrderVORepo.get<PlaceOrderVO>(id).updateSearchResultLimitNbhd(data)
        AnkoInternals.internalStartActivity(
                this,
                LimitCommunitySearchResultActivity::class.java,
                arrayOf("id" to id)
        )
    }

    /**
     * 更新历史
     */
    private fun updateHistory(words: String) {
        // Gson yields null for an empty string, so json is nullable and checked below.
        val json: List<String>? = gson.fromJson<List<String>>(
                ConfigManager.getInstance().getString(SP_KEY, ""),
                object : TypeToken<List<String>>() {}.getType()
        )
        val list = mutableListOf<String>()
        // History is capped at ten: with ten or more stored and the word not among the first nine,
        // only the first nine are kept so the new word makes ten again. Example: ten stored, "abc"
        // new, nine kept plus "abc" in front gives ten.
        if (json != null && json.isNotEmpty() && json.size >= 10 && !json.subList(0, 9).contains(words.trim())) {
            list.addAll(json.subList(0, 9)) // 移除最后一个 保证新的item能显示
        } else if (json != null && json.isNotEmpty()) {
            list.addAll(json)
        }
        // A word already present is neither added again nor moved. Example: stored ["a","b"] with
        // "b" stays ["a","b"]. A new word goes to the front.
        if (!list.contains(words.trim())) {
            list.add(0, words.trim())
        }
        // Entries are stored trimmed, and the view is redrawn from what was just saved.
        ConfigManager.getInstance().put(SP_KEY, gson.toJson(list))
        renderHistoryList()
    }


    /**
     * 过滤数据
     */
    private fun filterData(keyWords: String) {
        this.keyWords = keyWords
        // Case-sensitive substring match on names. An empty keyword matches every selected
        // community.
        val filter = PlaceOrderVORepo.get<PlaceOrderVO>(id).selectedLimitNbhds.keys.filter { it.name.contains(keyWords) }
        this.data.clear()
        this.data.addAll(filter)
        adapter.setNewData(data)
        adapter.notifyDataSetChanged()
        recyclerView.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        // Matches show the list and hide history. No matches hide the list and show history.
        searchHistoryGroup.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_limit_community_search
    }
}
