/*
 * Shows one order's detail screen and keeps it in step with the shared OrderDetailVM. Observers
 * registered in bindModel route the order status to a per-status handler, drive the payment
 * countdown, relabel the two screen-type tabs and re-render the label list and prices each time a
 * detail arrives. setOrderInfo builds the tab rows and view pager once, then rebuilds the label
 * adapter on every detail. Portrait add, modify and delete edit OrderDetailVO.personCodeLabelList
 * in place and send the whole list to updateUserPortrait. The updatePortrait observer then reloads
 * the detail, so the rows are rendered again from server data.
 */
package com.torsaro.media.component.order.detail.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.bean.Label
import com.leon.android.common.bean.LabelGroup
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.view.ScreenTypeAdapter
import com.leon.android.common.view.ScreenTypeTabHelper
import com.leon.android.common.view.ScreenTypeVO
import com.leon.android.common.view.onScreenTypeItemClick
import com.leon.android.common.vo.Resource
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.widget.CustomViewPager
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.data.model.vo.OrderDetailVO
import com.torsaro.media.component.order.detail.data.repo.UserPortraitRepo
import com.torsaro.media.component.order.detail.utils.OrderStatus
import com.torsaro.media.component.order.detail.view.handler.StatusViewHandler
import com.torsaro.media.component.order.detail.view.handler.impl.WaitPayViewHandlerImpl
import com.torsaro.media.component.order.detail.view.handler.impl.WaitPublishViewHandlerImpl
import com.torsaro.media.component.order.detail.vm.OrderDetailVM
import com.torsaro.media.component.placeorder.label.UserPortraitBottomSheetFragment
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitItem
import com.torsaro.media.component.placeorder.label.itembean.UserPortraitTitleItem
import com.torsaro.media.ui.order.orderdetail.handler.impl.CanceledViewHandlerImpl
import com.torsaro.media.ui.order.orderdetail.handler.impl.CompletedViewHandlerImpl
import com.torsaro.media.ui.order.orderdetail.handler.impl.ExecutingViewHandlerImpl
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import kotlinx.coroutines.GlobalScope
import java.util.ArrayList

class OrderDetailFragment : BaseFragment() {
    /**
     * Scoped to the host activity, so the same OrderDetailVM instance is shared with the activity
     * and any sibling fragment that asks for it.
     */
    val viewModel by activityViewModels<OrderDetailVM>()

    /**
     * Filled by the userPortraitLiveData observer. The portrait dialogs check isInitialized and
     * ignore clicks until the labels have loaded.
     */
    lateinit var userPortraitItem: UserPortraitItem
    /**
     * Filled in initData and read by the orderStatus observer. A status with no entry leaves the
     * status panel as it is.
     */
    private val statusViewHandlers: MutableMap<OrderStatus, StatusViewHandler> = mutableMapOf()
    /**
     * Survives detail reloads because it lives on the fragment. A reloaded label list therefore
     * opens in the last expanded or collapsed state.
     */
    var expand = false
    /**
     * Stops initViewPage from running twice. The pager adapter and scroll listeners would
     * otherwise be set again on every detail emission.
     */
    var isInitPage = false
    var screenTypeAdapter: ScreenTypeAdapter? = null
    var topScreenTypeAdapter: ScreenTypeAdapter? = null
    /**
     * Recomputed on each orderDetail emission before setOrderInfo renders rows. The adapter reads
     * it to hide the modify and delete actions.
     */
    var canModifyUserPortrait = false
    /**
     * Pager pages keyed 1 and 2. initViewPage relies on values() having the same iteration order
     * both when it passes page indexes and in getItem.
     */
    private val fragments = hashMapOf<Int, OrderDetailNbhdListFragment>(
        Pair(1, OrderDetailNbhdListFragment.newInstance(1)),
        Pair(2, OrderDetailNbhdListFragment.newInstance(2))
    )

    /**
     * One mutable list shared by both tab adapters. The device-type observers rewrite typeName and
     * hasItems in place, so notifying either adapter shows the change. The last argument is the
     * type compared against deviceTypes().
     */
    val typeVOS: MutableList<ScreenTypeVO> = mutableListOf(
        ScreenTypeVO("梯内屏", com.leon.android.common.R.drawable.common_ic_lift_in_screen, true, 1),
        ScreenTypeVO("梯外屏", com.leon.android.common.R.drawable.common_ic_lift_out_screen, true, 2),
    )

