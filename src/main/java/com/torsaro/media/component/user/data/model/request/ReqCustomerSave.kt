/*
 * Request body for saving a customer's profile, built as a data class whose only constructor
 * parameter is a private transient placeholder. The generated equals, hashCode and toString
 * therefore cover just that parameter, and none of the real fields below. The real fields are
 * mutable properties set after construction, either one by one or partly by copying a
 * RspCustomerInfo through setInfo.
 */
package com.torsaro.media.component.user.data.model.request

import com.leon.android.common.bean.RspCustomerInfo

data class ReqCustomerSave(
    @field:Transient private val unused: Int = 0
) {

    /**
     * 客户id
     */
    var customerGuid = 0

    /**
     * 客户名
     */
    var companyName: String? = null

    /**
     * 联系人
     */
    var contacter: String? = null

    /**
     * 联系电话
     */
    var contactPhone: String? = null
    // 省
    var provinceCode: String? = null
    // 市
    var cityCode: String? = null

    /**
     * 广告主类型
     */
    var advertiserType = 0

    /**
     * 公司类型
     */
    var companyType = 0

    var licenceNo: String? = null

    var bankName: String? = null
    var bankAccount: String? = null
    var email: String? = null

    /**
     * 企业logo
     */
    var logoUrl: String? = null

    var urlIdCard1: String? = null

    /**
     * 身份证正面url
     */
    var urlIdCard2: String? = null

    var urlIdCard3: String? = null

    /**
     * 营业执照url
     */
    var urlLicenceNo: String? = null

    /**
     * 行业分类
     */
    var industryCodes: List<String?>? = null

    /**
     * Copies only identity, contact, type and document-image fields. Region codes, licence number,
     * bank details, email, logo and industry codes keep whatever values they already had.
     */
    fun setInfo(rspCustomerInfo: RspCustomerInfo) {
        // The response's customerId is stored as customerGuid.
        customerGuid = rspCustomerInfo.customerId
        companyName = rspCustomerInfo.customerName
        contacter = rspCustomerInfo.contacter
        contactPhone = rspCustomerInfo.contactPhone
        advertiserType = rspCustomerInfo.advertiserType
        companyType = rspCustomerInfo.companyType
        // The image slots are not filled in name order: slot 1 takes the card back, slot 2 the
        // card front, slot 3 the user card.
        urlIdCard1 = rspCustomerInfo.cardBackUrl
        urlIdCard2 = rspCustomerInfo.cardFrontUrl
        urlIdCard3 = rspCustomerInfo.userCardUrl
        urlLicenceNo = rspCustomerInfo.businessLicenseUrl
    }
}
