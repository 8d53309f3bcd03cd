/*
 * Shows a full-screen dialog from the vip2_dialog layout with two buttons: one only closes it, and
 * the other calls Navigator.navigateToPutInActivity and then closes it. onCreateView inflates the
 * layout, wires the buttons on the inflated view and stretches the dialog window. The companion
 * methods show or dismiss an instance through an activity's fragment manager.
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
import com.torsaro.media.R
import com.torsaro.media.app.Navigator

class VIP2DialogFragment : DialogFragment() {

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.vip2_dialog, container, false)
        // Buttons are wired on the inflated view itself, since the fragment's view property is not
        // set until this method returns.
        initView(view)
        dialog?.let {
            customDialog(it)
        }
        return view
    }

    fun initView(view: View) {
        val mPositiveButton = view.findViewById<TextView>(R.id.positive_button)
        val negative_button = view.findViewById<TextView>(R.id.negative_button)
        negative_button.setOnClickListener {
            dismiss()
        }
        mPositiveButton.setOnClickListener {
            Navigator.navigateToPutInActivity(context)
            dismiss()
        }
    }

    fun customDialog(dialog: Dialog) {
        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Unlike the null-checked calls above, this assertion throws if the dialog has no window.
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        // With zero dim, nothing behind the window is darkened, while the window covers the screen
        // over a transparent background.
        lp.dimAmount = 0f
        window.attributes = lp
    }

    companion object {
        fun showVIPDialogFragment(
            context: AppCompatActivity,
            vipDialogFragment: VIP2DialogFragment
        ) {
            val manager: FragmentManager = context.supportFragmentManager
            // The removal is committed, tolerating state loss, before show adds the same instance
            // again with no tag.
            manager.beginTransaction().remove(vipDialogFragment).commitAllowingStateLoss()
            vipDialogFragment.show(manager, null)
        }

        fun dismissVIPDialogFragment(vipDialogFragment: VIP2DialogFragment) {
            vipDialogFragment.dismissAllowingStateLoss()
        }
    }


}
