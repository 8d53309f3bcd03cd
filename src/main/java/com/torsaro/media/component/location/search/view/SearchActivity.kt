/*
 * Runs a location search screen that shows saved search history until a keyword is searched, then
 * lists the view model's location results with paged loading. Initialization asks the view model
 * for history, and the search button, the keyboard search action and tapped history chips all send
 * a keyword to vm.search. bindModel observes the view model's LiveData: history fills the chip
 * list, an empty location list brings history back and reloads it, and load-more follows
 * enableLoadMore. When a location is selected and the activity was started with a "callId" extra,
 * the city goes back through CC.sendCCResult and the screen closes.
 */
package com.torsaro.media.component.location.search.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.leon.android.widgets.FlowLayoutManager
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.search.view.adapter.SearchLocationAdapter
import com.torsaro.media.component.location.search.vm.SearchVM
import kotlinx.android.synthetic.main.location_activity_search.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onEditorAction

class SearchActivity : BaseActivity() {

    val vm: SearchVM by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.location_activity_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        vm.getSearchHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        backIV.setOnClickListener {
            finish()
        }

        clearHistoryTV.setOnClickListener {
            // History is read again right after clearing because the chip list is only updated by
            // the searchHistoryData observer.
            vm.cleanSearchHistory()
            vm.getSearchHistory()
        }

        refreshLayout.apply {
            // Refresh stays off for good, while load-more starts off and is switched by the
            // enableLoadMore observer in bindModel.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                vm.loadMore()
            }
        }

        searchHistoryRV.addItemDecoration(FlowLayoutManager.SpaceItemDecoration(dip(4)))
        searchHistoryRV.adapter = historyAdapter

        searchResultRV.adapter = searchLocationAdapter

        searchTV.setOnClickListener {
            // Empty or whitespace-only input such as "   " is ignored, so no search is sent for
            // it.
            if (!TextUtils.isEmpty(searchKeyWordET.text) && !searchKeyWordET.text.isBlank()) {
                vm.search(searchKeyWordET.text.toString())
            }
        }

        searchKeyWordET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field only shows history again; typing does not hide it, since
                // hiding happens when locationList delivers a non-empty list.
                if (TextUtils.isEmpty(s)) {
                    searchHistoryGroup.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        searchKeyWordET.onEditorAction { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Same guard as the search button, so both entry points reject blank keywords.
                if (!TextUtils.isEmpty(searchKeyWordET.text) && !searchKeyWordET.text.isBlank()) {
                    vm.search(searchKeyWordET.text.toString())
                }
            }
        }

    }

    val historyAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.location_item_search_history
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.searchWordsHistoryTV, item)
            // A tapped chip fills the field with its word and searches it directly, without the
            // blank check the other entry points use.
            holder.itemView.setOnClickListener {
                searchKeyWordET.setText(item)
                vm.search(item)
            }
        }

    }
    /**
     * Shares this screen's vm and starts from an empty list that the locationList observer
     * replaces.
     */
    val searchLocationAdapter: SearchLocationAdapter by lazy {
        SearchLocationAdapter(
            vm = vm,
            nodeList = ArrayList()
        )
    }

    override fun bindModel() {
        vm.searchHistoryData.observe(this) {
            // Failed history reads are ignored, so the previous chips stay on screen.
            if (it.succeed()) {
                historyAdapter.setNewInstance(it.data?.toMutableList())
            }
        }
        vm.suggestionCities.observe(this) {
            updateViewByData(it, rootCL, {

            }, {
                // On the error path the loading state of rootCL is cleared and the message is
                // shown as an error toast.
                rootCL.loadSuccess()
                CustomToast.error(it)
            })
        }
        vm.searchResult.observe(this) {
            updateViewByData(it, rootCL, {
            }, {
                rootCL.loadSuccess()
                CustomToast.error(it)
            })
        }
        vm.locationList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                searchHistoryGroup.visibility = View.VISIBLE
                vm.getSearchHistory()
            } else {
                searchHistoryGroup.visibility = View.GONE
            }
            searchLocationAdapter.setNewInstance(list?.toMutableList())
            // The empty view is set only once, on the first delivery, and kept for later lists.
            if (!searchLocationAdapter.hasEmptyView()) {
                searchLocationAdapter.setEmptyView(R.layout.location_list_empty_text)
            }
            // Ends any running load-more state whether or not the new list grew.
            refreshLayout.finishLoadMore()
        }

        vm.enableLoadMore.observe(this) {
            // A null value counts as false and turns load-more off.
            refreshLayout.setEnableLoadMore(it == true)
        }

        vm.selectedLocation.observe(this){
            // Without a callId extra the selection sends nothing and the screen stays open.
            if (intent.hasExtra("callId")) {
                CC.sendCCResult(
                    intent.getStringExtra("callId"),
                    CCResult.success(mapOf("city" to it))
                )
                finish()
            }
        }
    }
}
