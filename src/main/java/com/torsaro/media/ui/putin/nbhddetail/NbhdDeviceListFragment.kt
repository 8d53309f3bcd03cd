/*
 * Shows the buildings of one device type for the neighborhood held by the activity-scoped
 * NbhdDetailViewModel. newInstance stores the type in the arguments and onCreate reads it back.
 * onViewCreated wires a MultiTypeAdapter whose DetailItemViewBinder gets the same view model and
 * type. Each new neighborhood value refills the shared item list, then shows either the list or a
 * placeholder text when that type has no buildings.
 */
package com.torsaro.media.ui.putin.nbhddetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.bean.Nbhd
import com.torsaro.media.R
import com.torsaro.media.ui.putin.binder.DetailItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class NbhdDeviceListFragment : Fragment() {

    private lateinit var viewModel: NbhdDetailViewModel

    private val items = Items()

    private var type: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and its sibling pages share one view model and
        // its selection state.
        viewModel = ViewModelProviders.of(requireActivity())[NbhdDetailViewModel::class.java]
        arguments?.let {
            // Stays -1 when the argument is absent, which leads to the generic placeholder text.
            type = it.getInt("type", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nbhd_device_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MultiTypeAdapter()
        val binder = DetailItemViewBinder()
        adapter.register(BuildDevice::class.java, binder.setViewModel(viewModel).setType(type))
        // The adapter keeps this same Items instance, so renderData only changes the list and then
        // notifies the adapter.
        adapter.items = items
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        bindModel()
    }

    private fun bindModel() {
        // Null values are skipped, which leaves the last rendered list on screen.
        viewModel.nbhdLV.observe(this) {
            renderData(it ?: return@observe)
        }
    }

    private fun renderData(detailsResponse: Nbhd) {
        items.clear()
        // A null build list becomes an empty one, so no stale rows are left behind.
        items.addAll(detailsResponse.getBuildList(type) ?: emptyList())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()

        if (detailsResponse.getBuildList(type).isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE

            // 1: 梯内, 2: 梯外
            requireView().findViewById<TextView>(R.id.placeHolderTV).text = when (type) {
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
            requireView().findViewById<TextView>(R.id.placeHolderTV).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.placeHolderTV).visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            NbhdDeviceListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }
}
