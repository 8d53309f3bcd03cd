/*
 * Serializable district code and name, plus latitude and longitude defaulting to empty.
 */
package com.torsaro.media.component.cpr.bean

import java.io.Serializable

data class CityInfo(var districtCode: String?, var districtValue: String?) : Serializable{
    var lat: String? = ""
    var lon: String? = ""
}
