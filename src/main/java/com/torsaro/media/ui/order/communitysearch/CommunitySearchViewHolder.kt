/*
 * Empty RecyclerView holder that only wraps the given item view.
 */
package com.torsaro.media.ui.order.communitysearch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommunitySearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
