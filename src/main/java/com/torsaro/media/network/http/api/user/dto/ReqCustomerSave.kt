/*
 * Builds the request body for saving a customer. Each new instance starts with the creator id and
 * name of the locally stored user. setInfo copies the customer fields from an RspCustomerInfo, and
 * proof entries go in customerProofReqs. Reading customerName or legalPerson turns the exact value
 * "无" into an empty string.
 */
package com.torsaro.media.network.http.api.user.dto

import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.data.local.LocalUserDataSource

data class ReqCustomerSave(
        @Transient private val unused: Int = 0
) {
    var advertiserType: Int? = null
    var businessLicenseUrl: String? = null
    var cardBackUrl: String? = null
    var cardFrontUrl: String? = null
    var companyType: Int? = null
    var contactPhone: String? = null
    var contacter: String? = null
    var customerName: String? = null
        get() {
            // The comparison is case-sensitive, and "无" is never null, so a null field fails the
            // check and is returned as null.
            if ("无".equals(field, ignoreCase = false)) {
                return ""
            }
            return field;
        }
    var customerType: Int? = null
    var legalPerson: String? = null
        get() {
            if ("无".equals(field, ignoreCase = false)) {
                return ""
            }
            return field;
        }
    var userCardUrl: String? = null
    var creatorId: Int? = null
    var creatorName: String? = null
    var customerProofReqs: List<CustomerProofReq> = ArrayList()

    /**
     * getUserInfo is called once for each property. When there is no stored user, both creator
     * fields stay null.
     */
    init {
        creatorId = LocalUserDataSource.getUserInfo()?.id
        creatorName = LocalUserDataSource.getUserInfo()?.userName
    }

    /**
     * Leaves creatorId, creatorName and customerProofReqs untouched, so the values set by init and
     * any proofs set earlier are kept.
     */
    fun setInfo(customerInfo: RspCustomerInfo) {
        this.advertiserType = customerInfo.advertiserType
        this.businessLicenseUrl = customerInfo.businessLicenseUrl
        this.cardBackUrl = customerInfo.cardBackUrl
        this.cardFrontUrl = customerInfo.cardFrontUrl
        this.companyType = customerInfo.companyType
        this.contactPhone = customerInfo.contactPhone
        this.contacter = customerInfo.contacter
        this.customerName = customerInfo.customerName
        this.customerType = customerInfo.customerType
        this.legalPerson = customerInfo.legalPerson
        this.userCardUrl = customerInfo.userCardUrl
    }

}
