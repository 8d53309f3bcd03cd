/*
 * Shows the neighbourhood shortage cards for one device type and falls back to placeholder text
 * when the list is empty. newInstance stores the type in the arguments, onCreate reads it back,
 * and onViewCreated passes it to the row binder and wires up the RecyclerView. Callers push data
 * through setData into listData. The observer then replaces list and items and toggles whether the
 * list or the placeholder is visible.
 */
package com.torsaro.media.ui.putin.shortage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.torsaro.media.R

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ShortageListFragment : Fragment() {

    /**
     * LiveData keeps the last value, so data set before the view exists is delivered once
     * onViewCreated starts observing.
     */
    val listData = MutableLiveData<List<NbhdSlotShortageRes>>()

    /**
     * 1-梯内屏
     * 2-梯外屏
     */
    var deviceType = -1

    /**
     * Held on the fragment rather than the view, it mirrors the latest delivered data and feeds
     * items on each refresh.
     */
    val list = mutableListOf<NbhdSlotShortageRes>()

    val adapter = MultiTypeAdapter()

    val items = Items()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            deviceType = requireArguments().getInt("deviceType")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_shortage_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.register(
            NbhdSlotShortageRes::class.java, NbhdViewBinder().apply { setScreenType(deviceType) })
        items.addAll(list)
        adapter.items = items
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a view
        // that is gone is never touched.
        listData.observe(viewLifecycleOwner) { data ->
            list.clear()
            // A null value leaves the list empty, which shows the placeholder.
            if (data != null) list.addAll(data)
            items.clear()
            items.addAll(list)
            adapter.notifyDataSetChanged()

            val empty = list.isEmpty()
            if (empty) {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.placeHolderTV).text =
                    if (deviceType==1) "暂无梯内屏哦～" else if (deviceType==2) "暂无梯外屏哦～" else "暂无此类屏哦～"
                requireView().findViewById<TextView>(R.id.placeHolderTV).visibility = View.VISIBLE
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.placeHolderTV).visibility = View.GONE
            }
        }
    }

    fun setData(data: List<NbhdSlotShortageRes>?) {
        // Uses setValue, so this must be called on the main thread.
        listData.value = data
    }

    companion object {
        @JvmStatic
        fun newInstance(deviceType: Int) =
            ShortageListFragment().apply {
                arguments = Bundle().apply {
                    putInt("deviceType", deviceType)
                }
            }
    }
}
