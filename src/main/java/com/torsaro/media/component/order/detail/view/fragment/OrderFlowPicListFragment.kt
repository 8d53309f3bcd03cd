/*
 * Lists neighbourhoods for one device type in a RecyclerView, with the type read from the fragment
 * arguments in onCreate. It shares the activity-scoped OrderDetailVM with its container. The view
 * model's list for this type replaces the adapter contents. Neighbourhood info results expand or
 * collapse a row in this list. Type must be set before initView and bindModel use it.
 */
package com.torsaro.media.component.order.detail.view.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.order.R
import com.torsaro.media.component.order.detail.view.adapter.flow.FlowPicAdapter
import com.torsaro.media.component.order.detail.vm.OrderDetailVM

private const val ARG_PARAM1 = "type"

/**
 * 定制单详情-流水单碎片
 */

class OrderFlowPicListFragment : BaseFragment() {

    lateinit var adapter: FlowPicAdapter
    val viewModel: OrderDetailVM by activityViewModels()

    /**
     * Stays -1 only when there are no arguments; a missing key with arguments present gives
     * Bundle's default of 0.
     */
    private var type: Int = -1

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = OrderFlowPicListFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            type = it.getInt(ARG_PARAM1)
        }
    }


    override fun getLayoutID(): Int = R.layout.order_fragment_flow_pic_list

    override fun initView() {
        adapter = FlowPicAdapter(viewModel, arrayListOf(), type)
        requireView().findViewById<RecyclerView>(R.id.nbhdRV).apply {
            adapter = this@OrderFlowPicListFragment.adapter
        }
    }

    override fun initData() {

    }

    override fun bindModel() {
        // If the view model returns no LiveData for this type, nothing is observed; each emission
        // is copied into a new mutable list before it replaces the adapter data.
        viewModel.getFlowPicNbhdsListLiveData(type)?.observe(this) { newData ->
            adapter.setNewInstance(newData?.toMutableList())
        }

        viewModel.flowPicNbhdInfo.observe(this) { nbhdInfoRD ->
            updateViewByData(nbhdInfoRD, requireView().findViewById(R.id.nbhdRV), { vo ->
                if (vo != null) {
                    // The info stream is shared by every list page, so only the page whose type
                    // matches the result's deviceType, and only while visible, toggles the row at
                    // parentPosition.
                    if (vo.deviceType == type && isVisible) {
                        adapter.expandOrCollapse(vo.parentPosition)
                    }
                }
            }, { msg -> CustomToast.error(msg) })
        }

    }
}
