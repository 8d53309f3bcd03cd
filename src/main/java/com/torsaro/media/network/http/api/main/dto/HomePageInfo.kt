/*
 * Home page payload carrying nullable banner and activity lists.
 */
package com.torsaro.media.network.http.api.main.dto

class HomePageInfo {

    var banner: List<BannerBean>? = null
    var activity: List<ActivityBean>? = null
}
