/*
 * Shows a list of neighbourhood items for one case, with a popup for switching cases and a row
 * that asks the shared view model for another batch. The view model is fetched with
 * getParamNotNull under the key "viewModel" and holds the case list, the selected case and the
 * refresh counts. bindModel observes its refreshCaseRsp, refreshTimeRsp and caseList streams and
 * feeds the results into two list adapters. A refresh icon spins while a refresh is loading and
 * stops on success or error, and the back icon calls setCase before finishing.
 */
package com.torsaro.media.component.cpr.submitorder.view

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.getParamNotNull
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.vo.Status
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.data.model.response.CprNbhd
import com.torsaro.media.component.cpr.submitorder.utils.SpanUtilsEx
import com.torsaro.media.component.cpr.submitorder.vm.EnsureOrderViewModel
import kotlinx.android.synthetic.main.cpr_activity_order_case.*
import kotlinx.android.synthetic.main.cpr_item_case_nbhd.view.*
import java.text.NumberFormat

class OrderCaseActivity : BaseActivity() {

    /**
     * Lazy, so the cast runs on first use; if the stored parameter is not an EnsureOrderViewModel,
     * that first access throws.
     */
    val vm: EnsureOrderViewModel by lazy {
        getParamNotNull("viewModel") as EnsureOrderViewModel
    }

