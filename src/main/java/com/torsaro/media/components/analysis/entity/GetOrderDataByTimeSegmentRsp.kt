/*
 * Holds one time segment's figures, its segment number, and separate app and web names.
 */
package com.torsaro.media.components.analysis.entity

data class GetOrderDataByTimeSegmentRsp(
    val baseData: BaseData1,
    val timeSegment: Int,
    val timeSegmentNameOfAPP: String,
    val timeSegmentNameOfWeb: String
)
