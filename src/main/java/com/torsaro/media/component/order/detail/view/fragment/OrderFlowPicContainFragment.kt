/*
 * Shows the lift flow pictures of an order detail screen: a ViewPager2 holds one type-1
 * OrderFlowPicListFragment, and this container reacts to two streams of the activity-scoped
 * OrderDetailVM, which it shares with that child page. Order detail results decide whether the
 * neighbourhood header row is shown. Lift flow picture results open a Transferee gallery over the
 * screen. The gallery uses an inflated title bar whose close icon dismisses it.
 */
package com.torsaro.media.component.order.detail.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.vansz.glideimageloader.GlideImageLoader
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.data.model.vo.OrderLiftFlowPicVO
import com.torsaro.media.component.order.detail.view.MyNumberIndexIndicator
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

/**
 * 定制单详情-流水单碎片-容器
 */
class OrderFlowPicContainFragment : BaseFragment() {

    val viewModel: OrderDetailVM by activityViewModels()

    /**
     * Built once per container instance; the pager adapter returns these same instances, so page 0
     * is always the type-1 list fragment.
     */
    private val fragments = listOf(
        OrderFlowPicListFragment.newInstance(1),
    )

    companion object {
        @JvmStatic
        fun newInstance() = OrderFlowPicContainFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.order_fragment_flow_pic_cotainer

    override fun initView() {
        requireView().findViewById<ViewPager2>(R.id.flowPicListContainer).apply {
            // Passing this fragment makes the pages children of this fragment's child
            // FragmentManager and ties them to its lifecycle.
            adapter = object : FragmentStateAdapter(this@OrderFlowPicContainFragment) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
        }
    }

    override fun initData() {
    }

    override fun bindModel() {
        // Only successful results change the header; packageInfo being present hides
        // flowPicNbhdTL, otherwise it is shown, and a failed result leaves it as it was.
        viewModel.orderDetail.observe(this) { orderDetailRD ->
            if (orderDetailRD.succeed()) {
                //包电定制单不展示小区
                requireView().findViewById<LinearLayout>(R.id.flowPicNbhdTL).visibility = if (orderDetailRD.data?.orderInfo?.packageInfo!=null) View.GONE else View.VISIBLE
            }
        }

        // On success a null value does nothing, and a value opens the gallery; on failure
        // loadSuccess is called on the pager before the error toast is shown.
        viewModel.liftFlowPic.observe(this) { liftFlowPicRD ->
            updateViewByData(liftFlowPicRD, requireView().findViewById(R.id.flowPicListContainer), { vo ->
                if (null != vo) showImg(vo)
            }, {
                requireView().findViewById<View>(R.id.flowPicListContainer).loadSuccess()
                CustomToast.error(it)
            })
        }
    }

    /**
     * Opens the gallery only when there is at least one image; a null or empty list shows a
     * warning toast and returns.
     */
    private fun showImg(vo: OrderLiftFlowPicVO) {
        if (null == vo.images || vo.images!!.isEmpty()) {
            CustomToast.warning("暂无图片信息！")
            return
        }
        // 增加标题
        val title = layoutInflater.inflate(
            R.layout.order_flow_pic_gallery_title, requireView().findViewById(
                R.id.flowPicListContainer
            ), false
        )
        title.findViewById<TextView>(R.id.liftNameTV).setText(vo.liftName.toString())

        val config = TransferConfig.build()
            .setSourceImageList(vo.images)
            .setProgressIndicator(ProgressPieIndicator())
            .setIndexIndicator(MyNumberIndexIndicator())
            .setImageLoader(GlideImageLoader.with(context))
            .setJustLoadHitImage(true)
            .enableDragClose(true)
            .setCustomView(title) // 设置标题
            .create()

        // A Transferee is configured on each call, and the close listener below dismisses that
        // same instance.
        val transferee = Transferee.getDefault(context).apply(config)
        transferee.show()
        // 事件监听
        title.findViewById<ImageView>(R.id.closeIV).setOnClickListener {
            transferee.dismiss()
        }
    }
}
