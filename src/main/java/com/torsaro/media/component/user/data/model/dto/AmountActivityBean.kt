/*
 * One activity banner; pic stays null until it is set.
 */
package com.torsaro.media.component.user.data.model.dto

/**
 * 佣金页的一个活动横幅；pic 为图片地址
 */
class AmountActivityBean {
    var pic: String? = null
}
