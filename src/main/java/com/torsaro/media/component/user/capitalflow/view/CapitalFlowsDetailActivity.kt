/*
 * Runs a capital-flow screen with an account balance header, a list of month rows that can expand
 * to show their detail rows, and a side filter dialog. The view model loads the data, and
 * bindModel observes its LiveData to fill the adapter, the summary texts and the refresh state.
 * Pull-to-refresh reloads the months, and load-more asks for more details of the current month. A
 * sticky top header copies the month of the first visible row and expands or collapses it, and the
 * view model is told which month is open. The filter dialog edits temporary LiveData fields, which
 * are reset from the view model each time it opens.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SizeUtils
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthDetailItemVO
import com.torsaro.media.component.user.capitalflow.data.model.vo.MonthItemVO
import com.torsaro.media.component.user.capitalflow.view.adapter.CapitalFlowsAdapter
import com.torsaro.media.component.user.capitalflow.vm.CapitalFlowsVM
import kotlinx.android.synthetic.main.user_activity_capital_flows_detail.*
import kotlinx.android.synthetic.main.user_capital_flows_card.*
import org.jetbrains.anko.sdk27.coroutines.onTouch
import org.jetbrains.anko.textColor
import java.text.SimpleDateFormat

class CapitalFlowsDetailActivity : BaseActivity() {

    val vm: CapitalFlowsVM by viewModels()

    val adapter: CapitalFlowsAdapter by lazy { createAdapter(this) }

    /**
     * Holds the start date in yyyy-MM-dd form, written by startDatePicker and bound to the
     * dialog's startDateTV; it is overwritten with vm.startDate whenever the filter opens.
     */
    val tempStartDate = MutableLiveData<String>() // 临时日期

    val tempEndDate = MutableLiveData<String>()

    val tempAccountType = MutableLiveData(0) // 临时账户类型

    var tempAccountTypes: ArrayList<Int> = arrayListOf()

    val tempOptType = MutableLiveData(0) // 临时明细类型

    /**
     * Formats picker dates as four-digit year, two-digit month and two-digit day joined by dashes,
     * the form the temp date fields hold.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Built lazily, so the picker is only created on first use and only after the activity exists
     * to serve as its context.
     */
    val startDatePicker: TimePickerView by lazy {
        TimePickerBuilder(this) { date, _ ->
            tempStartDate.value = dateFormat.format(date)
        }.build()
    }

    val endDatePicker: TimePickerView by lazy {
        TimePickerBuilder(this) { date, _ ->
            tempEndDate.value = dateFormat.format(date)
        }.build()
    }

    override fun getLayoutId(): Int = R.layout.user_activity_capital_flows_detail

    /**
     * Only starts the month load; the result arrives later through the monthCapitalFlows observer.
     */
    override fun initData(savedInstanceState: Bundle?) {
        vm.refreshMonth()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setListener()
        initRefreshLayout()
    }

    fun initRefreshLayout() {
        vm.getBalance()
        // With no current month there is nothing to page, so loading is finished at once and the
        // footer does not keep spinning.
        refreshLayout.setOnLoadMoreListener {
            vm.currentMonthItemVO.value?.let {
                vm.getMonthDetail(it)
            }
            if (vm.currentMonthItemVO.value == null) {
                refreshLayout.finishLoadMore()
            }
        }
        refreshLayout.setOnRefreshListener {
            vm.refreshMonth()
        }
    }

    fun setListener() {
        // Each touch on the list recomputes the header from whatever row is now at the top.
        capitalFlowsRV.onTouch { _, _ -> updateTopHead() }
        // The observer's onChanged runs after whole-list updates such as setNewInstance, so the
        // header follows a reload even without a touch.
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    // 更新月份状态
                    updateTopHead()
                }
            })

        backIV.setOnClickListener {
            finish()
        }

        filterTV.setOnClickListener {
            // The dialog opens with the filter now applied, and edits left from an earlier
            // dismissed dialog are dropped.
            this.tempAccountTypes = vm.accountIds

            this.tempOptType.value = vm.optType

            tempStartDate.value = vm.startDate
            tempEndDate.value = vm.endDate

            // A dialog 299dp wide, at full height and pinned to the end edge, acting as a side
            // panel.
            CommonDialogFragment.Builder(this)
                .widthDp(299)
                .heightPx(ViewGroup.LayoutParams.MATCH_PARENT)
                .gravity(Gravity.END)
                .isCancelable(true)
                .setLayoutId(R.layout.user_capital_flows_filter_layout)
                .setText(R.id.startDateTV, vm.startDate)
                .setText(R.id.endDateTV, vm.endDate)
                .bindView(R.id.startDateTV, tempStartDate, startDateBinder)
                .bindView(R.id.endDateTV, tempEndDate, endDateBinder)
                .bindView(R.id.accountTypeRV, tempAccountType, accountTypeBinder(this))
                .bindView(R.id.capitalFlowsTypeRV, tempOptType, optTypeBinder(this))
                .addOnClickListener(R.id.startDateLL, startDateClick(this))
                .addOnClickListener(R.id.endDateLL, endDateClick(this))
                .addOnClickListener(R.id.ensureBtn, ensureClick(this))
                .build()
                .show(supportFragmentManager, "filterDialog")
        }
    }

    /**
     * 更新月份状态
     */
    @SuppressLint("SetTextI18n")
    fun updateTopHead() {
        // An empty list has no month to mirror, so the header is hidden and gets no click
        // listener.
        if (adapter.data.isEmpty()) {
            // 列表没有数据，隐藏标题
            topHeadLayout.visibility = View.GONE
            return
        }
        topHeadLayout.visibility = View.VISIBLE
        val findFirstVisibleItemPosition =
            (capitalFlowsRV.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row is laid
        // out yet.
        if (findFirstVisibleItemPosition < 0) {
            return
        }

        val item = adapter.data.getOrNull(findFirstVisibleItemPosition)
            ?: return
        // Works out the month that owns the top row: a month row is its own month, and a detail
        // row points to its parent. Any other row type gives null, so the header text stays as it
        // was and clicks do nothing.
        val monthItemVO: MonthItemVO? =
            if (item is MonthItemVO) {
                item
            } else if (item is MonthDetailItemVO) {
                item.monthItemVO
            } else {
                null
            }
        // Both branches fill the same four views. For example, recharge 1200 and cost 300 show as
        // "+" and "-" followed by NumUtils' formatting of those numbers.
        if (item is MonthItemVO) {
            topHeadLayout.findViewById<ImageView>(R.id.listStateIV)
                .setImageResource(if (item.isExpanded) R.mipmap.user_ic_list_open else R.mipmap.user_ic_list_close)
            topHeadLayout.findViewById<CustomFontTextView>(R.id.monthIncreaseAmountTV).text =
                "+" + NumUtils.formatNumber(item.rechargeAmount)
            topHeadLayout.findViewById<CustomFontTextView>(R.id.monthDecreaseAmountTV).text =
                "-" + NumUtils.formatNumber(item.costAmount)
            topHeadLayout.findViewById<TextView>(R.id.monthTV).text =
                item.displayDate
        } else if (item is MonthDetailItemVO) {
            topHeadLayout.findViewById<ImageView>(R.id.listStateIV)
                .setImageResource(if (item.monthItemVO.isExpanded) R.mipmap.user_ic_list_open else R.mipmap.user_ic_list_close)
            topHeadLayout.findViewById<CustomFontTextView>(R.id.monthIncreaseAmountTV).text =
                "+" + NumUtils.formatNumber(item.monthItemVO.rechargeAmount)
            topHeadLayout.findViewById<CustomFontTextView>(R.id.monthDecreaseAmountTV).text =
                "-" + NumUtils.formatNumber(item.monthItemVO.costAmount)
            topHeadLayout.findViewById<TextView>(R.id.monthTV).text =
                item.monthItemVO.displayDate
        }
        // Set again on every update so the click always acts on the month now at the top.
        topHeadLayout.setOnClickListener {
            monthItemVO?.let {
                // 展开/收起
                if (monthItemVO.childNode.isNullOrEmpty()) {
                    // 暂无详情，重新获取
                    vm.getMonthDetail(monthItemVO)
                } else {
                    // The month's position in the flat list, which also holds the child rows of
                    // any expanded month, so it has to be looked up at click time.
                    val monthPosition = adapter.data.indexOf(monthItemVO)
                    if (it.isExpanded) {
                        // This uses the month row's adapter position. The expanded item kept in
                        // vm is cleared or set to match.
                        adapter.collapse(monthPosition)
                        vm.setExpendItem(null)
                    } else {
                        // The view model records the opened month so its expanded item matches
                        // what the list shows.
                        adapter.expandAndCollapseOther(monthPosition)
                        vm.setExpendItem(monthItemVO)
                    }
                }
            }
        }
    }

    override fun bindModel() {
        vm.accountBalance.observe(this) {
            // Loading and success rendering of the balance are handed to updateViewByData, with
            // rootCL as the container.
            updateViewByData(it, rootCL, onLoading = accountBalanceLoadingUpdater, onSucceed = accountBalanceSuccessUpdater(this))
        }
        vm.detailListParams.observe(this) {
            // 维护topHeader
            updateTopHead()
        }
        vm.currentMonthItemVO.observe(this) {
            updateTopHead()
        }
        // The adapter is attached only on the first successful result, and setNewInstance replaces
        // the whole list. The first month's details are then requested straight away, or with no
        // months the expanded item is cleared.
        vm.monthCapitalFlows.observe(this) {
            if (it.succeed()) {
                capitalFlowsRV.adapter = adapter
                adapter.setNewInstance(it.data?.monthList?.toMutableList())
                // 设置空试图
                if (!adapter.hasEmptyView()) {
                    adapter.setEmptyView(R.layout.common_view_empty_text)
                }
                if (adapter.data.isNotEmpty()) {
                    val monthItemVO = it.data?.monthList?.get(0)
                    monthItemVO?.let { it2 -> vm.getMonthDetail(it2) }
                } else {
                    vm.setExpendItem(null)
                }
                dateDurationTV.text = it.data?.dateDuration
                totalRechargeAmountTV.text = "+" + NumUtils.formatNumber(it.data?.totalRechargeAmount!!)
                totalExpensesAmountTV.text = "-" + NumUtils.formatNumber(it.data?.totalCostAmount!!)

                // Both size arguments are 24, so the sign, "¥" and decimal parts get the same
                // absolute size.
                monthIncreaseAmountTV.text =
                    // 月统计文字
                    getSpannableString(NumUtils.formatNumber(it.data?.totalAmount!!) ?: "", 24, 24)

                // 按明细类型设置文字颜色
                if (vm.optType == 2) {
                    // optType 2 turns the recharge title and amount grey, and optType 1 does the
                    // same for the expense title and amount. Any other value keeps both titles
                    // white, with the recharge amount red and the expense amount green.
                    rechargeTitleTV.textColor = Color.parseColor("#FF666666")
                } else {
                    rechargeTitleTV.textColor = Color.WHITE
                }
                if (vm.optType == 1) {
                    totalExpensesTitleTV.textColor = Color.parseColor("#FF666666")
                } else {
                    totalExpensesTitleTV.textColor = Color.WHITE
                }
                if (vm.optType == 2) {
                    totalRechargeAmountTV.textColor =
                        Color.parseColor("#FF666666") //灰色#FF666666，红色#ffff3973
                } else {
                    totalRechargeAmountTV.textColor = Color.parseColor("#ffff3973")
                }
                if (vm.optType == 1) {
                    totalExpensesAmountTV.textColor =
                        Color.parseColor("#FF666666")
                } else {
                    totalExpensesAmountTV.textColor = Color.parseColor("#ff0ed057")
                }
            }
            if (it.failed()) {
                CustomToast.error(it.message)
            }
            // Runs for both success and failure, so the refresh spinner stops once any non-loading
            // state comes in.
            if (!it.loading()) {
                refreshLayout.finishRefresh()
            }
        }
        vm.detailRsp.observe(this) {
            // Detail pages go through the same updateViewByData path as the balance, using their
            // own loading and success updaters.
            updateViewByData(it, rootCL, onLoading = detailLoadingUpdater(this), onSucceed = detailSuccessUpdater(this))
        }
        vm.enableLoadMore.observe(this) {
            // A null value counts as false, so load-more stays off until the view model says it is
            // allowed.
            refreshLayout.setEnableLoadMore(it == true)
        }
    }

    /**
     * 设置带颜色、大小的字体
     */
    fun getSpannableString(text: String, sp1: Int, sp2: Int): SpannableStringBuilder {
        // Sizes three parts: from "-" up to the first "¥", the "¥" itself, and everything from the
        // first "." to the end. The digits in between keep the view's own size. For "-¥12.50" the
        // spans cover "-" [0,1), "¥" [1,2) and ".50" [4,7), while "12" is left alone. With no "¥",
        // indexOf gives -1, so the minus test fails and that span is skipped.
        val spannable = SpannableStringBuilder(text)
        // The "-" span ends at the first "¥", so it is set only when a "¥" follows the minus sign.
        if (text.contains("-") && text.indexOf("-") < text.indexOf("¥")) {
            spannable.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(sp1.toFloat())),
                text.indexOf("-"),
                text.indexOf("¥"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (text.contains("¥")) {
            spannable.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(sp1.toFloat())),
                text.indexOf("¥"),
                text.indexOf("¥") + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Only the first "." is used, so the span always runs from it to the end of the text.
        if (text.contains(".")) {
            spannable.setSpan(
                AbsoluteSizeSpan(SizeUtils.sp2px(sp2.toFloat())),
                text.indexOf("."),
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

}
