/*
 * Request entry linking a proof id to the URL of its file.
 */
package com.torsaro.media.network.http.api.user.dto

data class CustomerProofReq(
        var proofId: Int = 0,
        var url: String = ""
)
