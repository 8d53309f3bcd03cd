/*
 * Describes a place by its codes, hierarchy level and coordinates.
 */
package com.leon.android.common.bean

/**
 * With no arguments, this gives guid 0, levelNum 3, latitude 30.183088 and longitude 120.184075.
 */
data class City(var guid: Int = 0, var districtValue: String = "杭州市", var addressCode: String? = null, var deviceCode: String? = null,
                var districtCode: String? = null, var levelNum: Int? = 3, var parentCode: String? = null, var latitude: Double = 30.183088,
                var longitude: Double = 120.184075, var title: String? = "")
