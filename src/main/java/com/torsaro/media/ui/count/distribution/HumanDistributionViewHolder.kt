/*
 * A plain holder; the adapter finds its TextViews through itemView on each bind.
 */
package com.torsaro.media.ui.count.distribution

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HumanDistributionViewHolder(item: View) : RecyclerView.ViewHolder(item) {

}
