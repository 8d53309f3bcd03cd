/*
 * Holds slot figures for one frequency time; each defaults to zero.
 */
package com.leon.android.common.bean

data class Frequency(
    var frequencyTime: Int = 0,  //运营时段
    var playCount: Int = 0,  //拥有时段
    var slotCount: Int = 0
)
