/*
 * Shows one list of order devices, picked by an integer `type` passed as a fragment argument. It
 * shares an activity-scoped `OrderDeviceDetailViewModel` with other screens and builds its adapter
 * once in `onCreate`. After the view exists, it attaches the adapter and observes two LiveData
 * sources bound to the view lifecycle: one refills the list, the other asks the view model for new
 * data whenever the target date changes.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.apkfuns.logutils.LogUtils
import com.torsaro.media.R

private const val TYPE = "type"
class OrderDetailDeviceListFragment : Fragment() {

    /**
     * Obtained from the activity, so every fragment of that activity sees the same instance and
     * the same target date.
     */
    lateinit var viewModel: OrderDeviceDetailViewModel

    /**
     * Stays -1 when the fragment was created without arguments.
     */
    var type = -1
    lateinit var adapter: OrderDeviceDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(OrderDeviceDetailViewModel::class.java)
        arguments?.let {
            type = it.getInt(TYPE, -1)
        }
        // Built in `onCreate` rather than with the view, so the same adapter and its data are
        // reused when the view is recreated.
        adapter = OrderDeviceDetailAdapter(viewModel, arrayListOf(),type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_detail_device_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The adapter is attached before observing, so the first LiveData value is delivered into
        // a list that is already on screen.
        bindView()
    }

    private fun initView(){
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_error)
    }

    private fun bindView() {
        // A null LiveData for this type means the list is never filled here.
        viewModel.getListDataLiveData(type)?.observe(viewLifecycleOwner, Observer {
            LogUtils.d(type)
            adapter.setNewData(it?.toMutableList())
        })
        // LiveData hands a current value to a new observer, so if a date is already set
        // `getNbhdInfo` runs as soon as the view is created.
        viewModel.targetDate.observe(viewLifecycleOwner, Observer {
            viewModel.getNbhdInfo(type)
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int) =
                OrderDetailDeviceListFragment().apply {
                    // Storing `type` in arguments lets the system restore it when it recreates the
                    // fragment.
                    arguments = Bundle().apply {
                        putInt(TYPE, type)
                    }
                }
    }
}
