package com.torsaro.media.ui.putin.entity

/**
 * Time-limited activity for an order: its name and the amount it takes off.
 */
class TimeActivityResponse {
  var totalAmount: Double? = null
  var name: String? = null
}
