package com.torsaro.media.network.http.api.main.dto

/**
 * One activity entry of the home page info; pic is the image URL.
 */
class ActivityBean {
    var pic: String? = null
}
