/*
 * Per-date slot amount and shortage count, plus per-frequency device counts.
 */
package com.torsaro.media.ui.putin.entity

class DaysNbhdSlotShortageResponse {
  var frequencyDeviceList: List<FrequencyDeviceSlot>? = null
  var targetDate: String? = null
  var slotAmount = 0.0
  var shortageAmount = 0
}
