/*
 * Holds business-license fields that Gson reads from an OCR result keyed by Chinese field names.
 * Each value is nested inside a words string.
 */
package com.torsaro.media.ui.user.authentication

import com.google.gson.annotations.SerializedName

data class LicenseOCR(
    @SerializedName(value = "单位名称")
    val companyName: CompanyName?,

    @SerializedName(value = "法人")
    val owner: Owner?,

    @SerializedName(value = "证件编号")
    val licenseNum: LicenseNum?
) {
    /**
     * A key missing from the JSON leaves that field null.
     */
    data class CompanyName(
        val words: String?
    )

    data class Owner(
        val words: String?
    )

    data class LicenseNum(
        val words: String?
    )
}
