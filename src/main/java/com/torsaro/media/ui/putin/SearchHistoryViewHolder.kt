/*
 * Holds the text view of a search-history row. It is found once when the holder is made, so each
 * bind can use it directly.
 */
package com.torsaro.media.ui.putin

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torsaro.media.R

/**
 * 搜索历史
 */
class SearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var tvSearchHistoryItem: TextView

    init {
        tvSearchHistoryItem = itemView.findViewById(R.id.tvSearchHistoryItem)

    }
}
