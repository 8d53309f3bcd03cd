/*
 * Request body pairing a customer id with a new logo URL.
 */
package com.torsaro.media.network.http.api.user.dto

class ReqModifyLogo(
        var customerGuid: Int = 0,
        var url: String? = null
)
