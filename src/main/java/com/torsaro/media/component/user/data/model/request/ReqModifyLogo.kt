/*
 * Request pairing a customer guid with a new logo image address.
 */
package com.torsaro.media.component.user.data.model.request

class ReqModifyLogo constructor(
    /**
     * 客户guid
     */
    var customerGuid: Int = 0,
    /**
     * 图片地址
     */
    var url: String? = null
)
