package com.torsaro.media.ui.putin

/**
 * Single-object response envelope (code/msg/data); the twin of [BaseListResponse].
 */
class BaseSingleResponse<T> {
    var code = 0
        private set
    var msg: String? = null
        private set
    var data: T? = null
        private set
}
