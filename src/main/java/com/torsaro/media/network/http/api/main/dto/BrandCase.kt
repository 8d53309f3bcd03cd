/*
 * Immutable brand case record with display text, image and video links, and a list of results.
 */
package com.torsaro.media.network.http.api.main.dto

data class BrandCase(
    val about: String?,
    val advType: String,
    val bgImage: String,
    val desc: String,
    val enterpriseType: String,
    val icon: String,
    val liftImage: String,
    val name: String,
    val results: List<Result>,
    val scheme: String,
    val target: String,
    val videoUrl: String
)
