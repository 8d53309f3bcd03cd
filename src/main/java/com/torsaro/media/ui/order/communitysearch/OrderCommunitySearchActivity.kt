/*
 * Search screen that filters an order's communities as the user types and keeps a saved list of
 * recent search terms. Callers must go through start, which stores the order info in the companion
 * object and passes orderId and type as Intent extras; the screen closes if either is missing.
 * Typed text goes to the view model's filterDate, and the results come back through communityList,
 * which decides whether the result list or the history group is shown. Submitting a term, tapping
 * a result or tapping a history entry opens the result screen with the view model's filtered order
 * info. The first two of these also record the term in the history, which is stored as a JSON
 * string array in ConfigManager.
 */
package com.torsaro.media.ui.order.communitysearch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.network.http.api.order.dto.RsqGetOrderInfo
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.util.EditTextUtils
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.RecycleViewDivider

class OrderCommunitySearchActivity : BaseActivity() {

    companion object {

        /**
         * ConfigManager key holding the history as a JSON array of strings, most recent first.
         */
        private const val SP_KEY = "order_community_search_history"

        /**
         * The order info travels through this static field rather than the Intent, so start must
         * set it before the activity launches; start() checks it with hasOrderInfo.
         */
        private lateinit var orderInfo: RsqGetOrderInfo

        private fun hasOrderInfo() = this::orderInfo.isInitialized

        /**
         * Entry point for this screen. orderId and type go into the Intent, while orderInfo goes
         * into the companion field.
         */
        fun start(context: Context, orderId: Int, orderInfo: RsqGetOrderInfo, type: String) {
            this@Companion.orderInfo = orderInfo
            val intent = Intent(context, OrderCommunitySearchActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private val gson = Gson()

    override fun getLayoutId(): Int {
        return R.layout.activity_community_search
    }

    val communitySearchAdapter = OrderCommunitySearchAdapter()
    val historyAdapter: BaseQuickAdapter<String, BaseViewHolder> =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.layout_community_search_history_item,
                    ArrayList()
            ) {
                // Tapping a history chip does not call updateHistory, so the entry keeps its place
                // in the list.
                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setText(R.id.tvSearchHistoryItem, item)
                    helper.itemView?.setOnClickListener {
                        // setText fires the text watcher synchronously, which calls filterDate
                        // with this term before the result screen reads viewModel.filterOrderInfo.
                        findViewById<EditText>(R.id.etSearch).setText(item)
                        OrderCommunitySearchResultActivity.start(
                                helper.itemView.context,
                                viewModel.orderId,
                                viewModel.filterOrderInfo,
                                intent.getStringExtra("type") ?: "CPD"
                        )
                    }
                }
            }

    val viewModel: OrderCommunitySearchViewModel by viewModels()
    override fun start() {
        setStatusbar()
        // Both the extra and the static order info are needed; without either, a toast is shown
        // and the screen closes before any view setup.
        if (!intent.hasExtra("orderId") || !hasOrderInfo()) {
            CustomToast.showToast("获取订单数据失败！", 1)
            finish()
            return
        }
        // The -1 default is never used, because the guard above has already confirmed the extra
        // exists. The view model is started before the observers in initView are attached.
        viewModel.start(intent.getIntExtra("orderId", -1), orderInfo)
        initView()
        setListener()
    }

    fun setStatusbar() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE)
    }

    private fun initView() {
        EditTextUtils.setEditTextInhibitInputSpace(findViewById<EditText>(R.id.etSearch))
        findViewById<RecyclerView>(R.id.searchHistoryList).addItemDecoration(
                FlowLayoutManager.SpaceItemDecoration(
                        12
                )
        )
        findViewById<RecyclerView>(R.id.searchHistoryList).adapter = historyAdapter
        // Fills the history chips from storage before any text is entered.
        renderHistoryList()

        // The result adapter starts empty, so nothing is listed until the first filter result
        // arrives.
        communitySearchAdapter.setData(emptyList())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = communitySearchAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
                RecycleViewDivider(
                        this,
                        0,
                        1,
                        Color.parseColor("#D5D5D5")
                )
        )

        // The current text decides what is shown. For example, with "ab" typed and an empty result
        // list, the no-data tip and the result list are visible and the history is hidden. With
        // empty text, only the history group is shown, whatever the list holds.
        viewModel.communityList.observe(this) {
            findViewById<TextView>(R.id.tvNoDataTips).visibility = View.INVISIBLE
            if (findViewById<EditText>(R.id.etSearch).text.length > 0) {
                if (it.isEmpty()) {
                    findViewById<TextView>(R.id.tvNoDataTips).visibility = View.VISIBLE
                }
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                findViewById<Group>(R.id.searchHistoryGroup).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                findViewById<Group>(R.id.searchHistoryGroup).visibility = View.VISIBLE
            }
            communitySearchAdapter.setData(it ?: emptyList())
            communitySearchAdapter.notifyDataSetChanged()
        }
        // A null keyword is passed on as an empty string.
        viewModel.keyWords.observe(this) {
            communitySearchAdapter.setKeyWord(it ?: "")
        }
    }

    private fun renderHistoryList() {
        // When nothing is stored, parsing is skipped and the history is cleared and hidden.
        if (ConfigManager.getInstance().getString(SP_KEY, "").length > 0) {
            val history: MutableList<String> = gson.fromJson(
                    ConfigManager.getInstance().getString(SP_KEY, ""),
                    object : TypeToken<List<String>>() {}.type
            )

            // Blank entries are dropped before display. The stored JSON itself is not rewritten
            // here.
            historyAdapter.setNewData(history.filter { !it.isNullOrBlank() }.toMutableList())
            findViewById<Group>(R.id.searchHistoryGroup).visibility =
                    if (history.isEmpty()) View.GONE else View.VISIBLE
        } else {
            historyAdapter.setNewData(ArrayList())
            findViewById<Group>(R.id.searchHistoryGroup).visibility = View.GONE
        }
        historyAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }

        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Non-blank text triggers filterDate, and its results are rendered by the
            // communityList observer. Blank text switches straight back to the history view
            // without filtering, so the previous results stay in the adapter but are hidden.
            override fun afterTextChanged(s: Editable?) {
                findViewById<ImageView>(R.id.ivClearEdit).visibility =
                        if (s != null && s.isNotBlank()) View.VISIBLE else View.GONE
                if (!s.isNullOrBlank()) {
                    viewModel.filterDate(findViewById<EditText>(R.id.etSearch).text.toString())
                } else {
                    findViewById<TextView>(R.id.tvNoDataTips).visibility = View.INVISIBLE
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    findViewById<Group>(R.id.searchHistoryGroup).visibility = View.VISIBLE
                }
            }

        })
        // Clearing the field goes through the text watcher, which restores the history view.
        findViewById<ImageView>(R.id.ivClearEdit)
                .setOnClickListener { findViewById<EditText>(R.id.etSearch).setText("") }

        findViewById<TextView>(R.id.tvClearHistory).setOnClickListener {
            val content = ConfigManager.getInstance().getString(SP_KEY, "")
            // With no stored history, no confirmation dialog is shown.
            if (content.isNullOrBlank()) return@setOnClickListener
            val dialog = NotifyDialog.newInstance(supportFragmentManager)
            dialog.setTitle("温馨提醒").setBtnCancel("取消").setBtnConfirm("确定").setMessage("确定清空搜索记录吗?")
            dialog.setOnConfirmClickListener {
                // Writing an empty value makes renderHistoryList take its empty branch and hide
                // the history group.
                ConfigManager.getInstance().put(SP_KEY, "")
                renderHistoryList()
            }
            dialog.show()
        }

        findViewById<TextView>(R.id.tvSearch).setOnClickListener {
            // Blank input is ignored. Otherwise the term is saved to history, filtered, and then
            // the result screen is opened, in that order, so filterDate runs before
            // viewModel.filterOrderInfo is read.
            if (!findViewById<EditText>(R.id.etSearch).text.isNullOrBlank()) {
                val temp = findViewById<EditText>(R.id.etSearch).text.toString()
                updateHistory(temp)
                viewModel.filterDate(temp)
                OrderCommunitySearchResultActivity.start(
                        this,
                        viewModel.orderId,
                        viewModel.filterOrderInfo,
                        intent.getStringExtra("type") ?: "CPD"
                )
            }
        }
        communitySearchAdapter
                .itemClickListener = (object :
                        OnItemClickListener<OrderCommunitySearchAdapter.ViewHolderVO> {
                    // Records the tapped community name and filters by it. The following setText
                    // fires the text watcher, so filterDate runs a second time with the same name
                    // before the result screen opens.
                    override fun onClick(item: OrderCommunitySearchAdapter.ViewHolderVO, position: Int) {
                        updateHistory(item.name)
                        viewModel.filterDate(item.name)
                        findViewById<EditText>(R.id.etSearch).setText(item.name)
                        OrderCommunitySearchResultActivity.start(
                                this@OrderCommunitySearchActivity,
                                viewModel.orderId,
                                viewModel.filterOrderInfo,
                                intent.getStringExtra("type") ?: "CPD"
                        )
                    }
                })
    }

    /**
     * Puts the trimmed term at the front of the stored history and redraws the chips. It is called
     * from the search button and from result taps.
     */
    private fun updateHistory(words: String) {
        // Gson yields null when nothing has been stored yet
        val history: MutableList<String>? = gson.fromJson(
                ConfigManager.getInstance().getString(SP_KEY, ""),
                object : TypeToken<List<String>>() {}.type
        )
        // Keeps at most 10 entries. With 10 stored, the first 9 are kept and a new term goes in
        // front, giving 10. A term already among the first 9 is neither moved nor re-added, and
        // all 10 are kept. A term that was 10th is dropped and then re-added at the front.
        val temp = ArrayList<String>()
        when {
            !history.isNullOrEmpty() &&
                    history.size >= 10 &&
                    history.indexOf(words.trim()) !in 0..8 -> temp.addAll(history.subList(0, 9))
            !history.isNullOrEmpty() -> temp.addAll(history)
        }
        if (!temp.contains(words.trim())) {
            temp.add(0, words.trim())
        }
        // Saved as JSON so renderHistoryList can read it back with the same List<String> type
        // token.
        ConfigManager.getInstance().put(SP_KEY, gson.toJson(temp))
        renderHistoryList()
    }
}
