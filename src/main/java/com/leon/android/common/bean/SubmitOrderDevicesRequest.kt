/*
 * Request body for submitting a device order. It carries address codes, a start and end date
 * string, per-day and per-nbhd string lists, three nullable label lists, frequencies and a package
 * code.
 */
package com.leon.android.common.bean

/**
 * Only orderLabels, nbhdLabels, personsLabels and packageInfoCode lack defaults, so callers must
 * pass them; dayMap and nbhdMap default to LinkedHashMaps, which keep keys in insertion order.
 */
data class SubmitOrderDevicesRequest(var addressCodes:List<String> = emptyList(),
                                     var contentTime: Int = 15,
                                     var startDate: String="",
                                     var endDate:String="",
                                     var dayMap : Map<String,List<String>> = linkedMapOf(),
                                     var nbhdMap : Map<String,List<String>> = linkedMapOf(),
                                     var orderLabels :List<Any>?,
                                     var nbhdLabels :List<Any>?,
                                     var personsLabels :List<Any>?,
                                     var frequencyList :List<Frequency> = emptyList(),
                                     var packageInfoCode: String)
