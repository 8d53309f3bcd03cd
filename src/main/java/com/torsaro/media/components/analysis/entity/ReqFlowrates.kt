/*
 * Holds a label type, start and end date strings, and order codes, all non-null.
 */
package com.torsaro.media.components.analysis.entity

class ReqFlowrates(
    var labelType: String,
    var startDate: String,
    var endDate: String,
    var orderCodeList: List<String>
)
