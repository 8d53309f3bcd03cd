/*
 * Shows one device type's community list from the activity-scoped view model, with a placeholder
 * when the list is empty. The type comes from the fragment arguments and selects which LiveData to
 * observe. It is also sent with each row click, so the view model can load that community's daily
 * data into the binder and refresh this adapter. Rows sit in one Items object that is refilled on
 * every update.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.leon.android.common.bean.ConfirmNbhdRe
import com.torsaro.media.R
import com.torsaro.media.ui.putin.OnItemClickListener
import com.torsaro.media.ui.putin.binder.EnsureOrderContentItemViewBinder
import com.torsaro.media.widget.RecycleViewDivider

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * A simple [Fragment] subclass.
 * Use the [CommunitySearchResultListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CommunitySearchResultListFragment : Fragment() {
    /**
     * Stays -1 when no arguments are set; getLiveData(-1) then creates an entry with no value, so
     * the observer never fires.
     */
    private var type: Int = -1
    lateinit var viewModel: CommunitySearchResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, not the fragment, so both pages and the activity share one
        // instance and its lists.
        viewModel = ViewModelProviders.of(requireActivity()).get(CommunitySearchResultViewModel::class.java)
        arguments?.let {
            type = it.getInt("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_community_search_result_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeAdapter()
        val binder = EnsureOrderContentItemViewBinder()
        binder.setListener(object : OnItemClickListener<ConfirmNbhdRe> {
            override fun onClick(item: ConfirmNbhdRe, position: Int) {
                // The binder and adapter are passed along so the request's callback can store its
                // result in the binder and redraw this list.
                viewModel.getNbhdConfirmAllDevice(item, binder, adapter, type)
            }
        })
        adapter.register(ConfirmNbhdRe::class.java, binder)
        val items = Items()
        // The observer below refills this object in place on each update instead of assigning a
        // new list.
        adapter.items = items
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addItemDecoration(
                RecycleViewDivider(
                    requireContext(),

                    0,

                    1,

                    Color.parseColor("#D5D5D5")
                )
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // LiveData delivers the value already set by start when observation begins, so the list
        // fills without another request.
        viewModel.getLiveData(type).observe(this) {
            items.clear()
            // A null or empty list hides the list and shows the placeholder; otherwise rows are
            // added after the clear above, so old rows never remain.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvPlaceHolder).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tvPlaceHolder).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility =
                    View.VISIBLE
                items.addAll(it)
            }
            // Called in both branches so that rows cleared for an empty result also disappear from
            // the screen.
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param type Device type shown by the list.
         * @return A new instance of fragment CommunitySearchResultListFragment.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            CommunitySearchResultListFragment().apply {
                // This key must match the one read in onCreate.
                arguments = Bundle().apply {
                    putInt("param1", type)
                }
            }
    }
}
