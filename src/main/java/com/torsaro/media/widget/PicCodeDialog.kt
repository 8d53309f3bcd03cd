/*
 * Shows a modal that cannot be cancelled by back press or outside touch, loads a picture captcha
 * from the user service, and collects the typed answer. When the view is created, setPicCode
 * fetches the image on a background thread, keeps the response's token header, clears the input
 * and draws the bytes with Glide; refresh repeats this. Confirm passes the typed text and the
 * stored token to onInputComplete, while cancel only dismisses.
 */
package com.torsaro.media.widget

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
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.leon.android.common.utils.CustomToast
import com.torsaro.media.R
import com.torsaro.media.network.http.api.user.UserService
import com.torsaro.media.network.http.util.RetrofitUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.sdk27.coroutines.onClick

class PicCodeDialog() : DialogFragment() {

    //验证码输入完成回调接口
    interface OnInputComplete{
        fun onComplete(captcha: String, token: String)
    }

    /**
     * Set by the caller; while null, pressing confirm has no effect.
     */
    var onInputComplete: OnInputComplete? = null

    /**
     * Replaced on every successful fetch, so it matches the image currently shown; empty before
     * the first success.
     */
    var token = ""

    val userService: UserService = RetrofitUtil.getBaseRetrofit().create(UserService::class.java)

    companion object {
        @JvmStatic
        fun newInstance(ft: FragmentManager): PicCodeDialog {
            val dialog = PicCodeDialog()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Uses dialog_style with no title bar, sized to its content and centred.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_pic_verification_code)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view returned here is the one the lookups in setPicCode and onViewCreated search.
        return LayoutInflater.from(activity).inflate(R.layout.dialog_pic_verification_code, null)
    }

    fun setPicCode() {
        doAsync {
            // A thrown error shows a warning and stops; an unsuccessful response is dropped
            // without a message.
            val response = try {
                userService.genCaptcha().execute()
            } catch (e: Exception) {
                activity?.runOnUiThread { CustomToast.warning("验证码获取失败") }
                return@doAsync
            }
            if (response.isSuccessful) {

                // Views are touched only on the main thread, and nothing happens if the fragment
                // has lost its activity or view.
                activity?.runOnUiThread {
                    val v = view ?: return@runOnUiThread
                    v.findViewById<EditText>(R.id.inputEditView).setText("")
                    // A missing header becomes the text "null" through toString.
                    token = response.headers()["token"].toString()
                    // Memory and disk caching are skipped, and a white placeholder fills the view
                    // until the bytes are decoded.
                    Glide.with(v.findViewById<View>(R.id.codeIv))
                            .load((response.body()?.bytes()))
                            .skipMemoryCache(true)
                            .placeholder(ColorDrawable(Color.WHITE))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(v.findViewById<ImageView>(R.id.codeIv))

                }
            }

        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPicCode()
        view.findViewById<View>(R.id.ensureTV).onClick {
            // Only emptiness is checked; the answer itself is sent on unchanged.
            if (TextUtils.isEmpty(view.findViewById<EditText>(R.id.inputEditView).text)) {
                CustomToast.warning("请输入验证码！")
            } else {
                onInputComplete?.onComplete(view.findViewById<EditText>(R.id.inputEditView).text.toString(), this@PicCodeDialog.token)
            }
        }
        view.findViewById<View>(R.id.cancelTv).onClick {
            this@PicCodeDialog.dismiss()
        }
        // Fetches a new image and token and clears any typed text.
        view.findViewById<View>(R.id.refreshIv).onClick {
            setPicCode()
        }

    }

}
