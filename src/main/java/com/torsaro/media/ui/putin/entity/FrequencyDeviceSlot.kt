/*
 * Pairs a frequency time name with an integer count defaulting to zero.
 */
package com.torsaro.media.ui.putin.entity

class FrequencyDeviceSlot {
  var frequencyTimeName: String? = null
  var count = 0
}
