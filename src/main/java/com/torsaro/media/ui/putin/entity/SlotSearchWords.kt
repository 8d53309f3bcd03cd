/*
 * Search keyword title paired with its map point.
 */
package com.torsaro.media.ui.putin.entity

import com.amap.api.services.core.LatLonPoint

class SlotSearchWords(var title: String, var latLonPoint: LatLonPoint)
