package com.torsaro.media.network.http.api.main.dto

/**
 * One effect figure of a brand case, such as title "曝光量" with value "120万".
 */
data class Result(
    val title: String,
    val value: String
)
