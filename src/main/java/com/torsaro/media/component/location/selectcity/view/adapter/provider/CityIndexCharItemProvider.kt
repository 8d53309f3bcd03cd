/*
 * Renders letter-heading rows by writing the node's indexChar into the layout's cityIndexCharTV
 * text view. It reports view type 1, the same value CityIndexCharItem returns, so headings are
 * bound here and city rows are not.
 */
package com.torsaro.media.component.location.selectcity.view.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityIndexCharItem
import com.torsaro.media.component.location.selectcity.vm.SelectCityViewModel

class CityIndexCharItemProvider(val viewModel: SelectCityViewModel) :
    BaseNodeProvider() {
    override val layoutId: Int get() {
        return R.layout.location_item_city_index_char
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if a node of any other type reaches this provider.
        val cityItem = item as CityIndexCharItem
        val view = helper.itemView
        val text = cityItem.indexChar
        view.findViewById<TextView>(R.id.cityIndexCharTV).text = text
    }

    override val itemViewType: Int get() {
        return 1
    }
}
