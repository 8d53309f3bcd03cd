package com.torsaro.media.component.order.detail.data.model.vo

/**
 * Declares an empty order target type with no fields or members.
 */
class OrderTargetInfoVo
