/*
 * Groups a lift name and number, a count, and its ImageInfo list.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class FlowDetail(var liftName: String, var liftNo: String, var num: Int, var imageInfos: List<ImageInfo>)
