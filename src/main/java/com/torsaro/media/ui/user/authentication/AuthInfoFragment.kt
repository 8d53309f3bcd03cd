/*
 * Drives the certification submit for the personal and company screens, which supply buildRequest
 * and isResult. initData ties the activity-scoped AuthViewModel to this fragment: its loading flag
 * shows or hides a loading dialog, its proof list updates the summary text, and its upload-button
 * signal opens the album picker. A tap on submit runs buildRequest, then submit, then save. Proof
 * photos are uploaded one after another, their returned addresses are written into the request,
 * and only then is the customer record sent. A picked photo returns through onActivityResult to
 * the view model.
 */
package com.torsaro.media.ui.user.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.billy.cc.core.component.CC
import com.leon.android.common.bean.RspCustomerInfo
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.CustomToast
import com.nanchen.compresshelper.CompressHelper
import com.timshinlee.utils.UriUtils
import com.torsaro.media.R
import com.torsaro.media.network.http.api.CodeMsg
import com.torsaro.media.network.http.api.user.UserService
import com.torsaro.media.network.http.api.user.dto.CustomerProofReq
import com.torsaro.media.network.http.api.user.dto.ReqCustomerSave
import com.torsaro.media.network.http.util.CommonObserver
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.home.MainActivity
import com.torsaro.media.ui.putin.LoadingDialogFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

/**
 * The part the personal and company info screens share: the certification state when the user's
 * record is shown again (isResult), the supplementary proofs (AdditionalSourceDialogFragment, whose
 * upload buttons pick a photo from the album), and the submit. The submit uploads the picked proof
 * photos first, then saves the record: a new one when the user has no customer yet, else an update
 * (the rule of AccountMessagePresenter.customerSave); it refreshes the user's data and closes.
 */
abstract class AuthInfoFragment : BaseFragment() {

    /**
     * Taken from the activity's ViewModelProvider in initData, so it is the same instance other
     * fragments of that activity get; it must not be read before initData runs.
     */
    lateinit var viewModel: AuthViewModel
    /**
     * One dialog per fragment, shown and dismissed by the loading observer below.
     */
    val loadingDialogFragment = LoadingDialogFragment()
    private val userService: UserService = RetrofitUtil.getBaseRetrofit().create(UserService::class.java)

    /** The request of this screen's fields, or null (with a message shown) when one is missing. */
    abstract fun buildRequest(): ReqCustomerSave?

    abstract fun isResult(): Boolean

    override fun initData() {
        viewModel = ViewModelProviders.of(requireActivity()).get(AuthViewModel::class.java)
        viewModel.loading.observe(this, Observer {
            if (it) {
                loadingDialogFragment.show(childFragmentManager, TAG)
            } else {
                loadingDialogFragment.dismiss()
            }
        })
        // Joins the names of the selected proofs with "、": two selected items named A and B give
        // "A、B", and with none selected the placeholder text shows.
        viewModel.additionalSourceInfoLiveData.observe(this, Observer { infos ->
            val names = infos.filter { it.selected }.joinToString("、") { it.name }
            requireView().findViewById<TextView>(R.id.tvAdditionalSourceDesc).text =
                if (names.isEmpty()) "补充资料（选填）" else names
        })
        // The dialog's upload button: only while the dialog shows (the id stays in the view model)
        viewModel.additionalSourceUploadSelectIdLiveData.observe(this, Observer {
            if (childFragmentManager.findFragmentByTag("additionalSource") != null) {
                // The picked image comes back to onActivityResult under PROOF_BY_ALBUM.
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PROOF_BY_ALBUM)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val customerInfo: RspCustomerInfo? = LocalUserDataSource.getCustomerInfo()
        // The status banner appears only when a record is re-shown and a stored customer exists;
        // otherwise it keeps the layout's visibility.
        if (isResult() && customerInfo != null) {
            view.findViewById<View>(R.id.flStatus).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvStatus).text = customerInfo.checkStatusName
        }
        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.btnSubmit).setOnClickListener {
            // A null request means a field failed validation and its message is already shown, so
            // nothing is submitted.
            buildRequest()?.let { submit(it) }
        }
    }

