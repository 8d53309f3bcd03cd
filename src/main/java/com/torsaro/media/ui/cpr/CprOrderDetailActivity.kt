/*
 * Shows the detail screen for one placement order. The order id arrives as an intent extra, and
 * each onResume asks the view model to fetch that order; the observed result is stored in cprOrder
 * and drawn by showView. showView fills in the status, amounts and package info, builds a
 * collapsible list of package codes, and starts or stops the payment countdown in the view model
 * depending on whether the order awaits payment. The buttons either cancel through the view model
 * after a confirmation dialog, or continue to payment or the placement flow. A cancel result
 * triggers a refetch, so the screen redraws from fresh data.
 */
package com.torsaro.media.ui.cpr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.ui.cpr.entity.CprOrder
import com.torsaro.media.ui.cpr.entity.CustPackageDetailRes
import com.torsaro.media.ui.cpr.pay.PayCprOrderActivity
import com.torsaro.media.util.DataHelper
import com.torsaro.media.widget.NotifyDialog
import com.torsaro.media.widget.itemdecoration.RecyclerViewDivider

import kotlinx.android.synthetic.main.activity_cpr_order_detail_v2.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 类描述：梯媒体-投放单订单详情页
 */
class CprOrderDetailActivity : BaseActivity() {

    /**
     * The extra key "packageOrderId" must match the key read in initData, or the screen sees id 0.
     */
    companion object{
        fun start(context: Context, packageOrderId:Int){
            context.startActivity<CprOrderDetailActivity>("packageOrderId" to packageOrderId)
        }
    }
    /**
     * Only assigned by the cprDetailLiveData observer, so reading it before the first non-null
     * detail arrives throws UninitializedPropertyAccessException; continuePayOrderBtn relies on a
     * fetch having finished.
     */
    lateinit var cprOrder: CprOrder
    /**
     * 0 means no usable id; onResume then shows an error toast instead of fetching.
     */
    var packageOrderId = 0
    val viewModel: CprOrderDetailViewModel by viewModels()
    protected override fun initData(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is absent.
        packageOrderId = intent.getIntExtra("packageOrderId", 0)
    }

    /**
     * Fetching on every resume, not once in initData, redraws the order when the user comes back
     * from payment or the placement flow.
     */
    override fun onResume() {
        super.onResume()
        if (packageOrderId != 0) {
            viewModel.fetchCprOrderDetail(packageOrderId)
        }else{
            CustomToast.error("订单异常")
        }
    }

