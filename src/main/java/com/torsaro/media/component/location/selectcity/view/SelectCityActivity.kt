/*
 * Shows a list of cities, lets the user pick one, and returns the choice to the component that
 * opened the screen. initData copies the call id into the view model, starts loading the list and
 * starts a location lookup. bindModel connects the adapter and three observers: the list fills the
 * adapter, the located city can offer a switch dialog, and a selected city is geocoded and sent
 * back before the screen finishes. Side-bar letter taps scroll the list to the matching header.
 */
package com.torsaro.media.component.location.selectcity.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.chad.library.adapter.base.entity.node.BaseNode
import com.gjiazhe.wavesidebar.WaveSideBar
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.extensions.callId
import com.leon.android.common.extensions.loading
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.location.R
import com.torsaro.media.component.location.selectcity.view.adapter.CityListAdapter
import com.torsaro.media.component.location.selectcity.view.adapter.item.CityIndexCharItem
import com.torsaro.media.component.location.selectcity.vm.SelectCityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permissions.dispatcher.PermissionRequest

/**
 * Registered with the wave side bar in initView, so letter taps arrive at onSelectIndexItem.
 */
class SelectCityActivity : BaseActivity(), WaveSideBar.OnSelectIndexItemListener {

    private val viewModel: SelectCityViewModel by viewModels()
    /**
     * Stays null until bindModel creates it, so onSelectIndexItem returns early if a tap comes
     * before that.
     */
    var adapter: CityListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.location_activity_select_city
    }

    override fun initData(savedInstanceState: Bundle?) {


        viewModel.callId = intent.callId
        // Falls back to a fixed default id when the intent has no "selectedCityId" extra.
        viewModel.getCityList(intent.getStringExtra("selectedCityId") ?: "330100")
        // Unlike the relocate button, this first lookup does not go through the permissions
        // component.
        getLocation()
    }


    override fun initView(savedInstanceState: Bundle?) {

        findViewById<WaveSideBar>(R.id.waveSideBar).setOnSelectIndexItemListener(this)

        findViewById<ImageView>(R.id.backIV).setOnClickListener { finish() }

        findViewById<TextView>(R.id.relocateTV).setOnClickListener {
            // Asks the "permissions" component to check permission 2, then reloads the location
            // whatever the result is. The loading check skips the reload while a lookup is still
            // running, so taps cannot stack requests.
            CC.obtainBuilder("permissions")
                .setActionName("permissions_check_app")
                .addParam("permission", 2)
                .build()
                .callAsyncCallbackOnMainThread { cc, result ->
                    if (viewModel.locationCity.value?.loading() != true) {
                        viewModel.loadLocationCity()
                    }
                }
        }

    }

    override fun bindModel() {
        // The null guard keeps one adapter if bindModel runs more than once.
        if (adapter == null) {
            adapter = CityListAdapter(arrayListOf(), viewModel)
        }
        findViewById<RecyclerView>(R.id.cityListRv).adapter = adapter


        // On success, updateViewByData passes the list, and the adapter's data is replaced with a
        // mutable copy.
        viewModel.cityList.observe(this) { resource ->

            updateViewByData(resource, findViewById<RecyclerView>(R.id.cityListRv), { list ->
                adapter?.setNewInstance(list?.toMutableList())

            })

        }

        // A selection can come from a list tap or from the switch dialog below. Either way the
        // screen closes, and when a call id exists the caller gets the city with coordinates.
        viewModel.selectedCity.observe(this) { city ->

            viewModel.callId?.let { callId ->
                findViewById<RecyclerView>(R.id.cityListRv).loading()

                // Resolve the city's coordinates before returning it to the caller. The app scope
                // outlives this screen, which finishes at once, so the result is still sent.
                GlobalScope.launch(Dispatchers.Main) {
                    // Geocoding runs on the IO dispatcher. An empty result, a missing point or any
                    // exception gives null.
                    val returnCity = withContext(Dispatchers.IO) {
                        try {
                            // The query uses the district name, with an empty string for the city
                            // argument.
                            val latLonPoint = GeocodeSearch(viewModel.getApplication())
                                .getFromLocationName(GeocodeQuery(city?.districtValue, ""))
                                ?.firstOrNull()
                                ?.latLonPoint
                            latLonPoint?.let { LatLng(it.latitude, it.longitude) }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Without coordinates the caller gets an error result instead of the city.
                    if (returnCity == null) {
                        CC.sendCCResult(callId, CCResult.error("geocode failed"))
                        return@launch
                    }

                    // The coordinates are written into the selected city object itself before it
                    // is returned.
                    city.latitude = returnCity.latitude
                    city.longitude = returnCity.longitude

                    CC.sendCCResult(callId, CCResult.success("city", city))
                }
            }
            // Runs straight after the coroutine is launched, without waiting for it, and also when
            // there is no call id.
            finish()
        }

        // Three lambdas go to updateViewByData: one for a located city, one that shows the failure
        // text, and one that shows the in-progress text.
        viewModel.locationCity.observe(this) { cityRes ->

            updateViewByData(cityRes, null, { city ->
                findViewById<TextView>(R.id.currentLocatedCityTV).text = city?.districtValue
                // The dialog appears only when the located district code differs from the current
                // selection id. Confirming sets selectedCity, which triggers the observer above
                // and returns this city.
                if (city?.districtCode != viewModel.getSelectCityId()) {
                    CommonDialogFragment.Builder(this@SelectCityActivity)
                        .widthDp(275)
                        .setLayoutId(com.leon.android.common.R.layout.common_notify_dialog)
                        .setText(R.id.titleTV, "温馨提醒")
                        .setText(R.id.cancelTV, "取消")
                        .setText(R.id.confirmTV, "确认")
                        .setText(R.id.msgTV, "是否切换到${city?.districtValue}")
                        .addOnClickListener(R.id.confirmTV) { dialog, view ->
                            viewModel.selectedCity.value = city
                            dialog.dismiss()
                        }
                        .addOnClickListener(R.id.cancelTV) { dialog, view ->
                            dialog.dismiss()
                        }.build()
                        .show(supportFragmentManager, "switch city")
                }
            }, {
                findViewById<TextView>(R.id.currentLocatedCityTV).text = "定位失败"
                // The failure dialog appears only when the resource carries no data, and it shows
                // the resource message.
                if (cityRes.data == null) {
                    CommonDialogFragment.Builder(this)
                        .setLayoutId(com.leon.android.common.R.layout.common_notify_dialog).widthDp(275)
                        .setText(R.id.titleTV, "温馨提醒")
                        .setGone(R.id.cancelTV, true)
                        .setGone(R.id.vDivline, true)
                        .setText(R.id.confirmTV, "知道啦")
                        .setText(R.id.msgTV, cityRes.message.toString())
                        .addOnClickListener(R.id.confirmTV) { dialog, view ->
                            dialog.dismiss()
                        }.build()
                        .show(supportFragmentManager, "switch city")
                }

            }, {

                findViewById<TextView>(R.id.currentLocatedCityTV).text = "定位中..."
            })

        }
    }


    /**
     * Checks every node for an index header whose letter matches. A match is scrolled to the top
     * with offset 0, and only when the list uses a GridLayoutManager.
     */
    override fun onSelectIndexItem(index: String) {
        val adapter = this.adapter ?: return

        adapter.data.forEach { node: BaseNode ->
            if (node is CityIndexCharItem && node.indexChar == index) {
                if (findViewById<RecyclerView>(R.id.cityListRv).layoutManager is GridLayoutManager) {
                    (findViewById<RecyclerView>(R.id.cityListRv).layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                        adapter.getItemPosition(node),
                        0
                    )
                }

            }
        }
    }

    fun getLocation() {
        viewModel.loadLocationCity()
    }

    /**
     * Lets the pending permission request continue at once, without showing a rationale.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * Shows the same toast as the never-ask-again case.
     */
    fun onLocationDenied() {
        Toast.makeText(this, "请在系统设置中授予定位权限", Toast.LENGTH_SHORT).show()
    }

    fun onLocationNeverAskAgain() {
        Toast.makeText(this, "请在系统设置中授予定位权限", Toast.LENGTH_SHORT).show()
    }
}
