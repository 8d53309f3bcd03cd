package com.torsaro.media.ui.cpr.entity

/**
 * 套餐类别
 */
data class CprPackage(
    val advertDays: Int,
    val cityCode: String,
    val cprPrice: Int,
    val id: Int,
    val marketLevel: Int,
    val packageFlow: Int,
    val packageName: String,
    val packageNum: Int,
    val packagePrice: Int,
    val packageCode: String,
    val playCount: Int,
    val packageTypeRemark: String?,
    val provinceCode: String,
    val reachPersons: Int,
    val remark: String?,
    val saleStatus: Int,
    val saledNum: Int,
    val slotNum: Int,
    val status: Int,
    val storeNum: Int,
    val validTimeRemark: String?
)
