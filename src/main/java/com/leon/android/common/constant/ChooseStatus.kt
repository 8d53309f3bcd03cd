/*
 * Integer codes for choice states: none, part, all chosen, or not selectable.
 */
package com.leon.android.common.constant

interface ChooseStatus {
  companion object {
    const val STATUS_NONE = 0
    const val STATUS_PART = 1
    const val STATUS_ALL = 2

    //不可选择
    const val STATUS_NOT_ENABLE = 3
  }
}