    override fun getLayoutID(): Int = R.layout.order_fragment_order_detail

    override fun initView() {
    }

    override fun initData() {
        // Each OrderStatus maps to one handler instance. The orderStatus observer in bindModel
        // finds the handler here, so these entries must exist before that observer emits.
        statusViewHandlers[OrderStatus.WAIT_PAY] = WaitPayViewHandlerImpl()
        statusViewHandlers[OrderStatus.WAIT_PUBLISH] = WaitPublishViewHandlerImpl()
        statusViewHandlers[OrderStatus.EXECUTING] = ExecutingViewHandlerImpl()
        statusViewHandlers[OrderStatus.COMPLETED] = CompletedViewHandlerImpl()
        statusViewHandlers[OrderStatus.CANCELED] = CanceledViewHandlerImpl()
    }

    override fun bindModel() {
        viewModel.orderStatus.observe(this) {
            // The handler draws its status-specific view into orderStatusFL and gets the activity
            // and view model to work with.
            statusViewHandlers[it]?.apply(
                viewModel,
                requireActivity(),
                requireView().findViewById(R.id.orderStatusFL)
            )
        }

        viewModel.waitPayTimeLV.observe(this) {
            // A negative remaining time means the payment window has passed. The continue-pay
            // button is disabled and dimmed to 30% alpha.
            if (it < 0L) {
                requireView().findViewById<TextView>(R.id.tvPayTimeout)
                    .text = "支付已超时，系统正在处理"
                requireView().findViewById<MaterialButton>(R.id.continuePayOrderBtn)
                    .isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.continuePayOrderBtn).alpha = 0.3f
            } else {
                requireView().findViewById<MaterialButton>(R.id.continuePayOrderBtn)
                    .isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.continuePayOrderBtn).alpha = 1.0f
                // Splits milliseconds into minutes and seconds. For 125000 ms, min = 2 and second
                // = (125000 - 120000) / 1000 = 5, so the text becomes "02:05".
                val min = it / (1000 * 60)
                val second = (it - min * 60 * 1000) / 1000
                // Pads values below 10 with a leading zero. Minutes of 10 or more are printed as
                // they are, so 75 minutes shows "75".
                val strMin = if (min < 10) {
                    "0$min"
                } else {
                    min.toString()
                }

                val strSecond = if (second < 10) {
                    "0$second"
                } else {
                    second.toString()
                }

                requireView().findViewById<TextView>(R.id.tvPayTimeout)
                    .text =
                    getString(
                        R.string.order_info_pay_timeout_desc,
                        "$strMin:$strSecond"
                    )
            }
        }

        // One observer per device type keeps the matching tab label in step with whether that
        // type's neighbourhood list has any entries.
        deviceTypes().forEach { type ->
            viewModel.getNbhdsListLiveData(type)?.observe(viewLifecycleOwner) { list ->
                typeVOS.forEach {
                    if (it.type == type) {
                        // A null list counts the same as an empty one, so the tab shows the
                        // unselected wording.
                        it.hasItems = !(list == null || list.isEmpty())
                        if (it.hasItems)
                            it.typeName = when (type) {
                                1 -> "梯内屏"
                                2 -> "梯外屏"
                                else -> "全部"
                            }
                        else
                            it.typeName = when (type) {
                                1 -> "梯内屏(未选)"
                                // For type 2 with no items, an order that has packageInfo gets
                                // "无梯外屏". Otherwise it gets the "(未选)" wording.
                                2 -> if (viewModel.orderInfo?.packageInfo != null) "无梯外屏" else "梯外屏(未选)"
                                else -> "全部(未选)"
                            }
                    }
                }
                // Both tab rows share typeVOS, so both adapters are refreshed to show the new
                // names.
                screenTypeAdapter?.notifyDataSetChanged()
                topScreenTypeAdapter?.notifyDataSetChanged()
            }
        }


        viewModel.orderDetail.observe(this) {
            // The lambda runs when the detail is available. Inside it, `it` is the OrderDetailVO,
            // and the container becomes visible whether or not the VO was null.
            updateViewByData(it, requireView().findViewById(R.id.container), {
                it?.let {
                    // portraits are locked while the order status is 0, 1 or 5
                    canModifyUserPortrait = !(it.orderInfo?.orderStatus?.toInt() == 0
                            || it.orderInfo?.orderStatus?.toInt() == 1
                            || it.orderInfo?.orderStatus?.toInt() == 5)
                    // The pager has no adapter only before setOrderInfo has run initViewPage for
                    // the first time. Only then is initView called.
                    if (requireView().findViewById<CustomViewPager>(R.id.listContainer).adapter == null)
                        initView()
                    setOrderInfo(it)
                }
                requireView().findViewById<View>(R.id.container).visibility = View.VISIBLE
            })
        }

        userPortraitLiveData.observe(viewLifecycleOwner) {
            // Keeps the first child of each UserPortraitTitleItem when that child is a
            // UserPortraitItem. If several titles qualify, the last one in the list wins.
            it.data?.forEach { node ->
                if (node is UserPortraitTitleItem) {
                    if (node.childNode[0] is UserPortraitItem)
                        userPortraitItem = node.childNode[0] as UserPortraitItem
                }
            }
        }

        viewModel.updatePortrait.observe(viewLifecycleOwner) {
            // The detail is reloaded after every portrait update so the local list matches the
            // server. getIntExtra always yields a value, so -1 is requested when the intent
            // carries no guid.
            if (it.code != 0) {
                // The error toast appears only for a non-zero code. The reload below runs either
                // way.
                CustomToast.error(it?.message.toString())
            }
            activity?.intent?.getIntExtra("guid", -1)?.let { guid ->
                viewModel.getOrderDetailInfo(guid)
            }

        }

    }

    /**
     * Sets up two tab rows over the same typeVOS: the inline screenTypeRV and the sticky
     * topScreenTypeRV. It also sets up the pager of neighbourhood lists and the scroll logic that
     * shows the sticky row.
     */
    private fun initViewPage() {
        screenTypeAdapter = ScreenTypeTabHelper.initTypeView(
            requireView().findViewById(R.id.screenTypeRV),
            object : onScreenTypeItemClick {
                override fun onClick(
                    typeVO: ScreenTypeVO,
                    position: Int,
                    adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>
                ) {
                    // A click on the inline row switches the page and copies the position into the
                    // sticky row's adapter, so both rows highlight the same tab.
                    requireView().findViewById<CustomViewPager>(R.id.listContainer)
                        .setCurrentItem(position)
                    (requireView().findViewById<RecyclerView>(R.id.topScreenTypeRV).adapter as ScreenTypeAdapter).selectedPostion =
                        position
                    requireView().findViewById<RecyclerView>(R.id.topScreenTypeRV).adapter!!.notifyDataSetChanged()
                }
            }, typeVOS, 12
        )

        topScreenTypeAdapter = ScreenTypeTabHelper.initTypeView(
            requireView().findViewById(R.id.topScreenTypeRV),
            object : onScreenTypeItemClick {
                override fun onClick(
                    typeVO: ScreenTypeVO,
                    position: Int,
                    adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>
                ) {
                    // Mirror of the inline handler. A click on the sticky row also moves the
                    // selection in the inline row.
                    requireView().findViewById<CustomViewPager>(R.id.listContainer)
                        .setCurrentItem(position)
                    (requireView().findViewById<RecyclerView>(R.id.screenTypeRV).adapter as ScreenTypeAdapter).selectedPostion =
                        position
                    requireView().findViewById<RecyclerView>(R.id.screenTypeRV).adapter!!.notifyDataSetChanged()
                }
            }, typeVOS, 15
        )
        requireView().findViewById<CustomViewPager>(R.id.listContainer)
            ?.setScrollble(false)
        // Gives each list fragment the pager and its page index, in the same values() order that
        // getItem uses below.
        fragments.values.forEachIndexed { index, orderDetailNbhdListFragment ->
            orderDetailNbhdListFragment.setViewParams(
                requireView().findViewById<CustomViewPager>(R.id.listContainer),
                index
            )

        }
        requireView().findViewById<CustomViewPager>(R.id.listContainer)?.adapter =
            object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                // elementAt walks the HashMap values, so page 0 is the first value iterated and
                // page 1 the second.
                override fun getItem(position: Int): Fragment = fragments.values.elementAt(position)

                override fun getCount(): Int = fragments.size

            }
        requireView().findViewById<CustomViewPager>(R.id.listContainer)?.addOnPageChangeListener(
            object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // The pager's height is reset to fit the page just selected.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<CustomViewPager>(R.id.listContainer)
                        ?.resetHeight(position)
                }

            })
        requireView().findViewById<NestedScrollView>(R.id.containerNSV).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (requireView().findViewById<CustomViewPager>(R.id.listContainer)
                        .height < 10
                ) {
                    requireView().findViewById<CustomViewPager>(R.id.listContainer)
                        .resetHeight(requireView().findViewById<CustomViewPager>(R.id.listContainer).currentItem)

                }
                // The sticky tab row is shown only when three things hold: the inline row is at
                // least partly off screen, the scroll has passed the order info and status blocks,
                // and the order has no packageInfo.
                if (isCover(requireView().findViewById<View>(R.id.screenTypeRV))) {
                    // Example: orderInfoLayout 600 px plus orderStatusFL 400 px gives suppose =
                    // 1000. At scrollY 1050 the sticky row appears, and at 950 it stays hidden.
                    val suppose =
                        requireView().findViewById<View>(R.id.orderInfoLayout).height +
                                requireView().findViewById<FrameLayout>(R.id.orderStatusFL).height
                    if (scrollY > suppose && viewModel.orderInfo?.packageInfo == null) {
                        requireView().findViewById<RecyclerView>(R.id.topScreenTypeRV).visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.topScreenTypeRV).visibility =
                            View.GONE
                    }
                } else {
                    requireView().findViewById<RecyclerView>(R.id.topScreenTypeRV).visibility =
                        View.GONE
                }
            }
        )
    }

    /**
     * Returns true when the view is not wholly on screen. It is true when getGlobalVisibleRect
     * reports nothing visible, or when the visible rectangle is smaller than the measured size.
     * Example: measured height 120 with a visible rect of 80 returns true.
     */
    fun isCover(view: View): Boolean {
        val rect = Rect()
        val isVisibilityCovered = view.getGlobalVisibleRect(rect)
        var isSizeCovered = true
        if (isVisibilityCovered) {
            isSizeCovered =
                rect.width() >= view.measuredWidth && rect.height() >= view.measuredHeight
        }
        return !isVisibilityCovered || !isSizeCovered
    }

    private fun setOrderInfo(orderDetailVO: OrderDetailVO) {
        // setOrderInfo runs for every detail emission. The pager and tab setup happen only on the
        // first call.
        if (!isInitPage) {
            initViewPage()
            isInitPage = true
        }
        // The spacing decoration is added only once. Adding it on every call would stack the gaps.
        if (requireView().findViewById<RecyclerView>(R.id.filterLabelRV).itemDecorationCount < 1) {
            requireView().findViewById<RecyclerView>(R.id.filterLabelRV)
                .addItemDecoration(
                    RecyclerViewDivider.linear().hideLastDivider().asSpace()
                        .dividerSize(
                            SizeUtils.dp2px(8f)
                        ).build()
                )
        }

        val labelList = orderDetailVO.labelList
        val layoutId = R.layout.order_item_filter_label_info

        // A new adapter is built for each detail. Its personCodeIndex therefore starts at 0 and
        // only lasts until the next reload.
        object : BaseQuickAdapter<Pair<CharSequence, CharSequence>, BaseViewHolder>(
            layoutId,
            mutableListOf<Pair<CharSequence, CharSequence>>()
        ) {
            override fun convert(holder: BaseViewHolder, item: Pair<CharSequence, CharSequence>) {
                holder.setText(R.id.tvLabelName, item.first)
                    .setText(R.id.tvLabelContent, item.second)
                // Holders are recycled, so any listener set for an earlier row is removed before
                // the conditions below decide whether this row needs one.
                holder.getView<TextView>(R.id.tvLabelContent).setOnClickListener(null)

                if (item.first.contains("投放日期") && item.second != null && item.second!!.contains(
                        "(共"
                    )
                ) {
                    // getDialogValidDays pulls the selected-day count from the value text. The
                    // dialog then contrasts it with the 2 reserved days.
                    val validDays = viewModel.getDialogValidDays(item.second.toString())
                    holder.getView<TextView>(R.id.tvLabelContent)
                        .setOnClickListener {
                            showPutinDateDialog(
                                "${validDays}天为实际选择天数，2天为系统预留天数，如实际选择天数满足流量，则系统预留天数收回"
                            )
                        }
                }

                if (item.first.contains("起始日期") && item.second != null && item.second!!.contains(
                        "(预计"
                    )
                ) {
                    holder.getView<TextView>(R.id.tvLabelContent).setOnClickListener {
                        showPutinDateDialog(
                            "以实际投放天数为准。如当前天数已满足流量，则提前结束订单"
                        )
                    }
                }

                // The add-portrait row is set up before the permission check below. When editing
                // is locked, addUserPortrait still swaps the text to "不限".
                if (item.second.toString().contains("点击新增")) {
                    addUserPortrait(holder)
                }


                // When editing is locked, the modify and delete actions are hidden and the rest of
                // convert is skipped.
                if (!this@OrderDetailFragment.canModifyUserPortrait) {
                    holder.getView<TextView>(R.id.tvModifyPortrait).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvDeletePortrait).visibility = View.GONE
                    return
                }
                // Only rows whose name contains "画像" and whose value is not the add prompt get
                // modify and delete. Every other row keeps both hidden.
                if (item.first.contains("画像") && !item.second?.toString()
                        ?.contains(resources.getString(R.string.order_info_detail_portrait_add))!!
                ) {
                    holder.getView<TextView>(R.id.tvModifyPortrait).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvDeletePortrait).visibility = View.VISIBLE

                    holder.getView<TextView>(R.id.tvModifyPortrait).setOnClickListener {
                        if (!this@OrderDetailFragment::userPortraitItem.isInitialized) return@setOnClickListener

                        // Marks the labels of the row being edited as selected and sets
                        // personCodeIndex. confirmModifyPortrait writes back to that index.
                        buildPortraitDialogData(item)

                        UserPortraitBottomSheetFragment(userPortraitItem).apply {
                            confirmClickListener = View.OnClickListener {
                                confirmModifyPortrait(this)
                            }
                            this.show(this@OrderDetailFragment.parentFragmentManager, "user_portrait")
                        }
                    }

                    holder.getView<TextView>(R.id.tvDeletePortrait).setOnClickListener {
                        deletePortrait(item)
                    }
                } else {
                    holder.getView<TextView>(R.id.tvModifyPortrait).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvDeletePortrait).visibility = View.GONE
                }
            }

            /**
             * A single-button notice dialog on the activity's fragment manager. The button only
             * dismisses it.
             */
            private fun showPutinDateDialog(content: String) {
                activity?.supportFragmentManager?.apply {
                    CommonDialogFragment.Builder(context)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog_single_btn)
                        .setText(R.id.centerTV, "确认")
                        .setText(R.id.titleTV, "温馨提醒")
                        .setText(R.id.msgTV, content)
                        .setTextColor(R.id.centerTV, "#282729")
                        .addOnClickListener(R.id.centerTV) { dialog, v ->
                            dialog.dismiss()
                        }
                        .build()
                        .show(this, "showPutinDateDialog")
                }
            }

            /**
             * Asks for confirmation first. On confirm, it removes the entry picked by the row
             * name's letter and sends the shortened list with this order's code.
             */
            private fun deletePortrait(item: Pair<CharSequence, CharSequence>) {
                activity?.supportFragmentManager?.apply {
                    CommonDialogFragment.Builder(context)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog)
                        .setText(R.id.cancelTV, "再想想")
                        .setText(R.id.confirmTV, "确认")
                        .setText(R.id.msgTV, "删除后无法恢复，请谨慎操作")
                        .addOnClickListener(R.id.cancelTV) { dialog, v ->
                            dialog.dismiss()
                        }
                        .addOnClickListener(R.id.confirmTV) { dialog, v ->
                            personCodeIndex = getCode(item.first.toString())
                            orderDetailVO.personCodeLabelList.removeAt(personCodeIndex)
                            viewModel.updateUserPortrait(
                                orderDetailVO.personCodeLabelList,
                                mutableListOf(orderDetailVO.orderInfo!!.orderCode)
                            )
                            dialog.dismiss()
                        }
                        .build()
                        .show(this, "delUserPortrait")

                }
            }

            /**
             * An empty selection is handled as a delete of the entry at personCodeIndex. Otherwise
             * the entry is replaced after the duplicate check.
             */
            private fun confirmModifyPortrait(userPortraitBottomSheetFragment: UserPortraitBottomSheetFragment) {
                if (userPortraitBottomSheetFragment.selectedLabels.isEmpty()) {
                    orderDetailVO.personCodeLabelList.removeAt(personCodeIndex)
                    viewModel.updateUserPortrait(
                        orderDetailVO.personCodeLabelList,
                        mutableListOf(orderDetailVO.orderInfo!!.orderCode)
                    )
                    return
                }
                //修改画像是判断是否与其他画像相同
                if (hasSameUserPortrait(
                        orderDetailVO.personCodeLabelList,
                        userPortraitBottomSheetFragment.selectedLabels,
                        personCodeIndex
                    )
                ) {
                    CustomToast.error("请勿选择重复标签")
                    return
                }

                val codes = mutableListOf<String>()
                userPortraitBottomSheetFragment.selectedLabels.forEach {
                    if (it.selected) {
                        it.code?.let { code ->
                            codes.add(code)
                        }
                    }
                }
                // Only labels still flagged selected and with a non-null code are written into the
                // entry being edited.
                orderDetailVO.personCodeLabelList[personCodeIndex] = codes

                viewModel.updateUserPortrait(
                    orderDetailVO.personCodeLabelList,
                    mutableListOf(orderDetailVO.orderInfo!!.orderCode)
                )
            }

            /**
             * Rebuilds the dialog's preselection from searchLabelInfo.personCodes at the row's
             * index. Each label whose code matches is marked selected and its group gets
             * selectType 1.
             */
            private fun buildPortraitDialogData(item: Pair<CharSequence, CharSequence>) {
                orderDetailVO.orderInfo?.let {
                    val selectedLabels: ArrayList<Label> = ArrayList()
                    // For any kind other than "PERSON", selectedLabels stays empty, so the dialog
                    // opens with nothing in its selection list.
                    if (userPortraitItem.labelKind.kind == "PERSON") {
                        personCodeIndex = getCode(item.first.toString())

                        val codes: List<String> = orderDetailVO.orderInfo?.searchLabelInfo?.personCodes?.get(personCodeIndex)!!
                        codes.forEach { code ->
                            userPortraitItem.labelKind.groups.forEach { group: LabelGroup ->
                                group.labels.forEach { label: Label ->
                                    if (code == label.code) {
                                        label.selected = true
                                        group.selectType = 1
                                        selectedLabels.add(label)
                                    }
                                }
                            }
                        }
                    }
                    // Replaces the contents of the shared item's list rather than the list itself,
                    // so whatever else holds that list sees the new selection.
                    userPortraitItem.selectedLabels.run { clear(); addAll(selectedLabels) }
                }
            }

            /**
             * Shared by buildPortraitDialogData, deletePortrait and confirmModifyPortrait. The
             * modify confirm writes to whichever index the most recent build call set.
             */
            var personCodeIndex = 0
            /**
             * Without edit rights, the row only reads "不限". With them, a tap opens the portrait
             * sheet with every group and label cleared, and a confirmed choice is appended as a
             * new entry.
             */
            private fun addUserPortrait(holder: BaseViewHolder) {
                if (!this@OrderDetailFragment.canModifyUserPortrait) {
                    holder.getView<TextView>(R.id.tvLabelContent).text = "不限"
                } else {
                    holder.getView<TextView>(R.id.tvLabelContent).setOnClickListener {
                        if (!this@OrderDetailFragment::userPortraitItem.isInitialized) return@setOnClickListener

                        userPortraitItem.labelKind.groups.forEach {
                            it.selectType = 0
                            it.labels.forEach { label: Label ->
                                label.selected = false
                            }
                        }

                        userPortraitItem.selectedCode.clear()
                        userPortraitItem.selectedLabels.clear()

                        UserPortraitBottomSheetFragment(userPortraitItem).apply {
                            confirmClickListener = View.OnClickListener {
                                // An empty selection is ignored here, so nothing is added and the
                                // sheet's confirm does nothing.
                                if (selectedLabels.isEmpty()) {
                                    return@OnClickListener
                                }

                                //新增画像是判断是否与其他画像相同
                                if (hasSameUserPortrait(
                                        orderDetailVO.personCodeLabelList,
                                        selectedLabels,
                                        -1
                                    )
                                ) {
                                    CustomToast.error("请勿选择重复标签")
                                    return@OnClickListener
                                }


                                val codes = mutableListOf<String>()
                                selectedLabels.forEach {
                                    if (it.selected) {
                                        it.code?.let { code ->
                                            codes.add(code)
                                        }
                                    }
                                }
                                orderDetailVO.personCodeLabelList.add(codes)
                                viewModel.updateUserPortrait(
                                    orderDetailVO.personCodeLabelList,
                                    mutableListOf(orderDetailVO.orderInfo!!.orderCode)
                                )
                            }
                            this.show(this@OrderDetailFragment.parentFragmentManager, "user_portrait")
                        }
                    }
                }
            }

            /**
             * Maps the first letter found, checked in the order A to E, to an index from 0 to 4.
             * "画像C" gives 2, a name with both "A" and "C" gives 0, and a name with none of them
             * also gives 0.
             */
            fun getCode(tag: String): Int {
                return when {
                    tag.contains("A") -> {
                        0
                    }
                    tag.contains("B") -> {
                        1
                    }
                    tag.contains("C") -> {
                        2
                    }
                    tag.contains("D") -> {
                        3
                    }
                    tag.contains("E") -> {
                        4
                    }
                    else -> {
                        0
                    }
                }
            }

            /**
             * Returns true when some other entry has the same number of codes as the selection and
             * equals the selection's codes in the same order. Existing ["a","b"] against a new
             * selection of ["b","a"] returns false.
             */
            fun hasSameUserPortrait(
                personCodeLabelList: List<List<String>>,
                selectedLabelsNew: List<Label>,
                personCodeIndex: Int
            ): Boolean {
                val personCodeLabelList2: MutableList<Any> = ArrayList<Any>()
                val selectedLabelsNew2: MutableList<Any> = ArrayList<Any>()
                personCodeLabelList2.addAll(personCodeLabelList)
                selectedLabelsNew2.addAll(selectedLabelsNew)

                if (selectedLabelsNew.size == 0) {
                    return false
                }

                personCodeLabelList.forEachIndexed { index, personCode ->
                    if (index != personCodeIndex) {
                        if (personCode.size == selectedLabelsNew.size) {
                            val codes = mutableListOf<String>()
                            selectedLabelsNew.forEach {
                                it.code?.let { code ->
                                    codes.add(code)
                                }
                            }
                            // List equality compares element by element in order, so the same
                            // codes in a different order do not match.
                            if (codes == personCode) {
                                return true
                            }
                        }
                    }
                }
                return false
            }

        }.let { adapter ->
            requireView().findViewById<RecyclerView>(R.id.filterLabelRV)
                .adapter = adapter
            // Example: 8 labels with defaultExpandSize 5 show the first 5 and the toggle. With 5
            // or fewer, all are shown and the toggle is hidden.
            val size = labelList.size
            if (size > orderDetailVO.defaultExpandSize) {
                adapter.setNewInstance(labelList.subList(0, orderDetailVO.defaultExpandSize))
                requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                    .visibility = View.VISIBLE
            } else {
                adapter.setNewInstance(labelList)
                requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                    .visibility = View.GONE
            }
            // Applies the remembered expand state over the default just set, so a reload while
            // expanded shows the full list again.
            showMoreFilterView(adapter, labelList, orderDetailVO)
            requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                .setOnClickListener {
                    // Flips the shared flag and re-renders the same adapter and list.
                    expand = !expand
                    showMoreFilterView(adapter, labelList, orderDetailVO)
                }
        }

        orderDetailVO.orderInfo?.let {
            requireView().findViewById<TextView>(R.id.tvTotalScreenAndApartmentInfo).text =
                getString(
                    R.string.order_info_total_screen_and_apartment2,
                    it.deviceCount,
                    it.nbhdCount
                )
            requireView().findViewById<TextView>(R.id.tvAmountOri).text =
                "¥${it.displayAmountOri}"
            requireView().findViewById<TextView>(R.id.tvAmountFinal).text =
                "¥${it.displayAmount}"


            // Each discount row is shown only when its amount is positive and is otherwise removed
            // from the layout.
            if (it.amountPackage > 0) {
                requireView().findViewById<FrameLayout>(R.id.flAmountPackage).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvAmountPackageDiscount).text =
                    "-¥${it.displayAmountPackage}"
            } else {
                requireView().findViewById<FrameLayout>(R.id.flAmountPackage).visibility =
                    View.GONE
            }

            if (it.displayAmountSale.toDouble() > 0) {
                requireView().findViewById<FrameLayout>(R.id.flAmountSale).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvAmountSale).text =
                    "-¥${it.displayAmountSale}"
            } else {
                requireView().findViewById<FrameLayout>(R.id.flAmountSale).visibility =
                    View.GONE
            }

            if (it.amountActivity > 0) {
                requireView().findViewById<FrameLayout>(R.id.flActivityAmount).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvActivityAmount).text =
                    "-¥${it.displayAmountActivity}"
            } else {
                requireView().findViewById<FrameLayout>(R.id.flActivityAmount).visibility =
                    View.GONE
            }

            if (it.vipReduce > 0) {
                requireView().findViewById<FrameLayout>(R.id.flVipReduce).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvVipReduce).text =
                    "减免${it.vipReduce}点位"
            } else {
                requireView().findViewById<FrameLayout>(R.id.flVipReduce).visibility =
                    View.GONE
            }

            // The coupon text is written even when the row is hidden. Only its visibility depends
            // on amountCoupon.
            requireView().findViewById<FrameLayout>(R.id.flCoupon).visibility =
                if (it.amountCoupon > 0) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tvCouponAmount).text =
                "-¥${it.displayCouponAmount}"

            requireView().findViewById<TextView>(R.id.tvCreateOrderTime)
                .text = it.orderCreateTime


            requireView().findViewById<TextView>(R.id.tvPayType).text =
                it.payWayName

            requireView().findViewById<TextView>(R.id.chainFlagNameTV).text =
                (it.chainFlagName)
        }
        orderDetailVO.customerInfo?.let {
            requireView().findViewById<TextView>(R.id.tvCompany).text =
                it.customerName
            requireView().findViewById<TextView>(R.id.tvUsername)
                .text = it.contacter
            requireView().findViewById<TextView>(R.id.tvPhone)
                .text = it.contactPhone
        }
    }


    /**
     * Built when the fragment is constructed, with a repository on GlobalScope. asLiveData
     * collects the flow only while an observer is active.
     */
    private val userPortraitLiveData: LiveData<Resource<List<BaseExpandNode>>> =
        UserPortraitRepo(GlobalScope).getUserPortraitLabels().asLiveData()


    /**
     * Shows either the whole label list with the collapse text and icon, or the first
     * defaultExpandSize labels with the expand text and icon.
     */
    private fun showMoreFilterView(
        adapter: BaseQuickAdapter<Pair<CharSequence, CharSequence>, BaseViewHolder>,
        labelList: MutableList<Pair<CharSequence, CharSequence>>,
        orderDetailVO: OrderDetailVO
    ) {
        if (expand) {
            adapter.setNewInstance(labelList)
            requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                .text = "收起"
            requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.order_icon_close_more,
                    0
                )
        } else {
            requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                .text = "展开"
            requireView().findViewById<TextView>(R.id.showMoreFilterTV)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.order_icon_show_more,
                    0
                )
            // minOf keeps the sublist in range when the list is shorter than defaultExpandSize.
            adapter.setNewInstance(labelList.subList(0, minOf(labelList.size, orderDetailVO.defaultExpandSize)))
        }
    }


    companion object {

        /**
         * Creates the fragment with an empty arguments Bundle. Everything it shows comes from the
         * activity-scoped view model.
         */
        @JvmStatic
        fun newInstance() =
            OrderDetailFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}

