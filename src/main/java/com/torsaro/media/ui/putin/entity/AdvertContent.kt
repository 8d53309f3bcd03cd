/*
 * Advert content id, name, subtitle and an initially empty mutable material list.
 */
package com.torsaro.media.ui.putin.entity

import com.torsaro.media.ui.material.MaterialInfo

class AdvertContent {
  var guid = 0
  var contentName: String? = null
  var materialInfoList = mutableListOf<MaterialInfo>()

  var subtitle: String? = null
}
