/*
 * Drives a map-and-list screen where the user picks neighbourhoods (Nbhd) or districts to place
 * screen ads in, then proceeds to ordering. Search parameters live in the shared SlotModule
 * singleton, and PutInViewModel runs the search through start(). Its LiveData results come back to
 * observeModel, which redraws markers, the bottom sheet list and the price and coverage summary.
 * Camera moves write the map centre back into the search request and reverse-geocode the address
 * label, unless needGeoSearch was cleared just before a move the code started itself. Below zoom
 * 12 the map shows district markers instead of neighbourhood markers, and every render path
 * branches on that city mode.
 */
package com.torsaro.media.ui.putin

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.leon.android.common.bean.City
import com.leon.android.common.bean.District
import com.leon.android.common.bean.Frequency
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.utils.MapUtils
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.vo.PutinDataHelper
import com.leon.android.widgets.CustomFontTextView
import com.leon.android.widgets.MapScaleView
import com.torsaro.media.R
import com.torsaro.media.app.EmptyOrErrorView
import com.torsaro.media.app.Navigator
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.putin.adapter.placeorder.SelectDistrictAdapter
import com.torsaro.media.ui.putin.adapter.placeorder.SelectNbhdAdapter
import com.torsaro.media.ui.putin.entity.ShortageRequest
import com.torsaro.media.ui.putin.entity.VipPutInterestResponse
import com.torsaro.media.ui.putin.nbhddetail.NeighborhoodDetailActivity
import com.torsaro.media.util.DataHelper
import com.torsaro.media.util.LoginAssistant
import com.torsaro.media.widget.NotifyDialog

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.uiThread

/**
 * Is both the screen and the AMap listener for marker clicks, camera changes, map clicks and map
 * load, so all map callbacks arrive on the main thread into this one object.
 */
