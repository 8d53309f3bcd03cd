/*
 * Carries the device-request filters for order confirmation: codes, date range, frequencies, day
 * and neighbourhood maps, and labels.
 */
package com.leon.android.common.bean

/**
 * The label lists have no defaults, so callers must pass them, though null is allowed.
 */
data class ConfirmOrderDevicesRequest(
    var addressCodes: List<String> = emptyList(),
    var contentTime: Int = 0,
    var dayMap: Map<String, List<String>> = mutableMapOf(),
    var endDate: String = "",
    var frequencyList: List<Frequency> = emptyList(),
    var nbGuids: List<String> = emptyList(),
    var nbhdMap: Map<String, List<String>> = mutableMapOf(),
    var startDate: String = "",
    var freeMark: Boolean = false,
    var orderLabels: List<Any>?,
    var nbhdLabels: List<Any>?,
    var personsLabels: List<Any>?,
)
