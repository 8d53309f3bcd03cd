/*
 * Serializable record of one date's flow counts and its screen and estate amounts.
 */
package com.torsaro.media.ui.count.bean

import java.io.Serializable

class DataDetailBean : Serializable {
    var totalFlow: Int = 0
    var validFlow: Int = 0
    var screenAmount: Int = 0
    var estateAmount: Int = 0
    var date: String? = null

}
