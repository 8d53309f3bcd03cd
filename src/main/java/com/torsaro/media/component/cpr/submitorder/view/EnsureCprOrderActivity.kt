/*
 * Drives the screen where a user checks and submits an order. The EnsureOrderViewModel is fed from
 * the intent extras, then the activity observes its LiveData (confirm response, order response,
 * filter labels, city, industry, confirm parameters and the forbidden-label flag) and redraws text
 * and visibility as values arrive. Tapping the date, city, industry, case or forbidden-label
 * fields opens a picker, and each picker's result is written back into the view model, which emits
 * again and refreshes the screen. Submitting asks for confirmation and calls submitOrder; on
 * success the app moves to the order detail component and closes this screen and the place-order
 * index screen. Two flags and the selectedLabels list decide what the forbidden-label text shows.
 */
package com.torsaro.media.component.cpr.submitorder.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.bean.City
import com.leon.android.common.bean.SubIndustry
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.extensions.ActivityResult
import com.leon.android.common.extensions.getParam
import com.leon.android.common.extensions.getParamNotNull
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.extensions.startForResult
import com.leon.android.common.utils.CustomToast
import com.leon.android.common.app.AppManager
import com.leon.android.common.widgets.CommonDialogFragment
import com.suke.widget.SwitchButton
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.bean.PackageInfoAppRes
import com.torsaro.media.component.cpr.bean.PlayForbiddenLabelReq
import com.torsaro.media.component.cpr.data.model.vo.ConfirmOrderVO
import com.torsaro.media.component.cpr.industry.view.IndustryActivity
import com.torsaro.media.component.cpr.placeorder.CprPlaceOrderIndexActivity
import com.torsaro.media.component.cpr.placeorder.PlaceOrderSelectDateActivity
import com.torsaro.media.component.cpr.placeorder.view.fragment.PlayForbiddenLabelSelectActivity
import com.torsaro.media.component.cpr.submitorder.vm.EnsureOrderViewModel
import com.zyyoona7.itemdecoration.RecyclerViewDivider

import org.jetbrains.anko.dip

import java.text.SimpleDateFormat
import java.util.Calendar

class EnsureCprOrderActivity: BaseActivity() {

    companion object {
        /**
         * Starts the screen for a result under the caller's request code; the result is delivered
         * to the caller's onActivityResult.
         */
        fun start(context: Activity, requestCode: Int) {
            Intent(context, EnsureCprOrderActivity::class.java).let {
                context.startActivityForResult(it, requestCode)
            }
        }
    }

    /**
     * The view model is scoped to this activity, so every observer in bindModel and every picker
     * callback reads and writes the same instance.
     */
    val viewModel: EnsureOrderViewModel by viewModels()

    /**
     * Set to true only after the forbidden-label picker returns OK; with no labels chosen, it
     * makes the label text read as the neutral blue value instead of the red prompt.
     */
    var fromForbiddenViewConfirm = false

    /**
     * Tracks whether the filter list shows every label or only the first seven; the filterLabels
     * observer resets it to false.
     */
    private var expand = false

    /**
     * Assigned only when confirmInfoParam emits, and passed to the label picker when the label
     * text is tapped.
     */
    lateinit var playForbiddenLabelReq: PlayForbiddenLabelReq



