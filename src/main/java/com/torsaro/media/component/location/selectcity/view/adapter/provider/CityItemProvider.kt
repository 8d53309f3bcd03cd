/*
 * Renders city rows and handles picking a city. A row shows as selected when its district code
 * matches the view model's selectedCity or its own flag is set. A tap writes the city to the view
 * model, moves the flag to the tapped row and redraws the whole list.
 */
package com.torsaro.media.component.location.selectcity.view.adapter.provider

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityItem
import com.torsaro.media.component.location.selectcity.vm.SelectCityViewModel

class CityItemProvider(val viewModel: SelectCityViewModel) :
    BaseNodeProvider() {
    override val layoutId: Int get() {
        return R.layout.location_item_city
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val cityItem = item as CityItem
        val city = cityItem.city
        val view = helper.itemView
        val name = city.districtValue
        view.findViewById<TextView>(R.id.cityNameTV).text = name
        // Either condition highlights the row, so a city already held in selectedCity lights up
        // before any tap in this list.
        view.findViewById<TextView>(R.id.cityNameTV).isSelected =
            viewModel.selectedCity.value?.districtCode == city.districtCode
                    || cityItem.selected
        view.findViewById<TextView>(R.id.cityNameTV).setOnClickListener {
            viewModel.selectedCity.value = city
            // Clearing every CityItem flag first leaves only the tapped row flagged;
            // notifyDataSetChanged then rebinds all rows so the old highlight goes away.
            getAdapter()?.data?.forEach {
                if (it is CityItem) {
                    it.selected = false
                }
            }
            cityItem.selected = true
            getAdapter()?.notifyDataSetChanged()
        }
    }

    override val itemViewType: Int get() {
        return 2
    }
}
