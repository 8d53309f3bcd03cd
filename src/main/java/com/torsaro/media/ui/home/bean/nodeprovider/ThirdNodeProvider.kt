/*
 * Binds FilterLabel rows as selectable chips and applies the click rules for single- and
 * multi-select groups, where the 不限 label stands for no other choice. Clicks mutate the selected
 * flags on the shared Label data, then refresh the whole adapter so every chip's selected state is
 * redrawn. reset walks the entire node tree so that only 不限 stays selected in every group.
 */
package com.torsaro.media.ui.home.bean.nodeprovider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.home.bean.FilterLabel
import com.torsaro.media.util.LayoutParamsUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class ThirdNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() {
            return 2
        }

    override val layoutId: Int
        get() {
            return R.layout.item_nbhd_filter_lable_item
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        data as FilterLabel
        helper.setText(R.id.labelTV, data.labelDetailResponse.name)
        (helper.getView<TextView>(R.id.labelTV)).also { label ->
            label.setBackgroundResource(R.drawable.selector_label)
            // selectType 1 marks a single-select group; any other value is treated as
            // multi-select.
            if (data.filterSection.labelResponse.selectType == 1) {
                label.setBackgroundResource(R.drawable.selector_labe_single)
            } else {
                label.setBackgroundResource(R.drawable.selector_label)
            }
            // The selector drawable shows the selected look from this flag.
            label.isSelected = data.labelDetailResponse.selected
        }
        (helper.getView<TextView>(R.id.labelTV)).onClick {
            if (data.filterSection.labelResponse.selectType == 1) {
                onSingleSelectLabelClick(data)
            } else {
                onLabelClick(data)
            }
            // The whole list is refreshed because one click can change several labels in the
            // section.
            getAdapter()?.notifyDataSetChanged()
        }

        // Margins follow the label's index modulo 3: index 3 gets setMargin(15, 4, 4, 4), index 5
        // gets (4, 4, 15, 4), and index 4 gets 4 everywhere.
        if (data.filterSection.childNode.indexOf(data) % 3 == 0) {
            (helper.getView<View>(R.id.labelTV)).let {
                LayoutParamsUtils.from(it).setMargin(15, 4, 4, 4).apply()
            }
        } else if (data.filterSection.childNode.indexOf(data) % 3 == 2) {
            (helper.getView<View>(R.id.labelTV)).let {
                LayoutParamsUtils.from(it).setMargin(4, 4, 15, 4).apply()
            }
        } else {
            (helper.getView<View>(R.id.labelTV)).let {
                LayoutParamsUtils.from(it).setMargin(4, 4, 4, 4).apply()
            }
        }
    }

    /**
     * Single select: clicking 不限 or the already-selected label leaves only 不限 selected, and any
     * other label becomes the sole selection.
     */
    fun onSingleSelectLabelClick(filterLabel: FilterLabel) {
        if (filterLabel.labelDetailResponse.name.equals("不限")) {
            filterLabel.filterSection.labelResponse.labels.forEach {
                it.selected = it.name.equals("不限")
            }
        } else {
            if (filterLabel.labelDetailResponse.selected == true) {
                filterLabel.filterSection.labelResponse.labels.forEach {
                    it.selected = it.name.equals("不限")
                }
            } else {
                filterLabel.filterSection.labelResponse.labels.forEach {
                    it.selected = false
                }
                filterLabel.labelDetailResponse.selected = true
            }
        }
    }

    /**
     * Multi-select: toggles the label, then sets labels[0] true only when no non-不限 label remains
     * selected, e.g. with [不限, A] and A selected, clicking A deselects it and selects labels[0].
     */
    fun onLabelClick(filterLabel: FilterLabel) {
        val labelName = filterLabel.labelDetailResponse.name
        // 不限被点击时，要将其他选中的置为false
        if (labelName.equals("不限")) {
            filterLabel.filterSection.labelResponse.labels.forEach {
                it.selected = it.name.equals("不限")
            }
        } else {
            filterLabel.labelDetailResponse.selected = !(filterLabel.labelDetailResponse.selected == true)
            val count = filterLabel.filterSection.labelResponse.labels.count {
                (it.selected == true) && (!it.name.equals("不限"))
            }
            filterLabel.filterSection.labelResponse.labels[0].selected = count <= 0
        }
    }

    /**
     * Leaves only "不限" selected for each label in the adapter's data, including collapsed ones.
     */
    fun reset() {
        getAdapter()?.data?.forEach {
            resetNode(it)
        }
        getAdapter()?.notifyDataSetChanged()
    }

    /**
     * Only FilterLabel nodes change, and types and sections are walked to reach their labels.
     */
    private fun resetNode(node: BaseNode) {
        if (node is FilterLabel) {
            node.labelDetailResponse.selected = (node.labelDetailResponse.name.equals("不限"))
        }
        node.childNode?.forEach { resetNode(it) }
    }
}
