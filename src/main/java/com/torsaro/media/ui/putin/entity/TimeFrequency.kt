/*
 * Named time frequency with an integer guid defaulting to zero.
 */
package com.torsaro.media.ui.putin.entity

class TimeFrequency {

  var frequencyName: String? = null

  var guid = 0
}
