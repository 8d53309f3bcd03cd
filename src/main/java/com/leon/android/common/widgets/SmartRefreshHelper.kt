/*
 * Connects a SmartRefreshLayout's refresh and load-more listeners to caller lambdas, passing the
 * layout back so callers can finish refreshing or loading on it.
 */
package com.leon.android.common.widgets

import com.scwang.smart.refresh.layout.SmartRefreshLayout

object SmartRefreshHelper {
    fun initSRL(
        smartRefreshLayout: SmartRefreshLayout,
        onRefresh: (SmartRefreshLayout) -> Any,
        onLoadMore: (SmartRefreshLayout) -> Any
    ) {
        smartRefreshLayout.setOnRefreshListener {
            onRefresh(smartRefreshLayout)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            onLoadMore(smartRefreshLayout)
        }
    }
}
