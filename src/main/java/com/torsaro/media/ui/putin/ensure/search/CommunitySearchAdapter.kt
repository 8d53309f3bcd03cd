/*
 * Binds the merged neighborhood rows: the name with the current keyword highlighted, a formatted
 * price, and a count for each screen type. The activity pushes rows through setData and the
 * keyword through setKeyWord; neither call refreshes the view, so the caller calls
 * notifyDataSetChanged afterwards. A row tap goes to itemClickListener with that row and its
 * position.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.torsaro.media.R
import com.torsaro.media.ui.putin.OnItemClickListener
import java.text.DecimalFormat
import java.util.regex.Pattern

class CommunitySearchAdapter : RecyclerView.Adapter<CommunitySearchViewHolder>() {
    private val list = mutableListOf<ViewHolderVO>()
    private var key = ""

    val pattern = "#0.00"
    /**
     * #0.00 always prints two decimals and at least one integer digit, e.g. 0.5 becomes 0.50 and
     * 1234.5 becomes 1234.50.
     */
    val decimalFormat = DecimalFormat(pattern)

    /**
     * Copies the rows into the adapter's own list, so later changes to the caller's list do not
     * change what is shown.
     */
    fun setData(list: List<ViewHolderVO>) {
        this.list.clear()
        this.list.addAll(list)
    }

    fun setKeyWord(key: String) {
        this.key = key
    }

    override fun onCreateViewHolder(vp: ViewGroup, type: Int): CommunitySearchViewHolder {
        val view = LayoutInflater.from(vp.context)
            .inflate(R.layout.layout_community_search_item, vp, false)
        return CommunitySearchViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CommunitySearchViewHolder, postion: Int) {
        // The click uses the position captured at bind time; with no listener set, a tap does
        // nothing.
        holder.itemView.setOnClickListener {
            itemClickListener?.let {
                it.onClick(list.get(postion), postion)
            }
        }
        val vo = list[postion]
        val name = vo.name

        // The name is highlighted only inside this branch.
        if (ObjectUtils.isNotEmpty(key)) {
            val spannableString = SpannableString(name)
            // 关键字按原文匹配
            val pattern = Pattern.compile(Pattern.quote(key))
            val matcher = pattern.matcher(spannableString)
            // Only the first occurrence is colored; a name that does not contain the keyword is
            // shown plain.
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val foregroundColorSpan =
                    ForegroundColorSpan(0xFFFF3973.toInt())
                spannableString.setSpan(
                    foregroundColorSpan,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.itemView.findViewById<TextView>(R.id.tvCommunityName).text = spannableString
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvCommunityName).text = name
        }


        // tn、tw个数、价格
        holder.itemView.findViewById<TextView>(R.id.tvPrice).text = "${decimalFormat.format(vo.price)}"
        holder.itemView.findViewById<TextView>(R.id.tv_screen_number).text = "${vo.tnCount}个"
        holder.itemView.findViewById<TextView>(R.id.tv_twscreen_number).text = "${vo.twCount}个"
        // A type's count and label are hidden when this row has no screens of that type.
        holder.itemView.findViewById<Group>(R.id.tnGroup).visibility =
            if (vo.tnCount > 0) View.VISIBLE else View.GONE
        holder.itemView.findViewById<Group>(R.id.twGroup).visibility =
            if (vo.twCount > 0) View.VISIBLE else View.GONE
    }

    class ViewHolderVO {
        /**
         * Stays -1 until convert2ListData assigns the real guid; counts and price start at zero
         * because they are accumulated.
         */
        var guid:Int = -1
        var tnCount: Int = 0
        var twCount: Int = 0
        var price: Double = 0.0
        var name: String = ""
    }

    var itemClickListener: OnItemClickListener<ViewHolderVO>? = null

}
