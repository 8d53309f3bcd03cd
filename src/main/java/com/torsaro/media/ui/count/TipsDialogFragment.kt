/*
 * Displays a fixed-layout tip dialog whose title, body and button text are supplied by subclasses
 * through three abstract getters. onCreateView inflates the layout and sizes the window, and
 * onViewCreated then binds the button to dismiss and fills in the texts. The companion methods
 * show or dismiss an instance through an activity's fragment manager.
 */
package com.torsaro.media.ui.count

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SizeUtils
import com.torsaro.media.R

abstract class TipsDialogFragment : DialogFragment() {

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Window settings are applied while the dialog exists but before it is shown; when there
        // is no dialog, no sizing happens.
        val view = inflater.inflate(R.layout.tips_dialog, container, false)
        dialog?.let {
            customDialog(it)
        }
        return view
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // The non-null assertions here and in setTexts throw unless the fragment's view already
        // exists with these ids, which holds when this is reached from onViewCreated.
        view?.findViewById<TextView>(R.id.positiveButton)!!.setOnClickListener {
            dismiss()
        }
        setTexts(getTitleText(), getContentText(), getButtonText())
    }

    abstract fun getTitleText(): String

    abstract fun getContentText(): String

    abstract fun getButtonText(): String

    fun setTexts(title: String, content: String, buttonText: String) {
        view?.findViewById<TextView>(R.id.titleTv)!!.setText(title)
        view?.findViewById<TextView>(R.id.contentTv)!!.setText(content)
        view?.findViewById<TextView>(R.id.positiveButton)!!.setText(buttonText)
    }

    fun customDialog(dialog: Dialog) {
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        // 270 dp becomes device pixels, for example about 810 px at density 3.0; the height wraps
        // the content and the area behind is dimmed to 60%.
        lp?.width = SizeUtils.dp2px(270f) //宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.dimAmount = 0.6f
        window?.attributes = lp
    }

    companion object {
        @JvmStatic
        fun showTipsDialogFragment(
            context: AppCompatActivity,
            tipsDialogFragment: TipsDialogFragment
        ) {
            val manager: FragmentManager = context.supportFragmentManager
            // This instance is removed with a commit that tolerates state loss, then show adds it
            // again with no tag.
            manager.beginTransaction().remove(tipsDialogFragment).commitAllowingStateLoss()
            tipsDialogFragment.show(manager, null)
        }

        @JvmStatic
        fun dismissTipsDialogFragment(tipsDialogFragment: TipsDialogFragment) {
            tipsDialogFragment.dismissAllowingStateLoss()
        }
    }


}
