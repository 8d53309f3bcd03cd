/*
 * Binds neighbourhood search results into list rows for a MultiType adapter. The adapter calls
 * onCreateViewHolder to inflate a row, then onBindViewHolder hands each HolderVO to
 * ViewHolder.bindData, which fills in the name, the shortage count and two device counts. The
 * binder-wide queryString, set by the caller before binding, drives colouring of the first match
 * in the name. Row taps report the bound item through the optional click callback.
 */
package com.torsaro.media.ui.putin.shortage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.torsaro.media.R

import java.util.regex.Matcher
import java.util.regex.Pattern

import me.drakeet.multitype.ItemViewBinder

class NbhdSearchBinder(
    private val onSearchNbhdItemClicked: OnSearchNbhdItemClicked?
) : ItemViewBinder<NbhdSearchBinder.HolderVO, NbhdSearchBinder.ViewHolder>() {

    /**
     * Shared by all rows, so a change only affects rows bound afterwards; rows already on screen
     * keep their old highlight until they are rebound.
     */
    var queryString: String? = null
    override fun onBindViewHolder(holder: ViewHolder, item: HolderVO) {
        holder.bindData(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.rvcell_shortage_nbhd_searchitem, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mRootView = itemView as ViewGroup
        private val name: TextView = mRootView.findViewById(R.id.tv_name)
        private val shortageNumber: TextView = mRootView.findViewById(R.id.tv_shortage_number)
        private val screenNumber: TextView = mRootView.findViewById(R.id.tv_screen_number)
        private var nbhdData: HolderVO? = null

        init {
            // Reads nbhdData at tap time, so a recycled holder reports whichever item it was last
            // bound to.
            mRootView.setOnClickListener {
                onSearchNbhdItemClicked?.onSearchNbhdItemClicked(nbhdData)
            }
        }

        fun bindData(data: HolderVO) {
            nbhdData = data
            val group = itemView.findViewById<Group>(R.id.tnGroup)
            // Each group is shown only when its count is above zero; for example, a tnDeviceCount
            // of 0 hides tnGroup.
            group.isVisible = nbhdData?.tnDeviceCount!! > 0

            val twGroup = itemView.findViewById<Group>(R.id.twGroup)
            twGroup.isVisible = nbhdData?.twDeviceCount!! > 0

            name.text = nbhdData?.name
            shortageNumber.text = "${nbhdData?.shortageAmount}次"
            val tvTwScreenNumber = itemView.findViewById<TextView>(R.id.tv_twscreen_number)
            tvTwScreenNumber.text = "${data.twDeviceCount}个"
            val tvScreenNumber = itemView.findViewById<TextView>(R.id.tv_screen_number)
            tvScreenNumber.text = "${data.tnDeviceCount}个"
            // A null or empty query leaves the plain name set above.
            if (ObjectUtils.isNotEmpty(queryString)) {
                val spannableString = SpannableString(data.name)
                // 按字面匹配搜索词，避免特殊字符被当作正则
                val compile = Pattern.compile(Pattern.quote(queryString))
                val matcher: Matcher = compile.matcher(spannableString)
                // Only the first occurrence is coloured, and matching is case-sensitive, so the
                // query "lane" finds nothing in "Park Lane".
                if (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#ff3973")),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                name.text = spannableString
            }
        }
    }

    /**
     * Row model read by bindData; its two device counts decide which groups are visible.
     */
    class HolderVO {
        var name: String? = null
        var shortageAmount = 0
        var guid = 0
        var tnDeviceCount = 0
        var twDeviceCount = 0
    }

    interface OnSearchNbhdItemClicked {
        fun onSearchNbhdItemClicked(data: HolderVO?)
    }
}
