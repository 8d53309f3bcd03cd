/*
 * Pairs a client name and package use type with a nullable list of PackageInfo entries.
 */
package com.torsaro.media.network.http.api.order.dto

data class OrderPackageInfo(
        var clienteleName: String?,
        var packageInfos: List<PackageInfo>?,
        var packageUseType: String?
)
