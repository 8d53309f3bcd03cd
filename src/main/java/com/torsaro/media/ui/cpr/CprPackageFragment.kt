/*
 * Shows the packages for one type code, lets the user pick one package and a quantity, and passes
 * that choice to a view model shared across the activity. The fragment's own CprListViewModel
 * holds the list, the selected package, the hot package and the count. Adapter clicks change those
 * fields, redraw rows, then call updateCprOrderInfo. That method copies the selection into
 * CprViewModel and recalculates, but only while this fragment's type code equals currentType. The
 * list observer preselects the first package with saleStatus 1 and stock, and shows a placeholder
 * when the list is empty.
 */
package com.torsaro.media.ui.cpr

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.NumUtils
import com.leon.common.utils.SpUtils
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.cpr.entity.CprPackage
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.Utils
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.widget.itemdecoration.RecyclerViewDivider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class CprPackageFragment : BaseFragment() {
    val loadingDialogFragment: LoadingDialogFragment = LoadingDialogFragment()
    /**
     * Scoped to this fragment, so each type-code instance keeps its own list, selection and count.
     */
    val viewModel: CprListViewModel by viewModels()
    /**
     * Shared by every fragment of the activity; it holds currentType and the order currently being
     * built.
     */
    val cprViewModel: CprViewModel by activityViewModels()

    /**
     * Rows read viewModel on every bind, so any change to the selection or count needs a notify
     * call to show up.
     */
    private val adapter = object : BaseQuickAdapter<CprPackage, BaseViewHolder>(R.layout.item_cpr_package, mutableListOf()) {
        init {
            // Taps on plus, minus and the description text reach the listener below; long clicks
            // are only registered for plus and minus.
            addChildClickViewIds(R.id.ivIncreaseCprP, R.id.ivDecreaseCprP, R.id.tvPackageDes)
            addChildLongClickViewIds(R.id.ivIncreaseCprP, R.id.ivDecreaseCprP)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ivIncreaseCprP -> {
                        // selectedNum is a single counter for the selected package, kept within
                        // 1..storeNum of the tapped row; with storeNum 3 and selectedNum 3, a
                        // further increase is ignored.
                        if (viewModel.selectedNum < item!!.storeNum) {
                            viewModel.selectedNum++
                            notifyItemChanged(position)
                            updateCprOrderInfo()
                        }
                    }
                    R.id.ivDecreaseCprP -> {
                        // The lower bound is 1, so a chosen package can never drop to zero.
                        if (viewModel.selectedNum > 1) {
                            viewModel.selectedNum--
                            notifyItemChanged(position)
                            updateCprOrderInfo()
                        }
                    }
                    // When remark or validTimeRemark is null, the dialog shows the fixed fallback
                    // text instead; packageName doubles as the dialog's fragment tag.
                    R.id.tvPackageDes -> {
                        item?.apply {
                            CommonDialogFragment.Builder(requireContext())
                                .setLayoutId(R.layout.layout_cpr_package_des)
                                .setText(com.torsaro.media.component.flow.R.id.titleTv, packageName)
                                .setText(com.torsaro.media.component.flow.R.id.contentTv, remark ?: "请咨询运营人员")
                                .setText(R.id.tvActiveDuration, validTimeRemark ?: "请咨询运营人员")
                                .addOnClickListener(R.id.ivPackageDesClose,
                                    object : CommonDialogFragment.OnClickListener {
                                        override fun onClick(dialogFragment: CommonDialogFragment, view: View) {
                                            dialogFragment.dismiss()
                                        }
                                    }).build()
                                .show(childFragmentManager, packageName)
                        }
                    }
                }
            }
        }

        // Prefixes the formatted amount with a yuan sign and hands the sizes straight to
        // Utils.getSpannableString.
        fun getPrice(amount: Double): SpannableStringBuilder = Utils.getSpannableString(
            "¥" + NumUtils.formatNumber(amount), 23, 15, 15)

        override fun convert(helper: BaseViewHolder, item: CprPackage) {
            // In the chain below, packagePrice is divided by 1000.0, so 129000 is formatted as
            // 129.0. Reach counts above 999999 are divided by 10000.0 with the 万次 unit, so 1200000
            // shows 120.0. The stock label is made invisible when checked, but the later setGone
            // wins: it is gone when in stock and visible when sold out.
            val isStock = item.storeNum > 0
            // Uses ==, so the equals of CprPackage decides which row is checked.
            val isChecked = viewModel.selectPackage == item
            // 加载其他文案
            helper.setText(R.id.tvPackageName, item.packageName)
                .setText(R.id.tvPackagePrice, getPrice(item.packagePrice / 1000.0))
                .setText(R.id.packageTypeRemarkTV, "${item.packageTypeRemark}")
                .setText(R.id.tvPackagePeople,
                    if (item.reachPersons > 999999) "${item.reachPersons / 10000.0}" else "${item.reachPersons}")
                .setText(R.id.tvReachPersonsUnit,
                    if (item.reachPersons > 999999) "万次" else "人次")
                .setText(R.id.tvNoPackageCount, "剩余" + item.storeNum + "个")
                .setBackgroundColor(com.torsaro.media.component.flow.R.id.div,
                    if (isStock) Color.parseColor("#FFEEEEEE") else Color.parseColor("#FFF5F5F5"))
                .setBackgroundColor(R.id.div2,
                    if (isStock) Color.parseColor("#FFEEEEEE") else Color.parseColor("#FFF5F5F5"))
                .setVisible(R.id.tvNoPackageCount, !isChecked)
                .setVisible(R.id.ivDecreaseCprP, isChecked)
                .setVisible(R.id.tvSelectPackageNum, isChecked)
                .setVisible(R.id.ivIncreaseCprP, isChecked)
                .setGone(R.id.tvNoPackageCount, isStock)
                .setVisible(R.id.ivCprPackageHotMark, item == viewModel.hotPackage)
                .setImageResource(R.id.ivIncreaseCpr,
                    if (viewModel.selectedNum < item.storeNum) R.mipmap.cpr_icon_increase_enable else R.mipmap.cpr_icon_increase_disable)
                .setImageResource(R.id.ivDecreaseCpr,
                    if (viewModel.selectedNum > 1) R.mipmap.cpr_icon_decrease_enable else R.mipmap.cpr_icon_decrease_disable)
                .setText(R.id.tvSelectPackageNum, "${viewModel.selectedNum}/${item.storeNum}")

            // The root's enabled and selected states drive the row's appearance; sold-out rows are
            // disabled but can still be marked selected.
            helper.itemView.findViewById<ConstraintLayout?>(R.id.rootCprPackageItem)?.apply {
                isEnabled = isStock
                isSelected = isChecked
                if (this is ViewGroup) {
                    val childCount = this.getChildCount()
                    if (childCount > 0) {
                        for (i in 0 until childCount) {
                            val itemChild = this.getChildAt(i)

                            // 套餐说明始终可点击
                            if (itemChild.id != R.id.tvPackageDes) itemChild.isEnabled = isStock
                            // Selection is copied to the children only for in-stock rows.
                            if (isStock) itemChild.isSelected = isChecked
                        }
                    }
                }
            }
            // The listener is set again on every bind and captures the item being bound at that
            // moment.
            helper.itemView.findViewById<ConstraintLayout>(R.id.rootCprPackageItem).onClick {
                // Tapping the package that is already selected does nothing. A new choice redraws
                // all rows, because the previously checked row must also lose its controls.
                if (viewModel.selectPackage != item) {
                    viewModel.selectPackage = item
                    notifyDataSetChanged()
                    updateCprOrderInfo()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(typeCode: String) = CprPackageFragment().apply {
            arguments = Bundle().apply {
                putString("typeCode", typeCode)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cpr_package
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a typeCode argument, viewModel.init is never called.
        arguments?.let {
            it.getString("typeCode")?.apply {
                viewModel.init(this)
            }
        }
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Spacing of 15dp between items, with no gap before the first.
        requireView().findViewById<RecyclerView>(R.id.cprPackageRv).apply {
            this.addItemDecoration(RecyclerViewDivider.linear().apply {
                setSpace(true)
                setDividerSize(requireActivity().dip(15))
                setHideFirstDivider(true)
            }.build())
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = this@CprPackageFragment.adapter
        }
        viewModel.apply {
            // Registered with the fragment itself as owner, not with viewLifecycleOwner.
            this.packageList.observe(this@CprPackageFragment, Observer {
                it?.apply {
                    // The first package with saleStatus 1 and stock becomes both selected and hot;
                    // for [sold out, on sale with stock 5, ...] that is index 1. If no package
                    // matches, the earlier selection is left as it was.
                    for (i in this.indices) {
                        if (this[i].saleStatus == 1 && this[i].storeNum > 0) {
                            viewModel.selectPackage = this[i]
                            viewModel.hotPackage = this[i]
                            break
                        }
                    }
                }
                (it.isNullOrEmpty()).let {
                    // 套餐列表为空时清空选中套餐并显示占位
                    if (it == true) {
                        viewModel.selectPackage = null
                        viewModel.hotPackage = null
                        requireView().findViewById<RecyclerView>(R.id.cprPackageRv).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvPlaceHolder).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.cprPackageRv).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPlaceHolder).visibility = View.GONE
                    }
                }
                // Replaces the rows, then pushes the new preselection to the activity.
                adapter.setNewInstance(it.toMutableList())
                updateCprOrderInfo()
            })

            this.loading.observe(this@CprPackageFragment, Observer {
                if (it == true) {
                    // The same dialog instance is shown and dismissed each time loading toggles.
                    loadingDialogFragment.show(childFragmentManager, "loading")
                } else {
                    loadingDialogFragment.dismiss()
                }
            })
        }
        cprViewModel.apply {
            // Amounts are forwarded only from the fragment whose type is current, so sibling
            // fragments feeding the same amountAll do not overwrite it.
            this.amountAll.addSource(viewModel.amoutnAllLV) {
                if (viewModel.typeCodeLv.value == cprViewModel.currentType.value) {
                    cprViewModel.amountAll.value = it
                }
            }
            // Switching types pushes this fragment's selection again; updateCprOrderInfo ignores
            // the switch unless the new type matches this fragment.
            currentType.observe(viewLifecycleOwner, Observer {
                updateCprOrderInfo()
            })
        }
    }

    fun updateCprOrderInfo() {
        // When the type codes differ, nothing is copied and no amount is recalculated.
        if (viewModel.typeCodeLv.value == cprViewModel.currentType.value) {
            cprViewModel.selectPackage = viewModel.selectPackage
            cprViewModel.selectedNum = viewModel.selectedNum
            viewModel.caculateAmount()
        }
    }

    /**
     * 5秒后记录当前版本号，清除新功能标记
     */
    fun updateLongClickPopFlag() {
        // If the stored value equals the current version code, nothing is scheduled.
        val str = SpUtils.getInstance().getString("CprBuyLongClickPop", "")
        if (str != AppUtils.getAppVersionCode().toString()) {
            // If the scope is cancelled before the delay ends, the version is never written and
            // the next call checks again.
            lifecycleScope.launch {
                // 延迟5秒
                delay(5000)
                // lifecycleScope 保证fragment 生命周期内
                SpUtils.getInstance().put("CprBuyLongClickPop", AppUtils.getAppVersionCode().toString())
                adapter.notifyDataSetChanged()
            }
        }
    }

}
