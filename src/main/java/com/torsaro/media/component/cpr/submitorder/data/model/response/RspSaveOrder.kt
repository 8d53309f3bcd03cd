/*
 * Mutable holder whose only field, guid, reads 0 until assigned.
 */
package com.torsaro.media.component.cpr.submitorder.data.model.response

class RspSaveOrder {
    var guid: Int = 0
}
