package com.leon.android.common.view

/**
 * A type of 0 makes filterByDeviceType select every device.
 */
data class ScreenTypeVO(
    // 设备类型名称
    var typeName: String,

    // 设备类型对应的icon
    val typeIcon: Int,

    // 代表是否有此设备
    var hasItems: Boolean,

    // 代表是什么设备 0代表全部设备(非特定设备)
    var type: Int = 0,
)
