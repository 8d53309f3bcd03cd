/*
 * Shows one order's device lists as pages, lets the user pick a target date and opens a community
 * search for that date. start builds one list page, or two when the "type" extra is "CPD"
 * (otherwise the tab bar is hidden), then sets up views, listeners and observers before asking the
 * view model to load. The picker therefore exists before dateList can fill it. The order id and a
 * JSON list of dates arrive as extras written by go, and a zero id ends the screen. The view
 * model's loading, errorMsg, dateList and targetDate LiveData drive the dialog, placeholder,
 * picker and date label.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.view.ScreenTypeTabHelper
import com.leon.android.common.view.ScreenTypeVO
import com.leon.android.common.view.onScreenTypeItemClick
import com.torsaro.media.R
import com.torsaro.media.ui.base.BaseActivity
import com.torsaro.media.ui.common.SimpleFragmentPagerAdapter
import com.torsaro.media.ui.order.playinfosearch.PlayInfoCommunitySearchActivity
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.util.toJson
import com.torsaro.media.util.toObject

import kotlinx.android.synthetic.main.activity_order_devices_detail.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class OrderDevicesDetailActivity: BaseActivity() {

    val viewModel: OrderDeviceDetailViewModel by viewModels()

    /**
     * Filled in start before initView hands it to the pager adapter, so a tab position is also a
     * page index.
     */
    val fragments: MutableList<OrderDetailDeviceListFragment> = ArrayList()

    /**
     * One dialog instance is reused for every loading show and dismiss.
     */
    val loadingDialogFragment = LoadingDialogFragment()
    /**
     * Assigned in initDatePicker during initView; the click listener and the dateList observer
     * both use it, so they must be set up after initView.
     */
    lateinit var optionsPickerView: OptionsPickerView<String>

    override fun getLayoutId(): Int {
        return R.layout.activity_order_devices_detail
    }

    override fun start() {
        fragments.add(OrderDetailDeviceListFragment.newInstance(1))
        if ("CPD" == intent.getStringExtra("type")) {
            fragments.add(OrderDetailDeviceListFragment.newInstance(2))
        } else {
            screen_type_RV.visibility = View.GONE
        }
        initView()
        setListener()
        bindModel()
        // getIntExtra returns the default 0 when "guid" is absent, so 0 is read as no order.
        val intExtra = intent.getIntExtra("guid", 0)
        if (intExtra == 0) {
            CustomToast.warning("获取订单数据失败！")
            finish()
        } else {
            val stringExtra = intent.getStringExtra("targetDates")
            // If targetDates is missing or fails to parse, initData is never called and the screen
            // stays empty.
            if (stringExtra != null) {
                val objType = object : TypeToken<List<String>>() {}.type
                val list: List<String> = stringExtra.toObject(objType) ?: return
                viewModel.initData(intExtra, list)
            }
        }
    }

    fun initView() {
        val fragmentPagerAdapter = SimpleFragmentPagerAdapter(supportFragmentManager, fragments)
        ScreenTypeTabHelper.initTypeView(screen_type_RV, object : onScreenTypeItemClick {
            override fun onClick(
                typeVO: ScreenTypeVO,
                position: Int,
                adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>
            ) {
                // The tapped tab's index selects the pager page; with only one page the tab bar is
                // hidden.
                data_container.currentItem = position
            }

        })
        //设置Viewpager是否可以滚动
        data_container.setNoScroll(true)
        //设置适配器
        data_container.adapter = fragmentPagerAdapter
        initDatePicker()
    }

    fun initDatePicker() {
        // options1 indexes getDateListData(), so that list must match the one last passed to
        // setPicker from dateList.
        optionsPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            viewModel.setTargetDateValue(viewModel.getDateListData()[options1])
        }.setSubCalSize(15).setContentTextSize(20)
            .setLayoutRes(R.layout.widget_pick_view) { v ->
                //自定义布局中的控件初始化及事件处理
                val tvFinish: TextView = v.findViewById(R.id.tvFinish)
                val tvCancel: TextView = v.findViewById(R.id.tvCancel)
                tvFinish.onClick {
                    //点击完成，确认选择内容
                    optionsPickerView.returnData()
                    optionsPickerView.dismiss()
                }

                tvCancel.onClick {
                    //点击取消，关闭
                    optionsPickerView.dismiss()
                }
            }
            .setDecorView(rootConstraintLayout)
            .build<String>()
    }

    fun setListener() {
        putinDataFL.onClick { optionsPickerView.show() }
        searchIV.onClick {
            // The search opens only when neighbourhood info is loaded and a target date is chosen;
            // otherwise the tap is ignored.
            val orderPlayNbhdInfo = viewModel.orderPlayNbhdInfo ?: return@onClick
            if (TextUtils.isEmpty(viewModel.targetDate.value)) {
                return@onClick
            }
            // The isEmpty check above has already ruled out null, which the non-null assertion
            // below relies on.
            val value: String?= viewModel.targetDate.value
            PlayInfoCommunitySearchActivity.start(
                this@OrderDevicesDetailActivity,
                viewModel.orderId,
                value!!,
                orderPlayNbhdInfo,
                intent.getStringExtra("type") ?: "CPD"
            )
        }
    }

    fun bindModel() {
        viewModel.loading.observe(this) { show ->
            if (show) loadingDialogFragment.show(this) else loadingDialogFragment.dismiss()
        }

        viewModel.errorMsg.observe(this) { errorMsg ->
            if (!TextUtils.isEmpty(errorMsg)) {
                data_container.visibility = View.GONE
                timePlaceHolder.text = errorMsg
                timePlaceHolder.visibility = View.VISIBLE
            } else {
                data_container.visibility = View.VISIBLE
                timePlaceHolder.visibility = View.GONE
            }
        }

        viewModel.dateList.observe(this) {
            optionsPickerView.setPicker(it)
        }

        viewModel.targetDate.observe(this) {
            device_detail_date.text = it
        }
    }

    companion object {
        @JvmStatic
        fun go(context: Context, orderId: Int, targetDates: List<String>, type: String) {
            context.startActivity<OrderDevicesDetailActivity>(
                "guid" to orderId,
                "targetDates" to targetDates.toJson(),
                "type" to type
            )
        }

    }

}
