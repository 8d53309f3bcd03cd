/*
 * Shows the neighbourhood list for one device type on one page of a custom view pager. It reads
 * its data from a view model shared with the activity. newInstance stores the type in the
 * arguments and onCreate reads it back. setViewParams is expected before initView; otherwise
 * viewPager stays null and every pager call is skipped. bindModel observes the list to show rows
 * or a placeholder, and observes nbhd info to expand a matching row, resizing the pager whenever
 * this page is current.
 */
package com.torsaro.media.component.order.detail.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.widget.CustomViewPager
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.OrderDetailNbhdAdapter
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

/**
 * Argument key for the device type.
 */
private const val TYPE = "param1"

class OrderDetailNbhdListFragment : BaseFragment() {

    val viewModel: OrderDetailVM by activityViewModels()
    lateinit var orderDetailNbhdAdapter: OrderDetailNbhdAdapter
    /**
     * Page index in the pager; it also picks the placeholder text (0, 1, or any other value).
     */
    var position = 0
    private var viewPager: CustomViewPager? = null
    /**
     * Stays -1 when there are no arguments or the key is missing, and is passed to the adapter and
     * view model as is.
     */
    private var type: Int = -1

    fun setViewParams(viewPager: CustomViewPager, position: Int) {
        this.viewPager = viewPager
        this.position = position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(TYPE, -1)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.order_fragment_detail_nbhd_list
    }

    override fun initView() {
        viewPager?.setObjectForPosition(view?.findViewById(R.id.rootView), position)
        // The adapter starts empty, and rows arrive only through the list observer in bindModel.
        orderDetailNbhdAdapter = OrderDetailNbhdAdapter(viewModel, ArrayList(), type)
    }


    override fun bindModel() {
        requireView().findViewById<RecyclerView>(R.id.orderDetailNbhdsRV).adapter = orderDetailNbhdAdapter
        // If the view model returns null for this type, nothing is observed and the list stays
        // empty.
        viewModel.getNbhdsListLiveData(type)?.observe(viewLifecycleOwner) {

            orderDetailNbhdAdapter.setNewInstance(it?.toMutableList())
            requireView().findViewById<TextView>(R.id.tvPlaceHolder).text = when (position) {
                0 -> "暂无梯内屏哦～"
                1 -> "暂无梯外屏哦～"
                else -> "暂无此类屏哦～"
            }
            // A null or empty list hides the list and shows the placeholder, and the reverse for a
            // non-empty list.
            requireView().findViewById<RecyclerView>(R.id.orderDetailNbhdsRV).visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPlaceHolder).visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

            // 假如已经视图 开始 调用一次
            if (viewPager?.currentItem == position) {
                viewPager?.resetHeight(position)
            }
        }
        // This is observed with the fragment rather than the view lifecycle, so the callback also
        // checks isResumed.
        viewModel.nbhdInfo.observe(this) {
            updateViewByData(
                it,
                this.view?.findViewById(R.id.orderDetailNbhdsRV),
                { vo ->
                    vo?.let { vo ->
                        if (vo.deviceType == type && viewPager?.currentItem == position && isResumed) {
                            orderDetailNbhdAdapter.expand(vo.parentPosition)
                            // The resize runs 500 ms later, after the expanded row has been laid
                            // out.
                            viewPager?.postDelayed({
                                viewPager?.resetHeight(position)
                            }, 500)
                        }
                    }
                },
                { error ->
                    CustomToast.error(error)
                }
            )
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            OrderDetailNbhdListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }
}
