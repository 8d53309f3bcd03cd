package com.torsaro.media.ui.cpr.entity

/**
 * One dictionary item from common/config/v2/getDictItemList, such as a package type or an order
 * status: dictItemCode is a number in text form.
 */
data class ServerDictItem(
    val dictItemCode: String,
    val dictItemName: String?
)
