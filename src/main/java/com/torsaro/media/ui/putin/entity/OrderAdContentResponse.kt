/*
 * Ad content attached to an order, with its duration and status codes.
 */
package com.torsaro.media.ui.putin.entity

class OrderAdContentResponse {
  var advContentDto: AdvertContent? = null
  var contentTime = 0
  var execStatus = 0
  var showType = 0 // 1：普通广告内容 2：区域广告内容
}
