/*
 * Process-wide LiveData holding a default city name and an address code.
 */
package com.torsaro.media.ui.cpr

import androidx.lifecycle.MutableLiveData

object CprModule {

    val selectCityName = MutableLiveData("杭州市")
    val addressCodes = MutableLiveData(330100)
}
