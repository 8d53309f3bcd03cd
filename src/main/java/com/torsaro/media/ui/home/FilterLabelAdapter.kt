/*
 * A three-level tree adapter for filter choices. FilterType nodes map to level 0, FilterSection to
 * level 1 and FilterLabel to level 2, and each level is drawn by its own node provider. reset
 * selects only the labels named "不限" and then redraws the whole list.
 */
package com.torsaro.media.ui.home

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.ui.home.bean.FilterLabel
import com.torsaro.media.ui.home.bean.FilterSection
import com.torsaro.media.ui.home.bean.FilterType
import com.torsaro.media.ui.home.bean.nodeprovider.FirstNodeProvider
import com.torsaro.media.ui.home.bean.nodeprovider.SecondNodeProvider
import com.torsaro.media.ui.home.bean.nodeprovider.ThirdNodeProvider

class FilterLabelAdapter(data: MutableList<BaseNode>?) : BaseNodeAdapter(data){

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
        const val TYPE_LEVEL_2 = 2
    }

    init {
        addFullSpanNodeProvider(FirstNodeProvider())
        // The first two levels span the full row. Third-level labels use a normal span, so they
        // can share a row when the layout manager has more than one span.
        addFullSpanNodeProvider(SecondNodeProvider())
        addNodeProvider(ThirdNodeProvider())
    }

    fun reset() {
        data.forEach {
            if (it is FilterLabel) {
                // The flag is assigned on every label, so this also clears any earlier selection.
                it.labelDetailResponse.selected = it.labelDetailResponse.name.equals("不限")
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        if (node is FilterType) {
            return TYPE_LEVEL_0
        } else if (node is FilterSection) {
            return TYPE_LEVEL_1
        } else if (node is FilterLabel) {
            return TYPE_LEVEL_2
        }
        return -1
    }

}
