/*
 * Renders one selectable label chip in the node list and handles taps on it by changing the
 * `selected` flags of the LabelItem siblings under the SubTitleItem that contains it. convert
 * binds the name, background and selection state, then installs a click handler. The handler calls
 * the single-select path when selectType is 1 and the multi-select path otherwise, then rebinds
 * the whole list. The "不限" label works as an exclusive option: choosing it clears its siblings.
 * reset puts every LabelItem in the adapter's data back to that state.
 */
package com.torsaro.media.component.placeorder.label.provider

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.utils.LayoutParamsUtils
import com.torsaro.media.component.placeorder.R
import com.torsaro.media.component.placeorder.label.itembean.LabelItem
import com.torsaro.media.component.placeorder.label.itembean.SubTitleItem
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 标签item
 */
class LabelItemProvider : BaseNodeProvider() {
    override val layoutId: Int
        get() = R.layout.place_item_lable_item

    /**
     * Each provider in this package uses its own view type: title 0, subtitle 1, label 2, user
     * portrait 3.
     */
    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val labelItem = item as LabelItem
        helper.setText(R.id.labelTV, labelItem.label.name)
        val labelTV = helper.getView<TextView>(R.id.labelTV)
        labelTV.setBackgroundResource(labelItem.backagroundRes)
        labelTV.isSelected = labelItem.label.selected

        // The listener is replaced on every bind, so it always acts on the item bound most
        // recently to this view.
        labelTV.onClick {
            if (labelItem.selectType == 1) {
                onSingleSelectLabelClick(labelItem)
            } else {
                onLabelClick(labelItem)
            }

            // A full rebind is needed because one tap can change the flags of several sibling
            // rows, not just this one.
            getAdapter()?.notifyDataSetChanged()
        }

        val actualIndex = labelItem.labelGroupIndex
        // Group indexes 0, 3, 6… get 15 as the first margin argument, and 2, 5, 8… get 15 as the
        // third. Every other index gets 4 on all sides.
        if (actualIndex%3 == 0) {
            LayoutParamsUtils.from(helper.getView(R.id.labelTV)).setMargin(15, 4, 4, 4).apply()
        } else if (actualIndex%3 == 2) {
            LayoutParamsUtils.from(helper.getView(R.id.labelTV)).setMargin(4, 4, 15, 4).apply()
        } else {
            LayoutParamsUtils.from(helper.getView(R.id.labelTV)).setMargin(4, 4, 4, 4).apply()
        }
    }

    /**
     * 多选标签
     */
    private fun onLabelClick(labelItem: LabelItem) {
        // Tapping "不限" selects it and deselects every other label in the same SubTitleItem. The
        // early return skips the toggle below.
        if (labelItem.label.name == "不限") {
            getAdapter()?.data?.forEach {
                if (it is SubTitleItem) {
                    if (it.childNode.contains(labelItem)) {
                        it.childNode.onEach {
                            if (it is LabelItem) {
                                it.label.selected = it.label.name == "不限"
                            }
                        }
                    }
                }
            }
            return
        } else {
            labelItem.label.selected = !labelItem.label.selected

            getAdapter()?.data?.forEach {
                if (it is SubTitleItem) {
                    if (it.childNode.contains(labelItem)) {
                        // The cast assumes every child of the subtitle is a LabelItem. Child 0 is
                        // selected only when no other label stays selected, so deselecting the
                        // last chosen label selects child 0 again.
                        val selectedNumber = (it.childNode as List<LabelItem>).count { it1 ->
                            it1.label.selected &&
                                    it1.label.name != "不限"
                        }
                        (it.childNode[0] as LabelItem).label.selected = selectedNumber <= 0
                    }
                }
            }
        }
    }

    /**
     * 单选标签
     */
    private fun onSingleSelectLabelClick(labelItem: LabelItem) {
        // This branch matches the multi-select "不限" handling: all siblings are cleared and only
        // "不限" stays selected.
        if (labelItem.label.name == "不限") {
            getAdapter()?.data?.forEach {
                if (it is SubTitleItem) {
                    if (it.childNode.contains(labelItem)) {
                        it.childNode.onEach {
                            if (it is LabelItem) {
                                it.label.selected = it.label.name == "不限"
                            }
                        }
                    }
                }
            }
            return
        }

        // Tapping the already selected label undoes the choice and falls back to "不限".
        if (labelItem.label.selected) {
            getAdapter()?.data?.forEach {
                if (it is SubTitleItem) {
                    if (it.childNode.contains(labelItem)) {
                        (it.childNode as List<LabelItem>).onEach {
                            it.label.selected = it.label.name == "不限"
                        }
                    }
                }
            }
        } else {
            // Clearing all siblings before selecting this one leaves at most one selected label in
            // the group.
            getAdapter()?.data?.forEach {
                if (it is SubTitleItem) {
                    if (it.childNode.contains(labelItem)) {
                        (it.childNode as List<LabelItem>).onEach {
                            it.label.selected = false
                        }
                    }
                }
            }

            labelItem.label.selected = true
        }
    }

    /**
     * Only LabelItems found directly in the adapter's data list are reset, each to selected
     * exactly when it is named "不限".
     */
    fun reset() {
        getAdapter()?.data?.forEach {
            if (it is LabelItem) {
                it.label.selected = it.label.name == "不限"
            }
        }

        getAdapter()?.notifyDataSetChanged()
    }
}
