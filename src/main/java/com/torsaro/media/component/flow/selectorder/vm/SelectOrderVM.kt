/*
 * Holds the order selection for the select-order screen and feeds two paged lists, the main list
 * and the search results. The selection is a list capped at five by clickOrder and matched by
 * orderCode, and each change rewrites the "n/5" counter text. Each list works the same way: a
 * request LiveData is switchMapped to a repository call, and the result is observed inside the VM,
 * which replaces or appends pages in an accumulated list. Paging starts from refreshContent or
 * search, and the load-more calls then reuse that request with the next page index. Search
 * keywords and history are saved and loaded through the repository.
 */
package com.torsaro.media.component.flow.selectorder.vm

import android.app.Application
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SpanUtils
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.data.model.response.OrderContentUsePage
import com.torsaro.media.component.flow.selectorder.data.model.request.OrderQueryRequest
import com.torsaro.media.component.flow.selectorder.data.repo.SelectOrderRepo

class SelectOrderVM(application: Application) :
    BaseViewModel(application) {
    /**
     * The repository gets viewModelScope, so its work is tied to this ViewModel's lifetime.
     */
    private val repo = SelectOrderRepo(viewModelScope)


    /**
     * Returns the backing list itself, so callers see later selection changes through it.
     */
    val orders : List<OrderContentUsePage>
        get() = selectedOrders

    private val selectedOrders : MutableList<OrderContentUsePage> = ArrayList()

    val selectedNumDes = MutableLiveData<CharSequence>()

    val showDialogLiveData = MutableLiveData<Boolean>()

    /**
     * Toggles an order: deselecting removes every entry with that orderCode, and selecting adds it
     * only while fewer than five are chosen. Example: with five selected, a new order is ignored,
     * but the counter is still set to 5/5.
     */
    fun clickOrder(item: OrderContentUsePage) {
        if (isSelected(item)) {
            selectedOrders.removeAll {
                it.orderCode.equals(item.orderCode)
            }
        } else {
            if (selectedOrders.size < 5) {
                selectedOrders.add(item)
            }
        }

        // The count is drawn bold in pink between the label and "/5".
        selectedNumDes.value = SpanUtils().append("已选订单：").append(selectedOrders.size.toString())
            .setForegroundColor(Color.parseColor("#FFFF3973")).setBold().append("/5").create()
    }

    fun isSelected(item: OrderContentUsePage): Boolean {
        return selectedOrders.any {
            it.orderCode.equals(item.orderCode)
        }
    }

    // 0: nothing selected, 1: a data-warehouse order is selected, -1: only other orders are selected
    fun selectedDataWareHouse() : Int {
        if (selectedOrders.size == 0) {
            return 0
        }

        // Any data-warehouse order gives 1, even if non-warehouse orders added through init or
        // setSearchResult are also present.
        return if (selectedOrders.any {it.dataWareHouse}) {
            1
        } else {
            -1
        }
    }

    val orderContentList = MutableLiveData<MutableList<OrderContentUsePage>>()

    private val orderContentParam = MutableLiveData<OrderQueryRequest>()
    /**
     * Each new request value cancels the previous source and starts a repository call, and the
     * observer here merges the results into orderContentList.
     */
    val orderContentUsePage = orderContentParam.switchMap { param ->
        repo.getOrderContent(param)
    }.also { data ->
        data.observe(this) {
            if (it != null && it.succeed()) {
                val mergeList : MutableList<OrderContentUsePage> = ArrayList()

                // A page index of 1 replaces the list; any other index appends to it. Example:
                // page 1 with 10 items gives 10, and page 2 with 10 more gives 20.
                val param = orderContentParam.value

                if (param?.pageIndex != 1) {
                    orderContentList.value?.let { list ->
                        mergeList.addAll(list)
                    }
                }

                it.data?.list?.let { list ->
                    mergeList.addAll(list)
                }

                orderContentList.value = mergeList
            }
        }
    }

    /**
     * Set from the last response's nextPage and sent by loadMoreContent.
     */
    private var nextPageIndex = 1

    fun refreshContent() {
        orderContentParam.value = OrderQueryRequest()
    }

    /**
     * Nothing is requested before refreshContent has set a request, because the current value is
     * null until then.
     */
    fun loadMoreContent() {
        orderContentUsePage.value?.let { resource ->
            if (resource.succeed()) {
                resource.data?.let {
                    if (it.hasNextPage == true) {
                        nextPageIndex = it.nextPage!!
                    }
                }
            }
        }

        // The same request object is changed and set again, and setValue still dispatches, so
        // switchMap fetches again.
        orderContentParam.value = orderContentParam.value?.apply {
            pageIndex = nextPageIndex
        }
    }

    val searchOrderContentList = MutableLiveData<MutableList<OrderContentUsePage>>()

    private val searchOrderQueryRequest = MutableLiveData<OrderQueryRequest>()

    val searchResult = searchOrderQueryRequest.switchMap {
        repo.getOrderContent(it)
    }.also {
        it.observe(this) {
            if (it != null && it.succeed()) {
                val mergeList : MutableList<OrderContentUsePage> = ArrayList()

                val param = searchOrderQueryRequest.value
                if (param?.pageIndex != 1) {
                    searchOrderContentList.value?.let { list ->
                        mergeList.addAll(list)
                    }
                }

                it.data?.list?.let {list ->
                    mergeList.addAll(list)
                }

                searchOrderContentList.value = mergeList
            }
        }
    }

    /**
     * Set back to 1 by search and moved forward by searchLoadMore.
     */
    private var searchPageIndex = 1
    /**
     * Only setting this matters; the value itself is ignored.
     */
    private val historyParam = MutableLiveData<Any?>()

    fun searchLoadMore() {
        searchResult.value?.let { resource ->
            if (resource.succeed()) {
                resource.data?.let {
                    if (it.hasNextPage == true) {
                        searchPageIndex = it.nextPage!!
                    }
                }
            }
        }

        searchOrderQueryRequest.value = searchOrderQueryRequest.value?.apply {
            pageIndex = searchPageIndex
        }
    }

    val searchHistory = historyParam.switchMap {
        repo.getSearchHistory()
    }

    /**
     * Setting null still dispatches, so each call reloads the history.
     */
    fun getHistory() {
        historyParam.value = null
    }

    /**
     * Each search resets paging to page 1 and sends a fresh request carrying only the keywords,
     * then stores the keywords in the history.
     */
    fun search(keywords: String) {
        searchPageIndex = 1
        searchOrderQueryRequest.value = OrderQueryRequest().apply {
            queryString = keywords
        }

        repo.saveSearchKeyWords(keywords)
    }

    fun cleanSearchHistory() {
        repo.clearSearchHistory()
    }

    /**
     * Adds to the current selection without checking orderCode duplicates or the limit of five.
     */
    fun init(orderCodes : MutableList<OrderContentUsePage>) {
        selectedOrders.addAll(orderCodes)

        selectedNumDes.value = SpanUtils().append("已选订单：").append(selectedOrders.size.toString())
            .setForegroundColor(Color.parseColor("#FFFF3973")).setBold().append("/5").create()
    }


    /**
     * Replaces the whole selection, unlike init, which adds to it.
     */
    fun setSearchResult(orderCodes: MutableList<OrderContentUsePage>) {
        selectedOrders.clear()
        selectedOrders.addAll(orderCodes)

        selectedNumDes.value = SpanUtils().append("已选订单：").append(selectedOrders.size.toString())
            .setForegroundColor(Color.parseColor("#FFFF3973")).setBold().append("/5").create()

    }

    fun needShowTips(): Boolean {
        return repo.needShowTips()
    }
}
