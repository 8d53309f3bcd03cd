/*
 * Shows one neighbourhood's details while an order is being confirmed, and lets permitted users
 * open its real-time flow page. A caller launches it through the companion start, which stores the
 * neighbourhood and the order in static fields before the activity exists. initView then passes
 * them to the view model. The view model publishes the neighbourhood, the selected-device count
 * and the total price as LiveData, and bindModel sends each into the header, counter and amount
 * views. The pager holds a single device-list fragment, and leaving always returns RESULT_OK to
 * the caller.
 */
package com.torsaro.media.component.cpr.submitorder.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.NumUtils
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.submitorder.view.fragment.NbhdDetailDeviceListFragment
import com.torsaro.media.component.cpr.submitorder.vm.ConfirmOrderNbhdDetailVM
import kotlinx.android.synthetic.main.cpr_activity_confirm_nbhd_detail.*
import java.util.Calendar

class ConfirmOrderNbhdDetailActivity : BaseActivity() {

    val viewModel: ConfirmOrderNbhdDetailVM by viewModels()

    override fun getLayoutId(): Int = R.layout.cpr_activity_confirm_nbhd_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter reads the fragments array. That array is already filled here because
        // property initializers run during construction, before initView.
        dataContainer.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

        }
        // Observers are attached before start, so the values that start publishes reach the views.
        bindModel()
        // If start was not called in this process, nbhd is null, the view model is never started
        // and the average flow falls back to 0.
        nbhd?.let { viewModel.start(it, placeOrderVO) }
        avgFlowTV.text = NumUtils.formatFlowNum(nbhd?.avgReachPersons ?: 0)
        goNbhdRealFlowMCV.visibility = if (canWatchRealFlow()) View.VISIBLE else View.GONE
        setListener()
    }

    private fun setListener() {
        backIV.setOnClickListener { onBackPressed() }
        goNbhdRealFlowMCV.setOnClickListener {
            // Outside open hours, a single-button notice is shown instead of navigating.
            if (!isOpenTime()) {
                //系统休息
                CommonDialogFragment.Builder(this)
                    .setLayoutId(R.layout.common_notify_dialog_single_btn)
                    .widthDp(260)
                    .setText(R.id.msgTV, "系统正在休息，请早上7点后再来查看～")
                    .setText(R.id.centerTV, "知道了")
                    .addOnClickListener(R.id.centerTV) { dialog, view ->
                        dialog.dismiss()
                    }
                    .build()
                    .show(supportFragmentManager, "tips")
            } else {
                // Asks the flow component asynchronously for its real-time page, passing the view
                // model's neighbourhood.
                CC.obtainBuilder("flow")
                    .setActionName("flow_nbhd_real_flow")
                    .addParam("nbhd", viewModel.getNbhd())
                    .build()
                    .callAsync()
            }
        }
    }

    /**
     * 配置了实时客流权限的账号才能查看
     */
    fun canWatchRealFlow(): Boolean {
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        // Missing customer info counts as no permission, which hides the entry in initView.
        return customerInfo != null && customerInfo.hashPermission("SSLL")
    }

    fun isOpenTime(): Boolean {
        val current = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Open from 07:00 through 00:59. For example, hour 0 is open, hour 3 is closed and hour 7
        // is open.
        return current >= 7 || current < 1
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK, so the caller sees success whether or not the selection
        // changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private val fragments = arrayOf<Fragment>(NbhdDetailDeviceListFragment.newInstance(1))

    override fun bindModel() {
        viewModel.nbhdLV.observe(this, Observer {
            initNbhdInfo(it)
        })
        viewModel.nbhdSelectDeviceCountLV.observe(this, Observer {
            // Renders the count over the total, so 3 selected of 10 devices reads 3/10, with the
            // count in its own colour.
            val deviceNumSpan = SpanUtils()
                .append("" + it)
                .setForegroundColor(-50829)
                .append("/${viewModel.getNbhd().deviceCount}")
                .create()
            selectedNumTV.text = deviceNumSpan
        })
        viewModel.nbhdTotalPriceLV.observe(this, Observer {
            // A null price is shown as 0.
            totalAmountTV.text = PlaceOrderUtils.formatPrice(it?.toDouble() ?: 0, 15, 19, 15)
        })
    }

    private fun initNbhdInfo(n: Nbhd) {
        // Setting this value triggers the count observer in bindModel, so the counter updates
        // together with the neighbourhood.
        viewModel.nbhdSelectDeviceCountLV.value = PlaceOrderUtils.getNbhdSelectedDeviceCount(n)
        Glide.with(this)
            .load(n.url)
            .placeholder(R.mipmap.cpr_nbhd_default_top_pic)
            .centerCrop()
            .into(iv_cover)
        tv_name.text = n.name
        totalAmountTV.text = PlaceOrderUtils.formatPrice(PlaceOrderUtils.getNbhdTotalAmount(n), 15, 19, 15)
        nbhdAddressTV.text = n.location
        nbhdTypeTV.text = n.place_type
        avgFlowTV.text = NumUtils.formatFlowNum(n.avgReachPersons)
        // A formatted price such as 12.50 splits into 12 and 50, drawn at size 19 beside a size-15
        // currency sign.
        val list = NumUtils.formatNumber(n.price).split(".")
        deviceUnitPriceTV.text = SpanUtils()
            .append("¥").setFontSize(15, true).setForegroundColor(Color.parseColor("#282729"))
            .append(list[0]).setFontSize(19, true).setForegroundColor(Color.parseColor("#282729"))
            .append(".").setForegroundColor(Color.parseColor("#282729"))
            .append(list[1]).setFontSize(19, true).setForegroundColor(Color.parseColor("#282729"))
            .create()
    }

    companion object {
        private var nbhd: Nbhd? = null
        private var placeOrderVO: PlaceOrderVO? = null
        /**
         * Stores the arguments statically rather than in the Intent, so a later launch overwrites
         * them for any instance still reading them.
         */
        fun start(context: Activity, nbhd: Nbhd, ov: PlaceOrderVO?, requestCode: Int) {
            this.nbhd = nbhd
            this.placeOrderVO = ov
            val intent = Intent(context, ConfirmOrderNbhdDetailActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
