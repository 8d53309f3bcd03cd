/*
 * Refreshes the row holding a given item, found by equals through indexOf; an absent item (index
 * -1) is ignored.
 */
package com.leon.android.common.extensions

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyItemChanged(item: T) {
    val layout = data.indexOf(item)
    if (layout > -1) {
        notifyItemChanged(layout)
    }
}
