/*
 * Named group of time frequencies; the list stays null until assigned.
 */
package com.torsaro.media.ui.putin.entity

class TimeFrequencyGroup {
  var name: String? = null
  var frequencyBeans: MutableList<TimeFrequency>? = null
}
