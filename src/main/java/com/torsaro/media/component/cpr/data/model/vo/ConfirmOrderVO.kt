/*
 * Wraps a nullable RspConfirmOrderInfo response as a read-only view object.
 */
package com.torsaro.media.component.cpr.data.model.vo

import com.torsaro.media.component.cpr.submitorder.data.model.response.RspConfirmOrderInfo

class ConfirmOrderVO(
    val response: RspConfirmOrderInfo?
)
