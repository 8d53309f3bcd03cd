/*
 * Runs a three-step guide whose pages are city selection, target labels and time slot, shown in a
 * ViewPager. Pages are built only after the permissions action calls back. doInitView then creates
 * them off the main thread through named component actions and keeps each call's callId. On the
 * last step, those ids let the same components apply what the user chose. Page changes from the
 * next button, the header taps or the back key update currentPagerIndex and restyle the header
 * through updateTopView. The final press fetches the city and labels in the background, pushes
 * them into the view model and SlotModule, opens the put-in screen and finishes.
 */
package com.torsaro.media.ui.home.guide

import android.graphics.Color
import android.graphics.Paint
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.billy.cc.core.component.CC
import com.leon.android.common.bean.City
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.app.ConfigManager
import com.torsaro.media.app.Navigator
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.ui.putin.SlotModule
import kotlinx.android.synthetic.main.activity_self_putin_guide.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class SelfPutinGuideActivity : BaseActivity() {

    /**
     * Shown while the final step's background calls run, and dismissed either after navigation or
     * by the doAsync exception handler.
     */
    val loadingDialogFragment = LoadingDialogFragment()  // 遮罩层
    val viewModel: GuideViewModel by viewModels()
    /**
     * Mirrors the pager's selected page: 0 is city, 1 is labels and 2 is time slot. Only
     * onPageSelected writes it, while the next button, the time slot header and onBackPressed read
     * it.
     */
    var currentPagerIndex = 0
    /**
     * Holds the callId of the call that created the labels fragment. It stays empty until the IO
     * block in doInitView runs, and is sent back later so the component can apply that fragment's
     * selection.
     */
    private var targetLabelsId = ""
    private var locationId = ""
    override fun getLayoutId(): Int = R.layout.activity_self_putin_guide

    /**
     * No view listener exists until the permissions action calls back on the main thread and
     * doInitView runs.
     */
    override fun start() {
        initStatusBar()
        CC.obtainBuilder("permissions").setActionName("permissions_check_app")
                .addParam("permission", 2)
                .build().callAsyncCallbackOnMainThread { _, _ ->
                    doInitView()
                }
    }

    fun doInitView() {
        // With only three pages, a limit of two keeps every fragment alive, so each keeps its
        // selection while the user moves between steps.
        container.offscreenPageLimit = 2
        viewModel.viewModelScope.launch {
            val fragments = mutableListOf<Fragment>()
            // call() blocks until the component returns, so the fragments are created on
            // Dispatchers.IO. Their list order fixes the page indexes 0, 1 and 2.
            withContext(Dispatchers.IO) {
                CC.obtainBuilder("location").setActionName("location_select_city_fragment")
                        .addParam("selectedCityId", "-1")
                        .build().also {
                    fragments.add(it.call().getDataItem<Fragment>("fragment"))
                    locationId = it.callId
                }
                CC.obtainBuilder("place_order").setActionName("target_labels_fragment")
                        .build().also {
                    fragments.add(it.call().getDataItem<Fragment>("fragment"))
                    targetLabelsId = it.callId
                }
                fragments.add(TimeSlotFragment.newInstance())
            }
            // Runs back on the main thread once withContext returns. Until then the pager has no
            // adapter, although the listeners below are already registered.
            container.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
        }
        container.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Every page change passes through here, whether it comes from the button, a header
            // tap or the back key, so the index and the header stay in step.
            override fun onPageSelected(position: Int) {
                currentPagerIndex = position
                updateTopView(position)
                when(currentPagerIndex) {
                    0 , 1 -> nextStepBtn.text = "下一步"
                    2 -> {
                        nextStepBtn.text = "完成"
                        // Writes this fixed value under the key as soon as the last page is shown,
                        // before the user presses the finish button.
                        ConfigManager.getInstance().put("home_self_putin_guide", "2022061712")
                    }
                }
            }
        })

        nextStepBtn.onClick {
            when(currentPagerIndex) {
                0 -> container.setCurrentItem(1, true)
                1 -> container.setCurrentItem(2, true)
                2 -> {
                    nextStepBtn.text = "完成"
                    loadingDialogFragment.show(this@SelfPutinGuideActivity)
                    doAsync(exceptionHandler = { runOnUiThread { loadingDialogFragment.dismiss() } }) {
                        // The same action name goes to both components; the locationId or
                        // targetLabelsId parameter selects which earlier fragment's choice is
                        // applied.
                        val city = CC.obtainBuilder("location").setActionName("target_labels_apply_guide_labels")
                            .addParam("locationId", locationId)
                            .cancelOnDestroyWith(this@SelfPutinGuideActivity)
                            .build().call().getDataItem<City>("city")
                        // The city's coordinates are looked up before applyFilter copies them. A
                        // failed lookup keeps the earlier ones.
                        runCatching { viewModel.locateCity(city.districtValue) }
                        // postValue is used because this still runs on the doAsync background
                        // thread.
                        viewModel.dyCityLV.postValue(city.districtValue)
                        // A null districtCode is stored as an empty string.
                        viewModel.addressCode = city.districtCode ?: ""
                        val label = CC.obtainBuilder("place_order").setActionName("target_labels_apply_guide_labels")
                                .addParam("targetLabelsId", targetLabelsId)
                                .cancelOnDestroyWith(this@SelfPutinGuideActivity)
                                .build().call()
                        // The labels are handed to SlotModule before applyFilter runs, and
                        // navigation happens only after both.
                        runOnUiThread{
                            SlotModule.getInstance().updateFilteLabel(label.getDataItem<Map<String, List<String>>>("labels"))
                            viewModel.applyFilter()
                            Navigator.navigateToPutInActivity(this@SelfPutinGuideActivity)
                            loadingDialogFragment.dismiss()
                            finish()
                        }
                    }
                }
            }
        }

        targetCityTV.onClick {
            container.setCurrentItem(0, true)
        }

        targetCityIV.onClick {
            container.setCurrentItem(0, true)
        }

        targetPeopleTV.onClick {
            container.setCurrentItem(1, true)
        }

        targetPeopleIV.onClick {
            container.setCurrentItem(1, true)
        }

        // The time slot step can be reached from page 1 only, so the labels step can't be skipped
        // from the city page. The city and people headers jump freely.
        timeSlotIV.onClick {
            if(currentPagerIndex == 1) {
                container.setCurrentItem(2, true)
            }
        }

        timeSlotTV.onClick {
            if(currentPagerIndex == 1) {
                container.setCurrentItem(2, true)
            }
        }

        backIV.onClick {
            finish()
        }
    }

    private fun initStatusBar() {
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setDarkMode(this)
        StatusBarUtil.setColor(this, Color.WHITE)
    }

    /**
     * Styles each header step from position: earlier steps show as passed, the current one is
     * highlighted and underlined, and later ones are grey. For example, at position 1 the city
     * shows as passed, the first connector is pink, people is selected and underlined, and the
     * second connector and time slot are grey.
     */
    private fun updateTopView(position: Int) {
        targetCityFirstTV.setBackgroundResource(R.drawable.bg_circle_ff3973_19dp)
        targetCityIV.setImageResource(
            if (position == 0) R.mipmap.icon_target_city_selected
            else R.mipmap.icon_target_city_guide_pass
        )
        targetCityTV.textColorResource =
            if (position == 0) R.color.color_ff3973
            else R.color.color_282729
        // Assigning flags replaces every paint flag, anti-alias included, so the next line turns
        // anti-alias back on.
        targetCityTV.paint.flags = if (position == 0) Paint.UNDERLINE_TEXT_FLAG else 0
        targetCityTV.paint.isAntiAlias = true

        firstToSecond.backgroundColorResource =
            if (position > 0) R.color.color_ff3973
            else R.color.common_div_line_eeeeee
        targetPeopleSecondTV.setBackgroundResource(
            if (position > 0) R.drawable.bg_circle_ff3973_19dp
            else R.drawable.bg_circle_d5d5d5_19dp
        )
        targetPeopleIV.setImageResource(
            when (position) {
                0 -> R.mipmap.icon_target_people_unselected
                1 -> R.mipmap.icon_target_people_selected
                2 -> R.mipmap.icon_target_people_guide_pass
                else -> R.mipmap.icon_target_people_unselected
            }
        )
        targetPeopleTV.textColorResource =
            when (position) {
                0 -> R.color.color_d5d5d5
                1 -> R.color.color_ff3973
                2 -> R.color.color_282729
                else -> R.color.color_d5d5d5
            }
        targetPeopleTV.paint.flags = if (position == 1) Paint.UNDERLINE_TEXT_FLAG else 0
        targetPeopleTV.paint.isAntiAlias = true

        secondToThird.backgroundColorResource =
            if (position > 1) R.color.color_ff3973
            else R.color.common_div_line_eeeeee
        timeSlotThirdTV.setBackgroundResource(
            if (position == 2) R.drawable.bg_circle_ff3973_19dp
            else R.drawable.bg_circle_d5d5d5_19dp
        )
        timeSlotIV.setImageResource(
            if (position == 2) R.mipmap.icon_time_slot_selected
            else R.mipmap.icon_time_slot_unselected
        )
        timeSlotTV.textColorResource =
            if (position == 2) R.color.color_ff3973
            else R.color.color_d5d5d5
        timeSlotTV.paint.flags = if (position == 2) Paint.UNDERLINE_TEXT_FLAG else 0
        timeSlotTV.paint.isAntiAlias = true
    }

    /**
     * Steps back one page at a time, so page 2 goes to page 1. The activity is left only from page
     * 0.
     */
    override fun onBackPressed() {
        if (currentPagerIndex > 0) {
            container.setCurrentItem(currentPagerIndex - 1, true)
        } else {
            super.onBackPressed()
        }
    }
}
