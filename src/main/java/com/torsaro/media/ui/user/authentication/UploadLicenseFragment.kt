/*
 * Runs the licence step of company certification. A tap on the image checks camera and storage
 * permission, then offers album or camera; the chosen photo comes back in onActivityResult, is
 * compressed and handed to the activity-scoped AuthViewModel for upload. The view model's
 * licenseUrl then drives the preview and enables the next-step button. Next step navigates to
 * CompanyAuthInfoFragment with the licence URL and the company name and legal person held by the
 * view model, marked as not isResult. The camera path relies on takeFileName being set before the
 * capture intent starts.
 */
package com.torsaro.media.ui.user.authentication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.nanchen.compresshelper.CompressHelper
import com.timshinlee.utils.UriUtils
import com.torsaro.media.MediaApplication
import com.torsaro.media.R
import com.torsaro.media.app.TitleBar
import com.torsaro.media.ui.base.BaseFragment
import com.torsaro.media.ui.putin.LoadingDialogFragment
import com.torsaro.media.widget.MethodDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Locale

/**
 * Lets the user capture or pick the business licence, uploads it (its OCR fills the company's
 * name and legal person when it recognises them), and then moves on to the company info step.
 */
class UploadLicenseFragment : BaseFragment() {

    lateinit var viewModel: AuthViewModel
    val loadingDialogFragment = LoadingDialogFragment()

    override fun initData() {
        // The activity's ViewModelProvider gives the instance that other fragments of the same
        // activity share, so the licence URL and the company fields outlive this screen.
        viewModel = ViewModelProviders.of(requireActivity()).get(AuthViewModel::class.java)
        viewModel.loading.observe(this, Observer {
            if (it) {
                loadingDialogFragment.show(childFragmentManager, TAG)
            } else {
                loadingDialogFragment.dismiss()
            }
        })
        // LiveData calls this only while the fragment is started, after its view exists, so
        // requireView finds the image; an empty or null URL disables next step.
        viewModel.licenseUrl.observe(this, Observer {
            Glide.with(this).load(it)
                .into(requireView().findViewById<ImageView>(R.id.licenseIV))
            requireView().findViewById<View>(R.id.btnNextStep).isEnabled = !TextUtils.isEmpty(it)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.licenseIV).onClick {
            takePhoto()
        }
        requireView().findViewById<View>(R.id.btnNextStep).onClick {
            // A null licence URL is passed as an empty string, and setIsResult(false) makes
            // CompanyAuthInfoFragment fill its fields from these arguments.
            findNavController().navigate(
                UploadLicenseFragmentDirections.actionUploadLicenseFragmentToCompanyAuthInfoFragment(
                    viewModel.licenseUrlValue ?: "", viewModel.companyName, viewModel.companyOwnerName
                ).setIsResult(false)
            )
        }
        requireView().findViewById<TitleBar>(R.id.tbTitle).setBacklistener {
            findNavController().popBackStack()
        }
    }

    /**
     * Request codes for the two result paths; LICENSE_BY_CAMERA also serves as the permission
     * request code.
     */
    val LICENSE_BY_ALBUM: Int = 1005
    val LICENSE_BY_CAMERA: Int = 1006
    /**
     * Name of the file the camera writes to; set just before the capture intent starts and read
     * back in onActivityResult.
     */
    private var takeFileName: String? = null

    /** The same choice as UploadIdcardFragment's: album (3) or camera (4), after both permissions. */
    private fun takePhoto() {
        // Both permissions must be granted; if either is missing, this call only requests both and
        // opens no dialog.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            val methodDialog = MethodDialog.newInstance(1)
            methodDialog.show(childFragmentManager, "methodDialog")
            methodDialog.OnDialogFragmentListener {
                when (it) {
                    3 -> {
                        val intentAlbum = Intent(Intent.ACTION_PICK)
                        intentAlbum.type = "image/*"
                        startActivityForResult(intentAlbum, LICENSE_BY_ALBUM)
                    }
                    4 -> {
                        // A timestamp to the second ending in .jpg, placed in the app cache
                        // directory.
                        takeFileName = DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".jpg"
                        val file = File(MediaApplication.getIns().getAppCacheDir(), takeFileName)
                        // A failed creation is only logged; the capture intent still starts.
                        if (!file.exists()) {
                            try {
                                file.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // Up to M a file URI is passed; from N on the platform rejects file URIs
                        // sent to other apps, so a FileProvider content URI is used, and its
                        // authority must match a provider the app declares.
                        val uri: Uri = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            Uri.fromFile(file)
                        } else {
                            FileProvider.getUriForFile(requireActivity(), "com.torsaro.media.fileprovider", file)
                        }
                        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // EXTRA_OUTPUT makes the camera app write the full photo into that file
                        // instead of returning it in the result intent.
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        startActivityForResult(intentCamera, LICENSE_BY_CAMERA)
                    }
                }
            }
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), LICENSE_BY_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == LICENSE_BY_ALBUM && data?.data != null) {
            val targetPath = UriUtils.getUriPath(requireContext(), data.data) ?: return
            // The album image is compressed first and the compressed file's path is uploaded; an
            // unresolvable URI stops here.
            viewModel.uploadLicense(CompressHelper.getDefault(activity).compressToFile(File(targetPath)).absolutePath)
        } else if (requestCode == LICENSE_BY_CAMERA) {
            val compressFile = CompressHelper.getDefault(activity)
                .compressToFile(File("${MediaApplication.getIns().getAppCacheDir().path}/${takeFileName}"))
            viewModel.uploadLicense(compressFile.absolutePath)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun isAdd2Analytics(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_upload_license
}
