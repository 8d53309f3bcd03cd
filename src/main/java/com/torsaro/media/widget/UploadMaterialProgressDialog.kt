/*
 * Shows a centered progress dialog that cannot be cancelled by the user, for an upload to an
 * inside screen (0), an outside screen (1), or both. Callers create it with newInstance, which
 * supplies the arguments Bundle that setScreenType writes into. They then feed percentages through
 * setProgress, from any thread. Progress goes through two LiveData holders observed in
 * onCreateView, so values posted before the view exists are applied once it is built. Cancel taps
 * and dismissal are passed on to the registered listeners.
 */
package com.torsaro.media.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.torsaro.media.R
import org.jetbrains.anko.sdk27.coroutines.onClick

class UploadMaterialProgressDialog : DialogFragment() {

    private var dismissListener: OnDismissListener? = null

    /**
     * Latest progress per screen; LiveData keeps only the newest value and hands it to the
     * observer when it attaches.
     */
    private val insideLV = MutableLiveData<Int>()
    private val outsideLV = MutableLiveData<Int>()

    /**
     * @param progress 0-100
     * @param deviceType 设备类型 0:内屏 1:外屏
     */
    fun setProgress(progress: Int, deviceType: Int) {
        if (deviceType == 0) {
            // postValue lets this be called off the main thread; device types other than 0 and 1
            // are ignored.
            insideLV.postValue(progress)
        }

        if (1 == deviceType) {
            outsideLV.postValue(progress)
        }
    }

    /**
     * @param showScreenType 显示的屏幕类型 0:内屏 1:外屏
     */
    fun setScreenType(showScreenType: Int): UploadMaterialProgressDialog {
        // Needs the Bundle set by newInstance; on a dialog built with the plain constructor the !!
        // throws.
        val bundle = arguments!!
        bundle.putInt("ScreenType", showScreenType)
        arguments = bundle

        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_upload_material_progress)
        // Back press and outside taps cannot close it, so it stays until dismissed from code.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        val params = window.attributes
        // Fixed width of 259dp converted to pixels; the height follows the content.
        params.width = SizeUtils.dp2px(259F)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        return dialog
    }



    fun setDismissListener(dismissListener: OnDismissListener) {
        this.dismissListener = dismissListener
    }

    private var mOnCancelClickListener: OnCancelClickListener? = null

    fun setOnCancelClickListener(listener: OnCancelClickListener) {
        mOnCancelClickListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_upload_material_progress, null)

        val btnCancel = rootView.findViewById<TextView>(R.id.cancelUploadTV)
        btnCancel.onClick {
            // Reports the screen type read from the same key that setScreenType writes; nothing
            // happens if arguments is null.
            arguments?.run {
                val showScreenType = getInt("ScreenType")
                mOnCancelClickListener?.onCancel(showScreenType)
            }
        }

        // Hides the group of the screen not being shown. A missing key reads as 0, so only the
        // inside group remains, and any other value hides neither.
        arguments?.run {
            val showScreenType = getInt("ScreenType")
            when(showScreenType){
                // 外屏
                1->{
                    rootView.findViewById<Group>(R.id.insideGroup).visibility = View.GONE
                }
                0 ->{
                    rootView.findViewById<Group>(R.id.outsideGroup).visibility = View.GONE
                }
            }
        }

        // The fragment itself is the lifecycle owner, so updates arrive only while it is started;
        // a null value sets the bar to 0.
        insideLV.observe(this, Observer {
            rootView.findViewById<ProgressBar>(R.id.insideProgressBar).progress = it?:0
            rootView.findViewById<TextView>(R.id.insideProgressTV).text = "$it%"
        })

        outsideLV.observe(this, Observer {
            rootView.findViewById<ProgressBar>(R.id.outsideProgressBar).progress = it?:0
            rootView.findViewById<TextView>(R.id.outProgressTV).text = "$it%"
        })
        return rootView
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnCancelClickListener {
        /**
         * @param showScreenType 0:内屏 1:外屏
         */
        fun onCancel(showScreenType: Int)
    }

    companion object {
        /**
         * Attaches an empty Bundle, so setScreenType has arguments to write into.
         */
        fun newInstance(ft: FragmentManager): UploadMaterialProgressDialog {
            val dialog = UploadMaterialProgressDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
