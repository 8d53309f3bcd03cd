package com.torsaro.media.ui.putin.entity

import java.io.Serializable

/**
 * Serializable, so the label maps and selectSlotRequest must serialize at runtime too.
 */
class SearchDeviceRequest : Serializable {
  var addressCodes: MutableList<String> = ArrayList()
  var budget: String? = null

  /**
   * 10s,15s
   */
  var contentTime = 0
  /**
   * 0.0 is a valid coordinate, so unset lat and lon look like a real point.
   */
  var lat = 0.0
  var lon = 0.0
  var round: String? = null

  /**
   * 列车条件
   */
  var selectSlotRequest: SelectSlotRequest? = null
  var type: String? = null

  /**
   * 搜索标签
   * key存放的是 time，singleSlot, prime，value里面存 frquencyGuid.
   * For ease of use, labelList is parsed directly into a one-to-many
   */
  var labelList: MutableList<MutableMap<String, List<String>>>? = ArrayList()
  var orderLabels: List<Any> = listOf("L1")
  var nbhdLabels: List<Any>? = null
  var personsLabels: List<Any>? = null

  /**
   * 1:单品上刊 2：整单上刊
   */
  var timeSlotType = 0
  var freeMark = false
}
