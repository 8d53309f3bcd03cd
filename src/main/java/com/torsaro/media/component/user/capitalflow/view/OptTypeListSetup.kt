/*
 * Fills the dialog's RecyclerView with two selectable types and keeps the activity's temporary
 * type in step with taps. That value is 0 when both types are selected, or the value of the single
 * selected pair. convert reads it when an item is bound, and each click rewrites it.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.widgets.CommonDialogFragment
import com.leon.android.widgets.GridItemDecoration
import com.torsaro.media.component.user.R

import org.jetbrains.anko.dip

class OptTypeListSetup(
    private val activity: CapitalFlowsDetailActivity
) : Function3<View, Any, CommonDialogFragment, Unit> {
    override fun invoke(acceptorView: View, data: Any, dialog: CommonDialogFragment) {
        (acceptorView as RecyclerView).apply {
            // Spacing is added only when none exists, so running this setup again on the same view
            // does not stack extra spacing.
            if (itemDecorationCount <= 0) {
                val itemDecorationBuilder = GridItemDecoration.Builder(activity)
                itemDecorationBuilder
                    .setVerticalSpan(activity.dip(8).toFloat())
                    .setHorizontalSpan(activity.dip(8).toFloat())
                    .setShowLastLine(false)
                    .setColor(Color.WHITE)
                addItemDecoration(itemDecorationBuilder.build())
            }
            // Each pair holds a type value and its label; 0 is not listed because it stands for
            // both types together.
            val itemList = mutableListOf(1 to "充值", 2 to "支出")
            adapter = object :
                BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(
                    R.layout.user_captical_flows_item_account_type,
                    itemList.toMutableList()
                ) {
                override fun convert(helper: BaseViewHolder, item: Pair<Int, String>) {
                    // An item shows as selected when the temporary type is 0 or equals its value:
                    // 0 selects both, and 2 selects only the second.
                    helper.itemView.findViewById<TextView>(R.id.labelTV).isSelected =
                        activity.tempOptType.value == 0 || activity.tempOptType.value == item.first

                    helper.itemView.findViewById<TextView>(R.id.labelTV).text = item.second

                    helper.itemView.findViewById<TextView>(R.id.labelTV).setOnClickListener {
                        // Selection moves among 0, 1 and 2, so a tap never leaves no type
                        // selected; tapping the unselected item while the other is selected turns
                        // both on (0).
                        when (activity.tempOptType.value) {
                            // From both selected, tapping an item keeps only the other one:
                            // tapping value 1 sets 2.
                            0 -> {
                                for ((index, element) in itemList.withIndex()) {
                                    if (element.first != item.first) {
                                        activity.tempOptType.value = itemList[index].first
                                        break
                                    }
                                }
                            }

                            else -> {
                                if (activity.tempOptType.value == item.first) {
                                    // 点击已选中的项，则取消选中，改为选中另一项
                                    for ((index, element) in itemList.withIndex()) {
                                        if (element.first != item.first) {
                                            activity.tempOptType.value = itemList[index].first
                                            break
                                        }
                                    }
                                } else {
                                    // 未选中
                                    activity.tempOptType.value = 0
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
