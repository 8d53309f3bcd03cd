/*
 * Builds the tips view from fixed strings chosen by the type argument. newInstance stores that
 * type in the arguments bundle, and confirm dismisses the dialog.
 */
package com.torsaro.media.ui.material

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.torsaro.media.R

/**
 * Shows the material requirements of one screen: type 1 the lift-in (portrait) screen, 2 the
 * lift-out (landscape) screen.
 */
class MaterialRequestTipsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_material_request_tips, container, false)
        // Missing arguments fall back to 1. Any type other than 2, such as 0 or 3, also shows the
        // portrait texts.
        val type = arguments?.getInt("type") ?: 1
        rootView.findViewById<TextView>(R.id.tipsTitleTV).setText(if (type == 2) R.string.material_tips_title_out else R.string.material_tips_title_in)
        rootView.findViewById<TextView>(R.id.tipsContentTV).setText(if (type == 2) R.string.material_tips_content_out else R.string.material_tips_content_in)
        rootView.findViewById<TextView>(R.id.tipsConfirmTV).setOnClickListener { dismiss() }
        return rootView
    }

    companion object {
        fun newInstance(type: Int): MaterialRequestTipsDialog {
            val dialog = MaterialRequestTipsDialog()
            // Arguments survive fragment re-creation, unlike a constructor parameter, so the type
            // is kept after rotation.
            dialog.arguments = Bundle().apply { putInt("type", type) }
            return dialog
        }
    }
}
