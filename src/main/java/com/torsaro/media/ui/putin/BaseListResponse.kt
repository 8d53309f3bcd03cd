/*
 * Carries a code, message and nullable item list, each externally read-only.
 */
package com.torsaro.media.ui.putin

class BaseListResponse<T> {
    var code = 0
        private set
    var msg: String? = null
        private set
    var data: List<T>? = null
        private set
}
