/*
 * Shows one pager page listing neighbourhood confirmation items for one device type, fed by an
 * EnsureOrderViewModel shared with the host activity. newInstance puts the device type into the
 * arguments, and onCreate reads it back. setViewParams must run before onCreateView so the page
 * view can be registered with the pager under its position. Each confirmResponse rebuilds the
 * list. A click on an item asks the view model for daily data, and only daily results tagged with
 * this page's position fill the binder and refresh the page.
 */
package com.torsaro.media.ui.putin.ensure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.bean.ConfirmNbhdRe
import com.leon.android.common.bean.ConfirmOrderDevicesResponse
import com.torsaro.media.R
import com.torsaro.media.ui.putin.OnItemClickListener
import com.torsaro.media.ui.putin.binder.EnsureOrderContentItemViewBinder
import com.torsaro.media.widget.CustomViewPager
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class EnsureOrderNbhdListFragment : Fragment() {

    /**
     * Stays null until setViewParams runs; every pager call uses ?. and is skipped while it is
     * null.
     */
    private var viewPager: CustomViewPager? = null

    fun setViewParams(viewPager: CustomViewPager, position: Int) {
        this.viewPager = viewPager
        this.position = position
    }


    lateinit var viewModel : EnsureOrderViewModel

    var position: Int = 0
    val adapter = MultiTypeAdapter()
    val binder = EnsureOrderContentItemViewBinder()
    val items = Items()

    /**
     * Keeps -1 when there are no arguments; a Bundle without the key yields 0.
     */
    var deviceType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 由newInstance传入的deviceType
        arguments?.let {
            deviceType = it.getInt("deviceType")
        }

        // 获取与Activity共享的ViewModel
        viewModel = ViewModelProviders.of(requireActivity()).get(EnsureOrderViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_ensure_order_nbhd_list, container, false)
        viewPager?.setObjectForPosition(view,position)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder must be registered before items are shown, or the adapter cannot bind
        // ConfirmNbhdRe rows.
        adapter.register(ConfirmNbhdRe::class.java, binder)
        binder.setListener(object: OnItemClickListener<ConfirmNbhdRe>{
            override fun onClick(item: ConfirmNbhdRe, position: Int) {
                // Sends the fragment's page position, not the row position, so the daily result
                // can be routed back to this page.
                viewModel.getNbhdConfirmAllDevice(item, this@EnsureOrderNbhdListFragment.position, deviceType)
            }
        })

        adapter.setItems(items)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        bindModel()

    }

    private fun bindModel() {
        // A null response leaves the list empty, which shows the placeholder.
        viewModel.confirmResponse.observe(this) { confirmResponse: ConfirmOrderDevicesResponse? ->
            items.clear()
            confirmResponse?.let {
                items.addAll(it.getNbhdList(deviceType))
            }

            adapter.notifyDataSetChanged()

            // Device types 1 and 2 get their own empty-state text; any other value gets the
            // generic one.
            requireView().findViewById<TextView>(R.id.placeHolderTV).text = when(deviceType){
                1 ->{
                    "暂无梯内屏哦～"
                }
                2 ->{
                    "暂无梯外屏哦～"
                }
                else->{
                    "暂无此类屏哦～"
                }
            }

            // Exactly one of the list and the placeholder is visible.
            requireView().findViewById<RecyclerView>(R.id.recyclerView).isVisible = items.isNotEmpty()
            requireView().findViewById<TextView>(R.id.placeHolderTV).isVisible = items.isEmpty()
        }

        // triple.first is a page position. For example, the page at position 2 ignores a triple
        // whose first value is 0.
        viewModel.confirmOrderDailyResponse.observe(this) { triple ->

            if (triple.first == position) {
                // 填入数据
                binder.setCommunityDailyData(triple.second, triple.third)

                // 刷新一次
                adapter.notifyDataSetChanged()


                viewPager?.resetHeight(triple.first)

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(deviceType:Int) =
            EnsureOrderNbhdListFragment().apply {
                // The key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putInt("deviceType", deviceType)

                }
            }
    }
}
