/*
 * Shows a paged, refreshable list of package items, lets the user select one package and choose
 * how many of its codes to use, then opens the order-confirmation screen with that package. The
 * market level from newInstance goes to the view model in onCreate; bindModel then observes the
 * view model's page data, load-more flag and selection. Each row reads its selected state from
 * viewModel.contains and writes the chosen count straight into the item's selectedCodeNum, which
 * the seek bar, the plus and minus buttons and the summary total all read. The order button is
 * enabled when the selection is non-null and disabled when it is null.
 */
package com.torsaro.media.component.cpr.placeorder.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.extensions.init
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.LoginHelper
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.vo.Status
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.widgets.CustomFontTextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xw.repo.BubbleSeekBar
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.placeorder.vm.CprCodeListVM
import com.torsaro.media.component.cpr.submitorder.view.EnsureCprOrderActivity
import com.zyyoona7.itemdecoration.RecyclerViewDivider
import com.apkfuns.logutils.LogUtils
import org.jetbrains.anko.dip

class CprCodeListFragment : BaseFragment() {

    companion object{
        @JvmStatic
        fun newInstance(type: String) = CprCodeListFragment().apply {
            arguments = Bundle().apply {
                putString("marketLevel", type)
            }
        }
    }
    /**
     * convert uses viewModel, which viewModels() resolves lazily, so it is first resolved when a
     * row binds, not when this field is built.
     */
    val adapter: BaseQuickAdapter<PackageInfoAppRes, BaseViewHolder> = object : BaseQuickAdapter<PackageInfoAppRes, BaseViewHolder>(R.layout.cpr_item_place_order_code){
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: PackageInfoAppRes) {
            holder.itemView.apply {
                // Both branches set the same card properties and visibilities because rows are
                // recycled, and a reused view would otherwise keep the previous item's styling.
                if (viewModel.contains(item)) {
                    findViewById<MaterialCardView>(R.id.itemRootMCV).strokeColor = Color.parseColor("#FFFF3973")
                    findViewById<MaterialCardView>(R.id.itemRootMCV).strokeWidth = requireActivity().dip(1)
                    findViewById<MaterialCardView>(R.id.itemRootMCV).setCardBackgroundColor(Color.WHITE)
                    findViewById<MaterialCardView>(R.id.itemRootMCV).cardElevation = requireActivity().dip(4).toFloat()
                    findViewById<TextView>(R.id.selectedCodeTitleTV).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.selectCodeNumLL).visibility = View.VISIBLE
                }else{
                    findViewById<MaterialCardView>(R.id.itemRootMCV).strokeColor = Color.parseColor("#ffd5d5d5")
                    findViewById<MaterialCardView>(R.id.itemRootMCV).strokeWidth = 1
                    findViewById<MaterialCardView>(R.id.itemRootMCV).setCardBackgroundColor(Color.parseColor("#33f5f5f5"))
                    findViewById<MaterialCardView>(R.id.itemRootMCV).cardElevation = 0F
                    findViewById<TextView>(R.id.selectedCodeTitleTV).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.selectCodeNumLL).visibility = View.GONE
                }
                findViewById<ImageView>(R.id.selectedIV).visibility = if(viewModel.contains(item)) View.VISIBLE else View.GONE

                // The listener is set again on every bind so it captures this row's item.
                // notifyDataSetChanged rebinds every row, so each one checks viewModel.contains
                // again and restyles itself.
                setOnClickListener {
                    viewModel.selectPackage(item)
                    this@CprCodeListFragment.adapter.notifyDataSetChanged()
                }

                // 套餐码数量大于1时才可调整
                val packageInfoNum = item.packageInfoNum ?: 1

