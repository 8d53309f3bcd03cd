/*
 * Callback for a tap on a screen-type list item, passing the tapped ScreenTypeVO, its position and
 * the owning adapter.
 */
package com.leon.android.common.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun interface onScreenTypeItemClick {
    fun onClick(
            typeVO: ScreenTypeVO,
            position: Int,
            adapter: BaseQuickAdapter<ScreenTypeVO, BaseViewHolder>
    )
}
