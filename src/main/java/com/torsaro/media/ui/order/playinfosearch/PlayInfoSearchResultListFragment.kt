/*
 * One page of the search result screen, listing the rows of a single device type. The type comes
 * from the arguments set by newInstance. The view model comes from the host activity's scope, so
 * it is the same instance the activity filled with result lists. The adapter starts from the list
 * already present and then follows the LiveData for that type.
 */
package com.torsaro.media.ui.order.playinfosearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.torsaro.media.R
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailAdapter
import com.torsaro.media.ui.order.orderdetail.putindetail.OrderDeviceDetailViewModel

private const val TYPE = "param1"
private const val TARGET_DATE = "param2"
private const val ORDER_ID = "param3"

class PlayInfoSearchResultListFragment : Fragment() {

    /**
     * Stays -1 when the fragment was created without arguments.
     */
    private var type: Int = -1

    lateinit var adapter: OrderDeviceDetailAdapter

    lateinit var viewModel:OrderDeviceDetailViewModel

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            PlayInfoSearchResultListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(OrderDeviceDetailViewModel::class.java)
        arguments?.let {
            type = it.getInt(TYPE)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_play_info_search_result_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current value seeds the adapter so rows show at once. A missing LiveData or value
        // gives an empty list, and the empty-state layout set below then shows.
        adapter = OrderDeviceDetailAdapter(viewModel, viewModel.getResultListDataLiveData(type)?.value?: mutableListOf(),type)
        viewModel.getResultListDataLiveData(type)?.observe(viewLifecycleOwner){
            adapter.setNewData(it?.toMutableList())
        }
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setEmptyView(R.layout.layout_list_empty)
    }
}
