package com.torsaro.media.util

import android.content.Context
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * EditText helpers for the search boxes.
 */
object EditTextUtils {

    /**
     * Drops spaces as they are typed or pasted.
     */
    @JvmStatic
    fun setEditTextInhibitInputSpace(editText: EditText) {
        editText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source.contains(" ")) source.toString().replace(" ", "") else null
        })
    }

    /**
     * Focuses the EditText and opens the soft keyboard on it.
     */
    @JvmStatic
    fun showSoftInputFromWindow(context: Context, editText: EditText) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
