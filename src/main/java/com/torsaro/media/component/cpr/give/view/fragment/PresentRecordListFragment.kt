/*
 * Shows one type of present record as a list, with a year-month picker that chooses the month to
 * query. The type from the arguments reaches the fragment-scoped vm in onCreate. A confirmed month
 * goes to the activity-scoped vmAct. Its date observer updates the month label and passes the
 * month on to vm.setDate. Results from vm.presentRecord then fill the two count views and the
 * adapter.
 */
package com.torsaro.media.component.cpr.give.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.base.BaseFragment
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.extensions.loadSuccess
import com.leon.android.common.utils.CustomToast
import com.leon.android.widgets.CustomFontTextView
import com.torsaro.media.component.cpr.R
import com.torsaro.media.component.cpr.give.data.model.response.PackagePresentRe
import com.torsaro.media.component.cpr.give.vm.PresentRecordActVm
import com.torsaro.media.component.cpr.give.vm.PresentRecordVM
import java.text.SimpleDateFormat
import java.util.Calendar

class PresentRecordListFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: Int): PresentRecordListFragment {
            return PresentRecordListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Fragment-scoped, so each instance keeps its own type, request, records and isFirst flag.
     */
    val vm by viewModels<PresentRecordVM>()

    /**
     * Scoped to the activity, so every fragment of the same activity that observes vmAct.date gets
     * a month picked here.
     */
    val vmAct by activityViewModels<PresentRecordActVm>()

    /**
     * Parses only the day part of the user's createTime, which is its first 10 characters of a
     * "yyyy-MM-dd HH:mm:ss" string.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Built on first use, after the view exists, because it needs requireContext(). Its range runs
     * from the account's creation day to now, and setType below shows only the year and month
     * wheels.
     */
    val datePicker: TimePickerView by lazy {
        val createDate = LocalUserDataSource.getUserInfo()?.createTime?.subSequence(0, 10).toString()
        val startCalendar = Calendar.getInstance()
        startCalendar.time = dateFormat.parse(createDate)
        val endCalendar =  Calendar.getInstance()
        endCalendar.timeInMillis = System.currentTimeMillis()
        // The confirmed Date goes to the shared activity model, not straight to vm, and comes back
        // through the vmAct.date observer.
        TimePickerBuilder(requireContext()) { date, _ ->
            vmAct.setDate(date)
        }.setLayoutRes(R.layout.cpr_date_picker_title) { v: View ->
            v.findViewById<TextView>(R.id.confirmTV).setOnClickListener {
                // returnData fires the builder callback above with the current wheel selection, so
                // confirm both applies the choice and closes the picker.
                datePicker.returnData()
                datePicker.dismiss()
            }
            v.findViewById<TextView>(R.id.cancelTV).setOnClickListener {
                datePicker.dismiss()
            }
            //重置为当前查询的月份
            v.findViewById<TextView>(R.id.resetTV).setOnClickListener {
                // The query date is in "yyyy-MM" form, so the wheel jumps to the first day of that
                // month; if no request is set yet, nothing happens.
                vm.reqPresentRecord.value?.date?.let {
                    val resetCalendar = Calendar.getInstance()
                    resetCalendar.time = SimpleDateFormat("yyyy-MM").parse(it)
                    datePicker.setDate(resetCalendar)
                }
            }
        }.setDividerColor(Color.parseColor("#1AFF3973")).setContentTextSize(15)
            .setCancelColor(Color.parseColor("#FF666666")).setSubmitColor(Color.parseColor("#FFFF3973"))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setTitleSize(15).setSubCalSize(15).setRangDate(
                startCalendar, endCalendar
            ).setTitleText("选择日期").build()
    }

    /**
     * The full format parses createTime, the day format finds today's date, and the "MM-dd" format
     * is what older rows show.
     */
    val displayDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val displayDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
    val displayDateFormat2 = SimpleDateFormat("MM-dd")
    val adapter: BaseQuickAdapter<PackagePresentRe, BaseViewHolder> =
        object : BaseQuickAdapter<PackagePresentRe, BaseViewHolder>(R.layout.cpr_item_give_record) {
            override fun convert(holder: BaseViewHolder, item: PackagePresentRe) {
                item.let {
                    holder.itemView.let { view ->
                        view.findViewById<TextView>(R.id.recordDateTV).text = it.createTime?.let { d -> formatDate(d) } ?: ""
                        // Takes the text after the first space of createTime, which is the time of
                        // day.
                        view.findViewById<TextView>(R.id.recordTimeTV).text = it.createTime?.split(" ") ?.get(1) ?:""
                        // The description is bold and dark, then the package name follows in
                        // full-width parentheses, grey and 14 dp.
                        view.findViewById<TextView>(R.id.cprPackageNameTV).text = SpanUtils()
                            .append(it.desc?:"")
                            .setForegroundColor(Color.parseColor("#FF282729"))
                            .setBold()
                            .append("（${it.packageName}）" ?: "")
                            .setForegroundColor(Color.parseColor("#FF999999"))
                            .setFontSize(14, true)
                            .create()
                        view.findViewById<TextView>(R.id.accountInfoTV).text = "${it.phone}（${it.name}）"
                        view.findViewById<CustomFontTextView>(R.id.packageNumTV).text = it.countDesc
                        // Only rows whose desc equals "赠出" get green counts; every other desc gets
                        // the pink colour.
                        if ("赠出" == item.desc) {
                            view.findViewById<CustomFontTextView>(R.id.packageNumTV).setTextColor(Color.parseColor("#FF0ED057"))
                        } else {
                            view.findViewById<CustomFontTextView>(R.id.packageNumTV).setTextColor(Color.parseColor("#ffff3973"))
                        }
                    }
                }
            }

