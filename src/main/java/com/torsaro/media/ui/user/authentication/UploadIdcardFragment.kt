/*
 * Lets the user supply the front and back images of an ID card, either picked from the gallery or
 * taken with the camera, and passes each compressed image file to the shared AuthViewModel for
 * upload. The view model's URL LiveData drive the two previews and enable the next-step button
 * only once both sides have a URL. That button navigates on with the contact name, ID number and
 * both URLs. The camera file name is kept in takeFileName and saved with the instance state, so a
 * camera result can still find its file after the fragment is recreated.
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
import android.util.Log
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

class UploadIdcardFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() =
            UploadIdcardFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Scoped to the activity, so its values are shared with other fragments of the same activity
     * that use that scope.
     */
    lateinit var viewModel: AuthViewModel
    /**
     * One dialog instance is shown and dismissed each time the loading flag changes.
     */
    val loadingDialogFragment = LoadingDialogFragment()
    override fun initData() {
        viewModel = ViewModelProviders.of(requireActivity()).get(AuthViewModel::class.java)
        viewModel.loading.observe(this, Observer {
            if (it) {
                loadingDialogFragment.show(childFragmentManager, TAG)
            } else {
                loadingDialogFragment.dismiss()
            }
        })
        // Each new front URL reloads the preview, and the placeholder is shown while it loads. The
        // button needs both sides, so this observer reads the back side's current value; for
        // example, a front URL with a null back URL leaves the button disabled.
        viewModel.idcard1Url.observe(this, Observer {
            Glide.with(this).load(it)
                .placeholder(R.mipmap.idcard1_bg)
                .into(requireView().findViewById<ImageView>(R.id.idCard1IV))
            requireView().findViewById<View>(R.id.btnNextStep).isEnabled =
                !TextUtils.isEmpty(it) && !TextUtils.isEmpty(viewModel.idcard2UrlValue)
        })
        // Mirrors the front-side observer, with the sides swapped.
        viewModel.idcard2Url.observe(this, Observer {
            Glide.with(this).load(it)
                .placeholder(R.mipmap.idcard2_bg)
                .into(requireView().findViewById<ImageView>(R.id.idCard2IV))
            requireView().findViewById<View>(R.id.btnNextStep).isEnabled =
                !TextUtils.isEmpty(it) && !TextUtils.isEmpty(viewModel.idcard1UrlValue)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the camera file name, because onActivityResult rebuilds the photo path from
            // it.
            takeFileName = it.getString("takeFileName")
        }
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // true selects the front side and false the back side, for both the picker and the camera.
        requireView().findViewById<View>(R.id.idCard1IV).onClick {
            takePhoto(true)
        }
        requireView().findViewById<View>(R.id.idCard2IV).onClick {
            takePhoto(false)
        }
        requireView().findViewById<View>(R.id.btnNextStep).onClick {
            // Name and ID number are the required navigation arguments. The URLs are set
            // afterwards, with null replaced by an empty string.
            findNavController().navigate(
                UploadIdcardFragmentDirections.actionUploadIdcardFragmentToPersonalAuthInfoFragment(
                    viewModel.contactName, viewModel.idcardNum
                ).apply {
                    setIsResult(false)
                    setIdcard1Url(viewModel.idcard1UrlValue ?: "")
                    setIdcard2Url(viewModel.idcard2UrlValue ?: "")
                })
        }
        requireView().findViewById<TitleBar>(R.id.tbTitle).setBacklistener {
            findNavController().popBackStack()
        }
    }

    /**
     * The request codes encode both the card side and the image source, and onActivityResult
     * branches on them.
     */
    val IDCARD1_BY_ALBUM: Int = 1001
    val IDCARD1_BY_CAMERA: Int = 1002
    val IDCARD2_BY_ALBUM: Int = 1003
    val IDCARD2_BY_CAREMA: Int = 1004
    /**
     * Name of the camera output file inside the app cache dir. It is set when the camera is chosen
     * and read when the result arrives.
     */
    private var takeFileName: String? = null
    private fun takePhoto(isFront: Boolean) {
        // Both permissions must already be granted before the choice dialog opens. Otherwise this
        // tap only requests them under code 1002.
        if ((ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            )
                    == PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
                    == PackageManager.PERMISSION_GRANTED)
        ) {
            val methodDialog = MethodDialog.newInstance(1)
            methodDialog.show(childFragmentManager, "methodDialog")
            methodDialog.OnDialogFragmentListener {
                Log.e("AccountMsgFragment", "selectPhoto: " + it)
                // 3 opens the gallery picker, 4 opens the camera, and any other value does
                // nothing.
                when (it) {
                    // album
                    3 -> {
                        val intentAlbum = Intent(Intent.ACTION_PICK)
                        intentAlbum.type = "image/*"
                        startActivityForResult(
                            intentAlbum,
                            if (isFront) IDCARD1_BY_ALBUM else IDCARD2_BY_ALBUM
                        )
                    }
                    4 -> {
                        //camera
                        val datetimeFormat = DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(
                            Locale.CHINA)).toString()
                        takeFileName = "$datetimeFormat.jpg"
                        val files: File = File(MediaApplication.getIns().getAppCacheDir(),
                            takeFileName)
                        // An IOException while creating the empty file is only printed, and the
                        // camera is still launched.
                        if (!files.exists()) {
                            try {
                                files.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        val intentCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val uri: Uri
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            uri = Uri.fromFile(files)
                        } else {
                            uri = FileProvider.getUriForFile(
                                requireActivity(),
                                "com.torsaro.media.fileprovider",
                                files)
                        }
                        // With EXTRA_OUTPUT the camera writes the image into this file, which is
                        // why the camera result branch ignores the returned intent.
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intentCamera,
                            if (isFront) IDCARD1_BY_CAMERA else IDCARD2_BY_CAREMA)
                    }
                }
            }

        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1002
            );
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * Saves the camera file name so it survives recreation while the camera activity is in front.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("takeFileName", takeFileName)
    }

    /**
     * Streams the content behind the Uri into a new cache file named "pick_" plus the current
     * millis. If openInputStream returns null, nothing is written, and the returned File may not
     * exist.
     */
    private fun copyToCache(uri: Uri): File {
        val file = File(MediaApplication.getIns().getAppCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg")
        requireActivity().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IDCARD1_BY_ALBUM
            || requestCode == IDCARD2_BY_ALBUM
        ) {
            // A cancelled pick, or a result without an intent, does nothing.
            if (resultCode == Activity.RESULT_OK && null != data) {
                //图片存储路径
                val selectedImage: Uri? = data.getData()
                // Reads the file-system path of the picked image from the DATA column, so it can
                // be compressed as a File; an image without a readable path is copied first.
                val targetPath: String? = UriUtils.getUriPath(requireContext(), selectedImage)
                // A readable path is used in place. Otherwise the content is copied; if there is
                // no Uri at all, the !! throws.
                val sourceFile = if (targetPath != null && File(targetPath).canRead()) File(targetPath) else copyToCache(selectedImage!!)
                // The compressed copy, not the original, is what gets uploaded. The boolean tells
                // the view model which side it is.
                val compressFile = CompressHelper.getDefault(activity).compressToFile(sourceFile)
                if (requestCode == IDCARD1_BY_ALBUM) {
                    viewModel.uploadIdcard(compressFile.absolutePath, true)
                } else {
                    viewModel.uploadIdcard(compressFile.absolutePath, false)
                }
            }
        } else if (requestCode == IDCARD1_BY_CAMERA || requestCode == IDCARD2_BY_CAREMA) {
            // The image is read from the cache dir plus takeFileName rather than from the returned
            // intent.
            if (resultCode == Activity.RESULT_OK) {
                val compressFile = CompressHelper.getDefault(activity)
                    .compressToFile(File("${MediaApplication.getIns().getAppCacheDir().path}/${takeFileName}"))
                if (requestCode == IDCARD1_BY_CAMERA) {
                    viewModel.uploadIdcard(compressFile.absolutePath, true)
                } else {
                    viewModel.uploadIdcard(compressFile.absolutePath, false)
                }
            }

        }
    }

    override fun isAdd2Analytics(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_upload_idcard

}
