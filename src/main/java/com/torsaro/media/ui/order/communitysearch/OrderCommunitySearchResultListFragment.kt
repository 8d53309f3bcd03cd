/*
 * Displays one result list. Its type comes from the fragment arguments, and it uses the
 * activity-scoped SearchResultViewModel. newInstance stores the type under TYPE, and onCreate
 * reads it back (or -1 if it is absent) and fetches the view model. onViewCreated builds the tree
 * adapter with that type and observes the view model's list for it, replacing the adapter data on
 * each emission.
 */
package com.torsaro.media.ui.order.communitysearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.torsaro.media.R
import kotlin.jvm.JvmStatic

private const val TYPE = "param1"

class OrderCommunitySearchResultListFragment : Fragment() {
    private var type = -1

    lateinit var viewModel: SearchResultViewModel
    lateinit var adapter: OrderCommunitySearchResultAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as the owner gives the same instance that the host activity fills
        // through its start call.
        viewModel = ViewModelProviders.of(requireActivity()).get(SearchResultViewModel::class.java)
        arguments?.let { type = it.getInt(TYPE, -1) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_community_search_result_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts empty; rows arrive only through the observer below.
        adapter = OrderCommunitySearchResultAdapter(viewModel, mutableListOf(), type)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        viewModel.getListData(type).observe(this) {
            // The empty view is set before the data, so a result with no rows shows
            // layout_list_empty.
            adapter.setEmptyView(R.layout.layout_list_empty)
            adapter.setNewData(it?.toMutableList())
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) =
            OrderCommunitySearchResultListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
    }
}