    val caseListPopupWindow: PopupWindow by lazy {
        // Built on first access, which the dismiss listener in initView already triggers; titleFL
        // only supplies layout params, and the view is not attached to it.
        val contentView = this.layoutInflater.inflate(R.layout.cpr_pop_case_switch, titleFL, false)
        PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            contentView.findViewById<RecyclerView>(R.id.caseRV).adapter = popupWindowAdapter
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true
            // A transparent background together with outside touch lets a tap outside the popup
            // dismiss it.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    val popupWindowAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.cpr_pop_item_case_switch) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.caseItemTV, item)
            // Popup entries are indexed in parallel with caseList, so the entry at the selected
            // case's position is coloured pink and the rest are dark; getOrNull returns null for a
            // position past the end, and that entry gets the dark colour.
            if (vm.caseList.value?.getOrNull(holder.adapterPosition) == vm.selectedCase) {
                holder.setTextColor(R.id.caseItemTV, Color.parseColor("#FF3973"))
            } else {
                holder.setTextColor(R.id.caseItemTV, Color.parseColor("#282729"))
            }
            holder.itemView.setOnClickListener {
                vm.caseList.value?.let {
                    // The adapter position is the same index into caseList that bindModel used
                    // when it built the name list.
                    vm.setSelectedRefreshCase(it[holder.adapterPosition])
                    caseListPopupWindow.dismiss()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.cpr_activity_order_case

    override fun initView(savedInstanceState: Bundle?) {
        objectAnimator.duration = 1000
        objectAnimator.repeatCount = ObjectAnimator.INFINITE
        switchCaseLL.setOnClickListener {
            // Taps are ignored while the icon is spinning, which is while a refresh is loading.
            if (vm.canRefresh() && !objectAnimator.isRunning) {
                vm.refreshConfirmInfo()
            }
        }
        backIV.setOnClickListener {
            vm.setCase()
            finish()
        }
        adapter.animationEnable = true
        nbhdListRV.adapter = adapter

        caseListTV.setOnClickListener {
            PopupWindowCompat.showAsDropDown(caseListPopupWindow, caseListTV, 0, 0, Gravity.LEFT)
            // Rebinds the entries so the highlight follows the current selectedCase.
            popupWindowAdapter.notifyDataSetChanged()
            caseListTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cpr_case_switch_open, 0)
        }

        caseListPopupWindow.setOnDismissListener {
            caseListTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cpr_case_switch_close, 0)
        }
    }

    val objectAnimator: ObjectAnimator by lazy {
        // Turns the icon through three full rotations per 1000 ms cycle and repeats until it is
        // cancelled in bindModel.
        ObjectAnimator.ofFloat(refreshIV, "rotation", 3 * 360F)
    }

    /**
     * For example, 1500 gives "1.5km", 2000 gives "2.0km" and 999 gives "999m".
     */
    private fun formatDistance(distance: Int) = if (distance >= 1000) {
        "${distance / 1000.0}km"
    } else {
        "${distance}m"
    }

    /**
     * The percent instance multiplies by 100 and keeps no decimals, so 0.856 is shown as 86%.
     */
    val percentFormatter = NumberFormat.getPercentInstance().apply {
        isGroupingUsed = false
        maximumFractionDigits = 0
    }

    val adapter = object : BaseQuickAdapter<CprNbhd, BaseViewHolder>(R.layout.cpr_item_case_nbhd) {
        override fun convert(holder: BaseViewHolder, item: CprNbhd) {
            holder.itemView.run {
                Glide.with(nbhdPicIV)
                        .load(item.url)
                        .placeholder(R.mipmap.cpr_nbhd_default_top_pic)
                        .into(nbhdPicIV)
                // Builds, for example, "Park（3/10）": the name at 15 and bold, the brackets and
                // total in gray at 13, and the checked count in pink. A null name leaves the text
                // null.
                nbhdNameTV.text = item.name?.let {
                    SpanUtilsEx()
                            .append(it)
                            .setFontSize(15, true)
                            .setBold()
                            .append("（")
                            .setForegroundColor(Color.parseColor("#333333"))
                            .setFontSize(13, true)
                            .clearTypeface()
                            .append("${item.checkedPointNum}").setForegroundColor(Color.parseColor("#FF3973"))
                            .setFontSize(13, true)
                            .clearTypeface()
                            .append("/${item.pointNum}）")
                            .setFontSize(13, true)
                            .clearTypeface()
                            .setForegroundColor(Color.parseColor("#333333"))
                            .create()
                }

                nbhdAddressTV.text = item.location
                nbhdRecommendTV.text = "推荐度${percentFormatter.format(item.recommend)}"
                // A missing distance is shown as 0m.
                distanceTV.text = "距离${formatDistance(item.distance ?: 0)}"
            }
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        vm?.let {
            it.getRefreshTime()
        }
    }

    override fun isStatusBarDarkMode() = false

    override fun bindModel() {
        if (vm == null) {
            return
        }

        vm.refreshCaseRsp.observe(this){
            when (it.status) {
                Status.LOADING -> objectAnimator.start()
                Status.ERROR -> {
                    objectAnimator.cancel()
                    CustomToast.error(it.message)
                }
                Status.SUCCESS -> {
                    objectAnimator.cancel()
                    refreshTV.text = "换一批小区 (剩余${vm.getLeftRefreshTime()}次)"
                    // Finds the returned data's position in caseList to choose the label. Not
                    // found (-1) or a null list becomes 0, and % 5 wraps the index into caseNames,
                    // so index 6 uses caseNames[1].
                    caseListTV.text = vm.caseNames[(vm.caseList.value?.indexOf(it.data) ?: 0).coerceAtLeast(0) % 5]
                    adapter.setNewInstance(it.data?.response?.nbhds?.toMutableList())
                }
                else -> {
                }
            }
            // Keeps the switch row disabled for as long as a refresh is loading.
            switchCaseLL.isEnabled = it.status != Status.LOADING
        }

        vm.refreshTimeRsp.observe(this) {
            // On success, updates the remaining refresh count. On error, shows the message and
            // still calls loadSuccess on rootLL.
            updateViewByData(it, rootLL, {
                refreshTV.text = "换一批小区 (剩余${vm.getLeftRefreshTime()}次)"
            }, {msg->
                CustomToast.error(msg)
                rootLL.loadSuccess()
            })
        }

        // Popup entries are labels taken by position and cycle through caseNames every five cases,
        // so entry i stays matched to caseList[i].
        vm.caseList.observe(this) {caseList ->
            popupWindowAdapter.setNewInstance(caseList.mapIndexed { index, _ ->
                vm.caseNames[index % 5]
            }.toMutableList())
        }
    }
}
