/*
 * Order package response. Every field is nullable, so a missing value is held as null.
 */
package com.torsaro.media.component.order.detail.data.model.response

data class OrderPackageInfo(
         var clienteleName:String?,
         var packageInfos:List<PackageInfo>?,
         var packageUseType:String?,
         var packageFlow:Int?,
         )