    fun showAdditionalSource() {
        // Opens only once the proof list has loaded; the tag is the one the upload observer checks
        // before it opens the picker.
        if (viewModel.additionalSourceInfoLiveData.value != null) {
            AdditionalSourceDialogFragment().show(childFragmentManager, "additionalSource")
        }
    }

    private fun submit(req: ReqCustomerSave) {
        val infos = viewModel.additionalSourceInfoLiveData.value ?: emptyList()
        // Uses the view model's proof list when updateCustomerProofReq returns one; otherwise
        // every selected proof is sent with its id and local file path.
        req.customerProofReqs = viewModel.updateCustomerProofReq(infos)
            ?: infos.filter { it.selected }.map { CustomerProofReq(it.id, it.filePath) }
        // ids and paths are index-aligned: the address returned for the i-th path goes to the
        // proofs whose proofId equals ids[i].
        val (ids, paths, _) = viewModel.getAdditionalUploadParams(req)
        viewModel.showLoading()
        // concatMap uploads one path at a time in list order and tags each response with its
        // index, and toList waits for all of them; with no paths the list is empty and save runs
        // at once. Example: paths [a, b] and ids [7, 9] give [(0, ra), (1, rb)], and proofs with
        // proofId 7 get ra's address.
        Observable.fromIterable(paths.indices.toList())
            .concatMap { i -> viewModel.uploadObservable(paths[i]).map { i to it } }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uploads ->
                for ((i, rsp) in uploads) {
                    // The first response with a nonzero code stops everything: loading is hidden,
                    // its message shown, and save is never called, even if earlier uploads
                    // succeeded.
                    if (rsp.code != 0) {
                        viewModel.dismissLoading()
                        CustomToast.error(rsp.message)
                        return@subscribe
                    }
                    // A null address is stored as an empty string.
                    req.customerProofReqs.filter { it.proofId == ids[i] }.forEach { it.url = rsp.reourceAddress ?: "" }
                }
                save(req)
            }, {
                // An error thrown by any upload ends the chain here, without saving.
                viewModel.dismissLoading()
                it.printStackTrace()
                CustomToast.error(it.message ?: "上传失败")
            })
    }

    private fun save(req: ReqCustomerSave) {
        // A stored customerId above 0 means the record exists and is updated; no user info or no
        // id counts as 0 and creates a new record.
        val call = if ((LocalUserDataSource.getUserInfo()?.customerId ?: 0) > 0) {
            userService.updateCustomer(req)
        } else {
            userService.customerSave(req)
        }
        call.subscribe(object : CommonObserver<CodeMsg<Any>>() {
            override fun onSuccess(t: CodeMsg<Any>) {
                viewModel.dismissLoading()
                CustomToast.succeed("提交成功，请等待审核")
                // Asks the user component to refresh its data without waiting for the result.
                CC.obtainBuilder("user").setActionName("user_refresh_data").build().callAsync()
                val activity = requireActivity()
                // Opened with a tab (after registering): back to the Mine tab, as its back key does
                if (activity.intent.hasExtra("")) {
                    // NEW_TASK together with CLEAR_TASK ends the activities of the existing task,
                    // so MainActivity starts as the only activity of a new one.
                    startActivity(Intent(activity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra("", "mine"))
                }
                // The screen closes after a successful save on either path.
                activity.finish()
            }

            override fun onFailed(msg: String?) {
                // Failure only hides the loading dialog; the screen stays open, so a new submit
                // uploads the proofs again.
                viewModel.dismissLoading()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the proof album pick is handled; a cancel, an empty result or an unresolvable path
        // does nothing.
        if (requestCode == PROOF_BY_ALBUM && resultCode == Activity.RESULT_OK && data?.data != null) {
            val targetPath = UriUtils.getUriPath(requireContext(), data.data) ?: return
            // The photo is compressed by CompressHelper, and the compressed file's path goes to
            // the view model.
            viewModel.selectedUploadFile(CompressHelper.getDefault(activity).compressToFile(File(targetPath)).absolutePath)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun isAdd2Analytics(): Boolean = false

    companion object {
        /**
         * Request code for the proof album pick, distinct from UploadLicenseFragment's 1005 and
         * 1006.
         */
        const val PROOF_BY_ALBUM = 1007
    }
}
