/*
 * Shows a dialog built from a layout id and a Builder that records settings per view id. build()
 * gives the Builder to a new fragment, which reads it only when its view and window are created.
 * onCreateView inflates the layout and applies texts, colours, visibility, clicks and LiveData
 * bindings in that order, skipping ids the layout does not contain. onStart then sizes and places
 * the window.
 */
package com.leon.android.common.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.leon.android.common.R

/**
 * A dialog made from a layout by its Builder: texts, colours, visibility, click listeners and
 * views bound to LiveData, all by view id.
 */
class CommonDialogFragment : DialogFragment() {

    interface OnClickListener {
        fun onClick(dialogFragment: CommonDialogFragment, view: View)
    }

    /**
     * Null until build() sets it; an instance created any other way has no builder.
     */
    private var builder: Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.commonDialog_style)
        // A dialog restored without its builder has nothing to show.
        if (builder == null) dismissAllowingStateLoss()
        // Defaults to cancelable when there is no builder.
        isCancelable = builder?.cancelable ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a builder no content view is made; onCreate has already asked for dismissal.
        val b = builder ?: return null
        val view = inflater.inflate(b.layoutId, container, false)
        b.texts.forEach { (id, text) -> view.findViewById<TextView>(id)?.text = text }
        // Color.parseColor throws IllegalArgumentException for a malformed string such as "red1",
        // so a bad setTextColor value fails here, when the view is created.
        b.textColors.forEach { (id, color) -> view.findViewById<TextView>(id)?.setTextColor(Color.parseColor(color)) }
        b.gones.forEach { (id, gone) -> view.findViewById<View>(id)?.visibility = if (gone) View.GONE else View.VISIBLE }
        // The listener receives this fragment, so a click handler can dismiss the dialog itself.
        b.clicks.forEach { (id, click) -> view.findViewById<View>(id)?.setOnClickListener { click(this, it) } }
        b.binders.forEach { (id, liveData, binder) ->
            val target = view.findViewById<View>(id) ?: return@forEach
            // Observing with the fragment as owner ends the updates when it is destroyed; null
            // values are skipped, so binder always gets a non-null value.
            liveData.observe(this) { value -> if (value != null) binder(target, value, this) }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val b = builder ?: return
        dialog?.window?.apply {
            // The transparent window background lets the layout's own background show instead of
            // the dialog theme's.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Width is taken from widthPx first, then widthDp times density, then wrap content;
            // for example, widthDp 300 at density 3.0 gives 900 px. Height is heightPx or wrap
            // content.
            val width = b.widthPx ?: b.widthDp?.let { (it * resources.displayMetrics.density).toInt() }
                ?: ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width, b.heightPx ?: ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(b.gravity)
        }
    }

    /**
     * Setting the same id again replaces the earlier value, because texts, colours, visibility and
     * clicks are maps; bindView instead appends, so every binding added is applied.
     */
    class Builder(val context: Context?) {
        internal var layoutId = R.layout.common_notify_dialog
        internal var widthDp: Int? = null
        internal var widthPx: Int? = null
        internal var heightPx: Int? = null
        internal var gravity = Gravity.CENTER
        internal var cancelable = true
        internal val texts = LinkedHashMap<Int, CharSequence?>()
        internal val textColors = LinkedHashMap<Int, String>()
        internal val gones = LinkedHashMap<Int, Boolean>()
        internal val clicks = LinkedHashMap<Int, (CommonDialogFragment, View) -> Unit>()
        internal val binders = ArrayList<Triple<Int, LiveData<*>, (View, Any, CommonDialogFragment) -> Unit>>()

        fun setLayoutId(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

        fun widthDp(width: Int) = apply { widthDp = width }

        fun widthPx(width: Int) = apply { widthPx = width }

        fun heightPx(height: Int) = apply { heightPx = height }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun isCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setText(@IdRes id: Int, text: CharSequence?) = apply { texts[id] = text }

        fun setTextColor(@IdRes id: Int, color: String) = apply { textColors[id] = color }

        fun setGone(@IdRes id: Int, gone: Boolean) = apply { gones[id] = gone }

        fun addOnClickListener(@IdRes id: Int, listener: (CommonDialogFragment, View) -> Unit) =
            apply { clicks[id] = listener }

        /**
         * Wraps the interface as a lambda in the same map, so with either overload the last
         * listener set for an id wins.
         */
        fun addOnClickListener(@IdRes id: Int, listener: OnClickListener) =
            apply { clicks[id] = { fragment, view -> listener.onClick(fragment, view) } }

        fun bindView(@IdRes id: Int, liveData: LiveData<*>, binder: (View, Any, CommonDialogFragment) -> Unit) =
            apply { binders.add(Triple(id, liveData, binder)) }

        /**
         * The new fragment keeps a reference to this Builder, so changes made to it before the
         * dialog's view is created still take effect.
         */
        fun build(): CommonDialogFragment = CommonDialogFragment().also { it.builder = this }
    }
}
