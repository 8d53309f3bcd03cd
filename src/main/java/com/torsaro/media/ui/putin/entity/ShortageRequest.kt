/*
 * Serializable shortage query over neighborhood guids, frequency times, a date range and content
 * time; screenType defaults to 2.
 */
package com.torsaro.media.ui.putin.entity

import com.leon.android.common.bean.Frequency
import java.io.Serializable

class ShortageRequest : Serializable {
  var nbGuids: List<String>? = null

  var frequencyTime: List<Int>? = null

  var startDate: String? = null
  var endDate: String? = null
  var contentTime = 0
  var frequencyList: List<Frequency>? = null
  var screenType = 2
}
