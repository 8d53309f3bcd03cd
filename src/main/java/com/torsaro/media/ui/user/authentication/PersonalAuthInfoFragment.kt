/*
 * Fills the personal form and turns it into a personal save request for AuthInfoFragment to
 * submit. The navigation arguments supply the ID number and, for a new record, the name and the
 * two ID card URLs. When isResult holds, the name comes from the locally stored customer instead.
 * buildRequest requires a name and sets advertiserType 1.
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
 * A person's certification: the name (the ID card's OCR fills it when it recognises one) and the
 * ID card photos of UploadIdcardFragment; shown again with the stored record when isResult.
 */
class PersonalAuthInfoFragment : AuthInfoFragment() {

    /**
     * Uses an empty Bundle when the fragment has no arguments, rather than throwing as
     * requireArguments would.
     */
    private val args by lazy { PersonalAuthInfoFragmentArgs.fromBundle(arguments ?: Bundle()) }

    override fun isResult(): Boolean = args.isResult

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        view.findViewById<EditText>(R.id.etName).setText(
            if (isResult()) customerInfo?.customerName ?: "" else args.name.trim())
        // The ID number always comes from the arguments, even when a record is re-shown, and
        // buildRequest never reads it back.
        view.findViewById<EditText>(R.id.etIdcardNum).setText(args.idcardNum.trim())
        view.findViewById<View>(R.id.flAdditionalSource).setOnClickListener { showAdditionalSource() }
    }

    override fun buildRequest(): ReqCustomerSave? {
        val name = requireView().findViewById<EditText>(R.id.etName).text.toString().trim()
        if (name.isEmpty()) {
            CustomToast.error("请填写认证人姓名")
            return null
        }
        val customerInfo = LocalUserDataSource.getCustomerInfo()
        return ReqCustomerSave().apply {
            // With a stored record, setInfo starts from it; otherwise the front and back ID card
            // URLs come trimmed from the arguments.
            if (isResult() && customerInfo != null) {
                setInfo(customerInfo)
            } else {
                cardFrontUrl = args.idcard1Url.trim()
                cardBackUrl = args.idcard2Url.trim()
            }
            advertiserType = 1
            customerName = name
            // The name doubles as the contact; the phone is null without stored user info.
            contacter = name
            contactPhone = LocalUserDataSource.getUserInfo()?.phone
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_personal_auth_info
}
