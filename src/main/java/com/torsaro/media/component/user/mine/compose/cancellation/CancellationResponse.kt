/*
 * Holds the code and message from the cancellation eligibility check.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

data class CancellationResponse(
    var code: Int,
    var message: String
) {}
