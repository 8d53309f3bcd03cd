/*
 * Wraps an item view for RecyclerView but adds no fields or binding of its own.
 */
package com.torsaro.media.ui.putin.ensure.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CommunitySearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



}
