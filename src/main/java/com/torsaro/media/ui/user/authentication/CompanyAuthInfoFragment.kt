/*
 * Fills the company form from one of two sources and turns it into a company save request for
 * AuthInfoFragment to submit. When isResult holds, the fields come from the locally stored
 * customer record; otherwise they come from the navigation arguments that UploadLicenseFragment
 * sends with isResult false. buildRequest validates both fields and builds a request with
 * advertiserType 2.
 */
package com.torsaro.media.ui.user.authentication

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave

/**
 * A company's certification: its name and legal person (the licence's OCR fills them when it
 * recognises them) and the licence photo of UploadLicenseFragment; shown again with the stored
 * record when isResult (its graph then passes no arguments).
 */
class CompanyAuthInfoFragment : AuthInfoFragment() {

    /**
     * No arguments, or no isResult key, counts as true.
     */
    override fun isResult(): Boolean = arguments?.getBoolean("isResult", true) ?: true

    /**
     * Built on first use; requireArguments throws when the fragment has no arguments.
     */
    private val args by lazy { CompanyAuthInfoFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        if (isResult()) {
            // A missing stored record or a missing field leaves the box empty.
            view.findViewById<EditText>(R.id.etCompanyName).setText(customerInfo?.customerName ?: "")
            view.findViewById<EditText>(R.id.etCompanyOwnerName).setText(customerInfo?.legalPerson ?: "")
        } else {
            view.findViewById<EditText>(R.id.etCompanyName).setText(args.customerName)
            view.findViewById<EditText>(R.id.etCompanyOwnerName).setText(args.companyOwnerName)
        }
        view.findViewById<View>(R.id.flAdditionalSourceCompany).setOnClickListener { showAdditionalSource() }
    }

    override fun buildRequest(): ReqCustomerSave? {
        val name = requireView().findViewById<EditText>(R.id.etCompanyName).text.toString().trim()
        val owner = requireView().findViewById<EditText>(R.id.etCompanyOwnerName).text.toString().trim()
        // The name is checked first, so with both fields empty only the name message shows.
        if (name.isEmpty()) {
            CustomToast.error("请填写公司名称")
            return null
        }
        if (owner.isEmpty()) {
            CustomToast.error("请填写公司法人")
            return null
        }
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        return ReqCustomerSave().apply {
            // A re-shown record starts from the stored customer through setInfo, and a new one
            // takes only the licence URL from the arguments; the fields set below then override
            // either.
            if (isResult() && customerInfo != null) {
                setInfo(customerInfo)
            } else {
                businessLicenseUrl = args.lisenceUrl
            }
            advertiserType = 2
            customerName = name
            legalPerson = owner
            // The legal person doubles as the contact; the phone is null when no user info is
            // stored.
            contacter = owner
            contactPhone = LocalUserDataSource.getUserInfo()?.phone
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_company_auth_info
}
