/*
 * A RecyclerView adapter that shows a list of search-history strings, one row each. It reports a
 * tap on a row to the listener with that row's string and position. setData replaces the list the
 * rows are built from.
 */
package com.torsaro.media.ui.putin

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torsaro.media.R

/**
 * 搜索历史
 */
class SearchHistoryAdapter : RecyclerView.Adapter<SearchHistoryViewHolder>() {

    /**
     * The adapter keeps its own copy, because setData clears it and refills it with the given
     * items.
     */
    private val list = mutableListOf<String>()
    /**
     * While this is null, taps on rows do nothing.
     */
    var listener: OnItemClickListener<String>? = null

    fun setData(data: List<String>) {
        list.clear()
        list.addAll(data)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        // Only the shown text is trimmed. The click below passes the stored string with its spaces
        // kept.
        holder.tvSearchHistoryItem.text = list[position].trim()

        holder.itemView.setOnClickListener {
            listener?.onClick(list[position], position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_community_search_history_item, parent, false)

        return SearchHistoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
