/*
 * Binds top-level FilterType rows: shows the kind name, a divider above the first adapter row
 * only, and an arrow matching the expand state, and toggles expansion of the row and its children
 * on click.
 */
package com.torsaro.media.ui.home.bean.nodeprovider

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.ui.home.bean.FilterType
import org.jetbrains.anko.sdk27.coroutines.onClick

class FirstNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() {
            return 0
        }

    override val layoutId: Int
        get() {
            return R.layout.item_nbhd_filter_type
        }

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        helper.setGone(R.id.topDiv, helper.adapterPosition != 0)
        data as FilterType
        helper.setText(R.id.filterTypeTV, data.labelTypeResponse.kindName)
        if (data.isExpanded) {
            helper.setImageResource(R.id.image_expand, R.mipmap.commom_sub_opened_ic)
        } else {
            helper.setImageResource(R.id.image_expand, R.mipmap.commom_sub_closed_ic)
        }

        // The listener is replaced on each bind and reads adapterPosition when clicked, so it
        // targets the row's current position after earlier rows expand or collapse.
        helper.itemView.onClick {
            if (data.isExpanded) {
                getAdapter()?.collapseAndChild(helper.adapterPosition)
            } else {
                getAdapter()?.expandAndChild(helper.adapterPosition)
            }
        }
    }
}
