/*
 * Serializable slot conditions: date range, time slots and a frequency list starting empty rather
 * than null.
 */
package com.torsaro.media.ui.putin.entity

import com.leon.android.common.bean.Frequency
import java.io.Serializable

class SelectSlotRequest : Serializable {
  var endDate: String? = null
  var startDate: String? = null
  var timeSlots: List<Int>? = null
  var frequencyList: List<Frequency> = ArrayList()
}
