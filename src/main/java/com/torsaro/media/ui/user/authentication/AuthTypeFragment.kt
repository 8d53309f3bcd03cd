/*
 * Lets the user choose company or personal authentication. Each option stores its type code in the
 * activity-scoped AuthViewModel and then navigates to the matching upload screen. viewModel is
 * assigned in initData and must be set before either click handler runs, or the lateinit access
 * throws.
 */
package com.torsaro.media.ui.user.authentication

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.torsaro.media.R
import com.torsaro.media.app.TitleBar
import com.torsaro.media.ui.base.BaseFragment
import org.jetbrains.anko.sdk27.coroutines.onClick

class AuthTypeFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = AuthTypeFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_auth_type
    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun isAdd2Analytics(): Boolean {
        return false
    }
    lateinit var viewModel: AuthViewModel
    override fun initData() {
        // Because of the activity scope, the authType set here is seen by any fragment of this
        // activity that obtains AuthViewModel the same way.
        viewModel = ViewModelProviders.of(requireActivity()).get(AuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.companyAuth).onClick {
            // Code 1 marks company authentication and leads to the license upload screen.
            viewModel.authType = 1
            findNavController().navigate(R.id.action_authTypeFragment_to_uploadLicenseFragment)

        }
        requireView().findViewById<View>(R.id.personalAuth).onClick {
            // Code 2 marks personal authentication and leads to the ID card upload screen.
            viewModel.authType = 2
            findNavController().navigate(R.id.action_authTypeFragment_to_uploadIdcardFragment)
        }

        // The title bar's back control acts like the system back key.
        requireView().findViewById<TitleBar>(R.id.tbTitle).setBacklistener {
            requireActivity().onBackPressed()
        }
    }
}
