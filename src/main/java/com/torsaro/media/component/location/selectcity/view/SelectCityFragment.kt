/*
 * Shows a grid of cities with an index side bar and the device's located city, and returns the
 * chosen city to a component caller. callId and selectedCityId travel in the arguments bundle, are
 * read in onCreate, and are handed to SelectCityViewModel in initData, which loads the list and
 * the location. bindModel observes the view model's LiveData to fill the adapter and the location
 * label. The selection lives in viewModel.selectedCity and is sent back through CC under a callId
 * by applyLocation.
 */
package com.torsaro.media.component.location.selectcity.view

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.gjiazhe.wavesidebar.WaveSideBar
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.bean.City
import com.leon.android.common.extensions.updateViewByData
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.action.LocationGuideApplyAction
import com.torsaro.media.component.location.selectcity.view.adapter.CityListAdapter
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityIndexCharItem
import com.torsaro.media.component.location.selectcity.vm.SelectCityViewModel
import kotlinx.android.synthetic.main.location_fragment_select_city.*

/**
 * 城市选择Fragment
 */
class SelectCityFragment : BaseFragment(), WaveSideBar.OnSelectIndexItemListener {

    var adapter: CityListAdapter? = null

    private val viewModel: SelectCityViewModel by viewModels()

    var callId: String = ""

    // "-1" is used when no selection is passed and is forwarded unchanged to getCityList.
    var selectedCityId: String = "-1"

    companion object {
        @JvmStatic
        fun newInstance(callId: String, selectedCityId: String): SelectCityFragment {
            val fragment = SelectCityFragment()
            val bundle = Bundle()
            bundle.putString("callId", callId)
            bundle.putString("selectedCityId", selectedCityId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default leaves the field as it was when the key is absent.
            callId = it.getString("callId", callId)
            selectedCityId = it.getString("selectedCityId", selectedCityId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released from the guide's cache, which SelectCityFragmentAction filled under callId.
        LocationGuideApplyAction.fragmentsCache.remove(callId)
    }

    override fun getLayoutID(): Int {
        return R.layout.location_fragment_select_city
    }

    override fun initView() {
        waveSideBar.setOnSelectIndexItemListener(this)
        relocateTV.setOnClickListener {
            // Runs a permission check through the "permissions" component and ignores its result;
            // the main-thread callback reloads the location unless a load is already in progress,
            // so repeated taps do not stack requests.
            CC.obtainBuilder("permissions").setActionName(
                "permissions_check_app"
            ).addParam("permission", 2).build()
                .callAsyncCallbackOnMainThread { _, _ ->
                    val location = viewModel.locationCity.value
                    if (location == null || !location.loading()) {
                        viewModel.loadLocationCity()
                    }
                }
        }
    }

    override fun initData() {
        viewModel.callId = callId
        viewModel.getCityList(selectedCityId)
        viewModel.loadLocationCity()
    }

    override fun bindModel() {
        // The adapter is kept on the fragment and reused when the view is rebuilt; only its data
        // is replaced, through setNewInstance.
        if (adapter == null) {
            adapter = CityListAdapter(arrayListOf(), viewModel)
        }
        cityListRv.adapter = adapter

        viewModel.cityList.observe(this, Observer {
            updateViewByData(
                it,
                cityListRv,
                { cityNodes ->
                    adapter?.setNewInstance(cityNodes?.toMutableList())
                }
            )
        })

        viewModel.selectedCity.observe(this, Observer {

        })

        viewModel.locationCity.observe(this, Observer {
            // The callbacks cover a located city, a failed lookup and an in-progress lookup, each
            // updating currentLocatedCityTV.
            it.updateViewByData(
                null,
                { city ->
                    currentLocatedCityTV.text = city?.districtValue
                    if (city?.districtValue == viewModel.getSelectCityId()) {

                    }
                    // The located city becomes the selection only when none exists, so an earlier
                    // choice is not overwritten. The full adapter refresh lets items re-read the
                    // selection from the view model.
                    if (viewModel.selectedCity.value == null) {
                        viewModel.selectedCity.value = city
                        adapter?.notifyDataSetChanged()
                    }
                },
                {
                    // Fall back to a default city when locating fails and nothing is selected yet
                    if (viewModel.selectedCity.value == null) {
                        // A hard-coded city with fixed coordinates, used only while nothing is
                        // selected.
                        viewModel.selectedCity.value = City().apply {
                            districtCode = "330100"
                            latitude = 30.183088
                            longitude = 120.184075
                            districtValue = "杭州市"
                            title = "格林费尔"
                        }
                        adapter?.notifyDataSetChanged()
                    }
                    currentLocatedCityTV.text = "定位失败"
                },
                {
                    currentLocatedCityTV.text = "定位中..."
                }
            )
        })
    }

    override fun onSelectIndexItem(index: String) {
        // With no adapter there is nothing to search, so the tap is ignored.
        val itemAdapter = adapter ?: return
        // The loop does not stop at the first match. Every index header whose char equals the
        // tapped index is scrolled to, and an offset of 0 pins it to the top.
        for (item in itemAdapter.data) {
            if (item is CityIndexCharItem) {
                if (item.indexChar == index) {
                    // The scroll is skipped unless the list uses a GridLayoutManager.
                    if (this.cityListRv.layoutManager is GridLayoutManager) {
                        val layoutManager = this.cityListRv.layoutManager as GridLayoutManager
                        layoutManager.scrollToPositionWithOffset(itemAdapter.getItemPosition(item), 0)
                    }
                }
            }
        }
    }

    // Sends the current selection as "city" to the waiting caller; the value is null if nothing
    // has been selected.
    fun applyLocation(callId: String) {
        CC.sendCCResult(callId, CCResult.success("city", viewModel.selectedCity.value))
    }
}