class PutInActivity : BaseActivity(), AMap.OnMarkerClickListener, AMap.OnCameraChangeListener,
    AMap.OnMapClickListener, AMap.OnMapLoadedListener {
    /**
     * True while the camera zoom is below 12. Decides whether markers, list adapter and camera
     * fitting work on districts or on neighbourhoods. Only onCameraChangeFinish flips it.
     */
    private var isInCityMode = false
    /**
     * Bottom sheet wrapping the list; its collapsed and expanded states are kept in step with
     * isMapMode by the callback set in initAct.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    private lateinit var aMap: AMap
    /**
     * The one neighbourhood marker drawn in the enlarged "selected" style, whose details fill the
     * ll_select panel; null when no marker is highlighted.
     */
    private var marker: Marker? = null
    /**
     * Taken from viewModel.helper in initAct, so it must not be read before the permission
     * callback has run.
     */
    private lateinit var dataHelper: PutinDataHelper

    lateinit var districtAdapter: SelectDistrictAdapter
    lateinit var nbhdAdapter: SelectNbhdAdapter
    lateinit var vipInterestPopWindow: ScreenVipInterestPopWindow

    /**
     * Exposed as a plain Java field. True while the map is the main view and the bottom sheet is
     * collapsed; false while the list is expanded.
     */
    @JvmField
    var isMapMode = true
    /**
     * When true, the next camera-finish event copies the camera target into the search request and
     * replaces the address label with its reverse-geocoded name. Code sets it to false before
     * moving the camera itself so the chosen address is kept. The reverse-geocode callback sets it
     * back to true.
     */
    private var needGeoSearch = true
    /**
     * Neighbourhood markers currently on the map, both normal and highlighted ones, kept so they
     * can be removed without clearing the whole map.
     */
    val markerList: ArrayList<Marker> = ArrayList()
    /**
     * District markers shown in city mode, tracked apart from markerList so a mode switch removes
     * only the other set.
     */
    private val cityMarkerList: ArrayList<Marker> = ArrayList()
    internal val viewModel: PutInViewModel by viewModels()
    /**
     * Single instance reused for every loading on/off event coming from viewModel.loading.
     */
    private val loadingDialogFragment = LoadingDialogFragment()
    override fun getLayoutId(): Int {
        return R.layout.activity_putin
    }

    /**
     * Entry point from BaseActivity. After recording consent it asks the "permissions" component
     * to check permissions. The callback ignores the outcome and always makes the root view
     * visible and runs initAct, so the whole screen setup waits for that asynchronous reply.
     */
    override fun start() {
        // AMap privacy consent must be recorded before any map or search object is created. Both
        // calls run ahead of initAct.
        // Map SDK 8.0.0 has no consent switch, so it is recorded for the search SDK only.
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
        CC.obtainBuilder("permissions")
            .setActionName("permissions_check_app")
            .addParam("permission", 2)
            .build()
            .callAsyncCallbackOnMainThread { _, _ ->
                findViewById<View>(R.id.putinRoot).visibility = View.VISIBLE
                initAct()
            }
    }

    /**
     * Builds the screen once permissions have been handled. initMap must run before observeModel
     * and setListener, because their callbacks use the lateinit aMap. dataHelper and both adapters
     * must exist before renderFilterView, the observers and the click handlers touch them.
     */
    private fun initAct() {
        val statusColor = Color.parseColor("#282729")
        StatusBarUtil.setColor(this, statusColor)
        dataHelper = viewModel.helper
        districtAdapter = SelectDistrictAdapter(ArrayList(),viewModel)
        nbhdAdapter = SelectNbhdAdapter(ArrayList(), viewModel)

        // Resets the advanced filter in the ViewModel and redraws its label, so a new screen
        // starts with no screen-type, recommendation or count filter.
        resetAdvanceFilter()

        initMap()
        // Loads the discount tiers that updateBottomData later reads from
        // SlotModule.disCountActivity to discount the total price.
        SlotModule.getInstance().fetchDiscountActivity()
        // Each "login" event reruns the search, so prices and audience numbers that depend on
        // login are reloaded.
        LiveEventBus.get("login", String::class.java).observe(this) {
            viewModel.start()
        }
        // Fills the address, city and radius labels from SlotModule before the map has reported
        // any position.
        renderFilterView()

        behavior = BottomSheetBehavior.from<LinearLayout>(findViewById<LinearLayout>(R.id.ll_content))
        if (behavior != null) {
            // Keeps the list/map toggle label and isMapMode matched to the sheet when the user
            // drags it rather than tapping the toggle. Expanding also refreshes the list adapter
            // so it shows selection changes made on the map.
            behavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            findViewById<TextView>(R.id.tv_type).text = "列表"
                            isMapMode = true
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            findViewById<TextView>(R.id.tv_type).text = "地图"
                            isMapMode = false
                            (findViewById<RecyclerView>(R.id.recyclerView).adapter)?.notifyDataSetChanged()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Moves the sheet content by the slide offset, a value between -1 and 1, so it
                    // shifts by at most one pixel as it slides.
                    findViewById<LinearLayout>(R.id.ll_content).translationY = slideOffset
                }
            })
        }
        // Rewrites the stored date range from yyyy-MM-dd to yyyy.MM.dd for the banner. Only
        // ParseException is caught, so a date string in another format leaves the banner text
        // unchanged.
        try {
            val selectSlotRequest = SlotModule.getInstance().getSearchDeviceRequest().selectSlotRequest
            val startDate = selectSlotRequest?.startDate
            val endDate = selectSlotRequest?.endDate
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val format1 = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            val sStart = format1.format(format.parse(startDate))
            val sEnd = format1.format(format.parse(endDate))
            findViewById<TextView>(R.id.tv_date).text = "日期:$sStart-$sEnd"
            // timeSlotType 0 shows the recommended-slots label, 1 the all-day rotation label, and
            // any other value the self-chosen slots label.
            when (SlotModule.getInstance().getSearchDeviceRequest().timeSlotType) {
                0 -> findViewById<TextView>(R.id.tv_time_slot_type).text = "使用推荐时段"
                1 -> findViewById<TextView>(R.id.tv_time_slot_type).text = "使用全天轮播"
                else -> findViewById<TextView>(R.id.tv_time_slot_type).text = "使用自选时段"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        findViewById<LinearLayout>(R.id.ll_date).visibility = View.VISIBLE
        // The date banner grows from a point 48 dp from its left edge while fading in over 1000
        // ms.
        val scaleAnimation =
            ScaleAnimation(0f, 1f, 0f, 1f, Animation.ABSOLUTE, SizeUtils.dp2px(48f).toFloat(), Animation.ABSOLUTE, 0f)
        val alphaAnimation = AlphaAnimation(0f, 1f)
        val animationSet = AnimationSet(true)
        animationSet.interpolator = DecelerateInterpolator()
        animationSet.addAnimation(scaleAnimation)
        animationSet.addAnimation(alphaAnimation)
        animationSet.duration = 1000
        findViewById<LinearLayout>(R.id.ll_date).startAnimation(animationSet)

        // Ten seconds later the banner shrinks back toward the same point over 500 ms, and it is
        // set to GONE only when that animation ends, so it does not vanish mid-animation.
        findViewById<LinearLayout>(R.id.ll_date).postDelayed({
            val scaleAnimation =
                ScaleAnimation(1f, 0f, 1f, 0f, Animation.ABSOLUTE, SizeUtils.dp2px(48f).toFloat(), Animation.ABSOLUTE, 0f)
            val alphaAnimation = AlphaAnimation(1f, 0f)
            val animationSet = AnimationSet(true)
            animationSet.interpolator = DecelerateInterpolator()
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(alphaAnimation)
            animationSet.duration = 500
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<LinearLayout>(R.id.ll_date).visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            this@PutInActivity.findViewById<LinearLayout>(R.id.ll_date).startAnimation(animationSet)
        }, 10000)
        // Observers and click handlers are registered last, once the map, adapters and helper they
        // use all exist.
        observeModel()
        setListener()
    }

    /**
     * Wires every toolbar, filter and bottom-bar control to its handler, and creates the VIP popup
     * whose confirm action may rewrite the search request.
     */
    private fun setListener() {
        findViewById<ImageView>(R.id.iv_back).onClick { back() }
        findViewById<FrameLayout>(R.id.ll_city).onClick { clickCity() }
        findViewById<TextView>(R.id.tv_address).onClick { clickAddress() }
        findViewById<LinearLayout>(R.id.ll_time).onClick { ClickSlotTitle() }
        findViewById<LinearLayout>(R.id.ll_radius).onClick { clickRadius() }
        findViewById<ImageView>(R.id.iv_pull_down_list).onClick { clickPullDownList() }
        findViewById<LinearLayout>(R.id.ll_target_people).onClick { clickSlotLocation() }
        findViewById<FrameLayout>(R.id.typeFL).onClick { clickType() }
        findViewById<LinearLayout>(R.id.ll_date).onClick { clickDate() }
        findViewById<TextView>(R.id.tv_screen_center_window).onClick { clickScreenCenterWindow() }
        findViewById<ImageView>(R.id.iv_location_my).onClick { clickLocationMy() }
        findViewById<RelativeLayout>(R.id.rl_filter).onClick { clickAdvancedFilter() }
        findViewById<LinearLayout>(R.id.ll_shortage).onClick { clickShortage() }
        findViewById<ImageView>(R.id.iv_select).onClick { clickSelectDown() }
        findViewById<ImageView>(R.id.iv_choose_all).onClick { selectAll() }
        findViewById<MaterialButton>(R.id.tv_start).onClick { startPutIn() }

        // The VIP popup is created once here and reused by the iv_vip_my click below.
        vipInterestPopWindow = ScreenVipInterestPopWindow(this)
        vipInterestPopWindow.setOnConfirmListener(object : ScreenVipInterestPopWindow.OnConfirmListener {
            // Acts only once VIP data has loaded. Turning the free quota on forces the request
            // into a fixed shape: content time 15, every time frequency rebuilt with 50 and 1,
            // all-day rotation (timeSlotType 1) and no radius. The search is rerun whether or not
            // the free mark is set.
            override fun onConfirm(freeMark: Boolean) {
                if (viewModel.vipPutInterestLV.value != null) {
                    SlotModule.getInstance().freeMark = freeMark
                    if (SlotModule.getInstance().freeMark) {
                        val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()
                        searchDeviceRequest.contentTime = 15
                        val frequencies: MutableList<Frequency> = ArrayList()
                        val array = SlotModule.getInstance().timeFrequency
                        for (frequency in array) {
                            frequencies.add(Frequency(frequency.guid, 50, 1))
                        }
                        if (searchDeviceRequest.selectSlotRequest != null) {
                            // Updates the frequency list only when a slot request exists;
                            // otherwise the rebuilt list is dropped.
                            searchDeviceRequest.selectSlotRequest?.frequencyList = frequencies
                        }
                        SlotModule.getInstance().getSearchDeviceRequest().timeSlotType = 1
                        // Clearing round removes the radius limit. Because round is null from here
                        // on, the check below always takes the zoom-13 branch.
                        searchDeviceRequest.round = null

                        val searchDeviceRequest1 = SlotModule.getInstance().getSearchDeviceRequest()
                        val latLng = LatLng(searchDeviceRequest1.lat, searchDeviceRequest1.lon)
                        // Set to false so the camera move does not overwrite the request's lat/lon
                        // with the map centre.
                        needGeoSearch = false
                        if (!TextUtils.isEmpty(searchDeviceRequest.round)) {
                            aMap.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    MapUtils.calculateLl(LatLngBounds.builder(), latLng, java.lang.Double.parseDouble(searchDeviceRequest.round!!)).build(),
                                    30
                                )
                            )
                        } else {
                            // 使用当前点位的经纬度，指定缩放比例。
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                        }
                        // Redraws the radius label, which now reads as unlimited.
                        renderFilterView()
                    }

                    viewModel.start()
                }
            }
        })
        findViewById<ImageView>(R.id.iv_vip_my).onClick {
            // Opens the popup only once VIP data exists, passing the current free mark and the
            // remaining quota, with 0 when leftCount is null.
            val value = viewModel.vipPutInterestLV.value
            value?.let {
                vipInterestPopWindow.showPopupWindow(
                    findViewById(R.id.rl_filter),
                    SlotModule.getInstance().freeMark, it.leftCount ?: 0,
                    it.leftDesc
                )
            }
        }
    }

    /**
     * Binds the ViewModel's LiveData to the views. Every observer is tied to this activity's
     * lifecycle, so none fires after it is destroyed.
     */
    private fun observeModel() {
        viewModel.loading.observe(this) { show ->
            if (show) {
                loadingDialogFragment.show(this@PutInActivity)
            } else {
                loadingDialogFragment.dismiss()
            }
        }

        // The VIP button is shown only when vip is exactly true; a null vip hides it.
        viewModel.vipPutInterestLV.observe(this) { response ->
            if (response != null) {
                findViewById<ImageView>(R.id.iv_vip_my)
                    .setVisibility(if (response.vip == true) View.VISIBLE else View.GONE)
            }
        }

        // Fires when a neighbourhood's selection changes from a list row. The filter is reset,
        // that neighbourhood's map marker is redrawn with its new colour, and the bottom totals
        // are recomputed.
        viewModel.selectNbhdFromRv.observe(this) { nbhd ->
            if (nbhd != null) {
                resetAdvanceFilter()
                refreshNbhdMarker(nbhd)
                resolveSelectedData()
            }
        }

        // Status 0 shows the loaded content. 1 (no records) and -1 (out of range) both show the
        // error view, clear the map and zero the bottom bar with a matching message. Other values
        // are ignored.
        viewModel.dataStatus.observe(this) { status ->
            if (status == null) return@observe
            when (status) {
                0 -> findViewById<EmptyOrErrorView>(R.id.empty_or_error_view).refreshSuccess()
                1 -> {
                    findViewById<EmptyOrErrorView>(R.id.empty_or_error_view).refreshEmptyOrError()
                    renderEmptyNeighborHoodData("暂无记录")
                }

                -1 -> {
                    findViewById<EmptyOrErrorView>(R.id.empty_or_error_view).refreshEmptyOrError()
                    renderEmptyNeighborHoodData("超出范围")
                }
            }
        }

        // Every new search result hides the highlighted-neighbourhood panel and rebuilds markers,
        // list and totals.
        viewModel.searchResponse.observe(this) {
            findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
            renderAllView()
        }

        // Neighbourhood mode with a radius fits the camera to the search circle with 30 px
        // padding. City mode, or no radius, simply centres at zoom 13. Because 13 is at least 12,
        // that zoom puts the map into neighbourhood mode.
        viewModel.center.observe(this) {
            val radius = SlotModule.getInstance().getSearchDeviceRequest().round
            if (!TextUtils.isEmpty(radius) && !isInCityMode) {
                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        MapUtils.calculateLl(LatLngBounds.builder(), it, java.lang.Double.parseDouble(radius)).build(), 30
                    )
                )
            } else {
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 13f))
            }
        }
    }

    /**
     * Looks through the markers now on screen for the one carrying this exact Nbhd instance
     * (reference equality). It replaces that marker with a normal one so its colour shows the new
     * choose status. Only the first match is redrawn.
     */
    fun refreshNbhdMarker(nbhd: Nbhd?) {
        if (aMap.mapScreenMarkers != null) {
            for (marker in aMap.mapScreenMarkers) {
                if (marker.`object` === nbhd) {
                    marker.remove()
                    addNormalMarker(nbhd!!)
                    break
                }
            }
        }
    }

    /**
     * Full redraw after a search. The highlighted marker is dropped first, the map is cleared and
     * the radius circle and own-location overlay are redrawn, then markers, list and totals
     * follow. The red dot tells the user the list has new content while the map is showing.
     */
    fun renderAllView() {
        if (isMapMode) findViewById<View>(R.id.view_red_point).visibility = View.VISIBLE

        marker = null
        renderAdvancedFilter()
        clearAddSomeThingToMap()
        findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
        renderAllNbhds()
        resolveSelectedData()

        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
        val districtRsp = dataHelper.response

        findViewById<LinearLayout>(R.id.ll_shortage)
            .setVisibility(if(districtRsp != null && districtRsp.hasLack && districtRsp.deviceCount > 0) View.VISIBLE else View.INVISIBLE)
        renderBottomChooseStatus()
    }

    /**
     * Clears both marker sets, pushes the current data into both adapters and draws one marker set
     * for the current mode. An empty list leaves the map without markers of that kind.
     */
    fun renderAllNbhds() {
        clearOldMarker()
        districtAdapter.setNewInstance(dataHelper.getDisplayListData().toMutableList<BaseNode>())
        nbhdAdapter.setNewInstance(dataHelper.nbhds.toMutableList<BaseNode>())
        (findViewById<RecyclerView>(R.id.recyclerView).adapter)?.notifyDataSetChanged()
        if (!isInCityMode) {
            if (ObjectUtils.isNotEmpty(dataHelper.nbhds)) {
                addNeighborhoodMarker(dataHelper.nbhds)
            }
        } else {
            if (ObjectUtils.isNotEmpty(dataHelper.districts)) {
                addCityMarker(dataHelper.districts)
            }
        }
    }

    /**
     * Removes every tracked marker from the map before emptying the lists; clearing the lists
     * alone would leave the markers drawn.
     */
    private fun clearOldMarker() {
        for (marker in markerList) {
            marker.remove()
        }
        for (marker in cityMarkerList) {
            marker.remove()
        }
        markerList.clear()
        cityMarkerList.clear()
    }

    /**
     * Radius is stored in metres as a string and shown in whole kilometres using integer division:
     * "3000" shows 3 km and "1500" shows 1 km. An empty or null radius shows the unlimited label.
     */
    private fun renderFilterView() {
        findViewById<TextView>(R.id.tv_address).text = SlotModule.getInstance().selectLocationDesc
        findViewById<TextView>(R.id.tv_city).text = SlotModule.getInstance().selectCityName
        val radiusStr = SlotModule.getInstance().getSearchDeviceRequest().round
        if (ObjectUtils.isNotEmpty(radiusStr)) {
            val radius = radiusStr!!.toInt()
            findViewById<TextView>(R.id.tv_radius).text = (radius / 1000).toString() + "公里"
        } else {
            findViewById<TextView>(R.id.tv_radius).text = "范围不限"
        }
    }

    /**
     * Results only count with RESULT_OK. Code 10007 comes from the neighbourhood detail screen
     * opened in refreshSelectNeighborView. 10008 and 10009 rerun the search without
     * reverse-geocoding the next camera stop, and 10009 also resets the filter. 10001 and 10006
     * only redraw from data already loaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            renderFilterView()
            when (requestCode) {
                10001 -> {
                    for (marker in markerList) {
                        marker.remove()
                    }
                    renderAllNbhds()
                    renderBottomChooseStatus()
                    resolveSelectedData()
                    renderAdvancedFilter()
                }

                10007 -> {
                    refreshSelectNeighborView(marker)
                    renderBottomChooseStatus()
                    resolveSelectedData()
                    renderAdvancedFilter()
                }

                10008 -> {
                    needGeoSearch = false
                    viewModel.start()
                }

                10009 -> {
                    needGeoSearch = false
                    resetAdvanceFilter()
                    viewModel.start()
                }

                10006 -> {
                    if (isMapMode) findViewById<View>(R.id.view_red_point).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE

                    for (marker in markerList) {
                        marker.remove()
                    }
                    renderAllNbhds()
                    resolveSelectedData()

                    findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_shortage).visibility =
                        if (dataHelper.response?.let { it.hasLack && dataHelper.getDeviceListByType().isNotEmpty() } == true) View.VISIBLE else View.INVISIBLE
                    renderBottomChooseStatus()
                }
            }
        }

        // Runs on every result, whatever its code, to undo the highlight clickRadius puts on the
        // radius control.
        findViewById<TextView>(R.id.tv_radius).setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.iv_radius).setImageResource(R.drawable.ic_putin_down)
    }

    /**
     * One label from three filters, in priority order: recommendation threshold, then
     * neighbourhood count, then screen type alone, then "please choose". Example: screen type 2
     * with strategy 0 and count 5 gives the outside-elevator prefix followed by "屏幕数量5个".
     */
    fun renderAdvancedFilter() {
        val strategy = SlotModule.getInstance().needNeighborMatch
        val neighborNumber = SlotModule.getInstance().needNeighborNumber
        val screenType = SlotModule.getInstance().needDeviceType
        var type = ""
        // Only types 1 (inside-elevator screens) and 2 (outside-elevator screens) add a prefix;
        // any other value adds nothing.
        when (screenType) {
            1 -> type = "梯内屏；"
            2 -> type = "梯外屏；"
        }
        if (strategy > 0) {
            findViewById<TextView>(R.id.tv_advanced_filter).text =
                type + "屏幕推荐度≥" + PutInUtil.getFormatRecommend(strategy.toDouble())
        } else if (neighborNumber > 0) {
            findViewById<TextView>(R.id.tv_advanced_filter).text = type + "屏幕数量" + neighborNumber + "个"
        } else if (TextUtils.isEmpty(type)) {
            findViewById<TextView>(R.id.tv_advanced_filter).text = "请选择"
        } else {
            findViewById<TextView>(R.id.tv_advanced_filter).text = type
        }
    }

    internal fun back() = finish()

    /**
     * Opens the city picker with the current first address code. On success it stores the new code
     * (empty when null) and name, re-checks the city against the user's location to recentre and
     * search, and resets the filter.
     */
    internal fun clickCity() {
        CC.obtainBuilder("location")
            .setActionName("location_select_city")
            .addParam("selectedCityId", SlotModule.getInstance().getSearchDeviceRequest().addressCodes[0])
            .build()
            .callAsyncCallbackOnMainThread { _, result ->
                LogUtils.d(result)
                if (result.isSuccess) {
                    val city = result.getDataItem<City>("city")
                    SlotModule.getInstance().getSearchDeviceRequest().addressCodes[0] = city.districtCode ?: ""
                    SlotModule.getInstance().selectCityName = city.districtValue
                    findViewById<TextView>(R.id.tv_city).text = city.districtValue
                    onCityChanged()
                    resetAdvanceFilter()
                }
            }
    }

    /**
     * Opens address search limited to the selected city. The chosen title and coordinates go into
     * the request. needGeoSearch is then set to true, so the resulting camera stop also re-reads
     * the centre and relabels the address from reverse geocoding.
     */
    internal fun clickAddress() {
        CC.obtainBuilder("app")
            .setActionName("app_search_address")
            .addParam("cityName", SlotModule.getInstance().selectCityName)
            .build()
            .callAsyncCallbackOnMainThread { _, result ->
                if (result.isSuccess) {
                    val address = result.getDataItem<String>("title")
                    SlotModule.getInstance().selectLocationDesc = address
                    // Both coordinates are unwrapped with !!, so a success result must always
                    // carry latitude and longitude.
                    SlotModule.getInstance().getSearchDeviceRequest().lat = result.getDataItem<Number>("latitude")!!.toDouble()
                    SlotModule.getInstance().getSearchDeviceRequest().lon = result.getDataItem<Number>("longitude")!!.toDouble()
                    needGeoSearch = true
                    viewModel.setCenterLatlng(
                        LatLng(
                            SlotModule.getInstance().getSearchDeviceRequest().lat,
                            SlotModule.getInstance().getSearchDeviceRequest().lon
                        )
                    )
                    viewModel.start()
                }
            }
    }

    internal fun ClickSlotTitle() {
        Navigator.navigateToSelectDateActivityForResult(this)
    }

    /**
     * Opens the radius picker with the current radius. The radius label turns yellow with an up
     * arrow while the picker is open, and onResume or onActivityResult reverts it.
     */
    internal fun clickRadius() {
        CC.obtainBuilder("app")
            .setActionName("app_search_set_radius")
            .addParam("radius", SlotModule.getInstance().getSearchDeviceRequest().round)
            .build()
            .callAsyncCallbackOnMainThread { _, result ->
                if (result.isSuccess) {
                    // The picked radius replaces round, which can be empty for unlimited. The
                    // camera then fits the new circle around the request centre, or zooms to 13
                    // when there is no radius, without overwriting that centre.
                    SlotModule.getInstance().getSearchDeviceRequest().round = result.getDataItem("radius")
                    val round = SlotModule.getInstance().getSearchDeviceRequest().round
                    val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()

                    val latLng = LatLng(searchDeviceRequest.lat, searchDeviceRequest.lon)
                    needGeoSearch = false
                    if (!TextUtils.isEmpty(round)) {
                        aMap.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                MapUtils.calculateLl(LatLngBounds.builder(), latLng, java.lang.Double.parseDouble(round)).build(), 30
                            )
                        )
                    } else {
                        // 使用当前点位的经纬度，指定缩放比例。
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f))
                    }
                    renderFilterView()
                    resetAdvanceFilter()
                    viewModel.start()
                }
            }

        findViewById<TextView>(R.id.tv_radius).setTextColor(0xffffeb76.toInt())
        findViewById<ImageView>(R.id.iv_radius).setImageResource(R.drawable.ic_putin_up)
    }

    internal fun clickPullDownList() {
        if (behavior != null) {
            behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Opens target-label selection for type "CPD". On success the labels are stored in SlotModule
     * and the search reruns; a null or failed result changes nothing.
     */
    internal fun clickSlotLocation() {
        CC.obtainBuilder("place_order")
            .setActionName("target_labels")
            .addParam("type", "CPD")
            .build()
            .callAsyncCallbackOnMainThread(object : IComponentCallback {
                override fun onResult(cc: CC, result: CCResult?) {
                    if (result != null) {
                        if (result.isSuccess) {
                            SlotModule.getInstance().updateFilteLabel(result.getDataItem("labels"))
                            needGeoSearch = false
                            viewModel.start()
                        }
                    }
                }
            })
    }

    /**
     * Toggles between map and list. The list gets the district or neighbourhood adapter to match
     * the zoom mode. onMapClick(null) un-highlights any selected marker so the panel does not stay
     * over the list, and the red dot is cleared either way.
     */
    internal fun clickType() {
        isMapMode = !isMapMode
        if (isMapMode) {
            findViewById<TextView>(R.id.tv_type).text = "列表"
            if (behavior != null) {
                behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else {
            findViewById<TextView>(R.id.tv_type).text = "地图"
            if (isInCityMode) {
                findViewById<RecyclerView>(R.id.recyclerView).adapter = districtAdapter
            } else {
                findViewById<RecyclerView>(R.id.recyclerView).adapter = nbhdAdapter
            }
            if (behavior != null) {
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
            onMapClick(null)
        }
        findViewById<View>(R.id.view_red_point).visibility = View.INVISIBLE
    }

    internal fun clickDate() {
        Navigator.navigateToSelectDateActivityForResult(this)
    }

    /**
     * Searches again around the request's lat/lon, which tracks the last camera stop taken while
     * needGeoSearch was true, so this amounts to searching the current screen centre.
     */
    internal fun clickScreenCenterWindow() {
        resetAdvanceFilter()
        viewModel.setCenterLatlng(
            LatLng(
                SlotModule.getInstance().getSearchDeviceRequest().lat,
                SlotModule.getInstance().getSearchDeviceRequest().lon
            )
        )
        viewModel.start()
    }

    private fun resetAdvanceFilter() {
        viewModel.resetAdvanceFilter()
        renderAdvancedFilter()
    }

    /**
     * Pans to the user's location and keeps the current zoom. The location is cached in
     * viewModel.locationCity. needGeoSearch is not changed, so the camera stop that follows
     * updates the request centre and the address.
     */
    internal fun clickLocationMy() {
        CC.obtainBuilder("location")
            .setActionName("location_current")
            .build()
            .callAsyncCallbackOnMainThread { _, result ->
                if (result.getDataItem<Any>("city") != null) {
                    viewModel.locationCity = result.getDataItem<City>("city")
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(LatLng(viewModel.locationCity!!.latitude, viewModel.locationCity!!.longitude)))
                } else {
                    CustomToast.error(result.errorMessage)
                }
            }
    }

    /**
     * The popup is created once, but its confirm and dismiss listeners are set again on every
     * open. pop_cover dims the screen while it is shown and is hidden on dismiss.
     */
    internal fun clickAdvancedFilter() {
        if(popWindow == null) {
            popWindow = ScreenAdvanceFilterPopWindow(this)
        }
        popWindow!!.setOnConfirmListener(AdvancedFilterConfirmListener(this))
        popWindow!!.setOnDismissListener { findViewById<View>(R.id.pop_cover).visibility = View.GONE }
        findViewById<View>(R.id.pop_cover).visibility = View.VISIBLE
        popWindow!!.showPopupWindow(findViewById<RelativeLayout>(R.id.rl_filter))
    }

    internal var popWindow: ScreenAdvanceFilterPopWindow? = null

    /**
     * Builds the shortage query from the current date range, content time, screen type and every
     * loaded neighbourhood's guid, selected or not. When no frequency list was chosen, the
     * recommended time slots are used instead. The query goes through SlotModule to the shortage
     * screen.
     */
    internal fun clickShortage() {
        val shortageRequest = ShortageRequest()
        val selectSlotRequest = SlotModule.getInstance().getSearchDeviceRequest()
        shortageRequest.startDate = selectSlotRequest.selectSlotRequest?.startDate
        shortageRequest.endDate = selectSlotRequest.selectSlotRequest?.endDate
        shortageRequest.contentTime = selectSlotRequest.contentTime
        val nbhds = dataHelper.nbhds
        val nbGuids: MutableList<String> = ArrayList()
        if (ObjectUtils.isNotEmpty(nbhds)) {
            for (nbhd in nbhds) {
                nbGuids.add(nbhd.guid)
            }
        }
        shortageRequest.nbGuids = nbGuids
        shortageRequest.frequencyTime = PutInUtil.getUsefulTimeSlots()
        shortageRequest.frequencyList = ObjectUtils.isEmpty(selectSlotRequest.selectSlotRequest?.frequencyList)
            .let { if(it) SlotModule.getInstance().recommendTimeSlot else selectSlotRequest.selectSlotRequest?.frequencyList
        }
        shortageRequest.screenType = SlotModule.getInstance().needDeviceType
        SlotModule.getInstance().shortageRequest = shortageRequest
        Navigator.navigateToShortageDetailActivity(this)
    }

    /**
     * Hides the panel and turns the highlighted marker back into a normal marker.
     */
    internal fun clickSelectDown() {
        findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
        if (marker != null) {
            marker!!.remove()
            val nbhd = marker!!.`object` as Nbhd
            addNormalMarker(nbhd)
            marker = null
        }
    }

    /**
     * Reads the choose status before the background loop. 2 means everything is selected, so every
     * neighbourhood is deselected; any other value selects them all. Views are redrawn only on the
     * UI thread afterwards.
     */
    internal fun selectAll() {
        val rsp = dataHelper.response
        resetAdvanceFilter()
        doAsync {
            // 已全选时取消全部，否则全部选中
            val select = rsp?.chooseStatus != 2
            for (nbhd in dataHelper.nbhds) {
                viewModel.setNbhdSelect(nbhd, select)
            }
            uiThread {
                renderAllNbhds()
                resolveSelectedData()
                renderBottomChooseStatus()
            }
        }
    }

    /**
     * Goes ahead only for real-name users with a loaded search. It collects every neighbourhood
     * whose chooseStatus is not 0 and sums their selected devices. With the free mark on, that sum
     * must not exceed the remaining VIP quota, with 0 when unknown. Example: quota 10 and 12
     * devices opens the warning dialog and stops.
     */
    internal fun startPutIn() {
        if (LoginAssistant.isRealName(this)) {
            if (viewModel.searchResponse.value != null) {
                val neighbors: MutableList<Nbhd> = ArrayList()

                var selectedDeviceCount = 0
                for (nbhd in dataHelper.nbhds) {
                    if (nbhd.chooseStatus != 0) {
                        neighbors.add(nbhd)
                        selectedDeviceCount += PlaceOrderUtils.getNbhdSelectedDeviceCount(nbhd)
                    }
                }
                var vipNum: VipPutInterestResponse? = viewModel.vipPutInterestLV.value
                if (SlotModule.getInstance().freeMark && selectedDeviceCount > (vipNum?.leftCount?:0)) {
                    val dialog = NotifyDialog.newInstance(supportFragmentManager)
                    dialog.setTitle("温馨提醒").setMessage(
                        "会员免费投放额度剩余${vipNum?.leftCount?:0}个，当前投放数量超出此范围，请前往修改后再投放～"
                    )
                    dialog.setBtnCancel("知道啦")
                    dialog.setBtnConfirm("立即修改")
                    // The "modify now" button reopens the advanced filter popup, creating it
                    // through clickAdvancedFilter the first time.
                    dialog.setOnConfirmClickListener {
                        if (popWindow == null) {
                            clickAdvancedFilter()
                        } else {
                            popWindow!!.showPopupWindow(findViewById(R.id.rl_filter))
                        }
                    }
                    dialog.show()
                    return
                }
                // The selection, its per-neighbourhood device map and its selectable-day map are
                // stored in SlotModule before navigating, because the order screen receives only
                // currentId.
                SlotModule.getInstance().userSelectNeighborhood = neighbors
                SlotModule.getInstance().nbhdMap = PutInUtil.getSelectedDevice(neighbors,false)
                SlotModule.getInstance().dayMap = PutInUtil.getCanSelectDayMap(neighbors)
                dataHelper.updateSelectedLimitNbhd()
                Navigator.navigateToEnsureOrderActivity(this, viewModel.currentId)
            }
        }
    }

    /**
     * Maps the response's choose status to the select-all checkbox: 0 or no response shows none, 1
     * shows partial, and any other value shows all.
     */
    fun renderBottomChooseStatus() {
        if (dataHelper.response == null) {
            findViewById<ImageView>(R.id.iv_choose_all).setImageResource(R.mipmap.common_ic_checkbox_none)
        } else {
            val response = dataHelper.response!!
            if (response.chooseStatus == 0) {
                findViewById<ImageView>(R.id.iv_choose_all).setImageResource(R.mipmap.common_ic_checkbox_none)
            } else if (response.chooseStatus == 1) {
                findViewById<ImageView>(R.id.iv_choose_all).setImageResource(R.mipmap.common_ic_checkbox_part)
            } else {
                findViewById<ImageView>(R.id.iv_choose_all).setImageResource(R.mipmap.common_ic_checkbox_all)
            }
        }
    }

    /**
     * 清除地图覆盖物，并重新绘制搜索范围与当前位置
     */
    private fun clearAddSomeThingToMap() {
        // Reuses the cached location when there is one. Otherwise it fetches it once, caches it,
        // and draws only when the fetch returns a city; a failed fetch shows the error and leaves
        // the map as it was.
        if(viewModel.locationCity == null) {
            CC.obtainBuilder("location")
                .withoutGlobalInterceptor()
                .setActionName("location_current")
                .build()
                .callAsyncCallbackOnMainThread { _, result2 ->
                    if (result2.getDataItem<Any>("city") != null) {
                        val current = result2.getDataItem<City>("city")
                        viewModel.locationCity = current
                        doClearAddSomeThingToMap(current!!)
                    } else {
                        CustomToast.error(result2.errorMessage)
                    }
                }
        } else {
            doClearAddSomeThingToMap(viewModel.locationCity!!)
        }

    }

    /**
     * aMap.clear removes every overlay, markers included, so anything still in markerList or
     * cityMarkerList is no longer drawn after this. The search circle is drawn around the request
     * centre, not around the user.
     */
    private fun doClearAddSomeThingToMap(current: City){
        val currentLatLng = LatLng(current.latitude, current.longitude)
        aMap.clear()
        val radius = SlotModule.getInstance().getSearchDeviceRequest().round
        if (ObjectUtils.isNotEmpty(radius)) {
            val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()
            PutInUtil.addPolylineCircle(
                LatLng(searchDeviceRequest.lat, searchDeviceRequest.lon),
                radius!!.toInt(),
                aMap
            )
        }

        // 添加我的位置图标及其周围 1 公里的范围圈
        aMap.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_putin_my_location)
                )
                .position(currentLatLng)
                .anchor(0.5f, 0.5f)
        )
        aMap.addCircle(
            CircleOptions()
                .center(currentLatLng)
                .fillColor(0x19000000)
                .strokeColor(0x19000000)
                .strokeWidth(1f)
                .radius(1000.0)
        )
    }

    /**
     * Shows the given message, clears the map back to the circle and own location, and zeroes all
     * totals, which also disables the start button.
     */
    fun renderEmptyNeighborHoodData(emptyText: String) {
        findViewById<LinearLayout>(R.id.ll_shortage).visibility = View.GONE
        clearAddSomeThingToMap()
        findViewById<TextView>(R.id.tv_empty).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_empty).text = emptyText
        findViewById<ImageView>(R.id.iv_choose_all).setImageResource(R.mipmap.common_ic_checkbox_none)
        updateBottomData(0.0, 0, 0, 0, false)
    }

    /**
     * Counts selected neighbourhoods, their selected devices and audience. Audience is hidden when
     * any loaded neighbourhood, selected or not, reports -1. Example: two selected with 300 and
     * 200 people and one unselected with -1 gives a count of 2 and an audience of 500, but the
     * audience is not shown.
     */
    fun resolveSelectedData() {
        var totalPrice = dataHelper.getTotalAmount()
        var selectCount = 0
        var totalDevice = 0
        var res = 0
        var showAud = true
        var n: Nbhd

        for (nbhd in dataHelper.nbhds) {
            n = nbhd
            if (n.chooseStatus != 0) {
                selectCount++
                totalDevice += PutInUtil.getTotalSelectedDeviceCount(n)
                res += n.audienceNumber
            }
            if (n.audienceNumber == -1) {
                showAud = false
            }
        }
        updateBottomData(totalPrice.toDouble(), totalDevice, selectCount, res, showAud)
    }

    /**
     * The first discount tier in list order whose limit is strictly below the total sets the sale
     * factor. Example: total 5000 with a first tier of limit 3000 and sale 0.9 shows 5000 struck
     * through and 4500 as the price. No matching tier leaves the factor at 1.0 and hides the
     * struck-through price.
     */
    private fun updateBottomData(
        totalPrice: Double,
        totalDevice: Int,
        selectCount: Int,
        res: Int,
        showAud: Boolean
    ) {
        var result = 1.0
        val getActivity = SlotModule.getInstance().disCountActivity
        if (ObjectUtils.isNotEmpty(getActivity)) {
            for (discountActivity in getActivity!!) {
                if (totalPrice > discountActivity.limit) {
                    result = discountActivity.sale
                    break
                }
            }
        }
        if (result != 1.0) {
            findViewById<CustomFontTextView>(R.id.tv_raw_price).visibility = View.VISIBLE
            findViewById<CustomFontTextView>(R.id.tv_raw_price).paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            findViewById<CustomFontTextView>(R.id.tv_raw_price).text = "¥" + PutInUtil.getFormatPrice(totalPrice)
            findViewById<CustomFontTextView>(R.id.tv_price).text =
                PutInUtil.getDiffSizePrice(totalPrice * result)
        } else {
            findViewById<CustomFontTextView>(R.id.tv_raw_price).visibility = View.GONE
            findViewById<CustomFontTextView>(R.id.tv_price).text = PutInUtil.getDiffSizePrice(totalPrice)
        }
        // The people count is shown only when audience data is complete and the user is logged in;
        // otherwise the summary stops at neighbourhoods and screens.
        var stringBuilder: SpannableStringBuilder = if (showAud && DataHelper.isLogin()) {
            SpanUtils()
                .append("覆盖").append("" + selectCount).setForegroundColor(-50829)
                .append("个小区、").append("" + totalDevice).setForegroundColor(-50829)
                .append("个屏、").append("" + res).setForegroundColor(-50829)
                .append("人").create()
        } else {
            SpanUtils()
                .append("覆盖").append("" + selectCount).setForegroundColor(-50829)
                .append("个小区、").append("" + totalDevice).setForegroundColor(-50829)
                .append("个屏").create()
        }
        findViewById<TextView>(R.id.tv_result).text = stringBuilder
        // Ordering is possible only with at least one selected neighbourhood.
        findViewById<MaterialButton>(R.id.tv_start).isEnabled = selectCount != 0
        renderBottomChooseStatus()
    }

    /**
     * The TextureMapView must receive the activity lifecycle calls to render and release
     * correctly. The radius highlight is reset here too, for when the picker is left without a
     * result.
     */
    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.mapView).onResume()
        findViewById<TextView>(R.id.tv_radius).setTextColor(Color.WHITE)
        findViewById<ImageView>(R.id.iv_radius).setImageResource(R.drawable.ic_putin_down)
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.mapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<TextureMapView>(R.id.mapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<TextureMapView>(R.id.mapView).onDestroy()
    }

    /**
     * Creates the map with no saved state, then sets a fixed starting view at zoom 12. That is the
     * city/neighbourhood threshold, so the first camera stop starts in neighbourhood mode.
     * Listeners, gestures, the custom style from assets and a disabled built-in location layer are
     * set up here, since the code draws its own location marker.
     */
    private fun initMap() {
        findViewById<TextureMapView>(R.id.mapView).onCreate(null)
        aMap = findViewById<TextureMapView>(R.id.mapView).map
        // Zoom is set before the centre; the two moves are separate updates.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(12f))
        aMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(30.183088, 120.184075)))
        aMap.setOnMarkerClickListener(this)
        aMap.setOnCameraChangeListener(this)
        aMap.setOnMapClickListener(this)
        aMap.setOnMapLoadedListener(this)
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.setGestureScaleByMapCenter(true)
        uiSettings.isRotateGesturesEnabled = false
        val mapCustomStyleOptions = CustomMapStyleOptions()
        mapCustomStyleOptions.setEnable(true)
        mapCustomStyleOptions.styleData = PutInUtil.getAssetsData(this, "map/style.data")
        mapCustomStyleOptions.styleExtraData = PutInUtil.getAssetsData(this, "map/style_extra.data")
        aMap.setCustomMapStyle(mapCustomStyleOptions)

        aMap.isMyLocationEnabled = false
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)
        myLocationStyle.showMyLocation(false)
        aMap.setMyLocationStyle(myLocationStyle)
    }

    /**
     * Unselected neighbourhoods use the grey marker. Selected ones are coloured by match in steps
     * of 0.2, each upper bound included. Example: match 0.5 is over 0.4 and at most 0.6, so it
     * uses the 60 background. Selected markers get z-index 200 plus match, above the unselected
     * ones at 100.
     */
    private fun addNormalMarker(nbhd: Nbhd) {
        val recommend =
            LayoutInflater.from(this).inflate(R.layout.layout_putin_infowindow_normal, null) as TextView
        recommend.text = PutInUtil.getFormatRecommend(nbhd.match)
        val match = nbhd.match
        val drawableId: Int
        drawableId = if (nbhd.chooseStatus == 0) {
            R.mipmap.common_bg_map_marker_nbhd_unselected
        } else if(match <= 0.2) {
            R.mipmap.common_bg_map_marker_nbhd_recomond_20
        } else if(match <= 0.4) {
            R.mipmap.common_bg_map_marker_nbhd_recomond_40
        } else if(match <= 0.6) {
            R.mipmap.common_bg_map_marker_nbhd_recomond_60
        } else if(match <= 0.8) {
            R.mipmap.common_bg_map_marker_nbhd_recomond_80
        } else {
            R.mipmap.common_bg_map_marker_nbhd_recomond_100
        }
        recommend.setBackgroundResource(drawableId)
        val markerOptions = MarkerOptions().anchor(0.5f, 0.7f)
            .position(
                LatLng(
                    java.lang.Double.parseDouble(nbhd.lat),
                    java.lang.Double.parseDouble(nbhd.lon)
                )
            )
            .icon(BitmapDescriptorFactory.fromView(recommend))
            .infoWindowEnable(false)
        if (nbhd.chooseStatus != 0) {
            markerOptions.zIndex((200 + nbhd.match).toFloat())
        } else {
            markerOptions.zIndex(100f)
        }
        val marker = aMap.addMarker(markerOptions)
        // Storing the Nbhd on the marker is how marker clicks and refreshNbhdMarker find the
        // neighbourhood again.
        marker.`object` = nbhd
        markerList.add(marker)
    }

    /**
     * Draws the enlarged name-and-recommendation marker at z-index 300 plus match, above every
     * normal marker. The caller keeps the returned marker in the marker field.
     */
    private fun addSelectedMarker(nbhd: Nbhd): Marker {
        val recommend = LayoutInflater.from(this)
            .inflate(R.layout.layout_putin_infowindow_selected, null) as TextView
        recommend.text = nbhd.name + " " + PutInUtil.getFormatRecommend(nbhd.match)
        val markerOptions = MarkerOptions().anchor(0.5f, 0.75f)
            .position(
                LatLng(
                    java.lang.Double.parseDouble(nbhd.lat),
                    java.lang.Double.parseDouble(nbhd.lon)
                )
            )
            .icon(BitmapDescriptorFactory.fromView(recommend))
            .zIndex((300 + nbhd.match).toFloat())
            .infoWindowEnable(false)
        val marker = aMap.addMarker(markerOptions)
        marker.`object` = nbhd
        markerList.add(marker)
        return marker
    }

    private fun addNeighborhoodMarker(districts: List<Nbhd>) {
        for (i in districts.indices) {
            addNormalMarker(districts[i])
        }
    }


    /**
     * Adds one marker per district showing its name and selected/total device count. A district
     * whose lat or lon fails to parse is placed at 0,0, because lat is only assigned after both
     * parse.
     */
    fun addCityMarker(data: List<District>) {
        val ops = ArrayList<MarkerOptions>()
        for (district in data) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.layout_putin_infowindow_district, null)
            val desc = SpanUtils()
                .append("" + PlaceOrderUtils.getDistrictSelectedDeviceCount(district)).setForegroundColor(-465124)
                .append("/" + district.deviceCount).create()
            view.findViewById<TextView>(R.id.districtNameTV).text = district.districtValue
            view.findViewById<TextView>(R.id.districtSelectedNumTV).text = desc
            val markerOption = run {
                var lat = 0.0
                var lon = 0.0
                try {
                    val parsedLat = java.lang.Double.parseDouble(district.lat)
                    lon = java.lang.Double.parseDouble(district.lon)
                    lat = parsedLat
                } catch (e: NumberFormatException) {
                }
                MarkerOptions().anchor(0.5f, 0.5f).position(LatLng(lat, lon))
                    .icon(BitmapDescriptorFactory.fromView(view)).infoWindowEnable(false)
            }
            ops.add(markerOption)
        }

        // The returned markers are matched to districts by index. They are made non-clickable, so
        // onMarkerClick never receives a district.
        val addedMarker = aMap.addMarkers(ops, false)
        for (i in addedMarker.indices) {
            addedMarker[i].`object` = data[i]
            addedMarker[i].isClickable = false
        }
        findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
        cityMarkerList.addAll(addedMarker)
    }

    /**
     * Three cases. With nothing highlighted, the tapped marker becomes the highlighted one.
     * Tapping the highlighted marker turns it back to normal and hides the panel. Tapping another
     * one restores the old highlight to normal and highlights the new one. Returning true consumes
     * the click, so no info window or default camera move follows.
     */
    override fun onMarkerClick(m: Marker): Boolean {
        if (m.`object` is Nbhd) {
            val nbhd = m.`object` as Nbhd
            // The tapped marker is always removed first and then redrawn in the right style, so
            // one neighbourhood never has two markers.
            m.remove()
            if (marker == null) {
                findViewById<LinearLayout>(R.id.ll_select).visibility = View.VISIBLE
                marker = addSelectedMarker(nbhd)
            } else {
                if (marker!!.`object` === m.`object`) {
                    findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
                    marker = null
                    addNormalMarker(nbhd)
                } else {
                    findViewById<LinearLayout>(R.id.ll_select).visibility = View.VISIBLE
                    marker!!.remove()
                    val nbhd1 = marker!!.`object` as Nbhd
                    addNormalMarker(nbhd1)
                    marker = addSelectedMarker(nbhd)
                }
            }
            refreshSelectNeighborView(marker)
        }
        return true
    }

    /**
     * Fills the panel for the highlighted neighbourhood. The recommendation colour follows the
     * same 0.2 steps as the marker backgrounds. Each unit price is formatted and split at the dot,
     * with the integer part larger. Example: "12.50" shows 12 at size 17 and 50 at size 13. A
     * screen type with no devices shows the "none" label.
     */
    private fun refreshSelectNeighborView(marker: Marker?) {
        if (marker == null) return
        val nbhd = marker.`object` as Nbhd
        val nameSpan = SpanUtils().append(nbhd.name.orEmpty())
            .setFontSize(SizeUtils.sp2px(15f)).setForegroundColor(0xff333333.toInt()).create()
        findViewById<TextView>(R.id.tv_certain_name).text = nameSpan
        val desc = SpanUtils().append("(").setFontSize(SizeUtils.sp2px(13f))
            .setForegroundColor(0xff333333.toInt())
            .append("" + PutInUtil.getSelectedDeviceCountInNeighbor(nbhd))
            .setFontSize(SizeUtils.sp2px(13f)).setForegroundColor(0xffff3973.toInt())
            .append("/" + nbhd.deviceCount + "屏)")
            .setFontSize(SizeUtils.sp2px(13f))
            .setForegroundColor(0xff333333.toInt()).create()
        findViewById<CustomFontTextView>(R.id.tv_certain_select_count).setText(desc)
        val color: Int
        val match = nbhd.match
        color = if (match <= 0.2) {
            0xffb59a9a.toInt()
        } else if (match <= 0.4) {
            0xffc88290.toInt()
        } else if (match <= 0.6) {
            0xffdb6a87.toInt()
        } else if (match <= 0.8) {
            0xffed527d.toInt()
        } else {
            0xffff3973.toInt()
        }
        findViewById<TextView>(R.id.tv_certain_recommend).setTextColor(color)
        findViewById<TextView>(R.id.tv_certain_recommend)
            .setText("推荐度:" + PutInUtil.getFormatRecommend(nbhd.match))
        findViewById<TextView>(R.id.tv_certain_address).setText(nbhd.location)
        if (nbhd.tnDeviceCount > 0) {
            val price = PutInUtil.getFormatPrice(nbhd.price)
            val array =
                price.split(("\\.").toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val range: SpanUtils = SpanUtils()
                .append("¥").setFontSize(13, true).setForegroundColor(Color.parseColor("#FF282729"))
                .append(array[0]).setFontSize(17, true)
                .setForegroundColor(Color.parseColor("#FF282729"))
                .append(".").setForegroundColor(Color.parseColor("#FF282729"))
                .append(array[1]).setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#FF282729"))
            (findViewById<View>(R.id.tv_certain_in_unit_price) as CustomFontTextView).text = range.create()
            (findViewById<View>(R.id.tv_certain_in_unit_label) as TextView).text = "/屏/天"
        } else {
            (findViewById<View>(R.id.tv_certain_in_unit_label) as TextView).setText("暂无")
            (findViewById<View>(R.id.tv_certain_in_unit_price) as CustomFontTextView).setText("")
        }

        if (nbhd.twDeviceCount > 0) {
            val price = PutInUtil.getFormatPrice(nbhd.twPrice)
            val array =
                price.split(("\\.").toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val range: SpanUtils = SpanUtils()
                .append("¥").setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#FF282729"))
                .append(array[0]).setFontSize(17, true).setForegroundColor(Color.parseColor("#FF282729"))
                .append(".").setForegroundColor(Color.parseColor("#FF282729")).append(array[1])
                .setFontSize(13, true)
                .setForegroundColor(Color.parseColor("#FF282729"))
            (findViewById<View>(R.id.tv_certain_out_unit_label) as TextView).text = "/屏/天"
            (findViewById<View>(R.id.tv_certain_out_unit_price) as CustomFontTextView).text = range.create()
        } else {
            (findViewById<View>(R.id.tv_certain_out_unit_label) as TextView).setText("暂无")
            (findViewById<View>(R.id.tv_certain_out_unit_price) as CustomFontTextView).setText("")
        }
        findViewById<CustomFontTextView>(R.id.tv_certain_total_price).text =
            PutInUtil.getDiffSizePrice(PlaceOrderUtils.getNbhdTotalAmount(nbhd))
        Glide.with(this)
            .load(nbhd.url)
            .placeholder(R.mipmap.neighborhood_default_top_pic)
            .centerCrop()
            .into(findViewById<View>(R.id.iv_certain_icon) as ImageView)
        // Opens the detail screen with request code 10007; its result refreshes this panel through
        // onActivityResult.
        findViewById<View>(R.id.rl_certain_root).setOnClickListener {
            SlotModule.getInstance().neighborhoodDetailsResponse = nbhd
            val intent = Intent(this@PutInActivity, NeighborhoodDetailActivity::class.java)
            intent.putExtra("id", viewModel.currentId)
            startActivityForResult(intent, 10007)
        }
        findViewById<ImageView>(R.id.iv_certain_choose)
            .setImageResource(PutInUtil.getChooseIcon(nbhd.chooseStatus))
        // Toggling from the panel deselects when fully chosen (status 2) and selects otherwise.
        // The panel, checkbox, totals and icon are then redrawn from the updated status.
        findViewById<View>(R.id.iv_certain_choose).setOnClickListener {
            viewModel.setNbhdSelect(
                nbhd,
                nbhd.chooseStatus != 2
            )
            refreshSelectNeighborView(marker)
            renderBottomChooseStatus()
            resolveSelectedData()
            findViewById<ImageView>(R.id.iv_certain_choose).setImageResource(
                PutInUtil.getChooseIcon(
                    nbhd.chooseStatus
                )
            )
            resetAdvanceFilter()
        }
    }

    /**
     * Keeps the scale bar in step during every camera move, not only when the move ends.
     */
    override fun onCameraChange(cameraPosition: CameraPosition?) {
        if (cameraPosition == null) return
        findViewById<MapScaleView>(R.id.mapScaleView).refreshScaleView(aMap)
    }

    /**
     * Runs when the camera settles. It may copy the centre into the request, switches between city
     * and neighbourhood mode when zoom crosses 12, and always starts a reverse geocode of the
     * centre. Example: zooming out to 11.5 from neighbourhood mode removes the neighbourhood
     * markers and draws district markers.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        if (needGeoSearch) {
            val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()
            searchDeviceRequest.lat = cameraPosition.target.latitude
            searchDeviceRequest.lon = cameraPosition.target.longitude
        }

        val zoom = cameraPosition.zoom
        var refresh = false
        if (zoom < 12) {
            if (!isInCityMode) {
                refresh = true
                isInCityMode = true
            }
        } else {
            if (isInCityMode) {
                refresh = true
                isInCityMode = false
            }
        }
        // A mode switch drops the highlighted marker and removes the other mode's markers before
        // redrawing, because markers are kept apart per mode.
        if (refresh) {
            renderAdvancedFilter()
            findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
            marker = null
            if (isInCityMode) {
                for (m in markerList) {
                    m.remove()
                }
            } else {
                for (m in cityMarkerList) {
                    m.remove()
                }
            }
            renderAllNbhds()
            resolveSelectedData()
            renderBottomChooseStatus()
        }

        // A new GeocodeSearch is created on every camera stop; its reply can arrive after later
        // camera moves.
        val geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Only replies with code 1000 are used. The label takes the first non-empty of
            // building, neighbourhood, township and district, falling back to "location lookup
            // failed". needGeoSearch is set back to true whatever the code, which ends any
            // suppression started before a code-driven move.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult, rCode: Int) {
                if (rCode == 1000) {
                    val regeocodeAddress = regeocodeResult.regeocodeAddress
                    val addr: String?
                    if (!regeocodeAddress.building.isNullOrEmpty()) {
                        addr = regeocodeAddress.building
                    } else if (!regeocodeAddress.neighborhood.isNullOrEmpty()) {
                        addr = regeocodeAddress.neighborhood
                    } else if (!regeocodeAddress.township.isNullOrEmpty()) {
                        addr = regeocodeAddress.township
                    } else if (!regeocodeAddress.district.isNullOrEmpty()) {
                        addr = regeocodeAddress.district
                    } else {
                        addr = "位置查询失败"
                    }
                    // Checked again on reply, so a flag cleared while the lookup was running keeps
                    // the label unchanged.
                    if (needGeoSearch) {
                        SlotModule.getInstance().selectLocationDesc = addr
                        findViewById<TextView>(R.id.tv_address).text = addr
                    }
                }
                needGeoSearch = true
            }

            override fun onGeocodeSearched(
                geocodeResult: GeocodeResult,
                i: Int
            ) {
            }
        })

        val point = LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude)
        geocodeSearch.getFromLocationAsyn(
            RegeocodeQuery(
                point,
                0f,
                SlotModule.getInstance().selectCityName
            )
        )
    }

    /**
     * Hides the panel and turns the highlighted marker back to normal. Also called with null from
     * clickType.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (findViewById<LinearLayout>(R.id.ll_select).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.ll_select).visibility = View.GONE
        }
        if (marker != null) {
            val nbhd = marker!!.`object` as Nbhd
            addNormalMarker(nbhd)
            marker!!.remove()
            marker = null
        }
    }

    override fun onMapLoaded() {
        onCityChanged() // 这位地图初始化完成时，以匹配城市是否设置正确
    }

    /**
     * 匹配城市是否设置正确
     */
    private fun onCityChanged() {
        if(viewModel.locationCity == null) {
            CC.obtainBuilder("location")
                .withoutGlobalInterceptor()
                .setActionName("location_current")
                .build()
                .callAsyncCallbackOnMainThread { _, result2 ->
                    if (result2.getDataItem<Any>("city") != null) {
                        val current = result2.getDataItem<City>("city")
                        viewModel.locationCity = result2.getDataItem<City>("city")
                        checkCity(current!!)
                    } else {
                        CustomToast.error(result2.errorMessage)
                    }
                }
        } else {
            checkCity(viewModel.locationCity!!)
        }
    }

    /**
     * If the selected city is the one the user is in, the search centres on the user's position.
     * Otherwise the city name is forward-geocoded and its first hit becomes the centre. In both
     * cases the request centre and the ViewModel centre are set before the search runs.
     * needGeoSearch is set to true so the camera stop that follows relabels the address.
     */
    private fun checkCity(current: City) {
        val selectedCity = SlotModule.getInstance().selectCityName
        needGeoSearch = true
        if (selectedCity.equals(current.districtValue)) {
            val latLng = LatLng(current.latitude, current.longitude)
            val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()
            searchDeviceRequest.lat = latLng.latitude
            searchDeviceRequest.lon = latLng.longitude
            viewModel.setCenterLatlng(latLng)
            viewModel.start()
        } else {
            // The synchronous geocoding call runs inside the Observable, on the thread chosen by
            // AndroidThreadTransformer. An empty result or failed lookup reaches the error
            // callback, which does nothing, so no search starts.
            Observable.create(ObservableOnSubscribe { emitter: ObservableEmitter<LatLng> ->
                val geocodeSearch = GeocodeSearch(this@PutInActivity)
                val result = geocodeSearch.getFromLocationName(GeocodeQuery(selectedCity, ""))
                val latLonPoint = result[0].latLonPoint
                emitter.onNext(LatLng(latLonPoint.latitude, latLonPoint.longitude))
                emitter.onComplete()
            })
                .compose(AndroidThreadTransformer())
                .subscribe(
                    { latLng: LatLng ->
                        val searchDeviceRequest = SlotModule.getInstance().getSearchDeviceRequest()
                        searchDeviceRequest.lat = latLng.latitude
                        searchDeviceRequest.lon = latLng.longitude
                        viewModel.setCenterLatlng(latLng)
                        viewModel.start()
                    },
                    {
                        // 地理编码失败时忽略
                    }
                )
        }
    }

    /**
     * Receives the advanced filter's choices. It stores screen type, recommendation threshold and
     * neighbourhood count in SlotModule, then refreshes the filter through the activity and reruns
     * the search.
     */
    private class AdvanceFilterConfirmListener(private val activity: PutInActivity) {
        fun onConfirm(
            screenType: Int,
            recommendStrategy: Int,
            neighborNumber: Int
        ) {
            SlotModule.getInstance().needNeighborNumber = neighborNumber
            SlotModule.getInstance().needNeighborMatch = recommendStrategy.toDouble()
            SlotModule.getInstance().needDeviceType = screenType
            activity.resetAdvanceFilter()
            activity.viewModel.start()
        }
    }
}