                // With packageInfoNum 1 the range becomes 0..1 and the bar is disabled, so it
                // never moves. With 5 it is 1..5 in 4 sections.
                findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).apply {
                    configBuilder
                        .min(if(packageInfoNum > 1) 1F else 0F)
                        .sectionCount(if(packageInfoNum > 1) packageInfoNum - 1 else 1)
                        .autoAdjustSectionMark()
                        .max(if(packageInfoNum > 1) packageInfoNum.toFloat() else 1F)
                        .progress(item.selectedCodeNum.toFloat())
                        .build()
                    // For a single-code package the label is fixed at "1", whatever value the 0..1
                    // bar holds.
                    this.setValueFormatter {
                        if (item.packageInfoNum == 1) "1"
                        else this.progress.toString()
                    }
                    this.setBubbleFormatter {
                        if (item.packageInfoNum == 1) "1"
                        else this.progress.toString()
                    }
                    this.isEnabled = packageInfoNum > 1
                    // Progress is set from the item's stored count on every bind, so a recycled
                    // row shows this item's count and not the previous item's.
                    this.setProgress(item.selectedCodeNum.toFloat())
                    // Only onProgressChanged acts; the other two callbacks are empty. A
                    // single-code package always stores 1, so the bar's 0 end is never written to
                    // the item.
                    this.onProgressChangedListener = object: BubbleSeekBar.OnProgressChangedListener{
                        override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                            LogUtils.d("onProgressChanged $progress  $progressFloat")
                            if (packageInfoNum != 1) {
                                item.selectedCodeNum = progress
                            }else{
                                item.selectedCodeNum = 1
                            }
                            // This refreshes the plus and minus enabled state and the summary
                            // total after each bar move.
                            updateViewStatus(holder.itemView, item)
                        }

                        override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
                        }

                        override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                        }

                    }
                }
                // This sets the buttons' enabled state for the freshly bound count before any user
                // interaction.
                updateViewStatus(this, item)

                // The count changes only when canSelectCode allows it. It is then pushed back into
                // the bar so the bar and the buttons show the same value.
                findViewById<ImageView>(R.id.increaseIV).setOnClickListener {
                    if (item.canSelectCode()) {
                        item.selectedCodeNum += 1
                    }
                    findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).setProgress(item.selectedCodeNum.toFloat())
                    updateViewStatus(this@apply, item)
                }

                findViewById<ImageView>(R.id.decreaseIV).setOnClickListener {
                    if (item.canSelectCode()) {
                        item.selectedCodeNum -= 1
                    }
                    findViewById<BubbleSeekBar>(R.id.bubbleSeekBar).setProgress(item.selectedCodeNum.toFloat())
                    updateViewStatus(this@apply, item)
                }
                findViewById<TextView>(R.id.packageNameTV).text = item.packageName
                findViewById<CustomFontTextView>(R.id.ownCodeNumTV).text = "${item.packageInfoNum}"
                // For example, reachPersons 2000 with selectedCodeNum 3 gives 6000, which is
                // passed to formatFlowNum. This text is set only here, at bind time.
                val reachPersonNum = item.reachPersons * item.selectedCodeNum
                findViewById<CustomFontTextView>(R.id.reachPersonTV).text = NumUtils.formatFlowNum(reachPersonNum).toString()

                findViewById<TextView>(R.id.validDurationTV).text = "有效日期：${item.startDate} 至 ${item.endDate}"
            }
        }

        /**
         * 更新控件状态
         */
        fun updateViewStatus(itemView: View, item: PackageInfoAppRes) {
            // With packageInfoNum 5, a count of 5 disables increase and a count of 4 enables it.
            // With packageInfoNum 1 it is always disabled.
            itemView.findViewById<ImageView>(R.id.increaseIV).apply {
                // 是否已达最大可选数量
                val maxCodeLimit = (item.packageInfoNum == 1 || item.selectedCodeNum == item.packageInfoNum)
                this.isEnabled = maxCodeLimit.not()
            }
            // With packageInfoNum 5, a count of 1 disables decrease and 2 enables it. A
            // single-code package keeps it disabled.
            itemView.findViewById<ImageView>(R.id.decreaseIV).apply {
                val enable = item.packageInfoNum != 1 && item.selectedCodeNum != 1
                this.isEnabled = enable
            }
            // The total is recomputed from viewModel.selectedPackageInfo, not from this row's
            // item, so it follows the selected package whichever row changed.
            updateSelectedFlow()
        }
    }

    val viewModel: CprCodeListVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields "-1". If there are no arguments at all, init is never called.
            viewModel.init(it.getString("marketLevel", "-1"))
        }
    }

    override fun getLayoutID() = R.layout.cpr_fragment_code_list

    override fun initView() {
        requireView().apply {
            findViewById<RecyclerView>(R.id.codeListRV).run {
                this.addItemDecoration(RecyclerViewDivider.linear().asSpace().dividerSize(requireActivity().dip(12)).build())
                this.adapter = this@CprCodeListFragment.adapter
            }
            // The first lambda runs on pull-to-refresh and the second on load-more, and both go
            // straight to the view model.
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).init({
                viewModel.refresh()
            },{
                viewModel.loadMore()
            })
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()

            findViewById<MaterialButton>(R.id.aiPlaceOrderBTN).setOnClickListener{
                // Nothing happens when isRealName returns false or no package is selected.
                if (LoginHelper.isRealName(requireActivity())){
                    if (viewModel.selectedPackageInfo.value != null){
                        // 最多同时使用20个套餐码
                        if (viewModel.selectedPackageInfo.value!!.selectedCodeNum > 20){
                            CommonDialogFragment.Builder(requireContext())
                                .setLayoutId(R.layout.common_notify_dialog_single_btn)
                                .setText(R.id.titleTV, "温馨提示")
                                .setText(R.id.msgTV, "同时最多使用20个套餐码")
                                .setText(R.id.centerTV, "知道了")
                                .addOnClickListener(R.id.centerTV) { dialog: CommonDialogFragment, _: View ->
                                    dialog.dismiss()
                                }
                                .widthDp(260)
                                .build()
                                .apply {
                                    this.show(childFragmentManager, "codeMoreThanLimitTips")
                                }
                        }else{
                            // The selected package is passed under the "codes" key, and the result
                            // type Any is not used here.
                            startForResult<Any>(
                                Intent(requireContext(), EnsureCprOrderActivity::class.java),
                                mapOf("codes" to viewModel.selectedPackageInfo.value!!)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initEmptyView(){
        // The RecyclerView is passed only as the parent for layout params; false keeps the view
        // unattached so the adapter can own it.
        layoutInflater.inflate(R.layout.cpr_code_list_empty, view?.findViewById<ViewGroup>(R.id.codeListRV), false)
            .apply {
                findViewById<TextView>(R.id.buyCprPackageTV)
                    .setOnClickListener {
                        // This starts the "app_buy_cpr_package" action through CC and reloads page
                        // one on the main thread when the call returns, whatever its result.
                        CC.obtainBuilder("app")
                            .setActionName("app_buy_cpr_package")
                            .build()
                            .callAsyncCallbackOnMainThread{ _, _ -> viewModel.refresh()}
                    }
                adapter.setEmptyView(this)
            }
    }

    override fun initData() {
        viewModel.refresh()
    }

    override fun bindModel() {
        viewModel.enableLoadMore.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(it)
        }
        viewModel.packages.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // The adapter's whole list is replaced by whatever the view model emits, for
                    // refresh and load-more alike. Null data becomes a null list.
                    adapter.setNewInstance(it.data?.toMutableList())
                    // Both indicators are finished because the resource does not say whether a
                    // refresh or a load-more produced it.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()

                    // The empty view is installed once, after the first successful load, so it
                    // cannot show while the first page is still loading.
                    if (adapter.hasEmptyView().not()){
                        initEmptyView()
                    }
                }
                // On failure the current list stays as it is; only the indicators stop and the
                // message or a default text is shown.
                Status.ERROR -> {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                    CustomToast.error(it.message ?: "数据加载失败")
                }
                else -> {}
            }
        }

        // This fires on each selection change, enabling the button only for a non-null selection
        // and refreshing the total.
        viewModel.selectedPackageInfo.observe(this) {
            requireView().findViewById<MaterialButton>(R.id.aiPlaceOrderBTN).isEnabled = it != null
            updateSelectedFlow()
        }
    }

    /**
     * 显示选中套餐码的总流量
     */
    fun updateSelectedFlow(){
        // With no selection the previous text stays unchanged. For example, 3 codes times 2000
        // shows "6000" raw, unlike reachPersonTV, which goes through formatFlowNum.
        viewModel.selectedPackageInfo.value?.let {
            requireView().findViewById<CustomFontTextView>(R.id.selectedFlowTV).run {
                text = "${it.selectedCodeNum * it.reachPersons}"
            }
        }
    }
}
