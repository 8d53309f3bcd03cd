/*
 * Mutable holder filled field by field after construction; most fields start null, but
 * contentTime, lat, lon, predictFlow and packageInfoCodes start with values.
 */
package com.torsaro.media.component.cpr.submitorder.data.model.request

import com.leon.android.common.bean.Frequency

class ReqSaveOrder {

    var addressCodes: List<String>? = null
    var addressInfo: String? = null
    var chainFlag: Int? = null
    var contentTime: Int = 15
    var dayMap: Map<String, List<String>>? = null
    var endDate: String? = null
    var frequencyList: List<Frequency>? = null
    var industryCodes: List<String>? = null
    var nbhdDeviceMap: Map<String, List<String>>? = null
    /**
     * A read-only reference to a list that starts empty, so callers add codes to it rather than
     * replace it.
     */
    val packageInfoCodes: MutableList<String> = arrayListOf()
    var startDate: String? = null
    var targetFlowOrbudgetAmount: Int? = null

    var lat: String = "30.189124"
    var lon: String = "120.190088"

    var noPlayingLabels: String? = null

    var predictFlow: Int = 0

}
