/*
 * Shows a modal picture-captcha dialog that fetches a captcha image and token from LoginApi when
 * its view is created, then displays the image. When the user confirms non-empty input, it passes
 * the typed text and the current token to onInputComplete. The refresh icon repeats the fetch,
 * which clears the input and replaces the token, so the token handed over matches the image on
 * screen.
 */
package com.torsaro.media.component.login.widgets

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.component.login.R
import com.torsaro.media.component.login.login.data.remote.LoginApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PictureCaptchaDialog : DialogFragment() {

    val api = LoginApi.getApi()
    /**
     * Set by the caller before confirm is pressed; while it is null, confirming does nothing.
     */
    var onInputComplete : OnInputComplete? = null
    /**
     * Empty until a fetch succeeds, then overwritten from the response's token header each time; a
     * missing header becomes the text "null" through toString.
     */
    var token = ""

    interface OnInputComplete{
        fun onComplete(captcha: String, token: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setPicCode and onViewCreated look up their widgets in this inflated view.
        return LayoutInflater.from(activity).inflate(R.layout.login_dialog_pic_captcha, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(),R.style.login_dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.login_dialog_pic_captcha)
        // Back press and outside touches cannot close the dialog, so it closes through the cancel
        // button or the caller.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        return dialog
    }

    /**
     * The blocking call runs on the IO dispatcher inside the fragment's lifecycle scope. An
     * exception ends the attempt silently, and a non-successful response is ignored too, so the
     * previous image and token stay in place.
     */
    fun setPicCode() {
        lifecycleScope.launch {
            val response = try {
                withContext(Dispatchers.IO){
                    api.genCaptcha().execute()
                }
            } catch (e: Exception) {
                return@launch
            }
            if (response.isSuccessful){
                view?.findViewById<EditText>(R.id.inputEditView)!!.setText("")
                token = response.headers()["token"].toString()
                // Memory and disk caching are both off, so each refresh shows the newly downloaded
                // bytes instead of an earlier image.
                Glide.with(view?.findViewById<View>(R.id.codeIv)!!)
                    .load(response.body()?.bytes())
                    .skipMemoryCache(true)
                    .placeholder(ColorDrawable(Color.WHITE))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view?.findViewById<ImageView>(R.id.codeIv)!!)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPicCode()

        view.findViewById<TextView>(R.id.ensureTV).setOnClickListener {
            // Empty input only shows a warning toast, and nothing is passed on.
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.inputEditView).text)){
                CustomToast.warning("请输入验证码！")
                return@setOnClickListener
            }
            onInputComplete?.onComplete(view.findViewById<EditText>(R.id.inputEditView).text?.toString() ?: "", token)
        }
        view.findViewById<TextView>(R.id.cancelTv).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.refreshIv).setOnClickListener {
            setPicCode()
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(ft: FragmentManager,
        ):PictureCaptchaDialog {
            val dialog = PictureCaptchaDialog()
            // Returns a dialog with an empty arguments bundle; showing it is left to the caller.
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
