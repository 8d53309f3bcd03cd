/*
 * Binds a SearchDeviceRequest as the summary block at the top of an order confirmation list. The
 * block shows the chosen districts, the date range with a day count, time slots with play counts,
 * the content length, a collapsible list of filter labels, the customer's contact details and the
 * checkbox state of restricted neighbourhoods. Much of this data does not come from the bound
 * request. It is read from the SlotModule singleton, DataHelper and the PutinDataHelper given to
 * the constructor, so the row shows their state as it was at bind time. Both click listeners are
 * stored by their setters and only attached during a bind, so they must be set before the row is
 * bound.
 */
package com.torsaro.media.ui.putin.binder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.leon.android.common.vo.PutinDataHelper
import com.torsaro.media.R
import com.torsaro.media.ui.putin.PutInUtil
import com.torsaro.media.ui.putin.SlotModule
import com.torsaro.media.ui.putin.entity.SearchDeviceRequest
import com.torsaro.media.util.DataHelper
import com.torsaro.media.widget.itemdecoration.RecyclerViewDivider
import me.drakeet.multitype.ItemViewBinder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Pair

/**
 * dataHelper is read on every bind for the selected restricted neighbourhoods and their combined
 * choose status.
 */
class EnsureOrderTopItemViewBinder(val dataHelper: PutinDataHelper) :
    ItemViewBinder<SearchDeviceRequest, EnsureOrderTopItemViewBinder.ViewHolder>() {
    /**
     * Kept until the next bind, when it is attached to limitDetail. While it is still null, that
     * view has no click action.
     */
    private var limitDetailClickListener: View.OnClickListener? = null
    /**
     * Attached to both the checkbox image and its label, so tapping either runs the same handler.
     */
    private var limitCheckClickListener: View.OnClickListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.layout_binder_ensure_order_top, parent, false)
        return ViewHolder(root)
    }

    public override fun onBindViewHolder(holder: ViewHolder, request: SearchDeviceRequest) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_city).text = getCitys(request)
            findViewById<TextView>(R.id.tv_time).text = getTime(request)
            findViewById<TextView>(R.id.tv_segment).text = getSegment()
            // The content length comes from the singleton's searchDeviceRequest rather than the
            // bound request, and is shown in seconds.
            findViewById<TextView>(R.id.tv_content_time).text =
                SlotModule.getInstance().searchDeviceRequest.contentTime.toString() + "秒"

            // A recycled holder is bound again with the same RecyclerView, and each
            // addItemDecoration call would add another 8dp gap. The spacing is therefore added
            // only while no decoration is present.
            if (findViewById<RecyclerView>(R.id.filterLabelRV).itemDecorationCount < 1) {
                findViewById<RecyclerView>(R.id.filterLabelRV).addItemDecoration(
                    RecyclerViewDivider.linear()
                        .asSpace()
                        .dividerSize(SizeUtils.dp2px(8f))
                        .hideLastDivider(true)
                        .build()
                )
            }

            val labelsPair = SlotModule.getInstance().filterLabel
            // expand is local to this bind and captured by the click listener below. Every rebind
            // therefore starts collapsed and replaces the previous listener.
            var expand = false
            findViewById<TextView>(R.id.showMoreFilterTV).text = "展开"
            findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.cpr_icon_show_more,
                0
            )
            // The toggle is shown only when there are labels to reveal.
            if (labelsPair.isNotEmpty()) {
                findViewById<TextView>(R.id.showMoreFilterTV).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.showMoreFilterTV).visibility = View.GONE
            }
            // A new adapter is created on every bind and starts on an empty list, so no labels
            // appear until the toggle is tapped.
            val list = mutableListOf<Pair<String, String>>()
            val adapter =
                object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(
                    R.layout.item_filter_label_info, list
                ) {
                    override fun convert(helper: BaseViewHolder, item: Pair<String, String>) {
                        helper.setText(R.id.tvLabelName, item.first)
                            .setText(R.id.tvLabelContent, item.second)
                    }
                }
            findViewById<RecyclerView>(R.id.filterLabelRV).adapter = adapter

            findViewById<TextView>(R.id.showMoreFilterTV).setOnClickListener {
                // Each tap flips the state. Expanding hands the full label list to the adapter.
                // Collapsing swaps in a fresh empty list instead of clearing labelsPair, so the
                // labels are still there for the next expand.
                expand = !expand
                if (expand) {
                    adapter.setNewInstance(labelsPair)
                    findViewById<TextView>(R.id.showMoreFilterTV).text = "收起"
                    findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.cpr_icon_close_more,
                        0
                    )
                } else {
                    findViewById<TextView>(R.id.showMoreFilterTV).text = "展开"
                    findViewById<TextView>(R.id.showMoreFilterTV).setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.cpr_icon_show_more,
                        0
                    )
                    adapter.setNewInstance(mutableListOf())
                }
            }

            // The contact fields come from the stored customer info and do not depend on the bound
            // request.
            val customerInfo = DataHelper.getCustomerInfo()
            findViewById<TextView>(R.id.tv_enterprise).text = customerInfo.customerName
            findViewById<TextView>(R.id.tv_name).text = customerInfo.contacter
            findViewById<TextView>(R.id.tv_phone).text = customerInfo.contactPhone

            if (dataHelper.selectedLimitNbhds.isEmpty()) {
                findViewById<LinearLayout>(R.id.limitNbhdsRoot).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.limitNbhdsRoot).visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.limitDetail).setOnClickListener(limitDetailClickListener)

            // 0: none selected, 1: partly selected, otherwise all selected
            when (dataHelper.allSelectedLimitNbhdChooseStatus()) {
                0 -> {
                    findViewById<ImageView>(R.id.ivStatusLimitNbhd).setImageResource(R.mipmap.common_ic_checkbox_none)
                }
                1 -> {
                    findViewById<ImageView>(R.id.ivStatusLimitNbhd).setImageResource(R.mipmap.common_ic_checkbox_part)
                }
                else -> {
                    findViewById<ImageView>(R.id.ivStatusLimitNbhd).setImageResource(R.mipmap.common_ic_checkbox_all)
                }
            }
            findViewById<ImageView>(R.id.ivStatusLimitNbhd).setOnClickListener(limitCheckClickListener)
            findViewById<TextView>(R.id.tvCheckLimitNbhd).setOnClickListener(limitCheckClickListener)
        }
    }

    fun setLimitDetailClickListener(limitDetailClickListener: View.OnClickListener) {
        this.limitDetailClickListener = limitDetailClickListener
    }

    fun setLimitCheckClickListener(limitCheckClickListener: View.OnClickListener) {
        this.limitCheckClickListener = limitCheckClickListener
    }

    /**
     * Keeps no view references; onBindViewHolder looks each view up by id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * Parses both yyyy-MM-dd dates and returns "yyyy.MM.dd-yyyy.MM.dd  共N天", where N counts
         * both ends: the same start and end day gives 1, and an end one day later gives 2. A
         * ParseException is caught and produces an empty string.
         */
        private fun getTime(searchDeviceRequest: SearchDeviceRequest): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val format1 = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
            val result: String
            val startDate: Date
            val endDate: Date
            try {
                startDate =
                    format.parse(searchDeviceRequest.selectSlotRequest?.startDate)
                endDate = format.parse(searchDeviceRequest.selectSlotRequest?.endDate)
                val startCalendar = Calendar.getInstance()
                startCalendar.time = startDate
                val endCalendar = Calendar.getInstance()
                endCalendar.time = endDate
                // The millisecond gap is divided as a double and rounded, so a day that runs 23 or
                // 25 hours across a clock change still counts as one day.
                val days = Math.round((endCalendar.timeInMillis - startCalendar.timeInMillis) / 86400000.0) + 1
                result = format1.format(startDate) + "-" + format1.format(endDate) + "  共" + days + "天"
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
            return result
        }

        /**
         * 用户选择的所有区域
         */
        fun getCitys(request: SearchDeviceRequest): String {
            // An empty addressCodes list means no restriction and returns 不限. Otherwise the names
            // follow the order of addressCodes and are joined with 、. A code with no matching
            // districtCode in slotLocation adds nothing, so if no code matches, the result is an
            // empty string.
            var result = ""
            if (request.addressCodes.isEmpty()) {
                return "不限"
            }
            val allCityList =
                SlotModule.getInstance().slotLocation
            for (code in request.addressCodes) {
                for (city in allCityList) {
                    if (code == city.districtCode) {
                        // The separator goes in only once result already holds a name, so two
                        // matches give "A、B" with no leading 、.
                        if (TextUtils.isEmpty(result)) {
                            result = result + city.districtValue
                        } else {
                            result = result + "、" + city.districtValue
                        }
                    }
                }
            }
            return result
        }

        /**
         * 用户选择的所有时段
         */
        fun getSegment(): String {
            // Uses the singleton request's frequencyList and falls back to recommendTimeSlot when
            // that list is null or empty. Each entry destructures into a slot code and a play
            // count.
            val selectSlotRequest =
                SlotModule.getInstance().searchDeviceRequest.selectSlotRequest
            var frequencyList = selectSlotRequest?.frequencyList
            if (ObjectUtils.isEmpty(frequencyList)) {
                frequencyList =
                    SlotModule.getInstance().recommendTimeSlot
            }
            val stringBuilder = StringBuilder()
            for ((code, frequency) in frequencyList!!) {
                // Each entry becomes the slot description plus " (播放N次)" followed by a newline.
                // The final newline is deleted afterwards, so two entries give "A (播放2次)\nB
                // (播放3次)".
                stringBuilder.append(
                    PutInUtil.getTimeSlotDesc(
                        code
                    ).toString() + " (播放" + frequency + "次)"
                )
                stringBuilder.append("\n")
            }
            return stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("\n")).toString()
        }
    }
}
