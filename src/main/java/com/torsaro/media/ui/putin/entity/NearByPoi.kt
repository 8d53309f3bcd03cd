/*
 * Point of interest; the constructor sets title, subtitle and coordinate, while isSelected starts
 * false.
 */
package com.torsaro.media.ui.putin.entity

import com.amap.api.maps.model.LatLng

class NearByPoi constructor(title: String, subTitle: String, latLng: LatLng) {
  var title: String

  var subTitle: String

  var latLng: LatLng

  var isSelected = false

  init {
    this.latLng = latLng
    this.title = title
    this.subTitle = subTitle
  }
}