    override fun getLayoutId(): Int {
        return R.layout.cpr_activity_ensure_order
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The package info arrives under the "codes" extra and is handed to the view model before
        // any observer in bindModel can see data.
        viewModel.init(getParam<PackageInfoAppRes>("codes"))
        // A preset industry list is applied only when it is present and has entries; otherwise the
        // view model keeps its own industry value.
        val industry = getParam<List<SubIndustry>>("industry")
        if (!industry.isNullOrEmpty()) {
            viewModel.setIndustry(industry, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Uses an 8dp empty gap between label rows instead of a drawn divider line.
        findViewById<RecyclerView>(R.id.filterLabelRV).addItemDecoration(RecyclerViewDivider.linear()
            .dividerSize(dip(8)).asSpace().build())
        findViewById<RecyclerView>(R.id.filterLabelRV).adapter = topInfoAdapter
        initUserInfo()
        setListener()
        // Starts the label text as the red underlined prompt; updateForbiddenLabels and the
        // hasForbiddenLabel observer replace it later.
        findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
            .append("提升投放成功率")
            .setForegroundColor(0xFFFF3973.toInt())
            .setUnderline()
            .create()
    }

    /**
     * Customer fields come from the locally stored customer info; if that is null, each TextView
     * gets null text.
     */
    private fun initUserInfo() {
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        findViewById<TextView>(R.id.enterpriseNameTV).text = customerInfo?.customerName
        findViewById<TextView>(R.id.nameTV).text = customerInfo?.contacter
        findViewById<TextView>(R.id.phoneTV).text = customerInfo?.contactPhone
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.backIV).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.modifyOrderInfoTV).setOnClickListener {
            // Shows a bottom sheet that lets the user pick which part of the order to change; each
            // button opens the matching picker and then closes the sheet.
            CommonDialogFragment.Builder(this)
                .setLayoutId(R.layout.cpr_dialog_modify_order_info)
                .widthPx(ViewGroup.LayoutParams.MATCH_PARENT)
                .gravity(Gravity.BOTTOM)
                .addOnClickListener(R.id.slotDateBTN) { dialg, _ ->
                    goSelectDate()
                    dialg.dismiss()
                }
                .addOnClickListener(R.id.slotLocationBTN) { dialg, _ ->
                    goSlotCity()
                    dialg.dismiss()
                }
                .addOnClickListener(R.id.customerIndustryBTN) { dialg, _ ->
                    goIndustry()
                    dialg.dismiss()
                }
                .addOnClickListener(R.id.cancelBTN) { dialg, _ ->
                    goCaseSwitch()
                    dialg.dismiss()
                }
                .addOnClickListener(R.id.cancelBTN) { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
                .show(supportFragmentManager, "modifyOrderInfo")
        }
        // Opening the date, case or industry picker clears both label flags, so
        // updateForbiddenLabels leaves the label text unchanged until a city change or a picker
        // result sets needUpdateForbiddenLabel again.
        findViewById<LinearLayout>(R.id.slotDateDurationLL).setOnClickListener {
            needUpdateForbiddenLabel = false
            fromForbiddenViewConfirm = false
            goSelectDate()
        }
        findViewById<TextView>(R.id.caseNameTV).setOnClickListener {
            needUpdateForbiddenLabel = false
            fromForbiddenViewConfirm = false
            goCaseSwitch()
        }
        findViewById<TextView>(R.id.customerIndustryTV).setOnClickListener {
            needUpdateForbiddenLabel = false
            fromForbiddenViewConfirm = false
            goIndustry()
        }
        findViewById<TextView>(R.id.slotCityTV).setOnClickListener {
            goSlotCity()
        }
        findViewById<MaterialButton>(R.id.changeLocationBTN).setOnClickListener {
            goSlotCity()
        }
        findViewById<TextView>(R.id.materialTypeTV).setOnClickListener {
            // The request code given here is the one onActivityResult checks before reading the
            // picked labels.
            PlayForbiddenLabelSelectActivity.start(this, 0x100112, playForbiddenLabelReq, selectedLabels)
        }
        findViewById<MaterialButton>(R.id.submitOrderTV).setOnClickListener {
            // The order is sent only after the user confirms in this dialog; the outcome arrives
            // through the orderResponse observer.
            CommonDialogFragment.Builder(this)
                .widthDp(260)
                .setLayoutId(R.layout.common_notify_dialog)
                .setText(R.id.titleTV, "提示")
                .setText(R.id.cancelTV, "取消")
                .setText(R.id.confirmTV, "提交")
                .setText(R.id.msgTV, "是否确认要提交订单?")
                .addOnClickListener(R.id.cancelTV) { dialog, _ ->
                    dialog.dismiss()
                }
                .addOnClickListener(R.id.confirmTV) { dialog, _ ->
                    viewModel.submitOrder()
                    dialog.dismiss()
                }
                .build()
                .show(supportFragmentManager, "ensureSubmit")
        }

        findViewById<ImageView>(R.id.searchIV).setOnClickListener {

        }
        // The expand state persists across clicks on this listener and is reset when the labels
        // change.
        findViewById<TextView>(R.id.showMoreFilterTV).setOnClickListener {
            // Flipping the flag picks which list goes to the adapter and swaps the button text and
            // arrow icon to match.
            expand = expand.not()
            if (expand) {
                topInfoAdapter.setNewInstance(viewModel.filterLabels.value?.toMutableList())
                findViewById<TextView>(R.id.showMoreFilterTV).text = "收起"
                findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cpr_icon_close_more, 0)
            } else {
                findViewById<TextView>(R.id.showMoreFilterTV).text = "展开"
                findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cpr_icon_show_more, 0)
                // collapsed: only the first 7 labels are shown
                topInfoAdapter.setNewInstance(viewModel.filterLabels.value?.toMutableList()?.subList(0, 7))

            }
        }

