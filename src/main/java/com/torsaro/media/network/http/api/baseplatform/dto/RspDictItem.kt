/*
 * Dictionary item whose properties all have private setters, so code outside the class can read
 * them but never assign them.
 */
package com.torsaro.media.network.http.api.baseplatform.dto

class RspDictItem {
    var guid = 0
        private set
    var dictItemCode: String? = null
        private set
    var dictItemName: String? = null
        private set
    var order: String? = null
        private set
    var appCodes: String? = null
        private set
}
