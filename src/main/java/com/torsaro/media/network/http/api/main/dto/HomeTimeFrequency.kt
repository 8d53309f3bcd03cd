/*
 * Holds a dictionary tree of time and frequency items, where each node nests its children as the
 * same type.
 */
package com.torsaro.media.network.http.api.main.dto

/**
 * The time/frequency tree of common/config/v2/getFrequencyTree.
 */
class HomeTimeFrequency {

    class DataBean {
        var dictItemCode: String? = null
        var dictItemName: String? = null
        var children: List<DataBean>? = null
    }

    var data: List<DataBean>? = null
}
