/*
 * Order search entry screen. It keeps keyword history in `ConfigManager` under
 * `ORDER_SEARCH_SP_KEY` as a JSON array of strings, shows it as chips, and opens
 * `OrderSearchResultActivity` with the chosen keyword and the order status it was started with.
 * `start` reads the status first, then `initView` renders the stored history, then `setListener`
 * wires the controls. Every change to the stored history, whether saving a search or confirming a
 * clear, is followed by `renderHistoryList`. That method re-reads and re-parses the stored string,
 * so the adapter always reflects what is in storage.
 */
package com.torsaro.media.ui.order.searchorder

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.putin.OnItemClickListener
import com.torsaro.media.ui.putin.SearchHistoryAdapter
import com.torsaro.media.util.EditTextUtils
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.widget.NotifyDialog
import kotlinx.android.synthetic.main.activity_search_order.*

private const val ORDER_SEARCH_SP_KEY = "order_search_history"

class SearchOrderActivity : BaseActivity() {
    val historyAdapter = SearchHistoryAdapter()
    /**
     * Passed unchanged to every results launch; "-1" is used when the caller gave no status.
     */
    var orderStatus = "-1"

    val gson = Gson()


    override fun start() {
        orderStatus = intent.getStringExtra("orderStatus") ?: "-1"
        initView()
        setListener()

    }

    /**
     * 创建搜索页面
     */
    private fun initView() {
        EditTextUtils.setEditTextInhibitInputSpace(etSearch)
        //初始化搜索子视图
        searchHistoryList.addItemDecoration(FlowLayoutManager.SpaceItemDecoration(12))
        searchHistoryList.adapter = historyAdapter
        //加载搜索历史
        renderHistoryList()

        searchHistoryGroup.visibility = View.VISIBLE
    }

    /**
     * 加载搜索历史
     */
    private fun renderHistoryList() {
        // An empty stored string means no history; clearing writes exactly that value. Otherwise
        // the string is parsed as a JSON list, and null or blank entries are dropped before
        // display.
        if (ConfigManager.getInstance().getString(ORDER_SEARCH_SP_KEY, "").isNotEmpty()) {
            val histories: List<String> = gson.fromJson(
                ConfigManager.getInstance().getString(ORDER_SEARCH_SP_KEY, ""),
                object : TypeToken<List<String?>?>() {}.type
            )
            historyAdapter.setData(histories.filter { !it.isNullOrBlank() })
        } else {
            historyAdapter.setData(ArrayList())
        }
        // Runs after either branch, so the chips are redrawn even when the history has just been
        // emptied.
        historyAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        back.setOnClickListener {
            finish()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only when the field contains non-whitespace text.
                ivClearEdit.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
            }

        })
        ivClearEdit.setOnClickListener {
            etSearch.setText("")
        }
        //清除历史记录
        tvClearHistory.setOnClickListener {
            // The confirmation dialog is offered only when something is stored. Confirming writes
            // an empty string, which `renderHistoryList` then treats as no history.
            if (!ConfigManager.getInstance().getString(ORDER_SEARCH_SP_KEY, "").isNullOrBlank()) {
                val dialog = NotifyDialog.newInstance(supportFragmentManager)
                dialog.setTitle("温馨提醒").setBtnCancel("取消").setBtnConfirm("确定")
                    .setMessage("确定清空搜索记录吗?")
                dialog.setOnConfirmClickListener {
                    ConfigManager.getInstance().put(ORDER_SEARCH_SP_KEY, "")
                    renderHistoryList()
                }
                dialog.show()
            }
        }
        //搜索
        tvSearch.setOnClickListener {
            // Input made only of whitespace is ignored. The results screen receives the untrimmed
            // text, while the history stores the trimmed form.
            if (!etSearch.getText().isNullOrBlank()) {
                val searchKey = etSearch.text.toString()
                //保存搜索历史
                updateHistory(searchKey)
                OrderSearchResultActivity.go(this, searchKey, orderStatus)
            }
        }
        //历史记录点击
        historyAdapter.listener = object : OnItemClickListener<String> {
            override fun onClick(item: String, position: Int) {
                // A history tap fills the field and searches directly without calling
                // `updateHistory`, so the stored order does not change.
                etSearch.setText(item)
                OrderSearchResultActivity.go(this@SearchOrderActivity, item, orderStatus)
            }
        }
    }

    /**
     * 存储历史搜索记录
     */
    private fun updateHistory(words: String) {
        // Gson returns null for an empty string, which is why the result is nullable and checked
        // below.
        val histories: List<String>? = gson.fromJson(
            ConfigManager.getInstance().getString(ORDER_SEARCH_SP_KEY, ""),
            object : TypeToken<List<String?>?>() {}.type
        )
        val newHistories: MutableList<String> = ArrayList()
        if (!histories.isNullOrEmpty()) {
            // At most 9 older entries are kept, so adding the new keyword gives 10 at most. For
            // example, with 10 stored, entries 0–8 are kept and the oldest is dropped.
            if (histories.size >= 10) {
                newHistories.addAll(histories.subList(0, 9))
            } else {
                newHistories.addAll(histories)
            }
        }
        // Compared after trimming. A keyword that is already among the kept entries stays in its
        // current position and is not moved to the front.
        if (!newHistories.contains(words.trim())) {
            newHistories.add(0, words.trim())
        }
        // Saves the list as JSON, then re-renders it from storage.
        ConfigManager.getInstance().put(ORDER_SEARCH_SP_KEY, gson.toJson(newHistories))
        renderHistoryList()
    }

    override fun getLayoutId() = R.layout.activity_search_order


    companion object {
        @JvmStatic
        fun start(context: Context, orderStatus: String) {
            val intent = Intent(context, SearchOrderActivity::class.java)
            // Read back in `start`; a missing extra becomes "-1".
            intent.putExtra("orderStatus", orderStatus)
            context.startActivity(intent)
        }
    }


}
