/*
 * Shows a non-cancelable captcha dialog. When its view is created, it requests a captcha image on
 * the IO dispatcher, keeps the token from the response, and loads the image bytes into the image
 * view with Glide. The confirm button passes the typed text and the stored token to
 * onInputComplete. The refresh button repeats the request, and the cancel button dismisses. The
 * token is shared between the fetch and the confirm handler, so confirm reports whatever the
 * latest successful fetch stored.
 */
package com.leon.android.common.widgets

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
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.leon.android.common.R
import com.leon.android.common.api.CommonUserApi
import com.torsaro.media.network.http.util.RetrofitUtil
import com.torsaro.media.network.http.api.user.UserService
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.CustomToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.IOException
import org.jetbrains.anko.sdk27.coroutines.onClick

class PicCodeDialog : DialogFragment() {

    /**
     * Invoked on confirm; when null, confirm does nothing after the empty-input check.
     */
    var onInputComplete: OnInputComplete? = null

    val commonUserApi = CommonUserApi.api
    /**
     * Created once per dialog instance against the boss server; setPicCode calls its genCaptcha.
     */
    val userService = RetrofitUtil.getRetrofit(UrlServerManager.boss).create(UserService::class.java)

    /**
     * Empty until the first successful fetch; each refresh overwrites it, so it pairs with the
     * image currently shown.
     */
    var token: String = ""

    companion object {
        @JvmStatic
        fun newInstance(): PicCodeDialog {
            // The arguments bundle is empty; no parameters are passed in.
            val fragment = PicCodeDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picCodeDialog = Dialog(requireActivity(), R.style.commonDialog_style)
        picCodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        picCodeDialog.setContentView(R.layout.common_dialog_pic_verification_code)
        // Both the dialog and the fragment are marked non-cancelable, so back presses and outside
        // touches do not close it; dismissal goes through the cancel button.
        picCodeDialog.setCancelable(false)
        isCancelable = false
        picCodeDialog.setCanceledOnTouchOutside(false)

        // Centers the window and sizes it to its content.
        val layoutParams = picCodeDialog.window!!.apply {
            setGravity(Gravity.CENTER)
        }.attributes
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        picCodeDialog.window!!.attributes = layoutParams

        return picCodeDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent; onViewCreated and setPicCode look up their views in this
        // returned view.
        return LayoutInflater.from(activity).inflate(R.layout.common_dialog_pic_verification_code, null)
    }

    // Fetches a new captcha image; the token for it comes back in the "token" response header
    private fun setPicCode() = GlobalScope.launch(Dispatchers.IO) {
        // A network IOException ends the coroutine silently, leaving the previous image and token
        // in place.
        val responseBody = try {
            userService.genCaptcha().execute()
        } catch (e: IOException) {
            return@launch
        }
        println(responseBody.body())
        // Unsuccessful responses are likewise ignored.
        if (responseBody.isSuccessful) {
            // Views and Glide are touched on the main thread; the null-view check covers the
            // dialog being destroyed while the request was running.
            activity?.runOnUiThread {
                if (view == null) return@runOnUiThread
                // Clears old input so it is not submitted against the new token.
                view?.findViewById<EditText>(R.id.inputEditView)!!.setText("")
                token = responseBody.headers()["token"].toString()
                // Loads from raw bytes with memory and disk caching off, so each refresh displays
                // the freshly fetched image.
                Glide.with(view?.findViewById<View>(R.id.codeIv)!!)
                    .load(responseBody.body()?.bytes())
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

        requireView().findViewById<View>(R.id.ensureTV).onClick {
            // 判断输入框
            if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.inputEditView)?.text)) {
                CustomToast.warning("请输入验证码！")
                return@onClick
            }

            // The dialog stays open after reporting; dismissing it is left to the callback owner.
            onInputComplete?.onComplete(view?.findViewById<EditText>(R.id.inputEditView)?.text?.toString() ?: "", token)
        }
        requireView().findViewById<View>(R.id.cancelTv).onClick {
            dismiss()
        }
        requireView().findViewById<View>(R.id.refreshIv).onClick {
            setPicCode()
        }
    }

    interface OnInputComplete {
        fun onComplete(captcha: String, token: String)
    }
}
