/*
 * Defines the contract for filling one order-list row from an order item, plus a shared default
 * that maps material check status codes to icons.
 */
package com.torsaro.media.ui.order.orderlist

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsaro.media.R
import com.torsaro.media.network.http.api.order.dto.RspGetOrderPage

interface OrderConverter {
    fun convert(holder: BaseViewHolder, item: RspGetOrderPage.ListBean)

    /**
     * Codes 1, 2 and 3 give the checking, succeeded and failed icons; any other code, 0 included,
     * returns 0 instead of a drawable id.
     */
    @DrawableRes
    fun getMaterialCheckStatusIcon(materialStatus: Int): Int =
        when (materialStatus) {
            1 -> R.mipmap.order_item_material_checking
            2 -> R.mipmap.order_item_material_check_succeed
            3 -> R.mipmap.order_item_material_check_failed
            else -> 0
        }

}
