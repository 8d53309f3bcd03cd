/*
 * Shows the buildings of one screen type (1 or 2, taken from the arguments) for the neighbourhood
 * held in a view model shared across the activity. On each neighbourhood emission it fills every
 * building's child nodes from its unit list on an IO thread, then hands the filtered buildings to
 * the adapter. It also swaps the list for a type-specific placeholder text when that type has no
 * buildings.
 */
package com.torsaro.media.component.cpr.submitorder.view.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.leon.android.common.base.BaseFragment
import com.leon.android.common.bean.Nbhd
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.view.adapter.NbhdDetailDeviceListAdapter
import com.torsaro.media.component.cpr.submitorder.vm.ConfirmOrderNbhdDetailVM

import kotlinx.android.synthetic.main.cpr_fragment_nbhd_detail_device_list.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NbhdDetailDeviceListFragment : BaseFragment() {

    /**
     * Scoped to the activity, so sibling fragments and the unit provider's selection calls use the
     * same instance.
     */
    private val viewModel: ConfirmOrderNbhdDetailVM by activityViewModels()
    lateinit var adapter: NbhdDetailDeviceListAdapter
    /**
     * Stays -1 when no "type" argument is given, which leads to the generic placeholder text.
     */
    private var type = -1 //1:梯内屏，2：梯外屏

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type", -1)
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.cpr_fragment_nbhd_detail_device_list
    }

    override fun initView() {
        // renderData uses this lateinit adapter, so initView must run before any neighbourhood is
        // rendered.
        adapter = NbhdDetailDeviceListAdapter(ArrayList(), viewModel)
        view?.recyclerView?.adapter = adapter
    }

    override fun initData() {

    }

    override fun bindModel() {
        viewModel.nbhdLV.observe(this) {
            // Null emissions are ignored and leave the current list as is.
            it?.apply {
                renderData(this)
            }
        }
    }

    //渲染
    private fun renderData(nbhd: Nbhd) {
        //设置子节点可折叠
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                for ((_, node) in nbhd.getBuildList().withIndex()) {
                    // Skipping buildings that already have children keeps repeated emissions from
                    // adding the same units twice.
                    if (node.childNode.isEmpty()) {
                        node.childNode.addAll(node.unitDeviceList)
                    }
                }
            }
            // Runs on the main thread once the IO block finishes, and receives only the buildings
            // of this type.
            adapter.setNewInstance(nbhd.getBuildList(type).toMutableList())
        }

        // Runs immediately, before the coroutine above hands data to the adapter, so visibility is
        // set first.
        val deviceEntityGroup = nbhd.getBuildList(type)
        if (deviceEntityGroup.isNullOrEmpty()) {
            view?.recyclerView?.visibility = View.GONE
            view?.placeHolderTV?.text = when (type) {
                1 -> {
                    "暂无梯内屏哦～"
                }
                2 -> {
                    "暂无梯外屏哦～"
                }
                else -> {
                    "暂无此类屏哦～"
                }
            }
            view?.placeHolderTV?.visibility = View.VISIBLE
        } else {
            view?.recyclerView?.visibility = View.VISIBLE
            view?.placeHolderTV?.visibility = View.GONE
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): NbhdDetailDeviceListFragment {
            val fragment = NbhdDetailDeviceListFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
