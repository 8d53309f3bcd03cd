/*
 * Distinct integer codes 1 to 7 for date states: title, space, enabled, range start, center, end.
 */
package com.torsaro.media.ui.putin.entity

interface SelectDateStatus {
  companion object {
    const val TITLE = 1
    const val SPACE = 2
    const val NOT_ENABLE = 3
    const val ENABLE = 4
    const val IS_START = 5
    const val IS_CENTER = 6
    const val IS_END = 7
  }
}
