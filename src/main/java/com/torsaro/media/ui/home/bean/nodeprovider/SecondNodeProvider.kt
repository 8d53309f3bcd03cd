/*
 * Binds FilterSection rows with the group name and a divider above only the first section of each
 * kind.
 */
package com.torsaro.media.ui.home.bean.nodeprovider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.home.bean.FilterSection

class SecondNodeProvider: BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            return 1
        }

    override val layoutId: Int
        get() {
            return R.layout.item_nbhd_filter_section
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        data as FilterSection
        // Sections built by FilterType come from its non-null groups, so childNode is non-null for
        // them.
        helper.setGone(R.id.topDiv, data.filterType.childNode!!.indexOf(data) != 0)
        helper.setText(R.id.tv_title, data.labelResponse.groupName)
    }
}
