/*
 * Nullable picture and token strings, both defaulting to empty strings.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class FlowTraceCodeV2(
    var picture: String? = "",
    var token: String? = "",
)
