/*
 * Holds one inflated row; the adapter looks up the row's child views itself.
 */
package com.torsaro.media.ui.count.distribution

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AgeDistributionViewHolder(item: View) : RecyclerView.ViewHolder(item)
