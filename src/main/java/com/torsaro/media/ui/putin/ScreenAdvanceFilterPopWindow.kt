/*
 * Shows a full-width popup of advanced screen filters and writes the chosen settings into the
 * object returned by SlotModule.getInstance(). The constructor builds and wires the layout through
 * initView, then measures it so showPopupWindow can place the popup just above an anchor view;
 * calling showPopupWindow while the popup is visible dismisses it. The three device-type labels
 * act as a single choice. Of the two numeric fields, only the one that has focus at confirm time
 * is applied, and the registered OnConfirmListener is then told which filter was picked. Each show
 * restores the fields and the device-type choice from the stored settings.
 */
package com.torsaro.media.ui.putin

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.torsaro.media.R
import com.torsaro.media.util.EditTextUtils
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * The Activity is used to inflate the layout and is passed to EditTextUtils when a field's title
 * or icon is tapped.
 */
class ScreenAdvanceFilterPopWindow(context: Activity) : PopupWindow(){

    /**
     * Receives onConfirm after the settings are written. When it is null, the settings are still
     * stored and the popup still closes.
     */
    var onClickListener: OnConfirmListener? = null

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_advanced_filter_pop, null)
        initView(view, context)
        // Measuring with no constraints fills contentView.measuredHeight with the natural height
        // before the popup is ever laid out; showPopupWindow subtracts that height from the
        // anchor's y.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // 设置PopupWindow的View
        this.contentView = view
        // 设置PopupWindow弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹出窗体的高
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Focusable lets the EditTexts take keyboard input, and with outside touchable set, a tap
        // outside the popup dismisses it.
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.update()
    }

    fun initView(rootView: View, context: Context) {
        // This default is replaced by the stored needDeviceType when initDeviceTypeView runs at
        // the end of this method.
        rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected = true

        rootView.findViewById<TextView>(R.id.cancelTV).onClick {
            this@ScreenAdvanceFilterPopWindow.dismiss()
        }

        // Writes the device type first, then the neighbor filter of whichever EditText has focus,
        // then notifies the listener and dismisses. If none of the three labels is selected,
        // needDeviceType keeps its previous value.
        rootView.findViewById<TextView>(R.id.confirmBtn).onClick {
            if (rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected) {
                SlotModule.getInstance().needDeviceType = 0
            } else if (rootView.findViewById<TextView>(R.id.screenTypeIn).isSelected) {
                SlotModule.getInstance().needDeviceType = 1
            } else if (rootView.findViewById<TextView>(R.id.screenTypeOut).isSelected) {
                SlotModule.getInstance().needDeviceType = 2
            }

            // Example: with the count field focused and holding "12", this stores
            // needNeighborNumber 12 and needNeighborMatch 0.0 and reports 1. Empty, non-numeric or
            // out-of-Int-range text stores -1 instead.
            if (rootView.findViewById<EditText>(R.id.screenCountFilterET).hasFocus()) {
                setParam(parseTextValue(rootView.findViewById<EditText>(R.id.screenCountFilterET)), 0.0)
                onClickListener?.onConfirm(1)
            } else if (rootView.findViewById<EditText>(R.id.screenRecommendFilterET).hasFocus()) {
                // The field holds a percentage, so "85" becomes 0.85 and needNeighborNumber is
                // reset to 0. An empty field parses to -1 and stores -0.01.
                setParam(0, parseTextValue(rootView.findViewById<EditText>(R.id.screenRecommendFilterET)) / 100.0)
                onClickListener?.onConfirm(2)
            } else {
                // When neither field has focus, the neighbor settings are left untouched and only
                // the device type may have changed.
                onClickListener?.onConfirm(3)
            }
            dismiss()
        }

        // Each label's handler selects itself and clears the other two, so exactly one label stays
        // selected after any tap.
        rootView.findViewById<TextView>(R.id.screenTypeUnlimited).onClick {
            rootView.findViewById<TextView>(R.id.screenTypeIn).isSelected = false
            rootView.findViewById<TextView>(R.id.screenTypeOut).isSelected = false
            rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected = true
        }

        rootView.findViewById<TextView>(R.id.screenTypeIn).onClick {
            rootView.findViewById<TextView>(R.id.screenTypeIn).isSelected = true
            rootView.findViewById<TextView>(R.id.screenTypeOut).isSelected = false
            rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected = false
        }

        rootView.findViewById<TextView>(R.id.screenTypeOut).onClick {
            rootView.findViewById<TextView>(R.id.screenTypeIn).isSelected = false
            rootView.findViewById<TextView>(R.id.screenTypeOut).isSelected = true
            rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected = false
        }

        // The check image mirrors focus, which is the same state the confirm handler reads to pick
        // the filter.
        rootView.findViewById<EditText>(R.id.screenCountFilterET).onFocusChange { v, hasFocus ->
            rootView.findViewById<ImageView>(R.id.countCheckedIV)
                .setImageResource(if (hasFocus) R.mipmap.advance_filter_checked else R.mipmap.advance_filter_unchecked)
        }

        rootView.findViewById<EditText>(R.id.screenRecommendFilterET).onFocusChange { v, hasFocus ->
            rootView.findViewById<ImageView>(R.id.recommendCheckedIV)
                .setImageResource(if (hasFocus) R.mipmap.advance_filter_checked else R.mipmap.advance_filter_unchecked)
        }

        // The title and the check image both pass the count field to
        // EditTextUtils.showSoftInputFromWindow, the same call showPopupWindow makes when a
        // positive count is stored.
        rootView.findViewById<TextView>(R.id.countFilterTitleTV).onClick {
            EditTextUtils.showSoftInputFromWindow(context, rootView.findViewById<EditText>(R.id.screenCountFilterET))
        }
        rootView.findViewById<ImageView>(R.id.countCheckedIV).onClick {
            EditTextUtils.showSoftInputFromWindow(context, rootView.findViewById<EditText>(R.id.screenCountFilterET))
        }

        rootView.findViewById<TextView>(R.id.recommendFilterTitleTV).onClick {
            EditTextUtils.showSoftInputFromWindow(context, rootView.findViewById<EditText>(R.id.screenRecommendFilterET))
        }
        rootView.findViewById<ImageView>(R.id.recommendCheckedIV).onClick {
            EditTextUtils.showSoftInputFromWindow(context, rootView.findViewById<EditText>(R.id.screenRecommendFilterET))
        }

        // Setting empty text fires the TextWatcher below, which hides this clear icon again.
        rootView.findViewById<ImageView>(R.id.ivClearRecommendFilterEdit).onClick {
            rootView.findViewById<EditText>(R.id.screenRecommendFilterET).setText("")
        }
        rootView.findViewById<ImageView>(R.id.ivClearCountFilterEdit).onClick {
            rootView.findViewById<EditText>(R.id.screenCountFilterET).setText("")
        }

        // The clear icon is visible only while the field has text. beforeTextChanged and
        // onTextChanged are required by TextWatcher and do nothing.
        rootView.findViewById<EditText>(R.id.screenCountFilterET).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s)) {
                        rootView.findViewById<ImageView>(R.id.ivClearCountFilterEdit).visibility = View.GONE
                    } else {
                        rootView.findViewById<ImageView>(R.id.ivClearCountFilterEdit).visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        // The recommend field follows the same rule for its own clear icon.
        rootView.findViewById<EditText>(R.id.screenRecommendFilterET).run {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s)) {
                        rootView.findViewById<ImageView>(R.id.ivClearRecommendFilterEdit).visibility = View.GONE
                    } else {
                        rootView.findViewById<ImageView>(R.id.ivClearRecommendFilterEdit).visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        initDeviceTypeView(rootView)
    }

    /**
     * Selects the label that matches needDeviceType (0 unlimited, 1 in, 2 out) and deselects the
     * others; any other value leaves all three unselected. It runs when the view is built and on
     * every show, which discards device-type taps that were never confirmed.
     */
    private fun initDeviceTypeView(rootView: View) {
        val needDeviceType = SlotModule.getInstance().needDeviceType
        rootView.findViewById<TextView>(R.id.screenTypeUnlimited).isSelected = needDeviceType == 0
        rootView.findViewById<TextView>(R.id.screenTypeIn).isSelected = needDeviceType == 1
        rootView.findViewById<TextView>(R.id.screenTypeOut).isSelected = needDeviceType == 2
    }

    /**
     * Returns -1 for empty text or text that toIntOrNull rejects, such as "abc" or "99999999999",
     * which exceeds Int. "0012" gives 12 and "-5" gives -5.
     */
    private fun parseTextValue(view: EditText): Int {
        return if (TextUtils.isEmpty(view.text.toString())) {
            -1
        } else view.text.toString().toIntOrNull() ?: -1
    }

    /**
     * Both neighbor settings are always written together, so choosing one filter resets the other
     * to 0 or 0.0.
     */
    private fun setParam(number: Int, match: Double) {
        SlotModule.getInstance().needNeighborNumber = number
        SlotModule.getInstance().needNeighborMatch = match
    }

    /**
     * Has the same effect as assigning onClickListener; a later call replaces the earlier
     * listener.
     */
    fun setOnConfirmListener(onClickListener: OnConfirmListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Acts as a toggle: it shows the popup when hidden and dismisses it when already showing.
     */
    fun showPopupWindow(view: View) {
        if (!this.isShowing) {
            val height = contentView.measuredHeight
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // Setting y to the anchor's top minus the popup height puts the popup's bottom at the
            // anchor's top edge. For example, an anchor at 1800 px with a 600 px popup gives y
            // 1200.
            this.showAtLocation(view, Gravity.TOP, 0, location[1] - height)
            // A match of 0.0 empties the recommend field, and a positive match passes the field to
            // EditTextUtils.showSoftInputFromWindow. A negative value such as -0.01 leaves the
            // field's text as typed.
            if (SlotModule.getInstance().needNeighborMatch == 0.0) {
                contentView.findViewById<EditText>(R.id.screenRecommendFilterET).setText("")
            } else if (SlotModule.getInstance().needNeighborMatch > 0) {
                EditTextUtils.showSoftInputFromWindow(contentView.context, contentView.findViewById<EditText>(R.id.screenRecommendFilterET))
            }
            // The count field follows the same three cases, based on needNeighborNumber.
            if (SlotModule.getInstance().needNeighborNumber == 0) {
                contentView.findViewById<EditText>(R.id.screenCountFilterET).setText("")
            } else if (SlotModule.getInstance().needNeighborNumber > 0) {
                EditTextUtils.showSoftInputFromWindow(contentView.context, contentView.findViewById<EditText>(R.id.screenCountFilterET))
            }
            initDeviceTypeView(contentView)
        } else {
            this.dismiss()
        }
    }

    /**
     * filterType is 1 for the count filter, 2 for the recommend filter, and 3 when neither field
     * had focus at confirm.
     */
    interface OnConfirmListener {
        fun onConfirm(filterType: Int)
    }
}
