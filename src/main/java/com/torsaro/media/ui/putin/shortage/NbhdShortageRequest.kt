/*
 * Serializable request holding a neighbourhood guid, a remapped screen type and daily shortage
 * data.
 */
package com.torsaro.media.ui.putin.shortage

import java.io.Serializable

class NbhdShortageRequest: Serializable {
    //已知绑定小区的guid
    var guid = 0

    //0 -查询小区下全部屏
    //1 -查询梯内屏
    //2 -查询梯外屏
    var screenType = -1
        set(value) {
            // Setting 1 stores 0 and setting 2 stores 1; any other value, including 0, leaves the
            // field unchanged, which starts at -1.
            when(value) {
                1 -> {
                    field = 0
                }
                2 -> {
                    field = 1
                }
            }
        }

    /**
     * 小区日内各个时间段投放不足
     */
    var nbhdDailyRes: List<DaysNbhdSlotShortage>? = null
}
