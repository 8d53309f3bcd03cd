// Stand-in for transferee's full-screen gallery (com.hitomi.tilibrary, JitPack only, not served here): a dialog paging the images, without the zoom and drag animations.
package com.hitomi.tilibrary.transfer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages the applied config's images in a full-screen Dialog with the custom view and index
 * indicator on top; show before apply does nothing, and dismiss removes the indicator.
 */
class Transferee private constructor(private val context: Context) {
    private var config: TransferConfig? = null
    private var dialog: Dialog? = null

    fun apply(config: TransferConfig): Transferee = apply { this.config = config }

    fun show() {
        val config = config ?: return
        val root = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = config.sourceImageList.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                config.imageLoader?.showImage(config.sourceImageList[position], image)
                container.addView(image)
                return image
            }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        root.addView(pager)
        config.customView?.let { root.addView(it) }
        config.indexIndicator?.apply { attach(root); onShow(pager) }
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(root)
            show()
        }
    }

    fun dismiss() {
        config?.indexIndicator?.onRemove()
        dialog?.dismiss()
        dialog = null
    }

    companion object {
        @JvmStatic
        fun getDefault(context: Context?): Transferee = Transferee(context!!)
    }
}