        // Maps the switch to the view model's chainFlag as 1 when checked and 2 when unchecked.
        findViewById<SwitchButton>(R.id.switchBtn).setOnCheckedChangeListener { view, isChecked ->
            viewModel.chainFlag = if (isChecked) 1 else 2
        }
    }

    /**
     * Writes the forbidden-label text from selectedLabels, but only while needUpdateForbiddenLabel
     * is true.
     */
    private fun updateForbiddenLabels() {
        if (!needUpdateForbiddenLabel) return
        // With no labels chosen, the text depends on fromForbiddenViewConfirm: blue neutral text
        // after the picker confirmed an empty choice, and the red prompt otherwise.
        if (selectedLabels.isEmpty()) {
            if (fromForbiddenViewConfirm) {
                findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                    .append("不限")
                    .setForegroundColor(0xFF2D2CB6.toInt())
                    .setUnderline()
                    .create()
            } else {
                findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                    .append("提升投放成功率")
                    .setForegroundColor(0xFFFF3973.toInt())
                    .setUnderline()
                    .create()
            }
        } else {
            // Joins the labels with the "、" separator; for example A, B and C become "A、B、C", and
            // a single label stays as it is.
            var content = ""
            selectedLabels.forEach {
                content = if (content.isBlank()) {
                    it
                } else {
                    "$content、$it"
                }
            }
            findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                .append(content)
                .setForegroundColor(0xFF2D2CB6.toInt())
                .setUnderline()
                .create()
        }
    }

    fun goIndustry() {
        // Sends the current industry selection to the picker so it can preselect it; a successful
        // non-null result replaces the view model's industry, whose observer then redraws the
        // text.
        startForResult(Intent(this, IndustryActivity::class.java), mapOf("selected" to viewModel.industry.value, "fromCprCodeListFragment" to false)) { result: ActivityResult<List<SubIndustry>> ->
            LogUtils.d(result)
            if (result.isSucceed) {
                result.data?.let {
                    viewModel.setIndustry(it)
                }
            }
        }
    }

    /**
     * Used in both directions: it parses the view model's start and end strings into millis for
     * the picker and formats the picked dates back into strings.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun goSelectDate() {
        // The selectable window runs from midnight today for 60 days: 3600 * 24 * 1000 * 60 =
        // 5,184,000,000 ms is added to today's start. Within it, a range may cover at most 30
        // days.
        val start = getCurrentDateMillis()
        startForResult<Any>(Intent(this, PlaceOrderSelectDateActivity::class.java), mapOf(
            "enableStartTime" to start,
            // selectable window: 60 days from today
            "enableEndTime" to start + 3600 * 24 * 1000L * 60,
            "selectedStartRange" to dateFormat.parse(viewModel.startDate).time,
            "selectedEndRange" to dateFormat.parse(viewModel.endDate).time,
            "maxSelectableRang" to 30L,
        )).observe(this, Observer {
            LogUtils.d(it)
            if (it.isSucceed) {
                LogUtils.d(it.data)
                // The picker returns a Pair whose first and second values are the chosen start and
                // end; both are formatted back to yyyy-MM-dd before setDate.
                val pair = it.data as Pair<*, *>?
                val startDate = dateFormat.format(pair?.first)
                val endDate = dateFormat.format(pair?.second)
                viewModel.setDate(startDate, endDate)
            }
        })
    }

    fun goCaseSwitch() {
        // The case picker opens only after a confirm response has arrived and succeeded; the case
        // list is prepared first, and the view model itself is passed to the picker so both
        // screens share its state.
        viewModel.confirmResponse.value?.let {
            if (it.succeed()) {
                viewModel.initCaseList()
                startForResult<Any>(Intent(this, OrderCaseActivity::class.java), mapOf(
                    "viewModel" to viewModel,
                )) {
                }
            }
        }

    }

    /**
     * Returns the millis for 00:00:00.000 today in the default time zone, which is the start of
     * the date picker's window.
     */
    private fun getCurrentDateMillis(): Long {
        val instance = Calendar.getInstance()
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.SECOND, 0)
        instance.set(Calendar.MILLISECOND, 0)
        return instance.timeInMillis
    }

    fun goSlotCity() {
        // Asks the "location" component for its "location_search" action in the background; a
        // successful result carries the chosen City under "city", which goes to the view model.
        CC.obtainBuilder("location")
            .setActionName("location_search")
            .build()
            .callAsync{cc, result ->
                if (result.isSuccess) {
                    viewModel.setCity(result.getDataItem<City>("city"))
                }
            }
    }

    /**
     * Each item is a pair of label name and label content, shown in the two TextViews of one row.
     */
    val topInfoAdapter = object : BaseQuickAdapter<Pair<CharSequence, CharSequence>, BaseViewHolder>(R.layout.cpr_item_filter_label_info) {
        override fun convert(holder: BaseViewHolder, item: Pair<CharSequence, CharSequence>) {
            holder.setText(R.id.labelNameTV, item.first)
                .setText(R.id.labelContentTV, item.second)
        }

    }

    override fun isStatusBarDarkMode(): Boolean {
        return false
    }

    override fun onDestroy() {
        // Resets chainFlag to 2, the same value an unchecked switch gives, as the screen goes
        // away.
        viewModel.chainFlag = 2
        super.onDestroy()
    }


    override fun bindModel() {
        // In the first lambda the confirm data fills in the dates and case name and shows the
        // content; the second lambda handles the failed response.
        viewModel.confirmResponse.observe(this, Observer { res ->
            updateViewByData(res, findViewById<ConstraintLayout>(R.id.rootView), {
                if (it != null) {
                    updateConfirmInfo(it)
                }
                findViewById<LinearLayout>(R.id.bottomView).visibility = View.VISIBLE
                findViewById<View>(R.id.errorView).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.container).visibility = View.VISIBLE
                // Finds the confirm data within the case list; if it is not found (-1) or sits at
                // index 0, the first case name is shown.
                val index = viewModel.caseList.value?.indexOf(it) ?: -1
                val spanUtils = SpanUtils()
                if (index > 0) {
                    findViewById<TextView>(R.id.caseNameTV).text = spanUtils
                        .append(viewModel.caseNames.get(index))
                        .setUnderline()
                        .create()
                } else {
                    findViewById<TextView>(R.id.caseNameTV).text = spanUtils
                        .append(viewModel.caseNames.get(0))
                        .setUnderline()
                        .create()
                }
                // A notice message in the response is shown once per emission in a single-button
                // dialog.
                it?.response?.noticeMessage?.let {msg ->
                    CommonDialogFragment.Builder(this)
                        .widthDp(260)
                        .setLayoutId(R.layout.common_notify_dialog_single_btn)
                        .setText(R.id.msgTV, msg)
                        .setText(R.id.centerTV, "知道了")
                        .addOnClickListener(R.id.centerTV) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .build()
                        .show(supportFragmentManager, "noticeMsg")
                }
            }, {
                // Code 60000 swaps the content and bottom bar for the error view with the server
                // message; any other failure only shows a toast and keeps the current layout.
                if (res.code == 60000) {
                    findViewById<LinearLayout>(R.id.bottomView).visibility = View.GONE
                    findViewById<TextView>(R.id.tipsMsgTV).text = res.message
                    findViewById<View>(R.id.errorView).visibility = View.VISIBLE
                    findViewById<NestedScrollView>(R.id.container).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.errorView).visibility = View.GONE
                    CustomToast.error(it)
                }
                findViewById<ConstraintLayout>(R.id.rootView).loadSuccess()
            })
            // Submit stays disabled until the latest confirm response has succeeded.
            findViewById<MaterialButton>(R.id.submitOrderTV).isEnabled = res.succeed()
        })

        viewModel.orderResponse.observe(this, Observer {
            updateViewByData(it, findViewById<ConstraintLayout>(R.id.rootView), {
                // After a successful submit, the order component opens the detail for the returned
                // guid, then this screen and the place-order index screen are closed.
                CC.obtainBuilder("order")
                    .setActionName("order_detail")
                    .addParam("guid", it?.guid)
                    .build()
                    .callAsync()
                AppManager.finishActivity(EnsureCprOrderActivity::class.java)
                AppManager.finishActivity(CprPlaceOrderIndexActivity::class.java)
            }, {
                findViewById<ConstraintLayout>(R.id.rootView).loadSuccess()
                CustomToast.error(it)
            })
        })

        // Each new label list collapses the view; for example, 10 labels show the first 7 with the
        // expand button visible, while 7 or fewer are all shown with the button hidden.
        viewModel.filterLabels.observe(this, Observer {
            val size = it.size
            expand = false
            if (size > 7) {
                topInfoAdapter.setNewInstance(viewModel.filterLabels.value?.toMutableList()?.subList(0, 7))
                findViewById<TextView>(R.id.showMoreFilterTV).text = "展开"
                findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.cpr_icon_show_more, 0)
                findViewById<TextView>(R.id.showMoreFilterTV).visibility = View.VISIBLE
            } else {
                topInfoAdapter.setNewInstance(viewModel.filterLabels.value?.toMutableList())
                findViewById<TextView>(R.id.showMoreFilterTV).visibility = View.GONE
            }
        })

        viewModel.locationCity.observe(this, Observer {
            updateViewByData(it, findViewById<ConstraintLayout>(R.id.rootView), {

            }, {
                findViewById<ConstraintLayout>(R.id.rootView).loadSuccess()
                CustomToast.error(it)
            })
        })

        viewModel.industry.observe(this, Observer {
            // A null or empty industry list shows the neutral text; otherwise only the first entry
            // is shown, as "typeName（name）".
            if (it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.customerIndustryTV).text = SpanUtils().append("不限").setUnderline().create()
            } else {
                var industry = "不限"
                if (it.firstOrNull() != null) {
                    industry = "${it.firstOrNull()?.typeName}（${it.firstOrNull()?.name}）"
                }
                findViewById<TextView>(R.id.customerIndustryTV).text = SpanUtils().append(industry).setUnderline().create()
            }

        })

        viewModel.city.observe(this, Observer {
            // A new city drops any chosen forbidden labels and lets updateForbiddenLabels write
            // the text again, because labels picked for the old area no longer apply.
            needUpdateForbiddenLabel = true
            fromForbiddenViewConfirm = false
            selectedLabels.clear()
            findViewById<TextView>(R.id.slotCityTV).text = SpanUtils()
                .append("${it.districtValue}，").setUnderline()
                .append("${it.title}").setUnderline()
                .create()
        })

        viewModel.confirmInfoParam.observe(this, Observer {
            // Copies the view model's current confirm parameters into the request used both to
            // fetch the forbidden-label list and to open the label picker.
            playForbiddenLabelReq = PlayForbiddenLabelReq(
                it.endDate,
                it.industryCodes,
                it.addressCodes,
                it.lat,
                it.lon,
                it.packageVoucherCodes,
                it.startDate,
                it.radius,
                it.duration
            )
            viewModel.fetchForbiddenLabelList(playForbiddenLabelReq)
        })

        // When labels exist, the label text is enabled and shows either the prompt, the blue
        // neutral text, or the joined choices; when none exist, choices are cleared and the text
        // is disabled in grey.
        viewModel.hasForbiddenLabel.observe(this, Observer {
            if (it) {
                findViewById<TextView>(R.id.materialTypeTV).isEnabled = true
                if (selectedLabels.size == 0) {
                    if (fromForbiddenViewConfirm) {
                        findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                            .append("不限")
                            .setForegroundColor(0xFF2D2CB6.toInt())
                            .setUnderline()
                            .create()
                    } else {
                        findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                            .append("提升投放成功率")
                            .setForegroundColor(0xFFFF3973.toInt())
                            .setUnderline()
                            .create()
                    }
                } else {
                    updateForbiddenLabels()
                }
            } else {
                selectedLabels.clear()
                findViewById<TextView>(R.id.materialTypeTV).isEnabled = false
                findViewById<TextView>(R.id.materialTypeTV).text = SpanUtils()
                    .append("不限")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .create()
            }

        })
    }

    /**
     * Turns dashes into dots in both dates, so yyyy-MM-dd shows as yyyy.MM.dd, and shows the day
     * count the server returned; a null response leaves both fields as they are.
     */
    fun updateConfirmInfo(confirmVO: ConfirmOrderVO) {
        confirmVO.response?.let {
            val startDate = it.startDate?.replace("-", ".")
            val endDate = it.endDate?.replace("-", ".")
            findViewById<TextView>(R.id.slotDateDurationTV).text = SpanUtils()
                .append("$startDate - $endDate").setUnderline().create()
            findViewById<TextView>(R.id.slotDaysTV).text = SpanUtils()
                .append("共${it.dayNum}天").setUnderline().create()
        }
    }

    /**
     * Holds the forbidden labels the user picked. It is cleared on a city change or when no labels
     * are available, and replaced on every picker result.
     */
    private val selectedLabels = arrayListOf<String>()

    /**
     * Gates updateForbiddenLabels. It starts true, and is set true again by a city change or a
     * picker result and false when the date, case or industry picker opens.
     */
    var needUpdateForbiddenLabel = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i("ensureCprOrderActivity onActivityResult requestCode $requestCode resultCode $resultCode")
        // Only an OK result from the label picker is handled; any other request code or a cancel
        // leaves the chosen labels unchanged.
        if (requestCode == 0x100112 && resultCode == RESULT_OK) {
            needUpdateForbiddenLabel = true
            selectedLabels.clear()
            // Replaces the chosen labels with the picker's list, marks that the picker confirmed,
            // refreshes the text, and then hands the same list to the view model.
            selectedLabels.addAll(data?.extras?.get("selectedLabels") as ArrayList<String>)
            fromForbiddenViewConfirm = true
            updateForbiddenLabels()
            viewModel.setForbiddenLabels(selectedLabels)
        }
    }
}
