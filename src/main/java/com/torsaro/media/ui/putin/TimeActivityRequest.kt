/*
 * Request data holding a client id, a total amount, and amounts by date, each as a string.
 */
package com.torsaro.media.ui.putin

class TimeActivityRequest(
    var clienteleGuid: Int,

    var totalAmount: Double,
    var timeTotalList: List<TimeTotalBean>
) {
    class TimeTotalBean(var targetDate : String, var amount : String)
}
