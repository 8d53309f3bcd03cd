package com.torsaro.media.network.http.api.main.dto

/**
 * One home banner slide; pic is the image URL.
 */
class BannerBean {
    var pic: String? = null
}
