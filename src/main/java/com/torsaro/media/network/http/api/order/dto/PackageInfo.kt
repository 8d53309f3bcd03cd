/*
 * Nullable code and name pair for one package, as listed in OrderPackageInfo.
 */
package com.torsaro.media.network.http.api.order.dto

data class PackageInfo(
        var packageInfoCode: String?,
        var packageInfoName: String?
)
