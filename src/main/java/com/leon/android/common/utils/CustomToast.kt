/*
 * Shows short toasts with a custom layout: an icon toast for success, error or warning, or a plain
 * text toast. Public entry points take a string or resource id, drop null messages and post the
 * work to the main thread through GlobalScope. The private builders inflate the view, create the
 * Toast and store it in toastStart so that cancel can dismiss the latest one.
 */
package com.leon.android.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.leon.android.common.R
import com.leon.android.common.app.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object CustomToast {
    /**
     * Holds the latest toast shown by either builder; each show replaces it and cancel clears it.
     */
    private var toastStart: Toast? = null
    private fun showToast(
        context: Context,
        msg: String,
        type: Int
    ): Toast? {
        val toastView = LayoutInflater.from(context).inflate(R.layout.common_widget_toast_bg, null)
        val text = toastView.findViewById<View>(R.id.tvMsg) as TextView
        val icon = toastView.findViewById<View>(R.id.ivIcon) as ImageView
        text.text = msg
        icon.setImageResource(IconResId(type))
        toastStart = Toast(context)
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = wm.defaultDisplay.height
        // Pins the toast to the top at full width, shifted down by a third of the display height;
        // for example, a 1920 px tall display gives a 640 px offset.
        toastStart!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, height / 3)
        toastStart!!.duration = Toast.LENGTH_SHORT
        toastStart!!.view = toastView
        toastStart!!.show()
        return toastStart
    }

    @JvmStatic
    fun cancel() {
        if (toastStart != null) {
            toastStart!!.cancel()
            toastStart = null
        }
    }


    @JvmStatic
    fun showToast(msgResId: Int, type: Int) {
        // The string is resolved on the calling thread, then shown through the String overload.
        showToast(BaseApp.getInstance().getString(msgResId), type)
    }

    @JvmStatic
    fun showWarning(message: String?) {
        showToast(message, TOAST_WARNING)
    }

    @JvmStatic
    fun showToast(message: String?, type: Int) {
        // A null message shows nothing.
        if (message == null) return
        // Inflating views and showing a Toast must happen on the main thread, so callers may
        // invoke this from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            showToast(BaseApp.getInstance(), message, type)
        }
    }

    @JvmStatic
    fun succeed(message: String?) {
        showToast(message, TOAST_SUCCESS)
    }

    @JvmStatic
    fun error(message: String?) {
        showToast(message, TOAST_ERROR)
    }

    @JvmStatic
    fun warning(message: String?) {
        showToast(message, TOAST_WARNING)
    }

    @JvmStatic
    fun text(message: String) {
        GlobalScope.launch(Dispatchers.Main) {
            showText(BaseApp.getInstance(), message)
        }
    }

    @JvmStatic
    fun text(message: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            showText(BaseApp.getInstance(), BaseApp.getInstance().getString(message))
        }
    }

    /**
     * Unlike showToast, this sets no gravity, so the toast keeps its default position.
     */
    private fun showText(context: Context, msg: String): Toast? {
        val toastView = LayoutInflater.from(context).inflate(R.layout.common_layout_text_toast, null)
        val text = toastView.findViewById(R.id.message) as TextView
        text.text = msg
        toastStart = Toast(context)
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val height = wm.defaultDisplay.height
        toastStart!!.setDuration(Toast.LENGTH_SHORT)
        toastStart!!.setView(toastView)
        toastStart!!.show()
        return toastStart
    }


    private fun IconResId(type: Int): Int {
        // Any other type, for example 5, falls back to the success icon.
        return when (type) {
            TOAST_ERROR -> R.mipmap.common_tip_error_ic
            TOAST_SUCCESS -> R.mipmap.common_tip_success_ic
            TOAST_WARNING -> R.mipmap.common_tip_warn_ic
            else -> R.mipmap.common_tip_success_ic
        }
    }

    /**
     * Values for the type argument, mapped to icons by IconResId.
     */
    const val TOAST_SUCCESS = 0
    const val TOAST_ERROR = 1
    const val TOAST_WARNING = 2
}
