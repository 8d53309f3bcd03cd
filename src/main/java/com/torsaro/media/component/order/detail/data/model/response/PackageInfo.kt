/*
 * One package entry in OrderPackageInfo, with a nullable code and name.
 */
package com.torsaro.media.component.order.detail.data.model.response

data class PackageInfo(
    var packageInfoCode:String?,
    var packageInfoName:String?
)
