/*
 * Holds a single integer guid, zero until it is assigned after construction.
 */
package com.torsaro.media.component.cpr.bean

class OrderSimpleInfoResponse {
    var guid: Int = 0
}