            // When the day part of the date matches today's day, it returns "今天". Otherwise it
            // parses the full timestamp and returns month-day, so a timestamp from another day
            // shows as "MM-dd".
            fun formatDate(date: String):String {
                val nowDateStr = displayDateFormat1.format(System.currentTimeMillis())

                return  if (nowDateStr == date.split(" ").get(0)) "今天" else {
                    displayDateFormat2.format(displayDateFormat.parse(date))
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs before the view is built, so vm.type is already set when initView picks which
            // columns to hide.
            vm.init(it.getInt("type", -1))
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.cpr_fragment_give_record_list
    }

    override fun initView() {
        requireView().apply {
            // Moves the wheel to the month that is being queried before showing the picker, so the
            // picker always opens on that month.
            findViewById<TextView>(R.id.recordMonthTV).setOnClickListener {
                vm.reqPresentRecord.value?.date?.let {
                    val resetCalendar = Calendar.getInstance()
                    resetCalendar.time = SimpleDateFormat("yyyy-MM").parse(it)
                    datePicker.setDate(resetCalendar)
                }
                datePicker.show()
            }
            findViewById<RecyclerView>(R.id.packageRecordRV).adapter = adapter
            // Type 1 hides the out-flow column and type 2 hides the in-flow column, each with the
            // divider between them. Any other type keeps both columns.
            if (vm.type == 1) {
                requireView().findViewById<TextView>(R.id.outFlowTitleTV).visibility = View.GONE
                requireView().findViewById<CustomFontTextView>(R.id.outFlowCountTV).visibility = View.GONE
                requireView().findViewById<View>(R.id.titleDivView).visibility = View.GONE
            } else if (vm.type == 2){
                requireView().findViewById<TextView>(R.id.inFlowTitleTV).visibility = View.GONE
                requireView().findViewById<CustomFontTextView>(R.id.inFlowCountTV).visibility = View.GONE
                requireView().findViewById<View>(R.id.titleDivView).visibility = View.GONE
            }
        }
    }

    override fun bindModel() {
        // The first lambda handles a successful result and the second takes an error message,
        // which marks rootLL as loaded and shows a toast.
        vm.presentRecord.observe(this, Observer { res ->
            updateViewByData(res,
                requireView().findViewById<View>(R.id.rootLL),
                {
                    requireView().findViewById<CustomFontTextView>(R.id.inFlowCountTV).text = "${it?.inFlowCount}"
                    requireView().findViewById<CustomFontTextView>(R.id.outFlowCountTV).text = "${it?.outFlowCount}"
                    // Replaces the whole list. The empty layout is attached only once, and the
                    // adapter shows it when the new list is empty.
                    adapter.setNewInstance(it?.packagePresentRes?.toMutableList())
                    if (!adapter.hasEmptyView()) {
                        adapter.setEmptyView(R.layout.cpr_present_empty)
                    }
                },
                {
                    requireView().findViewById<View>(R.id.rootLL).loadSuccess()
                    CustomToast.error(it)
                }
            )
        })
        vm.reqPresentRecord.observe(this, Observer {  })
        vmAct.date.observe(this, Observer {
            val gNowDate = SimpleDateFormat("yyyy-MM").format(System.currentTimeMillis())
            // Turns "yyyy-MM" into "yyyy年MM月" by replacing the first dash with 年 and the next with
            // 月.
            val nowDate = it?.replaceFirst("-", "年")?.replaceFirst("-", "月") ?: ""
            // "本月" shows only if the first month received is the current one. Later picks of the
            // current month show the full year-month text.
            if (gNowDate == it && vm.isFirst) {
                requireView().findViewById<TextView>(R.id.recordMonthTV).text = "本月"
            } else {
                requireView().findViewById<TextView>(R.id.recordMonthTV).text = nowDate
            }
            // Cleared before the request is updated, so only the first month received can produce
            // "本月".
            vm.isFirst = false
            vm.setDate(it)
        })
    }

    override fun initData() {

    }
}
