/*
 * Holds a device type and a parent position, which starts at -1.
 */
package com.torsaro.media.component.order.detail.data.model.vo

class OrderNbhdInfoVO {

    var deviceType: Int = 0
    var parentPosition: Int = -1
}
