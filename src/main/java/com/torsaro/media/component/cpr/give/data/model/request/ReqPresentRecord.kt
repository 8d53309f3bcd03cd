/*
 * Nullable creatorGuid, date and type fields, defaulting to -1, empty string and 0.
 */
package com.torsaro.media.component.cpr.give.data.model.request

class ReqPresentRecord {
    var creatorGuid: Int? = -1

    var date: String? = ""

    var type: Int? = 0
}
