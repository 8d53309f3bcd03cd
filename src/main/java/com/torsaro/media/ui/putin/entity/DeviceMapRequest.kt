/*
 * Request carrying an address code and a string-keyed map of string lists.
 */
package com.torsaro.media.ui.putin.entity

/**
 * 获取 区域与 设备关系
 */
class DeviceMapRequest {
  var addressCode: String? = null

  var nbhdDeviceMap: Map<String, List<String>> = HashMap()
}
