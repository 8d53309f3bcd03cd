/*
 * Lets the user search orders by keyword, pick some, and return the picked orders to the caller. A
 * search starts from a history chip, the search button, the keyboard search key or
 * pull-to-refresh, and each one calls search on vm. Observers set up in bindModel then push the
 * results, the history, the selection count and a data-source warning dialog back into the views.
 * The selected orders in vm.orders go back as a success result in one of two ways: the save button
 * sends them with "completed" set to true, and onDestroy sends them if nothing was sent yet.
 */
package com.torsaro.media.component.flow.selectorder.view

import com.leon.android.common.data.model.response.OrderContentUsePage
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.disabelInputSpace
import com.leon.android.common.extensions.getParam
import com.leon.android.common.extensions.init
import com.leon.android.common.extensions.isSendResult
import com.leon.android.common.extensions.sendResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.component.flow.R
import com.torsaro.media.component.flow.selectorder.view.adapter.OrderContentAdapter
import com.torsaro.media.component.flow.selectorder.vm.SelectOrderVM
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlinx.android.synthetic.main.flow_activity_search_order.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onEditorAction

/**
 * 搜索订单
 **/
class SearchOrderActivity : BaseActivity() {

  val vm: SelectOrderVM by viewModels()
  /**
   * Built lazily with vm and an empty list; its rows are later replaced from
   * searchOrderContentList.
   */
  val adapter: OrderContentAdapter by lazy { OrderContentAdapter(vm, mutableListOf()) }
  val historyAdapter: BaseQuickAdapter<String, BaseViewHolder> =
    object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
      override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.searchWordsHistoryTV, item)
        // Tapping a history word puts it in the field and searches for it at once.
        holder.itemView.setOnClickListener {
          etSearch.setText(item)
          vm.search(item)
        }
      }
    }

  override fun getLayoutId() = R.layout.flow_activity_search_order

  override fun initData(savedInstanceState: Bundle?) {
    // An empty list is the default handed to getParam when no "orderCodes" were passed.
    vm.init(getParam("orderCodes", mutableListOf<OrderContentUsePage>())!!)
    vm.getHistory()
  }

  override fun initView(savedInstanceState: Bundle?) {
    vm
    tvClearHistory.setOnClickListener {
      vm.cleanSearchHistory()
      // History is reloaded right after clearing so the list shows the cleared state.
      vm.getHistory()
    }
    etSearch.disabelInputSpace()
    tvSearch.setOnClickListener {
      // Empty queries are ignored here with no warning, unlike pull-to-refresh.
      if (!TextUtils.isEmpty(etSearch.text)) {
        vm.search(etSearch.text.toString())
      }
    }
    backIV.setOnClickListener { finish() }
    saveOrdersBtn.setOnClickListener {
      // Saving needs at least one selected order; otherwise it warns and keeps the screen open.
      if (vm.orders.isEmpty()) {
        CustomToast.warning("请选择至少一个订单!")
        return@setOnClickListener
      }
      // The "completed" flag is what separates this result from the one onDestroy sends.
      sendResult(ActivityResult.toSucceed(vm.orders).apply { addParam("completed", true) })
      finish()
    }
    refreshLayout.init({
      // With an empty query no searchResult arrives, so the refresh must be finished here, because
      // the observer's finishRefresh would never run.
      if (!TextUtils.isEmpty(etSearch.text)) vm.search(etSearch.text.toString()) else {
        refreshLayout.finishRefresh()
        CustomToast.warning("请输入广告名称或订单号")
      }

    }, {
      vm.searchLoadMore()
    })
    etSearch.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // History shows only while the field is empty. Clearing the field also hides the bottom
        // bar, which comes back when the next search finishes.
        searchHistoryGroup.isGone = s.isNullOrEmpty().not()
        if (s.isNullOrEmpty()) {
          bottomLL.isGone = true
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    etSearch.onEditorAction { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (!TextUtils.isEmpty(etSearch.text)) {
          vm.search(etSearch.text.toString())
        }
      }

    }

    searchHistoryList.addItemDecoration(FlowLayoutManager.SpaceItemDecoration(dip(4)))
    searchHistoryList.adapter = historyAdapter

    recyclerView.addItemDecoration(
      RecyclerViewDivider.linear()
        .dividerSize(dip(12))
        .asSpace()
        .build()
    )
    recyclerView.adapter = adapter
  }

  override fun bindModel() {
    vm.searchResult.observe(this@SearchOrderActivity, Observer {
      // History is reloaded on every search state, including loading.
      vm.getHistory()
      if (!it.loading()) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        bottomLL.isVisible = true
      }
      updateViewByData(it, rootCL, {
        // Load-more stays enabled only while the result reports hasNextPage as true; a null result
        // turns it off.
        refreshLayout.setEnableLoadMore(it?.hasNextPage == true)
      }, {
        CustomToast.error(it)
      })
    })
    vm.searchOrderContentList.observe(this@SearchOrderActivity, Observer {
      searchHistoryGroup.isGone = it?.isNotEmpty() == true
      // The keyword is set before the rows so the adapter uses the current text when it binds
      // them.
      adapter.keyWords = etSearch.text.toString()
      adapter.setNewInstance(it?.toMutableList())
      // The empty view is attached only once, on the first result.
      if (!adapter.hasEmptyView()) adapter.setEmptyView(R.layout.common_serarch_empty_view)
    })
    vm.searchHistory.observe(this@SearchOrderActivity, Observer {
      if (it.succeed()) {
        historyAdapter.setNewInstance(it.data?.toMutableList())
      }
    })
    vm.selectedNumDes.observe(this@SearchOrderActivity, Observer {
      selectedOrderNumTV.text = it
    })
    vm.showDialogLiveData.observe(this@SearchOrderActivity, Observer {
      // Only true opens the dialog; false values return at once.
      if (!it) return@Observer
      val spannableString = SpanUtils()
        .append("该订单与已选中的订单涉及")
        .setForegroundColor(Color.parseColor("#0d0e10"))
        .append("两个数据源")
        .setForegroundColor(Color.parseColor("#ff3973"))
        .append("，请分别合并查看订单数据。")
        .setForegroundColor(Color.parseColor("#0d0e10"))
        .create()
      CommonDialogFragment.Builder(this)
        .setLayoutId(R.layout.common_notify_dialog_data_ware_house)
        .setText(R.id.msgTV, spannableString)
        .addOnClickListener(R.id.centerTV) { dialog: CommonDialogFragment, _: View ->
          dialog.dismiss()
          // Posting false clears the flag, so observing it again does not reopen the dialog.
          vm.showDialogLiveData.postValue(false)
        }.build()
        .show(supportFragmentManager, "searcherOrderActivity")
    })
  }

  override fun onDestroy() {
    // Skipped when save has already sent a result, so only one result goes back.
    if (!isSendResult) {
      sendResult(ActivityResult.toSucceed(vm.orders))
    }
    super.onDestroy()
  }

}
