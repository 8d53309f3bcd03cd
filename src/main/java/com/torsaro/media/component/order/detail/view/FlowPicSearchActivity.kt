/*
 * Runs a keyword search over the order's data as the user types and shows the matches, and keeps a
 * list of past keywords. Each edit of the keyword field calls vm.search, and the observer on
 * searchResultVO fills the result list, coloring where the keyword appears in each name. Tapping a
 * history item or a result row writes text into the field, which starts a new search through the
 * same TextWatcher. The search button and a result tap open FlowPicSearchResultActivity only when
 * the latest result succeeded and its entry under key 1 is not empty. initData must call vm.init
 * with the passed orderInfo before any search.
 */
package com.torsaro.media.component.order.detail.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.getParamNotNull
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.data.model.response.OrderNbhdRes
import com.torsaro.media.component.order.detail.data.model.response.RspGetOrderInfo
import com.torsaro.media.component.order.detail.vm.OrderSearchVM
import java.text.DecimalFormat
import java.util.regex.Pattern
import org.jetbrains.anko.dip

class FlowPicSearchActivity : BaseActivity() {

    /**
     * Scoped to this activity, and shared by both adapters, which read the keyword and the search
     * result when rows are bound or tapped.
     */
    val vm: OrderSearchVM by viewModels()
    val historyAdapter = object :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.order_item_search_history) {
        // Setting the field's text fires its TextWatcher, so choosing a history item runs
        // vm.search with that item.
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.searchWordsHistoryTV, item)
            holder.itemView.setOnClickListener {
                findViewById<EditText>(R.id.searchKeyWordET).setText(item)
            }
        }
    }

    val pattern = "#0.00"
    /**
     * "#0.00" always gives two decimals and at least one integer digit, e.g. 5 becomes "5.00" and
     * 0.456 becomes "0.46".
     */
    val decimalFormat = DecimalFormat(pattern) //格式化小数，不足的补0
    val searchAdapter = object :
        BaseQuickAdapter<OrderNbhdRes, BaseViewHolder>(R.layout.order_item_search_nbhd) {
        override fun convert(holder: BaseViewHolder, item: OrderNbhdRes) {
            holder.itemView.setOnClickListener {

            }

            val cname = item.name
            if (ObjectUtils.isNotEmpty(vm.getKeyWords())) {
                val style = SpannableString(cname)
                // 关键词按字面匹配，避免特殊字符被当作正则
                val p = Pattern.compile(Pattern.quote(vm.getKeyWords()))
                val m = p.matcher(style)
                if (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    style.setSpan(
                        ForegroundColorSpan(-0xc68d),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    ) //第一个参数是查找到的字符的颜色
                }
                holder.itemView.findViewById<TextView>(R.id.tvCommunityName).text = style
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvCommunityName).text = cname
            }
            holder.itemView.findViewById<TextView>(R.id.tvPrice)
                .setText(decimalFormat.format(item.slotAmount))
            holder.itemView.findViewById<TextView>(R.id.tv_screen_number).text =
                "${item.deviceCount}个"
            holder.itemView.findViewById<TextView>(R.id.tv_twscreen_number).text =
                "0个"
            // This listener replaces the empty one set above, since a view holds a single click
            // listener. setText also fires the TextWatcher, so a search for the row's name is
            // issued before the check below reads searchResultVO.
            holder.itemView.setOnClickListener {
                findViewById<EditText>(R.id.searchKeyWordET).setText(item.name)

                val value = vm.searchResultVO.value
                if (value?.succeed() == true) {
                    val data = vm.searchResultVO.value
                    val flowPicNbhdsList = data?.data?.flowPicNbhdsListDataMap?.get(1)
                    if (flowPicNbhdsList != null && flowPicNbhdsList.isNotEmpty()) {
                        goResult()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int =
        R.layout.order_activity_flow_pic_search

    override fun initData(savedInstanceState: Bundle?) {
        // The same orderInfo is later read back from vm and passed on in goResult.
        vm.init(getParamNotNull<RspGetOrderInfo>("orderInfo"))
        vm.getSearchHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // dip converts 4 dp to pixels for the screen density, and this gap goes between the
        // history items.
        findViewById<RecyclerView>(R.id.searchHistoryRV).addItemDecoration(
            FlowLayoutManager.SpaceItemDecoration(
                dip(
                    4
                )
            )
        )
        findViewById<RecyclerView>(R.id.searchHistoryRV).adapter = historyAdapter
        findViewById<RecyclerView>(R.id.searchResultRV).adapter = searchAdapter

        findViewById<EditText>(R.id.searchKeyWordET).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, including setText calls from the history and result taps.
            // An emptied field also searches, with "".
            override fun afterTextChanged(s: Editable?) {
                vm.search(s.toString())
            }

        })

        // Clearing is followed by a reload so that the observer receives the emptied history and
        // redraws the list.
        findViewById<TextView>(R.id.clearHistoryTV).setOnClickListener {
            vm.clearSearchHistory()
            vm.getSearchHistory()
        }

        // The gate is the same as for a result tap: anything other than a successful result with a
        // non-empty key 1 entry makes the click do nothing.
        findViewById<TextView>(R.id.searchTV).setOnClickListener {
            val value = vm.searchResultVO.value
            if (value?.succeed() == true) {
                val data = vm.searchResultVO.value
                val flowPicNbhdsList = data?.data?.flowPicNbhdsListDataMap?.get(1)
                if (flowPicNbhdsList != null && flowPicNbhdsList.isNotEmpty()) {
                    goResult()
                }
            }
        }
        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            finish()
        }
    }

    /**
     * The keyword is saved to history before the result screen opens. The result callback is
     * empty, so whatever that screen returns is ignored.
     */
    fun goResult() {
        vm.saveKeyWords()
        vm.getSearchHistory()
        startForResult<Any>(
            Intent(this, FlowPicSearchResultActivity::class.java),
            mapOf(
                "keyWords" to vm.getKeyWords(),
                "orderInfo" to vm.orderInfo
            ), {
            })
        vm.getSearchHistory()
    }

    override fun bindModel() {
        //搜索历史
        vm.searchHistoryData.observe(this) {
            if (it.succeed()) {
                // Failed history loads leave the shown list as it was.
                historyAdapter.setNewInstance(it.data?.toMutableList())
            }
        }
        //数据
        vm.searchResultVO.observe(this) { resource ->
            if (resource.succeed()) {
                // Rows come from the key 1 entry of searchNbhdsResultMap. The empty view is
                // attached only after the first successful result, so it is not shown before a
                // search returns.
                searchAdapter.setNewInstance(resource.data?.searchNbhdsResultMap?.get(1)?.toMutableList())
                if (!searchAdapter.hasEmptyView()) {
                    searchAdapter.setEmptyView(R.layout.common_serarch_empty_view)
                }
            } else if (resource.failed()) {
                // A failed search shows its message as a toast and keeps the previous rows.
                CustomToast.error(resource.message)
            }
        }
    }
}