    protected override fun initView(savedInstanceState: Bundle?) {
        ivBack.setOnClickListener {
            finish()
        }
        // Confirming calls deleteCpr; the outcome arrives later through deleteMessageLiveData, not
        // here.
        cancelOrderBtn.setOnClickListener {
            val dialog: NotifyDialog = NotifyDialog.newInstance(supportFragmentManager)
            dialog.setTitle("温馨提醒")
                .setMessage("您确定取消此次投放吗？（若本订单使用的套餐码未支付将一并取消购买）")
                .setBtnCancel("再想想")
                .setBtnConfirm("确定")

            dialog.setOnConfirmClickListener {
                viewModel.deleteCpr(packageOrderId)
            }
            dialog.setOnCancelClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        continuePayOrderBtn.setOnClickListener {
            // Status 1 sends the user to the placement flow instead of payment. showCprStatusView
            // only shows this button for status 1 and 5, so every other click goes to payment.
            if (cprOrder.status==1){
                toCprPutInView()
                return@setOnClickListener
            }
            // Passes the order id and cprOrder.payPrice; the other positional arguments are fixed
            // for this entry point.
            PayCprOrderActivity.start(this,null,packageOrderId,null,0,null,true, cprOrder.payPrice)
        }
    }

    private fun toCprPutInView(){
        // Asynchronous component call to "cpr" with the action "cpr_place_order_index"; its result
        // is not handled.
        CC.obtainBuilder("cpr")
            .setActionName("cpr_place_order_index")
            .build().callAsync()
    }

    override fun bindModel() {
        // Null emissions are ignored, so the last drawn order stays on screen.
        viewModel.cprDetailLiveData.observe(this) {
            if (it != null) {
                cprOrder = it
                showView()
            }
        }
        viewModel.messageLiveData.observe(this){
            it?.let { it1 -> CustomToast.error(it1) }
        }
        // Refetches whatever the outcome, so a failed cancel also redraws. Success is decided by
        // an exact match on the message text.
        viewModel.deleteMessageLiveData.observe(this){
            it?.let {
                viewModel.fetchCprOrderDetail(packageOrderId)
                if (it == "取消成功"){
                    CustomToast.succeed(it)
                }else{
                    CustomToast.error(it)
                }
            }
        }
    }

    /**
     * Runs on every detail emission, so the adapter, the show-more listener and the countdown
     * observer are all set up again each time.
     */
    private fun showView() {
        showTopCountDownView()
        showCprStatusView()
        // All three sizes are 8sp. For "¥12.50", the "¥" and ".50" parts get 8sp spans and "12"
        // keeps the view's own size.
        tvOrderAmount.text = getSpannableString("¥${cprOrder.displayPayPrice}", 8, 8, 8)
        tvOrderCode.text = cprOrder.orderCode
        tvContractNo.text = if (cprOrder.contractNo.isNullOrBlank()) "无" else cprOrder.contractNo
        tvCprCodeCount.text =  "${cprOrder.availableCount}个可用"
        tvCodeDeadTime.text =  "${cprOrder.packageDetailRes.endDate} 到期"
        showCprOrderInfoView()
        // Pairs with showTopCountDownView, which starts the countdown only for status 5.
        if (cprOrder.status!=5) viewModel.stopCountdown()
        val codes = cprOrder.custPackageDetailResList
        val isGreaterThanTwo  = codes.size>2
        // Starts collapsed at two codes. With 5 codes the list is [codes[0], codes[1]] and
        // clShowMore swaps in the full list.
        val list = if (isGreaterThanTwo) mutableListOf(codes[0],codes[1])  else codes.toMutableList()
        val adapter: BaseQuickAdapter<CustPackageDetailRes,BaseViewHolder> = object :
            BaseQuickAdapter<CustPackageDetailRes, BaseViewHolder>(
                R.layout.cpr_order_item_code,
                list
            ) {
            // The last copied code; its copy icon is drawn as selected. It lives in this adapter
            // instance, so the rebuild in showView resets it.
            var currentItem:CustPackageDetailRes? = null
            override fun convert(helper: BaseViewHolder, item: CustPackageDetailRes) {
                // Recycled rows may keep a copy listener from a status 0 or 1 code; only that
                // branch sets one again.
                helper.itemView.setOnClickListener(null)
                when (item.status) {
                    0,1 -> {
                        helper
                            .itemView.findViewById<TextView>(R.id.tvCprCodeItem).apply { paint.flags = paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv() }
                        helper
                            .setText(R.id.tvCprCodeItem, item.code)
                            .setTextColor(R.id.tv1, Color.parseColor("#FF999999"))
                            .setTextColor(R.id.tvCprCodeItem, Color.parseColor("#FF282729"))
                            .setVisible(R.id.ivCodeCopy, true)
                            .setVisible(R.id.tvCprCodeStatus, false)
                            .setImageResource(R.id.ivCodeCopy,if (item==currentItem)R.mipmap.cpr_icon_code_copy_selected else  R.mipmap.cpr_icon_code_copy)
                        // Copies the code as plain text and marks it current. notifyDataSetChanged
                        // redraws every row, so the previously selected icon switches back.
                        helper.itemView.onClick{
                            val manager: ClipboardManager =
                                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            manager.setPrimaryClip(
                                ClipData.newPlainText(
                                    "示例公司",
                                    item.code
                                )
                            ) //参数一：标签  参数二：文本
                            CustomToast.showToast("复制成功", 0)
                            currentItem = item
                            notifyDataSetChanged()
                        }
                        return
                    }
                    2,5 -> {
                        helper
                            .itemView.findViewById<TextView>(R.id.tvCprCodeItem).paint.flags = 0
                        helper
                            .setText(R.id.tvCprCodeItem, item.code)
                            .setTextColor(R.id.tv1, Color.parseColor("#FFD5D5D5"))
                            .setTextColor(R.id.tvCprCodeItem, Color.parseColor("#FFD5D5D5"))
                            .setVisible(R.id.ivCodeCopy, false)
                            .setVisible(R.id.tvCprCodeStatus, true)
                            .setText(R.id.tvCprCodeStatus, item.statusName)
                        return
                    }
                    3 -> {
                        helper
                            .itemView.findViewById<TextView>(R.id.tvCprCodeItem).paint.flags = (
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
                        helper
                            .setText(R.id.tvCprCodeItem, item.code)
                            .setTextColor(R.id.tv1, Color.parseColor("#FFD5D5D5"))
                            .setTextColor(R.id.tvCprCodeItem, Color.parseColor("#FFD5D5D5"))
                            .setVisible(R.id.ivCodeCopy, false)
                            .setVisible(R.id.tvCprCodeStatus, true)
                            .setText(R.id.tvCprCodeStatus, item.statusName)
                        return
                    }
                    4 -> {
                        helper
                            .itemView.findViewById<TextView>(R.id.tvCprCodeItem).paint.flags = 0
                        helper
                            .setText(R.id.tvCprCodeItem, item.code)
                            .setTextColor(R.id.tv1, Color.parseColor("#FFD5D5D5"))
                            .setTextColor(R.id.tvCprCodeItem, Color.parseColor("#FFD5D5D5"))
                            .setVisible(R.id.ivCodeCopy, false)
                            .setVisible(R.id.tvCprCodeStatus, true)
                            .setText(R.id.tvCprCodeStatus, item.statusName)
                        return
                    }
                    else -> return
                }
            }
        }
        // With two or fewer codes there is nothing to expand, so the toggle is hidden.
        if (codes.size<=2) clShowMore.visibility = View.GONE
        clShowMore.onClick{
            if (codes.size>2){
                // A size of exactly 2 marks the collapsed state. For 4 codes the first tap shows
                // all 4 and the next tap goes back to 2.
                if (adapter.data.size==2){
                    adapter.setNewData(codes.toMutableList())
                    tvCprShowMoreCode.text = "收起"
                    ivCprShowMoreCode.setImageResource(R.mipmap.cpr_icon_close_more)
                }else{
                    adapter.setNewData(mutableListOf(codes[0],codes[1]))
                    tvCprShowMoreCode.text = "查看更多"
                    ivCprShowMoreCode.setImageResource(R.mipmap.cpr_icon_show_more)
                }
            }
        }
        // showView runs on every fetch; without this check each refresh would add another 8dp
        // divider.
        if (rvCprCodesList.itemDecorationCount == 0) rvCprCodesList.addItemDecoration(RecyclerViewDivider.linear {
            setSpace(true)
            setDividerSize(dip(8))
            setHideFirstDivider(true)
        })
        rvCprCodesList.adapter = adapter
        tvCprOrderNeedAmount.text = "¥${cprOrder.displayPayPrice}"
        // Status 5 shows the amount as still due; every other status labels it as actually paid.
        if(cprOrder.status==5){tvCprOrderNeedAmountDesc.text = "应付款"}else{tvCprOrderNeedAmountDesc.text = "实际付款"}

    }

    /**
     * sp1 sizes the text from "-" up to "¥", but only when "-" comes first; sp3 sizes the "¥"
     * character; sp2 sizes everything from the first "." to the end. For "-¥3.00", "-" gets sp1,
     * "¥" gets sp3 and ".00" gets sp2. If "¥" is missing, its indexOf is -1, so the minus check
     * fails and no minus span is set.
     */
    fun getSpannableString(text: String, sp1: Int, sp2: Int, sp3: Int):  SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(text)
        if (text.contains("-") && text.indexOf("-") < text.indexOf("¥")){
            spanBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(sp1.toFloat())), text.indexOf("-"), text.indexOf("¥"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (text.contains("¥")){
            spanBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(sp3.toFloat())), text.indexOf("¥"), text.indexOf("¥")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (text.contains(".")){
            spanBuilder.setSpan(AbsoluteSizeSpan(SizeUtils.sp2px(sp2.toFloat())), text.indexOf("."), text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanBuilder
    }
    private fun showCprOrderInfoView() {
        tvCprPackageName.text = cprOrder.packageDetailRes.packageName
        tvCprLocation.text = cprOrder.packageDetailRes.packageTypeRemark
        // Total reach is the per-package reach times the number of codes. For example, 1000 with 3
        // codes shows 3000.
        tvFlowType.text = (cprOrder.packageDetailRes.reachPersons * cprOrder.custPackageDetailResList.size).toString()
        tvPricePerPackage.text = cprOrder.packageDetailRes.displayCprPrice + "元/个"
        tvPackageCount.text = cprOrder.custPackageDetailResList.size.toString() + "个"
        tvCprOrderPhoneNumber.text = DataHelper.getUserInfo()?.phone.toString()
        tvCprOrderPayTime.text = cprOrder.displayPayTime()
        CprOrderUnitPrice.text = "¥"+cprOrder.packageDetailRes.displayCprPrice
        tvCprOrderPackageCount.text = cprOrder.custPackageDetailResList.size.toString()
        tvCprOrderAllAmount.text = "¥"+cprOrder.displayTotalPrice
        tvCprCoupon.text = "-¥"+cprOrder.displayPresentPrice
        // The discount row is hidden when nothing was taken off; a total of 100 with a payPrice of
        // 100 hides it.
        flCprCoupon.visibility = if (cprOrder.totalPrice-cprOrder.payPrice==0) View.GONE else View.VISIBLE
    }

    /**
     * For status 5 this starts the countdown from valiPeriodSec and observes its text. The exact
     * timeout message disables both buttons, and they are not enabled again here.
     */
    private fun showTopCountDownView() {
        if (cprOrder.status == 5) {
            tvPayTimeout.visibility = View.VISIBLE
            viewModel.startCountDown(cprOrder.valiPeriodSec, packageOrderId)
            viewModel.countDownLiveData.observe(this) {
                tvPayTimeout.text = it
                if (it=="支付已超时，系统正在处理"){
                    cancelOrderBtn.isEnabled = false
                    continuePayOrderBtn.isEnabled = false
                }
            }
        }else{
            tvPayTimeout.visibility = View.GONE
        }
    }
    //1 待使用 2 已完成 3 已失效 4已取消 5 待支付
    private fun showCprStatusView() {
        // Statuses 2, 3 and 4 hide both buttons and fix the info block at 168dp. Any value outside
        // 1 to 5 leaves the views as they were last drawn.
        when (cprOrder.status) {
            1 -> {
                tvOrderStateDesc.text = "订单待使用"
                tvOrderStateDesc.setTextColor(Color.parseColor("#2D2CB6"))
                cancelOrderBtn.visibility = View.GONE
                continuePayOrderBtn.visibility = View.VISIBLE
                continuePayOrderBtn.text = "立即使用"
            }
            2 -> {
                tvOrderStateDesc.text = "订单已完成"
                tvOrderStateDesc.setTextColor(Color.parseColor("#282729"))
                cancelOrderBtn.visibility = View.GONE
                continuePayOrderBtn.visibility = View.GONE
                val  params = gpCprOrderInfo.layoutParams as LinearLayout.LayoutParams
                params.height =  dip(168)
                gpCprOrderInfo.layoutParams = params
            }
            3 -> {
                tvOrderStateDesc.text = "订单已失效"
                tvOrderStateDesc.setTextColor(Color.parseColor("#999999"))
                cancelOrderBtn.visibility = View.GONE
                continuePayOrderBtn.visibility = View.GONE
                val  params = gpCprOrderInfo.layoutParams as LinearLayout.LayoutParams
                params.height =  dip(168)
                gpCprOrderInfo.layoutParams = params
            }
            4 -> {
                tvOrderStateDesc.text = "订单已取消"
                tvOrderStateDesc.setTextColor(Color.parseColor("#999999"))
                cancelOrderBtn.visibility = View.GONE
                continuePayOrderBtn.visibility = View.GONE
                val  params = gpCprOrderInfo.layoutParams as LinearLayout.LayoutParams
                params.height =  dip(168)
                gpCprOrderInfo.layoutParams = params
            }
            5 -> {
                tvOrderStateDesc.text = "订单待支付"
                tvOrderStateDesc.setTextColor(Color.parseColor("#282729"))
                cancelOrderBtn.visibility = View.VISIBLE
                continuePayOrderBtn.visibility = View.VISIBLE
                continuePayOrderBtn.text = "立即支付"
            }
        }
    }

    /**
     * Layout whose view ids are reached through the synthetic imports used throughout this
     * activity.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_cpr_order_detail_v2
    }
}
