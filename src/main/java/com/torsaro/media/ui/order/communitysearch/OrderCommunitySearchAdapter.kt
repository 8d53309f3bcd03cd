/*
 * Shows community search rows in a RecyclerView. setData copies the caller's list into the
 * adapter's own list, and setKeyWord stores a search term. onBindViewHolder fills each row's name,
 * price and two counts, and colours the first literal occurrence of the term in the name. Row
 * clicks go to itemClickListener with the item and the position it was bound at.
 */
package com.torsaro.media.ui.order.communitysearch

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.torsaro.media.R
import java.text.DecimalFormat
import java.util.regex.Pattern

class OrderCommunitySearchAdapter : RecyclerView.Adapter<CommunitySearchViewHolder>() {

    /**
     * Plain row model: guid starts at -1 and the numeric fields start at zero until the caller
     * sets them.
     */
    class ViewHolderVO {
        // 小区名称
        var name = ""

        // 电梯价格
        var price = 0.0

        // 独家个数
        var twCount = 0

        // 同源个数
        var tnCount = 0
        var guid = -1
    }

    /**
     * 适配器数据
     */
    private val list = mutableListOf<ViewHolderVO>()

    /**
     * The list is cleared before adding, so each call replaces the previous rows instead of
     * appending; an empty argument leaves the adapter with zero items.
     */
    fun setData(list: List<ViewHolderVO>) {
        this.list.clear()
        this.list.addAll(list)
    }

    /**
     * 用于标记的关键字
     */
    private var key = ""

    fun setKeyWord(key: String) {
        this.key = key
    }

    var itemClickListener: OnItemClickListener<ViewHolderVO>? = null

    val pattern = "#0.00"
    /**
     * The pattern always prints at least one integer digit and exactly two decimals, so a price of
     * 5 shows as "5.00" and 0.5 shows as "0.50".
     */
    val decimalFormat = DecimalFormat(pattern)

    override fun onCreateViewHolder(vp: ViewGroup, type: Int): CommunitySearchViewHolder {
        val itemView = LayoutInflater.from(vp.context)
                .inflate(R.layout.layout_community_search_item, vp, false)
        return CommunitySearchViewHolder(itemView)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CommunitySearchViewHolder, postion: Int) {
        val itemView = holder.itemView

        // The lambda captures the position passed to this bind, so the index it reports is the one
        // the row had when it was last bound.
        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(list[postion], postion)
        }

        val vo = list[postion]
        val name = vo.name

        if (ObjectUtils.isNotEmpty(key)) {
            val string = SpannableString(name)

            // 关键字按字面匹配
            val p = Pattern.compile(Pattern.quote(this.key))
            val matcher = p.matcher(string)
            // find is called only once, so only the first occurrence is coloured: for the name
            // "阳光花园阳光" and the key "阳光", the span covers indices 0 to 2 and nothing more.
            if (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                string.setSpan(
                        ForegroundColorSpan(-50829),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            itemView.findViewById<TextView>(R.id.tvCommunityName).text = string
        }

        itemView.findViewById<TextView>(R.id.tvPrice).text = decimalFormat.format(vo.price)
        itemView.findViewById<TextView>(R.id.tv_screen_number).text = "${vo.tnCount}个"
        itemView.findViewById<TextView>(R.id.tv_twscreen_number).text = "${vo.twCount}个"
    }
}
