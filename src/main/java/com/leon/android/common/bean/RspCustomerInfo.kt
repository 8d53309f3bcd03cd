/*
 * Holds a customer's profile, verification, membership and quota fields, and their private setters
 * leave them read-only outside the class. Menu permissions live in appMenu and are checked through
 * hashPermission. The shop and proof lists start empty, and hasAIShop reports whether any shop is
 * present.
 */
package com.leon.android.common.bean

class RspCustomerInfo {

    val appMenu: HashMap<String, Boolean> = hashMapOf()

    /**
     * Returns true only when the key is present with the value true, so a missing key and a stored
     * false both give false; for example, {"a": false} gives false for "a".
     */
    fun hashPermission(key: String): Boolean {
        return appMenu?.containsKey(key) == true && appMenu[key] == true
    }

    var code: String? = null
        private set

    var customerName: String? = null
        private set

    var customerType: Int? = null
        private set

    var customerTypeName: String? = null
        private set

    /**
     * Defaults to 0 rather than null, like the other non-nullable Int fields here, so an absent
     * value and zero look the same.
     */
    var checkStatus: Int = 0
        private set

    var checkStatusName: String? = null
        private set

    var checkMessage: String? = null
        private set

    var legalPerson: String? = null
        private set

    var companyType: Int = 0
        private set

    var companyTypeName: String? = null
        private set

    var advertiserType: Int = 0
        private set

    var advertiserTypeName: String? = null
        private set

    var interestValue: Double? = null
        private set

    var interestDesc: String? = null
        private set

    var expirationTime: String? = null
        private set

    var businessLicenseUrl: String? = null
        private set

    var cardFrontUrl: String? = null
        private set

    var cardBackUrl: String? = null
        private set

    var contacter: String? = null
        private set

    var contactPhone: String? = null
        private set

    var customerId: Int = 0
        private set

    var memberName: String? = null
        private set

    var memberLevel: Int? = null
        private set

    var userCardUrl: String? = null
        private set

    var pointResourceNum: Int? = null
        private set

    var pointRemainingNum: Int? = null
        private set

    var userNum: Int? = null
        private set

    var memberMineIcon: String? = null
        private set

    var memberHomeIcon: String? = null
        private set

    val customerShopBos = mutableListOf<CustomerShopBo>()

    val customerProofResList = mutableListOf<CustomerProofRes>()


    /**
     * Returns true once customerShopBos holds at least one entry; the list starts empty, so the
     * result is false by default.
     */
    fun hasAIShop(): Boolean {
        return customerShopBos?.isNotEmpty() ?: false
    }
}
