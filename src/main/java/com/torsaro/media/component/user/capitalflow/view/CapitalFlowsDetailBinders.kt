package com.torsaro.media.component.user.capitalflow.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.data.model.dto.AccountBalance
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.widgets.GridItemDecoration
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.view.adapter.CapitalFlowsAdapter
import kotlinx.android.synthetic.main.user_activity_capital_flows_detail.*
import org.jetbrains.anko.dip

/** The month/detail list adapter of the capital-flow screen. */
fun createAdapter(a: CapitalFlowsDetailActivity) = CapitalFlowsAdapter(a.vm)

/** Writes the picked start date into the filter dialog. */
val startDateBinder: (View, Any, CommonDialogFragment) -> Unit = { view, data, _ -> (view as TextView).text = data.toString() }

/** Writes the picked end date into the filter dialog. */
val endDateBinder: (View, Any, CommonDialogFragment) -> Unit = { view, data, _ -> (view as TextView).text = data.toString() }

/**
 * Lists the user's accounts in the filter dialog; a tap adds or removes the account in
 * tempAccountTypes (the vm's own list), keeping at least one selected.
 */
fun accountTypeBinder(a: CapitalFlowsDetailActivity): (View, Any, CommonDialogFragment) -> Unit = { view, _, _ ->
    (view as RecyclerView).apply {
        if (itemDecorationCount <= 0) {
            addItemDecoration(
                GridItemDecoration.Builder(a).setVerticalSpan(a.dip(8).toFloat()).setHorizontalSpan(a.dip(8).toFloat())
                    .setShowLastLine(false).setColor(Color.WHITE).build()
            )
        }
        adapter = object : BaseQuickAdapter<AccountBalance, BaseViewHolder>(
            R.layout.user_captical_flows_item_account_type,
            a.vm.accountBalance.value?.data.orEmpty().toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: AccountBalance) {
                val labelTV = holder.itemView.findViewById<TextView>(R.id.labelTV)
                labelTV.text = item.accountTypeName ?: item.accountName
                labelTV.isSelected = a.tempAccountTypes.contains(item.id)
                labelTV.setOnClickListener {
                    val id = item.id ?: return@setOnClickListener
                    if (a.tempAccountTypes.contains(id)) {
                        if (a.tempAccountTypes.size > 1) a.tempAccountTypes.remove(id)
                    } else {
                        a.tempAccountTypes.add(id)
                    }
                    // Re-posting the value makes the dialog bind this list again.
                    a.tempAccountType.value = id
                }
            }
        }
    }
}

/** The capital-flow type (充值/支出) list of the filter dialog. */
fun optTypeBinder(a: CapitalFlowsDetailActivity) = OptTypeListSetup(a)

/** Opens the start-date picker. */
fun startDateClick(a: CapitalFlowsDetailActivity) = StartDateClick(a)

/** Opens the end-date picker. */
fun endDateClick(a: CapitalFlowsDetailActivity) = EndDateClick(a)

/** Applies the filter and reloads the months. */
fun ensureClick(a: CapitalFlowsDetailActivity) = ConfirmDialogClick(a)

/** Nothing to show while the balances load. */
val accountBalanceLoadingUpdater: () -> Unit = {}

/** Selects every account of the user for the filter once the balances arrive. */
fun accountBalanceSuccessUpdater(a: CapitalFlowsDetailActivity): (List<AccountBalance>?) -> Unit = { list ->
    a.vm.accountIds = ArrayList(list.orEmpty().mapNotNull { it.id })
    a.vm.accountIdMaxSize = a.vm.accountIds.size
}

/** Nothing to show while a month's details load. */
fun detailLoadingUpdater(a: CapitalFlowsDetailActivity): () -> Unit = {}

/** Appends a page of details under its month, opens that month and ends the load-more. */
fun detailSuccessUpdater(a: CapitalFlowsDetailActivity): (List<MonthDetailItemVO>?) -> Unit = { list ->
    a.vm.detailListParams.value?.monthItemVO?.let { month ->
        a.adapter.nodeAddData(month, month.childNode?.size ?: 0, list.orEmpty())
        if (!month.isExpanded) a.adapter.expandAndCollapseOther(a.adapter.getItemPosition(month))
        a.vm.setExpendItem(month)
    }
    a.refreshLayout.finishLoadMore()
}
