package com.torsaro.media.ui.putin.entity

/**
 * 优惠活动
 */
class DiscountActivity {
  /**
   * 实际折扣值
   */
  var sale = 0.0

  /**
   * 满xx 才能打折
   */
  var limit = 0.0
}
