package com.torsaro.media.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torsaro.media.databinding.DialogMethodBinding

/**
 * The choice sheet of dialog_method. Type 1, a photo: the album answers 3 and the camera 4, the
 * numbers the callers use as request codes; cancel only closes the sheet.
 */
class MethodDialog : DialogFragment() {

    fun interface OnDialogFragmentListener {
        fun onChoose(which: Int)
    }

    private var listener: OnDialogFragmentListener? = null

    fun OnDialogFragmentListener(listener: OnDialogFragmentListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogMethodBinding.inflate(inflater, container, false)
        binding.tvForget.setOnClickListener { choose(3) }
        binding.tvMethod.setOnClickListener { choose(4) }
        binding.tvCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun choose(which: Int) {
        dismiss()
        listener?.onChoose(which)
    }

    companion object {
        /** Type 1, a photo, is the only kind the callers ask for. */
        @JvmStatic
        fun newInstance(@Suppress("UNUSED_PARAMETER") type: Int): MethodDialog = MethodDialog()
    }
}
