package com.torsaro.media.ui.putin.entity

import com.leon.android.common.bean.Frequency

class OrderSaveRequest {
  /**
   * Mutable and nullable, with nullable elements, so codes can be appended and may be null.
   */
  var addressCodes: MutableList<String?>? = null

  /**
   * 微信支付一次乘梯价格
   */
  var budgetAmount: String? = null

  /**
   * 连锁标记
   */
  var chainFlag = 2

  /**
   * 10s,15s
   */
  var contentTime = 0
  var couponGuid: String? = null
  /**
   * startDate and endDate are plain strings, and no format is enforced here.
   */
  var endDate: String? = null

  /**
   * 是否免费列车
   */
  var freeMark = false
  var frequencyList: List<Frequency>? = null
  var nbhdGuids: List<String>? = null
  var nbhdLabels: List<Any>? = null
  /**
   * Defaults to a one-element list, while nbhdLabels and personsLabels default to null.
   */
  var orderLabels: List<Any> = listOf("L1")
  var personsLabels: List<Any>? = null

  /**
   * key=>date,value=>guids
   */
  var dayMap: Map<String, List<String>>? = null

  /**
   * key存放的是 time，singleSlot, prime，value里面存 frquencyGuid.
   * *
   * For ease of use, labelList is parsed directly into a one-to-many
   */
  var labelList: List<Map<String, List<String>>>? = null

  /**
   * key=>area
   * value=>neighbourCodeList
   */
  var nbhdMap: Map<String, List<String>>? = null
  var searchTime: String? = null
  var startDate: String? = null

  /**
   * 时间片段：0 ：全部时间  1 ：预约时间
   */
  var timeSlots: List<Int>? = null
}
