// Stand-in for transferee's gallery settings (com.hitomi.tilibrary, JitPack only, not served here): only the setters the app calls.
package com.hitomi.tilibrary.transfer

import android.view.View
import com.hitomi.tilibrary.style.IIndexIndicator
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator
import com.vansz.glideimageloader.GlideImageLoader

/**
 * Carries what Transferee.show reads; the pie, justLoadHitImage and drag-close settings are stored
 * unread, whereas transferee uses them for load progress, loading only the hit image and
 * drag-closing.
 */
class TransferConfig private constructor(builder: Builder) {
    val sourceImageList: List<String> = builder.sourceImageList
    val indexIndicator: IIndexIndicator? = builder.indexIndicator
    val imageLoader: GlideImageLoader? = builder.imageLoader
    val customView: View? = builder.customView

    class Builder {
        internal var sourceImageList: List<String> = emptyList()
        internal var indexIndicator: IIndexIndicator? = null
        internal var imageLoader: GlideImageLoader? = null
        internal var customView: View? = null
        private var progressIndicator: ProgressPieIndicator? = null
        private var justLoadHitImage = false
        private var dragClose = false

        fun setSourceImageList(list: List<String?>?) = apply { sourceImageList = list.orEmpty().filterNotNull() }
        fun setProgressIndicator(indicator: ProgressPieIndicator) = apply { progressIndicator = indicator }
        fun setIndexIndicator(indicator: IIndexIndicator) = apply { indexIndicator = indicator }
        fun setImageLoader(loader: GlideImageLoader) = apply { imageLoader = loader }
        fun setJustLoadHitImage(just: Boolean) = apply { justLoadHitImage = just }
        fun enableDragClose(enable: Boolean) = apply { dragClose = enable }
        fun setCustomView(view: View) = apply { customView = view }
        fun create() = TransferConfig(this)
    }

    companion object {
        @JvmStatic
        fun build() = Builder()
    }
}
