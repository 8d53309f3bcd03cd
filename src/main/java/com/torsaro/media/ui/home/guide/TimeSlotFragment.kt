/*
 * Shows the shared GuideViewModel's slot time entries as a grid of selectable durations and
 * records the tapped one in viewModel.contentTime. initView seeds contentTime from SlotModule's
 * search request and attaches the adapter. bindModel observes slotTimeList, filling the adapter on
 * success or marking the list failed, and a retry forces a refresh. No selection is stored per
 * item: each bind compares the item name as an integer with contentTime, and a tap redraws every
 * row.
 */
package com.torsaro.media.ui.home.guide

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.bean.DictItem
import com.leon.android.common.extensions.loadFailed
import com.leon.android.common.extensions.onRetry
import com.torsaro.media.R
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.util.Utils
import com.leon.android.widgets.GridItemDecoration
import kotlin.jvm.JvmStatic

class TimeSlotFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the chosen contentTime outlives this fragment and is read by
     * applyFilter.
     */
    val viewModel: GuideViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): TimeSlotFragment {
            return TimeSlotFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    val adapter =
        object : BaseQuickAdapter<DictItem, BaseViewHolder>(R.layout.item_time_slot_in_select_date) {
            override fun convert(helper: BaseViewHolder, item: DictItem) {
                helper.getView<TextView>(R.id.timeSlotTv).run {
                    // The name is shown with the 秒 suffix, so a name "15" displays "15秒".
                    text = item.dictItemName + "秒"
                    try {
                        setOnClickListener {
                            try {
                                // A name "15" sets contentTime to 15 and a null name sets 5. A
                                // non-numeric name throws and is caught, leaving contentTime
                                // unchanged. The full redraw then marks only the matching row.
                                viewModel.contentTime = item.dictItemName?.toInt() ?: 5
                                notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The listener is set before this comparison, so it stays attached even if
                        // toInt throws, and a null name never matches.
                        isSelected = viewModel.contentTime == item.dictItemName?.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun getLayoutID(): Int {
        return R.layout.fragment_time_slot
    }

    override fun initData() {
    }

    override fun initView() {
        // Seeding from the request makes the previously applied duration show as selected.
        viewModel.contentTime =
            SlotModule.getInstance().searchDeviceRequest.contentTime
        val builder = GridItemDecoration.Builder(requireContext())
        builder.setVerticalSpan(Utils.dp2px(requireContext(), 8))
            .setHorizontalSpan(Utils.dp2px(requireContext(), 8))
            .setShowLastLine(false)
            .setColor(Color.WHITE)
        requireView().findViewById<RecyclerView>(R.id.timeSlotRV).addItemDecoration(builder.build())
        requireView().findViewById<RecyclerView>(R.id.timeSlotRV).adapter = this.adapter
    }

    override fun bindModel() {
        // A retry passes true to refreshSlotTimeList, which forwards it to the repository.
        requireView().findViewById<View>(R.id.timeSlotRV).onRetry {
            viewModel.refreshSlotTimeList(true)
        }
        viewModel.slotTimeList.observe(this) {
            updateViewByData(it, requireView().findViewById<View>(R.id.timeSlotRV), {
                // On success the adapter gets a mutable copy of the list, or null when there is no
                // data.
                adapter.setNewInstance(it?.toMutableList())
            }, {
                requireView().findViewById<View>(R.id.timeSlotRV).loadFailed()
            })
        }
    }
}
