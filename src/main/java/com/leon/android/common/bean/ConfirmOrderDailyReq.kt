package com.leon.android.common.bean

class ConfirmOrderDailyReq(
    var guid: Int = 0,
    var nbhdDailyRes: List<NbhdDailyRe> = emptyList(),
    screenType: Int = 0
) {
    // Incoming type 1 is stored as 0 and type 2 as 1; any other value leaves the field unchanged
    var screenType: Int = 0
        set(value) {
            field = when (value) {
                1 -> 0
                2 -> 1
                else -> return
            }
        }
    var viewPosition: Int = -1
    var deviceType: Int = 1

    init {
        this.screenType = screenType
        // deviceType copies the raw argument, not the mapped value, so passing 2 gives screenType
        // 1 but deviceType 2.
        this.deviceType = screenType
    }
}
