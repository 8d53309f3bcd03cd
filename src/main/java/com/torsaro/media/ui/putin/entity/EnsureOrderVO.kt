/*
 * Order confirmation data: device response, sale defaulting to 1.0, unused coupon count, optional
 * activity amount and title.
 */
package com.torsaro.media.ui.putin.entity

import com.leon.android.common.bean.ConfirmOrderDevicesResponse

class EnsureOrderVO {
  var confirmOrderDevicesResponse: ConfirmOrderDevicesResponse? = null
  var sale = 1.0
  var unusedCouponSize = 1
  var activityAmount: Double? = null
  var activityTitle: String? = null
}
