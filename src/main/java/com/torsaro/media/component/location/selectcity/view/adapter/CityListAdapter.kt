/*
 * Binds a city picker list made of letter-heading rows and city rows. Heading rows are registered
 * as full-span providers, city rows as normal providers, and both providers share the same
 * SelectCityViewModel.
 */
package com.torsaro.media.component.location.selectcity.view.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.leon.android.common.adapter.AbsNodeAdapter
import com.torsaro.media.component.location.selectcity.view.adapter.provider.CityIndexCharItemProvider
import com.torsaro.media.component.location.selectcity.view.adapter.provider.CityItemProvider
import com.torsaro.media.component.location.selectcity.vm.SelectCityViewModel

class CityListAdapter(nodeList: MutableList<BaseNode>, viewModel: SelectCityViewModel) :
    AbsNodeAdapter(nodeList) {
    init {
        addFullSpanNodeProvider(CityIndexCharItemProvider(viewModel))
        addNodeProvider(CityItemProvider(viewModel))
    }
}
