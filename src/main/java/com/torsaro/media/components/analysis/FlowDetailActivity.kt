/*
 * Shows a tabbed detail screen for a date range and a comma-separated list of order codes taken
 * from the launching intent. start() runs init, bindData and setListener in that order, then
 * requests the label dictionary. The view model's tabType list yields one pager page per entry,
 * and loadingLv shows or hides a single loading dialog. A new date range can arrive through the
 * component call's callback or through onActivityResult, and both paths pass it to
 * viewModel.setDateRange as yyyy-MM-dd strings.
 */
package com.torsaro.media.components.analysis

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.leon.android.common.utils.StatusBarUtil
import com.torsaro.media.R
import com.torsaro.media.components.analysis.viewModel.FlowDetailViewModel
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.putin.LoadingDialogFragment
import java.text.SimpleDateFormat
import kotlinx.android.synthetic.main.activity_flow_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class FlowDetailActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_flow_detail

    /**
     * The same pattern parses the intent extras into epoch millis and formats picker results back
     * into strings, so both directions must agree.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val viewModel by viewModels<FlowDetailViewModel>()
    val loadingDialogFragment = LoadingDialogFragment()


    companion object {
        // Dates must be yyyy-MM-dd or the parse in init fails; codeList is joined with commas.
        fun start(context: Context, startDate: String, endDate: String, codeList: String) {
            context.startActivity<FlowDetailActivity>("startDate" to startDate, "endDate" to endDate, "codeList" to codeList)
        }
    }

    override fun start() {
        StatusBarUtil.setTranslucent(this)
        init()
        bindData()
        setListener()
        viewModel.fectchProLabelDic()
    }

    fun init() {
        // These millis fix the picker's outer bounds, while getStartDate/getEndDate give the
        // current selection.
        viewModel.startDate = dateFormat.parse(intent.getStringExtra("startDate")).time
        viewModel.endDate = dateFormat.parse(intent.getStringExtra("endDate")).time

        val startDateStr = intent.getStringExtra("startDate") ?: ""
        val endDateStr = intent.getStringExtra("endDate") ?: ""
        // This is null only on a fresh launch, so after a configuration change the view model
        // keeps the user's chosen range instead of resetting to the extras.
        if (lastNonConfigurationInstance == null) {
            viewModel.setDateRange(startDateStr, endDateStr)
        }

        // 将传入的工单code集合转移到详情页面
        val codeListFromIntent = viewModel.orderCodeList
        // init runs again after recreation while the view model survives, so clearing first
        // prevents duplicate codes.
        codeListFromIntent.clear()
        intent.getStringExtra("codeList")?.let {
            // For example, "A1,B2" becomes ["A1", "B2"], and an empty string becomes one empty
            // entry.
            val list = it.split(",")
            codeListFromIntent.addAll(list)
        }
    }

    fun bindData() {
        viewModel.loadingLv.observe(this) { loading ->
            if (loading == true) {
                loadingDialogFragment.show(supportFragmentManager, "loading")
            } else {
                loadingDialogFragment.dismiss()
            }
        }

        // Each emission rebuilds the adapter: page i gets dictItemDesc (empty if null) as its
        // argument and dictItemName as its title.
        viewModel.tabType.observe(this) { dicList ->
            dicList?.let {
                val fragments = it.map { dic ->
                    FlowHumanPropertyFragment.newInstance(dic.dictItemDesc ?: "")
                }

                humanPropertyVp.adapter = object : SimpleFragmentPagerAdapter<Fragment>(supportFragmentManager, fragments) {
                    override fun getPageTitle(position: Int): CharSequence? {
                        return it[position].dictItemName
                    }
                }

                // This runs after the adapter is set so the tabs take their titles from it.
                humanPropertyTl.setupWithViewPager(humanPropertyVp)
            }
        }
    }

    fun setListener() {
        backIv.onClick {
            finish()
        }

        selectDateTv.onClick {
            // startTime/endTime bound the pickable range, and the two selected-range keys send the
            // current selection in millis.
            val builder = CC.obtainBuilder("app")
                .setActionName("app_select_date_range")
                .addParam("startTime", viewModel.startDate)
                .addParam("endTime", viewModel.endDate)
                .addParam("selctedStartRange", dateFormat.parse(viewModel.getStartDate()).time)
                .addParam("selectedEndRange", dateFormat.parse(viewModel.getEndDate()).time)
                .build()
            builder.callAsyncCallbackOnMainThread { cc, result ->
                if (result.isSuccess) {
                    val startDateTime = result.getDataItem<Long>("startTime", -1) ?: -1
                    val endDateTime = result.getDataItem<Long>("endTime", -1) ?: -1
                    // -1 is the default for a missing key, so any negative value leaves the range
                    // unchanged.
                    if (startDateTime >= 0 && endDateTime >= 0) {
                        val startDate = dateFormat.format(result.getDataItem<Long>("startTime", -1))
                        val endDate = dateFormat.format(result.getDataItem<Long>("endTime", -1))
                        viewModel.setDateRange(startDate, endDate)
                    }
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This second return path applies the same -1 check as the component callback.
        if (resultCode == Activity.RESULT_OK) {
            val startDateTime = data?.getLongExtra("startTime", -1) ?: -1
            val endDateTime = data?.getLongExtra("endTime", -1) ?: -1
            if (startDateTime >= 0 && endDateTime >= 0) {
                val startDate = dateFormat.format(data?.getLongExtra("startTime", -1))
                val endDate = dateFormat.format(data?.getLongExtra("endTime", -1))
                viewModel.setDateRange(startDate, endDate)
            }
        }
    }
}
